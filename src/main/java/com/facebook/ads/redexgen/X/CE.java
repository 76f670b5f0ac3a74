/*
 * Mirrors the carousel web view's page events onto the carousel's progress bar and title bar,
 * which share one finished flag held on lu. A page start clears the flag, shows the bar and sets
 * the url; progress applies only while the flag is clear; a finish sets it and fills and hides the
 * bar.
 */
package com.facebook.ads.redexgen.X;

/**
 * The listener of the web-page carousel's web view (lu's F4): the title bar (F8) shows the page's
 * url and title, the progress bar (tG) its load progress until the page has finished.
 */
public final class CE implements tP {
    public final lu A00;

    public CE(lu carousel) {
        this.A00 = carousel;
    }

    @Override
    public final void AGE(String url) {
        // Cleared first so that AGf's updates reach the bar again for this page.
        lu.setHasFinished(this.A00, false);
        tG bar = lu.getProgressBar(this.A00);
        if (bar != null) {
            // 0 is View.VISIBLE.
            qc.A0P(bar, 0);
        }
        F8 titleBar = lu.getCloseableAdView(this.A00);
        if (titleBar != null) {
            titleBar.setUrl(url);
        }
    }

    @Override
    public final void AGC(String url) {
        lu.setHasFinished(this.A00, true);
        tG bar = lu.getProgressBar(this.A00);
        if (bar != null) {
            bar.setProgress(100);
            // 8 is View.GONE; with the flag now set, AGf ignores any late progress until the next
            // page start.
            qc.A0P(bar, 8);
        }
    }

    @Override
    public final void AGf(int newProgress) {
        tG bar = lu.getProgressBar(this.A00);
        // A missing bar and a finished page both drop the update.
        if (!lu.getHasFinished(this.A00) && bar != null) {
            bar.setProgress(newProgress);
        }
    }

    @Override
    public final void AGi(String title) {
        F8 titleBar = lu.getCloseableAdView(this.A00);
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    @Override
    public final void AGl() {
    }
}
