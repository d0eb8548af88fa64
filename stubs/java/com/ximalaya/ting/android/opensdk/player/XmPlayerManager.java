// Stand-in for the audio SDK (not the real SDK): a silent player. It keeps the play list, the
// current index, the position and the playing state, and tells listeners about every change on the
// main thread (directly when already on it, otherwise posted to the main Looper).
package com.ximalaya.ting.android.opensdk.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.CommonTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class XmPlayerManager {
    private static XmPlayerManager instance;

    private final List<IXmPlayerStatusListener> listeners = new CopyOnWriteArrayList<>();
    private List<Track> playList = new ArrayList<>();
    private int currentIndex = -1;
    /** Milliseconds into the current sound. */
    private int position;
    private boolean playing;
    /** Started and not stopped since: playing or paused. */
    private boolean started;

    private XmPlayerManager() {
    }

    /** The one player; the context is not kept. */
    public static synchronized XmPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new XmPlayerManager();
        }
        return instance;
    }

    /** Sets the list and the index, then plays. Ignored when index is not in the list. */
    public synchronized void playList(List<Track> tracks, int index) {
        if (setPlayList(tracks, index)) {
            start();
        }
    }

    public void playList(CommonTrackList trackList, int index) {
        if (trackList != null) {
            playList(trackList.getTracks(), index);
        }
    }

    /**
     * Sets the list and the index without playing; a sound that was playing stops. Ignored (false)
     * when index is not in the list.
     */
    public synchronized boolean setPlayList(List<Track> tracks, int index) {
        if (tracks == null || index < 0 || index >= tracks.size()) {
            return false;
        }
        Track last = current();
        stopSilently();
        playList = new ArrayList<>(tracks);
        switchTo(last, index);
        return true;
    }

    public synchronized void play() {
        if (current() != null && !playing) {
            start();
        }
    }

    public synchronized void pause() {
        if (playing) {
            playing = false;
            tell(new Event() {
                @Override
                void to(IXmPlayerStatusListener listener) {
                    listener.onPlayPause();
                }
            });
        }
    }

    public synchronized void stop() {
        stopSilently();
    }

    public synchronized void playNext() {
        if (hasNextSound()) {
            Track last = current();
            stopSilently();
            switchTo(last, currentIndex + 1);
            start();
        }
    }

    public synchronized void playPre() {
        if (hasPreSound()) {
            Track last = current();
            stopSilently();
            switchTo(last, currentIndex - 1);
            start();
        }
    }

    /** Moves to percent (0 to 1) of the current sound and reports the new position. */
    public synchronized void seekToByPercent(float percent) {
        Track track = current();
        if (track == null) {
            return;
        }
        float clamped = percent > 1 ? 1 : (percent > 0 ? percent : 0);
        final int duration = track.getDuration() * 1000;
        position = (int) (clamped * duration);
        final int pos = position;
        tell(new Event() {
            @Override
            void to(IXmPlayerStatusListener listener) {
                listener.onPlayProgress(pos, duration);
            }
        });
    }

    /** Empties the list, resets the state and forgets all listeners, without telling them. */
    public synchronized void release() {
        listeners.clear();
        playList = new ArrayList<>();
        currentIndex = -1;
        position = 0;
        playing = false;
        started = false;
    }

    /** A copy of the play list. */
    public synchronized List<Track> getPlayList() {
        return new ArrayList<>(playList);
    }

    /** The track at index, or null when out of range. */
    public synchronized Track getTrack(int index) {
        return index >= 0 && index < playList.size() ? playList.get(index) : null;
    }

    /** -1 when the list is empty. */
    public synchronized int getCurrentIndex() {
        return currentIndex;
    }

    public synchronized int getPlayListSize() {
        return playList.size();
    }

    public synchronized PlayableModel getCurrSound() {
        return current();
    }

    public synchronized boolean hasNextSound() {
        return currentIndex >= 0 && currentIndex < playList.size() - 1;
    }

    public synchronized boolean hasPreSound() {
        return currentIndex > 0;
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public void addPlayerStatusListener(IXmPlayerStatusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerStatusListener(IXmPlayerStatusListener listener) {
        listeners.remove(listener);
    }

    private Track current() {
        return getTrack(currentIndex);
    }

    /**
     * Sets only the flags and sends onPlayStart. Nothing is heard, the position never moves, and
     * no progress, buffering, prepared or completion events follow. The SDK's player plays the
     * sound and reports its progress as it goes.
     */
    private void start() {
        playing = true;
        started = true;
        tell(new Event() {
            @Override
            void to(IXmPlayerStatusListener listener) {
                listener.onPlayStart();
            }
        });
    }

    /** Stops a started sound (playing or paused) and rewinds it. */
    private void stopSilently() {
        if (!started) {
            return;
        }
        started = false;
        playing = false;
        position = 0;
        tell(new Event() {
            @Override
            void to(IXmPlayerStatusListener listener) {
                listener.onPlayStop();
            }
        });
    }

    private void switchTo(final Track last, int index) {
        currentIndex = index;
        position = 0;
        final Track curr = current();
        if (!sameSound(last, curr)) {
            tell(new Event() {
                @Override
                void to(IXmPlayerStatusListener listener) {
                    listener.onSoundSwitch(last, curr);
                }
            });
        }
    }

    private static boolean sameSound(Track a, Track b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.getDataId() == b.getDataId()
                && (a.getKind() == null ? b.getKind() == null : a.getKind().equals(b.getKind()));
    }

    /** Runs the event for every listener registered when it is delivered. */
    private void tell(Event event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.run();
        } else {
            new Handler(Looper.getMainLooper()).post(event);
        }
    }

    private abstract class Event implements Runnable {
        abstract void to(IXmPlayerStatusListener listener);

        @Override
        public void run() {
            for (IXmPlayerStatusListener listener : listeners) {
                to(listener);
            }
        }
    }
}
