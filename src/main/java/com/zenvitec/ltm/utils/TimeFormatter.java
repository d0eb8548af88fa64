/*
 * Turns a playback position and a duration, both in milliseconds, into a pair of "mm:ss" strings
 * through one shared private formatter, so both halves of a progress label are clamped and
 * truncated the same way.
 */
package com.zenvitec.ltm.utils;

import java.util.Locale;

/**
 * Formats player positions.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * Returns {elapsed, duration}, each as "mm:ss". Minutes are not folded into hours, e.g.
     * 125000 ms gives "02:05" and 3725000 ms gives "62:05". Negative values count as 0.
     */
    public static String[] formatProgress(int positionMs, int durationMs) {
        return new String[]{format(positionMs), format(durationMs)};
    }

    private static String format(int ms) {
        // Integer division truncates, so 1999 ms shows as "00:01".
        int totalSeconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
