/*
 * Stand-in for the ads SDK's update callback (not the real SDK).
 */
package net.youmi.android.update;

public interface CheckAppUpdateCallBack {
    void onCheckAppUpdateFinish(AppUpdateInfo appUpdateInfo);
}
