/*
 * Checks the quick controls fragment hosted by MainActivity and RadioDetailActivity. It mirrors
 * the player's current track and play state in a mini bar and an expanded panel, steps through the
 * list, seeks, and saves and restores play history. Each test launches a screen and waits in
 * controls() until the fragment's mini bar has its click listener. playing() then starts the first
 * page of album 101 on the player held in the field. The history tests read the playhistory table
 * through the app's database and decode it with the app's Gson.
 */
package com.zenvitec.ltm.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.widget.SeekBar;

import com.google.gson.reflect.TypeToken;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zenvitec.App;
import com.zenvitec.ScreenTestBase;
import com.zenvitec.ltm.activity.MainActivity;
import com.zenvitec.ltm.activity.RadioDetailActivity;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.weight.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QuickControlsTest extends ScreenTestBase {

    private final XmPlayerManager player = XmPlayerManager.getInstance(App.getInstance());

    /** The screen's quick controls, once added and their mini bar wired. */
    private QuickControlsFragment controls(final FragmentActivity activity) throws Exception {
        waitUntil("quick controls are ready", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                QuickControlsFragment found = (QuickControlsFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.quickcontrols_container);
                // A fragment found without topContainer, or without its click listener, is not
                // ready yet, because performClick on a view with no listener does nothing.
                return found != null && found.topContainer != null && found.topContainer.hasOnClickListeners();
            }
        });
        // The fragment is looked up again because the one found inside the callable is not kept.
        return (QuickControlsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.quickcontrols_container);
    }

    /** The first page of album 101's tracks, from the catalogue. */
    private List<Track> tracks() {
        // The page size is set before the request, so the page holds the 15 tracks that the
        // history and restore tests count.
        CommonRequest.getInstanse().setDefaultPagesize(15);
        return answer(CommonRequest::getTracks, Collections.singletonMap("album_id", "101")).getTracks();
    }

    private QuickControlsFragment playing(int index) throws Exception {
        QuickControlsFragment controls = controls(launch(MainActivity.class, new Intent()));
        player.playList(tracks(), index);
        settle();
        return controls;
    }

    @Test
    public void playingTrackShowsInMiniBarAndExpandedPanel() throws Exception {
        QuickControlsFragment controls = playing(2);
        assertEquals("雾港疑案 第3集", controls.mTitle.getText().toString());
        assertEquals("老周", controls.mArtist.getText().toString());
        assertEquals("雾港疑案 第3集", controls.mTitleExpanded.getText().toString());
        assertTrue(controls.mPlayPause.isPlayed());
        assertTrue(controls.mPlayPauseExpanded.isPlayed());
        // The new screen has its own fragment, so its title and play state can only come from the
        // player, not from the first screen's views.
        QuickControlsFragment next = controls(launch(RadioDetailActivity.class, new Intent()));
        assertEquals("雾港疑案 第3集", next.mTitle.getText().toString());
        assertTrue(next.mPlayPause.isPlayed());
    }

    /** The mini bar hides while the panel is expanded and comes back, tappable, once it collapses. */
    @Test
    public void tappingMiniBarExpandsPanelAndCollapsingBringsTheBarBack() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        QuickControlsFragment controls = controls(main);
        SlidingUpPanelLayout panel = (SlidingUpPanelLayout) main.findViewById(R.id.sliding_layout);
        controls.topContainer.performClick();
        settle();
        assertTrue(panel.isPanelExpanded());
        // While the panel is expanded, the mini bar has alpha 0 and is disabled. Both are restored
        // (alpha 1, enabled) on collapse, and the final click shows that the listener still
        // expands the panel.
        assertEquals(0f, controls.topContainer.getAlpha(), 0f);
        assertFalse(controls.topContainer.isEnabled());
        panel.collapsePanel();
        settle();
        assertFalse(panel.isPanelExpanded());
        assertEquals(1f, controls.topContainer.getAlpha(), 0f);
        assertTrue(controls.topContainer.isEnabled());
        controls.topContainer.performClick();
        settle();
        assertTrue(panel.isPanelExpanded());
    }

    @Test
    public void nextAndPreviousMoveThroughTheListAndPreviousIsOffAtTheStart() throws Exception {
        QuickControlsFragment controls = playing(0);
        // Index 0 has no previous track, so previous starts disabled. It is enabled once next
        // moves to index 1 and disabled again back at 0.
        assertFalse(controls.previous.isEnabled());
        controls.next.performClick();
        settle();
        assertEquals(1, player.getCurrentIndex());
        assertEquals("雾港疑案 第2集", controls.mTitle.getText().toString());
        assertTrue(controls.previous.isEnabled());
        controls.previous.performClick();
        settle();
        assertEquals(0, player.getCurrentIndex());
        assertEquals("雾港疑案 第1集", controls.mTitle.getText().toString());
        assertFalse(controls.previous.isEnabled());
    }

    @Test
    public void playPauseWrapperPausesAndResumes() throws Exception {
        QuickControlsFragment controls = playing(0);
        controls.playPauseWrapper.performClick();
        settle();
        assertFalse(player.isPlaying());
        assertFalse(controls.mPlayPause.isPlayed());
        assertFalse(controls.mPlayPauseExpanded.isPlayed());
        controls.playPauseWrapper.performClick();
        settle();
        assertTrue(player.isPlaying());
        assertTrue(controls.mPlayPause.isPlayed());
        assertTrue(controls.mPlayPauseExpanded.isPlayed());
    }

    /**
     * Dragging the seek bar to the middle of track 1001 (1633 s) shows where it now is, and playback
     * goes on; a screen opened while it plays seeks the same way.
     */
    @Test
    public void seekingShowsElapsedAndDurationTimes() throws Exception {
        QuickControlsFragment controls = playing(0);
        // Progress 50 of 100 on a 1633 s track is 816.5 s, shown truncated as 13:36 (816 s). The
        // duration of 1633 s is 27 min 13 s, shown as 27:13.
        drag(controls, 50);
        assertEquals("13:36", controls.song_elapsed_time.getText().toString());
        assertEquals("27:13", controls.song_duration.getText().toString());
        assertTrue(player.isPlaying());
        QuickControlsFragment next = controls(launch(RadioDetailActivity.class, new Intent()));
        // On the second screen, progress 25 gives 1633 × 0.25 = 408.25 s, shown as 06:48 (408 s).
        drag(next, 25);
        assertEquals("06:48", next.song_elapsed_time.getText().toString());
    }

    /** Releasing the seek bar at its end moves to the next track, which starts from its beginning. */
    @Test
    public void seekingToTheEndPlaysTheNextTrackFromItsStart() throws Exception {
        QuickControlsFragment controls = playing(0);
        // 100 is the end of the bar, so the release moves playback on to index 1 instead of
        // seeking within track 0.
        drag(controls, 100);
        assertEquals(1, player.getCurrentIndex());
        assertTrue(player.isPlaying());
        assertEquals("雾港疑案 第2集", controls.mTitle.getText().toString());
        // No position was reported for the new track: a seek would have put it at its end.
        assertEquals("", controls.song_elapsed_time.getText().toString());
    }

    private void drag(QuickControlsFragment controls, int progress) {
        SeekBar seekBar = controls.mSeekBar;
        // The Robolectric shadow returns the listener set on the bar, and the null check gives a
        // clear message if the fragment set none.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        assertNotNull("the seek bar has no listener", listener);
        // Start, then setProgress, then stop follows the order of calls a user drag makes, so code
        // that acts only on release sees the new progress there.
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(progress);
        listener.onStopTrackingTouch(seekBar);
        settle();
    }

    /** Each switch overwrites the one history row: after four skips it holds the list and position 4. */
    @Test
    public void trackSwitchesSaveThePlayListAndLatestPosition() throws Exception {
        QuickControlsFragment controls = playing(0);
        for (int i = 0; i < 4; i++) {
            controls.next.performClick();
            settle();
        }
        // The history write is not assumed to have happened by the time the clicks settle, so the
        // test polls for the single row before reading it.
        waitUntil("history is saved", historySaved());
        settle();
        Cursor cursor = App.getInstance().getAppComponent().briteDatabase()
                .query("SELECT _id, json, position, kind FROM playhistory");
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        int id = cursor.getInt(0);
        // The json column holds the whole play list. The TypeToken gives Gson the List<Track>
        // element type, which a plain List.class would lose.
        List<Track> saved = App.getInstance().getAppComponent().gson().fromJson(cursor.getString(1),
                new TypeToken<List<Track>>() { }.getType());
        int position = cursor.getInt(2);
        String kind = cursor.getString(3);
        cursor.close();
        assertEquals(1, id);
        assertEquals(4, position);
        assertEquals("track", kind);
        assertEquals(15, saved.size());
        // The track at saved position 4 is the one that four next clicks from index 0 landed on.
        assertEquals(1005, saved.get(4).getDataId());
    }

    private static Callable<Boolean> historySaved() {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The cursor is closed in finally, so a failing count does not leave it open on
                // each poll. Only exactly one row counts as saved, so a second row keeps this
                // returning false.
                Cursor cursor = App.getInstance().getAppComponent().briteDatabase().query("SELECT * FROM playhistory");
                try {
                    return cursor.getCount() == 1;
                } finally {
                    cursor.close();
                }
            }
        };
    }

    /** A new screen that starts with an empty player puts the last saved list back and shows its track. */
    @Test
    public void newScreenWithEmptyPlayerRestoresTheLastSavedList() throws Exception {
        playing(4);
        waitUntil("history is saved", historySaved());
        // After release, the test waits for a non-empty list, which the new screen must put back
        // from the saved row.
        player.release();
        QuickControlsFragment controls = controls(launch(RadioDetailActivity.class, new Intent()));
        waitUntil("the list is restored", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return player.getPlayListSize() > 0;
            }
        });
        settle();
        assertEquals(15, player.getPlayListSize());
        assertEquals(4, player.getCurrentIndex());
        assertEquals(1005, player.getTrack(4).getDataId());
        // Index 4 is the fifth track, so its title ends in episode 5.
        assertEquals("雾港疑案 第5集", controls.mTitle.getText().toString());
    }
}
