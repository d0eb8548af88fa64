// Stand-in for the audio SDK (not the real SDK): base class of every list and detail response.
package com.ximalaya.ting.android.opensdk.datatrasfer;

public class XimalayaResponse {
}
