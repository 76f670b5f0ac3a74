/*
 * A02 reads the url through A32 and then A0K, giving null when either step is null. It always
 * passes false as pr's first value, and release does nothing.
 */
package com.facebook.ads.redexgen.X;

/**
 * Decides how a template layout's content takes taps (Ef.A08): A02 gives the landing url of the
 * ad's first unit, and whether a tap anywhere on the content is a call to action, which a remote
 * switch turns on (off here, as mv's switches). Its original name is not in the tree (adview
 * calls it ClickHandlerFactory).
 */
public final class AdClickHandler {
    public final pr A02(LA adData) {
        fE unit = adData.A32();
        String landingUrl = unit == null || unit.A0K() == null ? null : unit.A0K().A04();
        return new pr(false, landingUrl);
    }

    // The full-screen view is done with it (Do.A1b); it holds nothing to let go.
    public final void release() {
    }
}
