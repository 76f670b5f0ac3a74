/*
 * The four ints are stored as given with no range checks, so a percent above 100 or a negative
 * delay is kept as is. BannerWebView passes the percent to its checker and the two timings to
 * setViewabilityTiming. Example: 50, 1000, 0, 250 asks for half the banner to be seen for one
 * second. It is checked first at once, then every 250 ms.
 */
package com.facebook.ads.redexgen.adview;

/**
 * How a banner's viewability is checked: the share of it to be seen (percent) and for how long
 * (ms), the delay before the first check and the interval of the checks.
 */
public final class BannerConfig {
    public final int minVisiblePercent;
    public final int minVisibleMillis;
    public final int viewabilityInitialDelay;
    public final int viewabilityCheckInterval;

    public BannerConfig(int minVisiblePercent, int minVisibleMillis, int viewabilityInitialDelay, int viewabilityCheckInterval) {
        this.minVisiblePercent = minVisiblePercent;
        this.minVisibleMillis = minVisibleMillis;
        this.viewabilityInitialDelay = viewabilityInitialDelay;
        this.viewabilityCheckInterval = viewabilityCheckInterval;
    }

    public int getMinVisiblePercent() {
        return this.minVisiblePercent;
    }

    public int getMinVisibleMillis() {
        return this.minVisibleMillis;
    }

    public int getViewabilityInitialDelay() {
        return this.viewabilityInitialDelay;
    }

    public int getViewabilityCheckInterval() {
        return this.viewabilityCheckInterval;
    }
}
