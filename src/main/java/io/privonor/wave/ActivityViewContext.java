/*
 * Bundles an activity context with a timed entry and a web view, and keeps the web view only as a
 * plain View.
 */
package io.privonor.wave;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

public final class ActivityViewContext extends ActivityContext {
    public final TimedEntry entry;
    public final View view;

    public ActivityViewContext(Activity activity0, TimedEntry entry0, WebView webView0, boolean isTest) {
        super(activity0, isTest, 0);
        this.entry = entry0;
        this.view = webView0;
    }
}
