/*
 * An implementer must define all four callbacks, since none has a default body. Only AGE carries
 * data, the url being loaded.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of a page that an ad opens in a custom tab (adview/CustomTabLauncher): AGE a page
 * starts loading, AG5 it has loaded, AEM the tab came up over the ad (the ad pauses), AEL it went
 * away (the ad resumes). EL is the browser host's; the adview files call it CustomTabListener.
 */
public interface va {
    void AGE(String url);

    void AG5();

    void AEM();

    void AEL();
}
