/*
 * Callable that returns the WebView user agent, reusing the value cached in mM.A03 when there is
 * one and otherwise creating a throwaway WebView to read it.
 */
package com.facebook.ads.redexgen.adview;

import android.webkit.WebView;

import com.facebook.ads.redexgen.X.lA;
import com.facebook.ads.redexgen.X.mK;
import com.facebook.ads.redexgen.X.mM;

import java.util.concurrent.Callable;

public final class UserAgentFetcher implements Callable<String> {
    public final lA context;

    public UserAgentFetcher(lA appContext) {
        this.context = appContext;
    }

    private final String fetchUserAgent() {
        String str = mM.A03.get();
        if (str != null) {
            return str;
        }
        WebView webView = new WebView(this.context.getApplicationContext());
        webView.setWebViewClient(new mK(this));
        String userAgentString = webView.getSettings().getUserAgentString();
        webView.destroy();
        // A null user agent is not cached, so the next call builds another WebView.
        if (userAgentString != null) {
            mM.A03.set(userAgentString);
        }
        return userAgentString;
    }

    @Override
    public final String call() throws Exception {
        return fetchUserAgent();
    }
}
