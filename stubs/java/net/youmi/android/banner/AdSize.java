/*
 * Stand-in for the ads SDK's banner sizes (not the real SDK).
 */
package net.youmi.android.banner;

public enum AdSize {
    FIT_SCREEN
}
