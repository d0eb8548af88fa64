// Stand-in for the audio SDK (not the real SDK): the person reading a track.
package com.ximalaya.ting.android.opensdk.model.track;

public class Announcer {
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
