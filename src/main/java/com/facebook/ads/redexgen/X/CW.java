/*
 * Reports the carousel's impression when its viewability checker fires. It builds parameters from
 * the checker and touch recorder, sends them under the ad's token through the host's event
 * manager, then logs the recording on the host.
 */
package com.facebook.ads.redexgen.X;

/**
 * The impression of the full-screen carousel (its c2's listener; as adview's
 * FullScreenTrackingListener is FullScreenAdView's): once, the touch recorder's, reported with
 * the checker's and recorder's parameters under the ad's token, then logged (Fg's
 * setImpressionRecordingFlag).
 */
public final class CW extends c3 {
    public final _5o A00;

    public CW(_5o host) {
        this.A00 = host;
    }

    @Override
    public final void A03() {
        qT touches = _5o.A0G(this.A00);
        // When the recorder's A07 is true, nothing is reported or logged.
        if (touches.A07()) {
            return;
        }
        // ti takes the checker from A0I (A05) and the recorder (A04); its A07 builds the map sent
        // with A0K's token through A0F's AC7.
        _5o.A0F(this.A00).AC7(_5o.A0K(this.A00), new ti().A05(_5o.A0I(this.A00)).A04(touches).A07());
        // Runs only after the report has been sent.
        _5o.A0Q(this.A00, touches);
    }
}
