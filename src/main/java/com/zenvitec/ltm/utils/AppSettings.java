/*
 * Wraps a SharedPreferences supplied by the caller; it only stores the reference.
 */
package com.zenvitec.ltm.utils;

import android.content.SharedPreferences;

/**
 * The application's settings, kept in its default SharedPreferences.
 */
public class AppSettings {
    private final SharedPreferences preferences;

    public AppSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
