/*
 * Checks both ad forms on the main screen. At launch, its ad layout holds exactly one banner view
 * and the interstitial manager reports itself loaded. The quick controls' play/pause button shows
 * one interstitial when it pauses playback and none when it resumes. The pause test first waits
 * for the controls' views, then starts album 102's tracks through the player so that there is
 * playback to pause.
 */
package com.zenvitec.ltm.fragment;

import android.content.Intent;
import android.widget.LinearLayout;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zenvitec.ScreenTestBase;
import com.zenvitec.ltm.activity.MainActivity;
import com.zenvitec.ltm.core.R;

import net.youmi.android.banner.AdView;
import net.youmi.android.spot.SpotManager;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AdsTest extends ScreenTestBase {

    @Test
    public void boutiqueHoldsBannerAndMainLoadsInterstitials() {
        MainActivity main = launch(MainActivity.class, new Intent());
        LinearLayout adLayout = (LinearLayout) main.findViewById(R.id.adLayout);
        assertEquals(1, adLayout.getChildCount());
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
        assertTrue(SpotManager.getInstance(main).isLoaded());
    }

    /** Pausing shows one interstitial; resuming shows none. */
    @Test
    public void pausingFromQuickControlsShowsInterstitial() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        final QuickControlsFragment controls = (QuickControlsFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.quickcontrols_container);
        // The test treats a non-null topContainer as the sign that the fragment's views are bound
        // before playPauseWrapper is read and clicked.
        waitUntil("quick controls", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return controls.topContainer != null;
            }
        });
        List<Track> tracks = answer(CommonRequest::getTracks, Collections.singletonMap("album_id", "102")).getTracks();
        XmPlayerManager player = XmPlayerManager.getInstance(main);
        player.playList(tracks, 0);
        settle();
        SpotManager spots = SpotManager.getInstance(main);
        // The count is read after playback has started, so only the two clicks below are measured.
        // For example, a count of 0 must become 1 after the pause and still be 1 after the resume.
        int shown = spots.getShownCount();

        controls.playPauseWrapper.performClick();
        settle();
        assertFalse(player.isPlaying());
        assertEquals(shown + 1, spots.getShownCount());

        controls.playPauseWrapper.performClick();
        settle();
        assertTrue(player.isPlaying());
        assertEquals(shown + 1, spots.getShownCount());
    }
}
