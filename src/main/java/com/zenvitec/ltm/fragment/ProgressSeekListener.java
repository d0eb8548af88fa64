/*
 * Handles dragging of the playback bar. Touching the bar pauses the player and sets the buttons to
 * paused. Releasing it either moves to the next track or seeks to the released fraction and
 * resumes playback.
 */
package com.zenvitec.ltm.fragment;

import android.widget.SeekBar;

/**
 * @desc 播放进度调整
 */
class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    final QuickControlsPlayerStatusListener owner;

    ProgressSeekListener(QuickControlsPlayerStatusListener owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        owner.fragment.updatePlayButtons(false);
        owner.fragment.playerManager.pause();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Releasing at the very end moves to the next track when there is one, which then plays
        // from its start.
        if (seekBar.getProgress() >= seekBar.getMax()) {
            // With no next track, a release at the end falls through and seeks to 100%.
            if (owner.fragment.playerManager.hasNextSound()) {
                owner.fragment.playNextTrack();
                return;
            }
        }
        // Progress becomes a fraction of the bar. For example, 250 of a max of 1000 seeks to 0.25.
        // The float cast keeps the division from truncating to zero.
        owner.fragment.playerManager.seekToByPercent((float) seekBar.getProgress() / seekBar.getMax());
        // Playback resumes only if seeking left the player stopped, and the buttons switch to the
        // playing state first.
        if (!owner.fragment.playerManager.isPlaying()) {
            owner.fragment.updatePlayButtons(true);
            owner.fragment.playerManager.play();
        }
    }
}
