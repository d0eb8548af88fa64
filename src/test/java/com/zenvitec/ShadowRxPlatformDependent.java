/*
 * Robolectric shadow standing in for RxJava's internal platform check, so its Android API level
 * lookup returns the SDK level of the sandbox's own Build class.
 */
package com.zenvitec;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1.1 reads android.os.Build through the system class loader, which under Robolectric is
 * the uninstrumented class; this shadow gives it the sandbox's SDK level.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowRxPlatformDependent {
    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
