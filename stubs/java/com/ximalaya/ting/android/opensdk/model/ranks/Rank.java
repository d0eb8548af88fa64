// Stand-in for the audio SDK (not the real SDK): a ranking of albums or tracks.
package com.ximalaya.ting.android.opensdk.model.ranks;

public class Rank {
    private String rankKey;
    private String rankTitle;
    /** "album" or "track". */
    private String rankContentType;
    private String coverUrl;
    private String rankFirstItemTitle;

    public String getRankKey() {
        return rankKey;
    }

    public String getRankTitle() {
        return rankTitle;
    }

    public String getRankContentType() {
        return rankContentType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getRankFirstItemTitle() {
        return rankFirstItemTitle;
    }
}
