// Stand-in for the audio SDK (not the real SDK): the catalogue requests. Each answer is computed
// from the catalogue (see Catalogue) and the params, then delivered later on the main thread, as a
// network client would. Errors: 400 for a missing or malformed parameter, 404 for an unknown id.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.os.Handler;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.category.CategoryList;
import com.ximalaya.ting.android.opensdk.model.column.Column;
import com.ximalaya.ting.android.opensdk.model.column.ColumnDetail;
import com.ximalaya.ting.android.opensdk.model.column.ColumnDetailAlbum;
import com.ximalaya.ting.android.opensdk.model.column.ColumnDetailTrack;
import com.ximalaya.ting.android.opensdk.model.column.ColumnList;
import com.ximalaya.ting.android.opensdk.model.live.provinces.ProvinceList;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;
import com.ximalaya.ting.android.opensdk.model.ranks.Rank;
import com.ximalaya.ting.android.opensdk.model.ranks.RankAlbumList;
import com.ximalaya.ting.android.opensdk.model.ranks.RankList;
import com.ximalaya.ting.android.opensdk.model.ranks.RankTrackList;
import com.ximalaya.ting.android.opensdk.model.tag.Tag;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CommonRequest {
    private static final int BAD_PARAMETER = 400;
    private static final int NOT_FOUND = 404;

    private static final CommonRequest INSTANCE = new CommonRequest();

    /** Page size of every paged request. */
    private volatile int pageSize = 20;

    private CommonRequest() {
    }

    public static CommonRequest getInstanse() {
        return INSTANCE;
    }

    /** Sizes below 1 are ignored. */
    public void setDefaultPagesize(int pageSize) {
        if (pageSize > 0) {
            this.pageSize = pageSize;
        }
    }

    /** All categories. */
    public static void getCategories(Map<String, String> params,
                                     IDataCallBack<CategoryList> callback) {
        // The params map is ignored in this stub, unlike the real SDK, which sends it along with
        // the request; every call here answers with the full category list.
        answer(callback, new CategoryList(new ArrayList<>(Catalogue.get().categories())));
    }

    /** The tags of category_id. */
    public static void getTags(Map<String, String> params, IDataCallBack<TagList> callback) {
        try {
            Catalogue catalogue = Catalogue.get();
            long categoryId = category(catalogue, params);
            answer(callback, new TagList(new ArrayList<>(catalogue.tags(categoryId))));
        } catch (RequestError e) {
            fail(callback, e);
        }
    }

    /** The albums of category_id, only those tagged tag_name when it is given; paged. */
    public static void getAlbums(Map<String, String> params, IDataCallBack<AlbumList> callback) {
        try {
            Catalogue catalogue = Catalogue.get();
            int page = page(params);
            long categoryId = category(catalogue, params);
            String tagName = optional(params, "tag_name");
            List<Album> albums = new ArrayList<>();
            if (tagName == null) {
                albums.addAll(catalogue.albums(categoryId));
            } else {
                if (!hasTag(catalogue.tags(categoryId), tagName)) {
                    throw new RequestError(NOT_FOUND, "no tag_name " + tagName
                            + " in category_id " + categoryId);
                }
                for (Album album : catalogue.albums(categoryId)) {
                    String tags = album.getAlbumTags();
                    if (tags != null && Arrays.asList(tags.split(",")).contains(tagName)) {
                        albums.add(album);
                    }
                }
            }
            int size = INSTANCE.pageSize;
            answer(callback, new AlbumList(slice(albums, page, size),
                    totalPage(albums.size(), size), albums.size()));
        } catch (RequestError e) {
            fail(callback, e);
        }
    }

    /** The tracks of album_id in track order, reversed when sort is "desc"; paged. */
    public static void getTracks(Map<String, String> params, IDataCallBack<TrackList> callback) {
        try {
            Catalogue catalogue = Catalogue.get();
            int page = page(params);
            long albumId = number(params, "album_id");
            String sort = optional(params, "sort");
            if (sort != null && !sort.equals("asc") && !sort.equals("desc")) {
                throw new RequestError(BAD_PARAMETER, "invalid sort: " + sort);
            }
            if (catalogue.album(albumId) == null) {
                throw new RequestError(NOT_FOUND, "no album_id " + albumId);
            }
            List<Track> tracks = new ArrayList<>(catalogue.tracks(albumId));
            if ("desc".equals(sort)) {
                Collections.reverse(tracks);
            }
            int size = INSTANCE.pageSize;
            TrackList trackList = new TrackList();
            trackList.setTracks(slice(tracks, page, size));
            trackList.setTotalPage(totalPage(tracks.size(), size));
            trackList.setTotalCount(tracks.size());
            answer(callback, trackList);
        } catch (RequestError e) {
            fail(callback, e);
        }
    }

    /** All columns; paged. */
    public static void getColumnList(Map<String, String> params,
                                     IDataCallBack<ColumnList> callback) {
        try {
            int page = page(params);
            List<Column> columns = Catalogue.get().columns();
            int size = INSTANCE.pageSize;
            answer(callback, new ColumnList(slice(columns, page, size),
                    totalPage(columns.size(), size), columns.size()));
        } catch (RequestError e) {
            fail(callback, e);
        }
    }

    /**
     * The content of column id: a ColumnDetailAlbum for content type 1, a ColumnDetailTrack for 2
     * (all items, not paged).
     */
    public static void getComlumnDetail(Map<String, String> params,
                                        IDataCallBack<ColumnDetail> callback) {
        try {
            Catalogue catalogue = Catalogue.get();
            long columnId = number(params, "id");
            Column column = catalogue.column(columnId);
            if (column == null) {
                throw new RequestError(NOT_FOUND, "no column id " + columnId);
            }
            List<Long> items = catalogue.columnItems(columnId);
            ColumnDetail detail;
            if (column.getColumnContentType() == 1) {
                detail = new ColumnDetailAlbum(columnId, catalogue.albumsById(items));
            } else if (column.getColumnContentType() == 2) {
                detail = new ColumnDetailTrack(columnId, catalogue.tracksById(items));
            } else {
                detail = new ColumnDetail(columnId, column.getColumnContentType());
            }
            answer(callback, detail);
        } catch (RequestError e) {
            fail(callback, e);
        }
    }

    /**
     * Radios of radio_type: "1" national, "2" those of province_code, "3" network; paged.
     */
    public static void getRadios(Map<String, String> params, IDataCallBack<RadioList> callback) {
        try {
            Catalogue catalogue = Catalogue.get();
            int page = page(params);
            long radioType = number(params, "radio_type");
            List<Radio> radios;
            if (radioType == 1 || radioType == 3) {
                radios = catalogue.radios(radioType);
            } else if (radioType == 2) {
                long provinceCode = number(params, "province_code");
                if (catalogue.province(provinceCode) == null) {
                    throw new RequestError(NOT_FOUND, "no province_code " + provinceCode);
                }
                radios = catalogue.provinceRadios(provinceCode);
            } else {
                throw new RequestError(BAD_PARAMETER, "invalid radio_type: " + radioType);
            }
            int size = INSTANCE.pageSize;
            answer(callback, new RadioList(slice(radios, page, size),
                    totalPage(radios.size(), size), radios.size()));
        } catch (RequestError e) {
            fail(callback, e);
        }
    }

    /** All provinces. */
    public static void getProvinces(Map<String, String> params,
                                    IDataCallBack<ProvinceList> callback) {
        // The params map is ignored in this stub, unlike the real SDK, which sends it along with
        // the request; every call here answers with the full province list.
        answer(callback, new ProvinceList(new ArrayList<>(Catalogue.get().provinces())));
    }

    /** The ranks of rank_type. */
    public static void getRankList(Map<String, String> params, IDataCallBack<RankList> callback) {
        try {
            long rankType = number(params, "rank_type");
            List<Rank> ranks = Catalogue.get().ranks(rankType);
            if (ranks.isEmpty()) {
                throw new RequestError(NOT_FOUND, "no rank_type " + rankType);
            }
            answer(callback, new RankList(new ArrayList<>(ranks)));
        } catch (RequestError e) {
            fail(callback, e);
        }
    }

    /** The albums of album rank rank_key, in rank order; paged. */
    public static void getRankAlbumList(Map<String, String> params,
                                        IDataCallBack<RankAlbumList> callback) {
        try {
            Catalogue catalogue = Catalogue.get();
            int page = page(params);
            String rankKey = rankKey(catalogue, params, "album");
            List<Album> albums = catalogue.albumsById(catalogue.rankItems(rankKey));
            int size = INSTANCE.pageSize;
            answer(callback, new RankAlbumList(slice(albums, page, size),
                    totalPage(albums.size(), size), albums.size()));
        } catch (RequestError e) {
            fail(callback, e);
        }
    }

    /** The tracks of track rank rank_key, in rank order; paged. */
    public static void getRankTrackList(Map<String, String> params,
                                        IDataCallBack<RankTrackList> callback) {
        try {
            Catalogue catalogue = Catalogue.get();
            int page = page(params);
            String rankKey = rankKey(catalogue, params, "track");
            List<Track> tracks = catalogue.tracksById(catalogue.rankItems(rankKey));
            int size = INSTANCE.pageSize;
            answer(callback, new RankTrackList(slice(tracks, page, size),
                    totalPage(tracks.size(), size), tracks.size()));
        } catch (RequestError e) {
            fail(callback, e);
        }
    }

    private static long category(Catalogue catalogue, Map<String, String> params)
            throws RequestError {
        long categoryId = number(params, "category_id");
        if (catalogue.category(categoryId) == null) {
            throw new RequestError(NOT_FOUND, "no category_id " + categoryId);
        }
        return categoryId;
    }

    private static boolean hasTag(List<Tag> tags, String tagName) {
        for (Tag tag : tags) {
            if (tagName.equals(tag.getTagName())) {
                return true;
            }
        }
        return false;
    }

    private static String rankKey(Catalogue catalogue, Map<String, String> params,
                                  String contentType) throws RequestError {
        String rankKey = optional(params, "rank_key");
        if (rankKey == null) {
            throw new RequestError(BAD_PARAMETER, "missing rank_key");
        }
        Rank rank = catalogue.rank(rankKey);
        if (rank == null || !contentType.equals(rank.getRankContentType())) {
            throw new RequestError(NOT_FOUND, "no " + contentType + " rank_key " + rankKey);
        }
        return rankKey;
    }

    /** The trimmed value, or null when absent or blank. */
    private static String optional(Map<String, String> params, String name) {
        String value = params == null ? null : params.get(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static long number(Map<String, String> params, String name) throws RequestError {
        String value = optional(params, name);
        if (value == null) {
            throw new RequestError(BAD_PARAMETER, "missing " + name);
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new RequestError(BAD_PARAMETER, "invalid " + name + ": " + value);
        }
    }

    /** 1-based page number; 1 when absent. */
    private static int page(Map<String, String> params) throws RequestError {
        if (optional(params, "page") == null) {
            return 1;
        }
        long page = number(params, "page");
        if (page < 1 || page > Integer.MAX_VALUE) {
            throw new RequestError(BAD_PARAMETER, "invalid page: " + page);
        }
        return (int) page;
    }

    /** A copy of the given page of items; empty past the end. */
    private static <T> List<T> slice(List<T> items, int page, int size) {
        long from = (long) (page - 1) * size;
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        int to = (int) Math.min(items.size(), from + size);
        return new ArrayList<>(items.subList((int) from, to));
    }

    private static int totalPage(int count, int size) {
        return (count + size - 1) / size;
    }

    private static <T extends XimalayaResponse> void answer(final IDataCallBack<T> callback,
                                                            final T response) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
            }
        });
    }

    private static void fail(final IDataCallBack<?> callback, final RequestError error) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error.code, error.getMessage());
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class RequestError extends Exception {
        final int code;

        RequestError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
