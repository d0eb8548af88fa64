/*
 * Drives the presenters directly, without a screen, against one Recorder view and checks the exact
 * order of what they report. Each test creates a presenter (with a null context, except where a
 * toast needs an activity), sets the view, and calls refresh and perhaps loadMore with settle()
 * after each. It then compares the Recorder's call log. assertSame on shown values checks that
 * later pages are appended to the object shown first rather than replacing it.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.column.Column;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.ranks.RankAlbumList;
import com.ximalaya.ting.android.opensdk.model.ranks.RankTrackList;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.zenvitec.ScreenTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class PagingCallbacksTest extends ScreenTestBase {

    /** Records what the presenters tell their view, e.g. "tracks 15", "loading false". */
    private static class Recorder implements TrackView, ColumnView, RankView, RadioView, AlbumView {
        final List<String> calls = new ArrayList<>();
        /**
         * Only the show methods add here, never showLoading, so index i is the i-th list shown,
         * whatever loading calls come between.
         */
        final List<Object> shown = new ArrayList<>();

        private void show(String what, Object value, List<?> items) {
            // A null wrapper and a null item list both record "null", which is how a cleared view
            // appears in the log.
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
        public void showRadios(List<Radio> radios) {
            show("radios", radios, radios);
        }

        @Override
        public void showAlbums(AlbumList albums) {
            show("albums", albums, albums == null ? null : albums.getAlbums());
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
        // shown.get(0) and get(2) are the lists shown for pages 1 and 3. Being the same object
        // means later pages were appended to the first page's list.
        assertSame(view.shown.get(0), view.shown.get(2));
    }

    @Test
    public void columnFirstPageKeepsLoadingAndItsLastPageEndsIt() {
        Recorder view = new Recorder();
        ColumnPresenter presenter = new ColumnPresenter(null);
        presenter.setView(view);
        presenter.refresh();
        settle();
        presenter.loadMore();
        settle();
        // There are 20 columns: 15 come on refresh, then the last 5 bring the list to 20 and end
        // loading.
        assertEquals(Arrays.asList("loading true", "columns 15", "loading true", "columns 20", "loading false"), view.calls);
        // Again, the second show passes the same list object as the first, now grown from 15 to
        // 20.
        assertSame(view.shown.get(0), view.shown.get(1));
    }

    /** Shanghai has three radios: its first page is its last, and ends loading. */
    @Test
    public void radioListOfOnePageEndsLoadingWithItsFirstPage() {
        Recorder view = new Recorder();
        RadioPresenter presenter = new RadioPresenter(null);
        presenter.setView(view);
        presenter.refresh("2", "310000");
        settle();
        assertEquals(Arrays.asList("loading true", "radios 3", "loading false"), view.calls);
    }

    /** An unknown category answers an error: paging ends and a toast tells of it. */
    @Test
    public void failedAlbumPageEndsLoadingAndSaysSo() {
        Recorder view = new Recorder();
        // An activity rather than null is passed here, as the failure shows a toast that
        // ShadowToast reads back.
        AlbumListPresenter presenter = new AlbumListPresenter(Robolectric.setupActivity(Activity.class));
        presenter.setView(view);
        presenter.refresh("999", "悬疑");
        settle();
        // There is no "albums" entry: a failed page shows nothing and only ends loading.
        assertEquals(Arrays.asList("loading true", "loading false"), view.calls);
        assertEquals("没有获取到数据", ShadowToast.getTextOfLatestToast());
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
        // Unlike the album failure above, neither failed first page reports loading false. Each
        // only clears the view with null after loading true.
        assertEquals(Arrays.asList("loading true", "tracks null", "loading true", "rankAlbums null"), view.calls);
    }
}
