/*
 * All five methods return void, so the web view learns nothing back through them; AGl alone
 * carries no argument.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of the SDK's in-app web view (F4): AGE a page starts loading, AGC it has loaded, AGf
 * the load progress (0-100), AGi the page's title, AGl the page's renderer is gone. EY and EM are
 * the browser hosts'; the adview files call it AdEventCallback.
 */
public interface tP {
    void AGE(String url);

    void AGC(String url);

    void AGf(int newProgress);

    void AGi(String title);

    void AGl();
}
