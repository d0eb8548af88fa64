package com.zenvitec.b.component;

import com.ximalaya.ting.android.opensdk.model.column.Column;
import com.ximalaya.ting.android.opensdk.model.ranks.RankAlbumList;
import com.ximalaya.ting.android.opensdk.model.ranks.RankTrackList;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.zenvitec.ScreenTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class PagingCallbacksTest extends ScreenTestBase {

    /** Records what the presenters tell their view, e.g. "tracks 15", "loading false". */
    private static class Recorder implements TrackView, ColumnView, RankView {
        final List<String> calls = new ArrayList<>();
        final List<Object> shown = new ArrayList<>();

        private void show(String what, Object value, List<?> items) {
            calls.add(what + " " + (items == null ? "null" : items.size()));
            shown.add(value);
        }

        @Override
        public void showTracks(TrackList tracks) {
            show("tracks", tracks, tracks == null ? null : tracks.getTracks());
        }

        @Override
        public void showColumns(List<Column> columns) {
            show("columns", columns, columns);
        }

        @Override
        public void showRankAlbums(RankAlbumList albums) {
            show("rankAlbums", albums, albums == null ? null : albums.getRankAlbumList());
        }

        @Override
        public void showRankTracks(RankTrackList tracks) {
            show("rankTracks", tracks, tracks == null ? null : tracks.getTrackList());
        }

        @Override
        public void showLoading(boolean hasMore) {
            calls.add("loading " + hasMore);
        }
    }

    /** Album 101 has 35 tracks: 15, 30, 35 (last page), then an empty page 4. */
    @Test
    public void trackPagesAppendToTheFirstAndTheLastOrAnEmptyPageEndsLoading() {
        Recorder view = new Recorder();
        TrackPresenter presenter = new TrackPresenter(null);
        presenter.setView(view);
        presenter.refresh(101);
        settle();
        for (int i = 0; i < 3; i++) {
            presenter.loadMore(101);
            settle();
        }
        assertEquals(Arrays.asList("loading true", "tracks 15", "loading true", "tracks 30", "loading true",
                "tracks 35", "loading false", "loading false"), view.calls);
        assertSame(view.shown.get(0), view.shown.get(2));
    }

    @Test
    public void columnFirstPageSendsNoLoadingAndItsLastPageEndsIt() {
        Recorder view = new Recorder();
        ColumnPresenter presenter = new ColumnPresenter(null);
        presenter.setView(view);
        presenter.refresh();
        settle();
        presenter.loadMore();
        settle();
        assertEquals(Arrays.asList("loading true", "columns 15", "columns 20", "loading false"), view.calls);
        assertSame(view.shown.get(0), view.shown.get(1));
    }

    /** Unknown ids answer 404; a failed rank-track first page clears through showRankAlbums. */
    @Test
    public void failedFirstPageClearsTheView() {
        Recorder view = new Recorder();
        TrackPresenter tracks = new TrackPresenter(null);
        tracks.setView(view);
        tracks.refresh(999);
        settle();
        RankPresenter ranks = new RankPresenter(null);
        ranks.setView(view);
        ranks.refresh("no_such_rank", 1);
        settle();
        assertEquals(Arrays.asList("loading true", "tracks null", "loading true", "rankAlbums null"), view.calls);
    }
}
