/*
 * Stand-in for the ads SDK's update description (not the real SDK).
 */
package net.youmi.android.update;

public class AppUpdateInfo {
    private final String versionName;
    private final String url;
    private final String updateTips;

    public AppUpdateInfo(String versionName, String url, String updateTips) {
        this.versionName = versionName;
        this.url = url;
        this.updateTips = updateTips;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getUpdateTips() {
        return updateTips;
    }
}
