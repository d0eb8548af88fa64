// Stand-in for the audio SDK (not the real SDK): answer of a CommonRequest, called on the main thread.
package com.ximalaya.ting.android.opensdk.datatrasfer;

public interface IDataCallBack<T extends XimalayaResponse> {
    void onSuccess(T object);

    void onError(int code, String message);
}
