/*
 * Robolectric tests for the offline banner on the main screen: with no active network, a banner
 * view held by App is attached, App.enabled is false, and tapping the banner opens Wi-Fi settings.
 * Pausing the activity detaches the banner and sets App.enabled back to true, and resuming
 * attaches it again. Connectivity must be set before launch, since the online test shows the
 * banner stays detached when launched with a network.
 */
package com.zenvitec.ltm.activity;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.TextView;

import com.zenvitec.App;
import com.zenvitec.ScreenTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NoNetworkTest extends ScreenTestBase {

    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info makes the connectivity check see no network.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void offlineBannerOpensWifiSettingsAndGoesOnPause() {
        goOffline();
        MainActivity main = launch(MainActivity.class, new Intent());
        TextView banner = App.getToastView();
        assertTrue(banner.isAttachedToWindow());
        assertEquals("没有网络链接,点我去设置!", banner.getText().toString());
        assertFalse(App.enabled);

        banner.performClick();
        // The banner tap must start the Wi-Fi settings action from the main activity.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        Instrumentation instrumentation = new Instrumentation();
        // Pause is driven directly so the banner's detach and the App.enabled change can be
        // checked; resume must then attach the same banner again.
        instrumentation.callActivityOnPause(main);
        settle();
        assertFalse(banner.isAttachedToWindow());
        assertTrue(App.enabled);
        instrumentation.callActivityOnResume(main);
        settle();
        assertTrue(banner.isAttachedToWindow());
    }

    @Test
    public void onlineScreenBuildsPagesWithoutBanner() {
        MainActivity main = launch(MainActivity.class, new Intent());
        assertTrue(App.enabled);
        // Online, the banner exists but is never attached, and the pager still builds its four
        // pages.
        assertFalse(App.getToastView().isAttachedToWindow());
        assertEquals(4, main.mViewPager.getAdapter().getCount());
    }
}
