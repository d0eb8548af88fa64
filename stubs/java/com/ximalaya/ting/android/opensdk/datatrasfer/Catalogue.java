// Stand-in for the audio SDK (not the real SDK): the invented catalogue every CommonRequest answer
// is computed from. Read with Gson from the class path resource ximalaya/catalogue.json, or from
// the file named by the system property "ximalaya.catalogue"; read again when that property changes.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.category.Category;
import com.ximalaya.ting.android.opensdk.model.column.Column;
import com.ximalaya.ting.android.opensdk.model.live.provinces.Province;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.ranks.Rank;
import com.ximalaya.ting.android.opensdk.model.tag.Tag;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Catalogue {
    static final String PROPERTY = "ximalaya.catalogue";
    static final String RESOURCE = "ximalaya/catalogue.json";

    private List<Category> categories;
    /** Tags by category id. */
    private Map<Long, List<Tag>> tags;
    /** Albums by category id. */
    private Map<Long, List<Album>> albums;
    /** Tracks by album id, in track order. */
    private Map<Long, List<Track>> tracks;
    private List<Column> columns;
    /** Album ids (content type 1) or track ids (content type 2) by column id. */
    private Map<Long, List<Long>> columnItems;
    /** Radios by radio_type: 1 national, 3 network. */
    private Map<Long, List<Radio>> radios;
    private List<Province> provinces;
    /** Radios of radio_type 2 by province code. */
    private Map<Long, List<Radio>> provinceRadios;
    /** Ranks by rank_type. */
    private Map<Long, List<Rank>> ranks;
    /** Album or track ids by rank key, in rank order. */
    private Map<String, List<Long>> rankItems;

    private static Catalogue current;
    private static String currentSource;

    static synchronized Catalogue get() {
        String file = System.getProperty(PROPERTY);
        String source = file != null ? file : "classpath:" + RESOURCE;
        if (current == null || !source.equals(currentSource)) {
            current = read(file, source);
            currentSource = source;
        }
        return current;
    }

    private static Catalogue read(String file, String source) {
        InputStream in = null;
        try {
            in = file != null
                    ? new FileInputStream(file)
                    : Catalogue.class.getClassLoader().getResourceAsStream(RESOURCE);
            if (in == null) {
                throw new IllegalStateException("catalogue not found: " + source);
            }
            Reader reader = new InputStreamReader(in, "UTF-8");
            Catalogue catalogue = new Gson().fromJson(reader, Catalogue.class);
            if (catalogue == null) {
                throw new IllegalStateException("empty catalogue: " + source);
            }
            return catalogue;
        } catch (IOException | JsonParseException e) {
            throw new IllegalStateException("cannot read catalogue " + source, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    List<Category> categories() {
        return orEmpty(categories);
    }

    Category category(long id) {
        for (Category category : categories()) {
            if (category.getId() == id) {
                return category;
            }
        }
        return null;
    }

    List<Tag> tags(long categoryId) {
        return listIn(tags, categoryId);
    }

    List<Album> albums(long categoryId) {
        return listIn(albums, categoryId);
    }

    Album album(long id) {
        for (List<Album> list : valuesOf(albums)) {
            for (Album album : list) {
                if (album.getId() == id) {
                    return album;
                }
            }
        }
        return null;
    }

    List<Track> tracks(long albumId) {
        return listIn(tracks, albumId);
    }

    Track track(long id) {
        for (List<Track> list : valuesOf(tracks)) {
            for (Track track : list) {
                if (track.getDataId() == id) {
                    return track;
                }
            }
        }
        return null;
    }

    List<Column> columns() {
        return orEmpty(columns);
    }

    Column column(long id) {
        for (Column column : columns()) {
            if (column.getColumnId() == id) {
                return column;
            }
        }
        return null;
    }

    List<Long> columnItems(long columnId) {
        return listIn(columnItems, columnId);
    }

    List<Radio> radios(long radioType) {
        return listIn(radios, radioType);
    }

    List<Province> provinces() {
        return orEmpty(provinces);
    }

    Province province(long code) {
        for (Province province : provinces()) {
            if (province.getProvinceCode() == code) {
                return province;
            }
        }
        return null;
    }

    List<Radio> provinceRadios(long provinceCode) {
        return listIn(provinceRadios, provinceCode);
    }

    List<Rank> ranks(long rankType) {
        return listIn(ranks, rankType);
    }

    Rank rank(String key) {
        for (List<Rank> list : valuesOf(ranks)) {
            for (Rank rank : list) {
                if (key.equals(rank.getRankKey())) {
                    return rank;
                }
            }
        }
        return null;
    }

    List<Long> rankItems(String key) {
        return listIn(rankItems, key);
    }

    /** The albums with these ids, in the given order; unknown ids are skipped. */
    List<Album> albumsById(List<Long> ids) {
        List<Album> result = new ArrayList<>();
        for (Long id : ids) {
            Album album = album(id);
            if (album != null) {
                result.add(album);
            }
        }
        return result;
    }

    /** The tracks with these ids, in the given order; unknown ids are skipped. */
    List<Track> tracksById(List<Long> ids) {
        List<Track> result = new ArrayList<>();
        for (Long id : ids) {
            Track track = track(id);
            if (track != null) {
                result.add(track);
            }
        }
        return result;
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    private static <K, T> List<T> listIn(Map<K, List<T>> map, K key) {
        return orEmpty(map == null ? null : map.get(key));
    }

    private static <K, T> Iterable<List<T>> valuesOf(Map<K, List<T>> map) {
        return map == null ? Collections.<List<T>>emptyList() : map.values();
    }
}
