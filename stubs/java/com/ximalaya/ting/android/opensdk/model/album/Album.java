// Stand-in for the audio SDK (not the real SDK): an album; Parcelable so it can travel in an Intent.
package com.ximalaya.ting.android.opensdk.model.album;

import android.os.Parcel;
import android.os.Parcelable;

public class Album implements Parcelable {
    private long id;
    private String albumTitle;
    private String albumIntro;
    /** Tag names, comma separated, e.g. "武侠,都市". */
    private String albumTags;
    private String coverUrlSmall;
    private String coverUrlMiddle;
    private String coverUrlLarge;
    private long playCount;
    private long includeTrackCount;
    private long createdAt;

    public Album() {
    }

    protected Album(Parcel in) {
        id = in.readLong();
        albumTitle = in.readString();
        albumIntro = in.readString();
        albumTags = in.readString();
        coverUrlSmall = in.readString();
        coverUrlMiddle = in.readString();
        coverUrlLarge = in.readString();
        playCount = in.readLong();
        includeTrackCount = in.readLong();
        createdAt = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(albumTitle);
        dest.writeString(albumIntro);
        dest.writeString(albumTags);
        dest.writeString(coverUrlSmall);
        dest.writeString(coverUrlMiddle);
        dest.writeString(coverUrlLarge);
        dest.writeLong(playCount);
        dest.writeLong(includeTrackCount);
        dest.writeLong(createdAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAlbumIntro() {
        return albumIntro;
    }

    public String getAlbumTags() {
        return albumTags;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public String getCoverUrlMiddle() {
        return coverUrlMiddle;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    public long getPlayCount() {
        return playCount;
    }

    public long getIncludeTrackCount() {
        return includeTrackCount;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
