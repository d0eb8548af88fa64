// Stand-in for the audio SDK (not the real SDK): a playback failure reported to listeners.
package com.ximalaya.ting.android.opensdk.player.service;

public class XmPlayerException extends Exception {
    public XmPlayerException(String message) {
        super(message);
    }
}
