/*
 * Stand-in for the ads SDK's AdManager (not the real SDK): it serves no ads and asks no server.
 * The update check answers, on the main thread, with the update that a test has set, else null.
 */
package net.youmi.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.youmi.android.update.AppUpdateInfo;
import net.youmi.android.update.CheckAppUpdateCallBack;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private AppUpdateInfo updateInfo;

    public static AdManager getInstance(Context context) {
        return INSTANCE;
    }

    /** The update that the next checks report; null means none. */
    public void setAppUpdateInfo(AppUpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void asyncCheckAppUpdate(final CheckAppUpdateCallBack callBack) {
        final AppUpdateInfo info = updateInfo;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onCheckAppUpdateFinish(info);
            }
        });
    }
}
