/*
 * Connects QuickControlsFragment's seventeen view fields to their layout ids for ButterKnife and
 * attaches click listeners to four of those views. bind looks up each required view, casts it to
 * the field's declared type and stores it, reusing one local variable throughout. For the two
 * play/pause wrappers and the previous and next icons, it also sets a listener object built from
 * this binder and the target. unbind nulls every field that bind set, while the listeners stay
 * attached to the views themselves.
 */
package com.zenvitec.ltm.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvitec.ltm.core.R;

public class QuickControlsFragment$$ViewBinder<T extends QuickControlsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.play_pause, "field 'mPlayPause'");
    target.mPlayPause = finder.castView(view, R.id.play_pause, "field 'mPlayPause'");
    view = finder.findRequiredView(source, R.id.playpause, "field 'mPlayPauseExpanded'");
    target.mPlayPauseExpanded = finder.castView(view, R.id.playpause, "field 'mPlayPauseExpanded'");
    // The description names both the field and onControllClick, so a missing view reports which
    // field and handler needed it.
    view = finder.findRequiredView(source, R.id.play_pause_wrapper, "field 'playPauseWrapper' and method 'onControllClick'");
    target.playPauseWrapper = view;
    // Each bind creates a new listener object holding this binder and the target fragment.
    view.setOnClickListener(new QuickControlsPlayPauseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.playpausewrapper, "field 'playPauseWrapperExpanded' and method 'onControllClick'");
    target.playPauseWrapperExpanded = view;
    view.setOnClickListener(new QuickControlsPlayPauseExpandedClickListener(this, target));
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.song_title, "field 'mTitleExpanded'");
    target.mTitleExpanded = finder.castView(view, R.id.song_title, "field 'mTitleExpanded'");
    view = finder.findRequiredView(source, R.id.artist, "field 'mArtist'");
    target.mArtist = finder.castView(view, R.id.artist, "field 'mArtist'");
    view = finder.findRequiredView(source, R.id.song_artist, "field 'mArtistExpanded'");
    target.mArtistExpanded = finder.castView(view, R.id.song_artist, "field 'mArtistExpanded'");
    view = finder.findRequiredView(source, R.id.album_art_nowplayingcard, "field 'mAlbumArt'");
    target.mAlbumArt = finder.castView(view, R.id.album_art_nowplayingcard, "field 'mAlbumArt'");
    view = finder.findRequiredView(source, R.id.blurredAlbumart, "field 'mBlurredArt'");
    target.mBlurredArt = finder.castView(view, R.id.blurredAlbumart, "field 'mBlurredArt'");
    view = finder.findRequiredView(source, R.id.previous, "field 'previous' and method 'onControllClick'");
    // previous and next are cast to their declared icon type before their listeners are set. If
    // the view has another type, the cast fails with the field description.
    target.previous = finder.castView(view, R.id.previous, "field 'previous'");
    view.setOnClickListener(new QuickControlsPreviousClickListener(this, target));
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onControllClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new QuickControlsNextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.song_progress_normal, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.song_progress_normal, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.song_progress, "field 'mSeekBar'");
    target.mSeekBar = finder.castView(view, R.id.song_progress, "field 'mSeekBar'");
    view = finder.findRequiredView(source, R.id.song_elapsed_time, "field 'song_elapsed_time'");
    target.song_elapsed_time = finder.castView(view, R.id.song_elapsed_time, "field 'song_elapsed_time'");
    view = finder.findRequiredView(source, R.id.song_duration, "field 'song_duration'");
    target.song_duration = finder.castView(view, R.id.song_duration, "field 'song_duration'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    // image, like the two wrappers, is stored as a plain View, so no cast is needed.
    target.image = view;
  }

  /**
   * Clears the same seventeen fields in bind's order. Click listeners set on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.mPlayPause = null;
    target.mPlayPauseExpanded = null;
    target.playPauseWrapper = null;
    target.playPauseWrapperExpanded = null;
    target.mTitle = null;
    target.mTitleExpanded = null;
    target.mArtist = null;
    target.mArtistExpanded = null;
    target.mAlbumArt = null;
    target.mBlurredArt = null;
    target.previous = null;
    target.next = null;
    target.mProgress = null;
    target.mSeekBar = null;
    target.song_elapsed_time = null;
    target.song_duration = null;
    target.image = null;
  }
}
