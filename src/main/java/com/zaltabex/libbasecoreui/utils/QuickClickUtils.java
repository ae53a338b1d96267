package com.zaltabex.libbasecoreui.utils;

/** Repeat-tap filter. */
public class QuickClickUtils {
    private static final long INTERVAL = 500;
    private static long lastClickTime;

    /** True when the previous call was less than 500 ms ago; every call counts as the latest tap. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        long gap = now - lastClickTime;
        lastClickTime = now;
        return gap >= 0 && gap < INTERVAL;
    }
}
