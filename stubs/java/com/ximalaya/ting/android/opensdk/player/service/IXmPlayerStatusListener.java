// Stand-in for the audio SDK (not the real SDK): player events, delivered on the main thread.
package com.ximalaya.ting.android.opensdk.player.service;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;

public interface IXmPlayerStatusListener {
    void onPlayStart();

    void onPlayPause();

    void onPlayStop();

    void onSoundPlayComplete();

    void onSoundPrepared();

    void onSoundSwitch(PlayableModel lastModel, PlayableModel curModel);

    boolean onError(XmPlayerException exception);

    void onBufferingStart();

    void onBufferingStop();

    void onBufferProgress(int percent);

    /** Position and duration in milliseconds. */
    void onPlayProgress(int currPos, int duration);
}
