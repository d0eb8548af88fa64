/*
 * Keeps the quick-controls fragment in step with player events. Play start and pause toggle the
 * play buttons. Progress ticks update the time labels and both progress bars. Each sound switch
 * refreshes the navigation buttons, seek controls, titles and cover art for the current track,
 * then queues a PlayHistorySaver on the IO scheduler to record it. Stop, completion, preparation
 * and buffering events are ignored.
 */
package com.zenvitec.ltm.fragment;

import android.view.View;

import com.squareup.picasso.Picasso;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.utils.TimeFormatter;

import rx.Observable;
import rx.schedulers.Schedulers;

class QuickControlsPlayerStatusListener implements IXmPlayerStatusListener {
    final QuickControlsFragment fragment;

    QuickControlsPlayerStatusListener(QuickControlsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlayStart() {
        this.fragment.updatePlayButtons(true);
    }

    @Override
    public void onPlayPause() {
        this.fragment.updatePlayButtons(false);
    }

    @Override
    public void onPlayStop() {

    }

    @Override
    public void onSoundPlayComplete() {

    }

    @Override
    public void onSoundPrepared() {

    }

    @Override
    public void onSoundSwitch(PlayableModel lastModel, PlayableModel currModel) {
        // The current index comes from the player manager rather than currModel, and the same
        // index is later handed to the history saver.
        int index = this.fragment.playerManager.getCurrentIndex();
        final Track track = this.fragment.playerManager.getTrack(index);
        if (track == null) {
            // A missing track at the current index aborts the callback before any view changes.
            throw new AssertionError("切歌失败!");
        } else {
            String title = track.getTrackTitle();
            String artistName = null;
            String coverUrl = null;
            // Kind "track" is the seekable case: previous and next follow
            // hasPreSound/hasNextSound, and the seek bar gets a new ProgressSeekListener. Any
            // other kind takes the branch below.
            if (track.getKind().equals("track")) {
                this.fragment.previous.setEnabled(this.fragment.playerManager.hasPreSound());
                this.fragment.next.setEnabled(this.fragment.playerManager.hasNextSound());
                this.fragment.mSeekBar.setEnabled(true);
                this.fragment.song_duration.setVisibility(View.VISIBLE);
                this.fragment.song_elapsed_time.setVisibility(View.VISIBLE);
                this.fragment.mSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
                artistName = track.getAnnouncer().getNickname();
                coverUrl = track.getCoverUrlMiddle();
            } else {
                // live broadcasts cannot be seeked, so progress controls are hidden
                this.fragment.previous.setEnabled((this.fragment.playerManager.getCurrentIndex() != 0));
                // Here the buttons are enabled by position alone: with 5 items, index 0 disables
                // previous and index 4 disables next.
                this.fragment.next.setEnabled((this.fragment.playerManager.getCurrentIndex() != (this.fragment.playerManager.getPlayListSize() - 1)));
                this.fragment.mProgress.setProgress(0);
                this.fragment.mSeekBar.setProgress(0);
                this.fragment.mSeekBar.setEnabled(false);
                this.fragment.song_duration.setVisibility(View.INVISIBLE);
                this.fragment.song_elapsed_time.setVisibility(View.INVISIBLE);
                artistName = "正在收听广播...";
                coverUrl = track.getCoverUrlLarge();
            }

            // Null or whitespace-only titles show "未知". The collapsed and expanded title views get
            // the same text.
            title = title != null && !title.trim().isEmpty()
                    ? title
                    : "未知";
            this.fragment.mTitle.setText(title);
            this.fragment.mTitleExpanded.setText(title != null && !title.trim().isEmpty()
                    ? title
                    : "未知");
            artistName = artistName != null && !artistName.trim().isEmpty()
                    ? artistName
                    : "暂无描述";
            this.fragment.mArtist.setText(artistName);
            this.fragment.mArtistExpanded.setText(artistName != null && !artistName.trim().isEmpty()
                    ? artistName
                    : "暂无描述");
            // Both the album art and the blurred background load the same URL and show the user
            // icon on error; without a URL both show that icon directly.
            if (coverUrl != null && !coverUrl.trim().isEmpty()) {
                Picasso.with(this.fragment.getActivity())
                        .load(coverUrl)
                        .error(R.drawable.ic_user)
                        .into(this.fragment.mAlbumArt);
                Picasso.with(this.fragment.getActivity())
                        .load(coverUrl)
                        .error(R.drawable.ic_user)
                        .into(this.fragment.mBlurredArt);
            } else {
                Picasso.with(this.fragment.getActivity())
                        .load(R.drawable.ic_user)
                        .into(this.fragment.mAlbumArt);
                Picasso.with(this.fragment.getActivity())
                        .load(R.drawable.ic_user)
                        .into(this.fragment.mBlurredArt);
            }

            // The single emitted value only serves to run PlayHistorySaver on an IO thread, with
            // the index and track captured above.
            Observable.just(1).observeOn(Schedulers.io()).
                    subscribe(new PlayHistorySaver(this, index, track));
        }
    }

    @Override
    public boolean onError(XmPlayerException exception) {
        return false;
    }

    @Override
    public void onBufferingStart() {

    }

    @Override
    public void onBufferingStop() {

    }

    @Override
    public void onBufferProgress(int progress) {

    }

    @Override
    public void onPlayProgress(int currPos, int duration) {
        String[] progresses = TimeFormatter.formatProgress(currPos, duration);
        this.fragment.song_elapsed_time.setText(progresses[0]);
        this.fragment.song_duration.setText(progresses[1]);
        // The float cast avoids integer division: 30,000 of 120,000 gives 0.25 and a bar value of
        // 25. A zero duration yields Infinity or NaN, which the int cast turns into
        // Integer.MAX_VALUE or 0.
        float percent = currPos / ((float) duration);
        this.fragment.mProgress.setProgress((int) (percent * 100));
        this.fragment.mSeekBar.setProgress((int) (percent * 100));
    }
}
