// Stand-in for the audio SDK (not the real SDK): one page of CommonRequest.getTracks.
package com.ximalaya.ting.android.opensdk.model.track;

public class TrackList extends CommonTrackList {
}
