/*
 * Handles a progress event for a _5y player. It sets the controller's maximum progress to the
 * duration and passes 1.0f to _5y.A01, then compares _5y.A00 with the ad's A30 limit. When _5y.A1F
 * is true, the handler ends with AE6 and A0p; otherwise it ends by sending e4.A03 with 28 to the
 * player.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.BM;
import com.facebook.ads.redexgen.X.Do;
import com.facebook.ads.redexgen.X._5Y;
import com.facebook.ads.redexgen.X._5y;
import com.facebook.ads.redexgen.X.e4;
import com.facebook.ads.redexgen.X.mO;

public final class VideoProgressHandler extends BM {
    public final _5y videoPlayer;

    public VideoProgressHandler(final _5y videoController) {
        this.videoPlayer = videoController;
    }

    private final void handleProgress(_5Y videoCompletionEvent) {
        _5y.A0K(this.videoPlayer).AEd(_5y.A0L(this.videoPlayer).getDuration());
        _5y.A01(this.videoPlayer, 1.0f);
        int maxConcurrent = ((Do) this.videoPlayer).A08.A30();
        // A00 is cut to an int before the compare; for example, with A30 at 3, a value of 3.7
        // becomes 3 and enters the branch.
        if ((int) _5y.A00(this.videoPlayer) >= maxConcurrent) {
            // All four checks are read before A1L is called with false; AH3(true) follows only
            // when all four held.
            boolean z = ((Do) this.videoPlayer).A08.A3G() && _5y.A1D(this.videoPlayer) && !_5y.A1E(this.videoPlayer) && !_5y.A1C(this.videoPlayer);
            _5y.A1L(this.videoPlayer, false);
            if (z) {
                _5y.A0K(this.videoPlayer).AH3(true);
            }
        }
        if (_5y.A1F(this.videoPlayer)) {
            _5y.A0K(this.videoPlayer).AE6();
            _5y.A0p(this.videoPlayer);
            return;
        }
        _5y.A0L(this.videoPlayer).A0f(e4.A03, 28);
    }

    @Override
    public final void A03(mO event) {
        handleProgress((_5Y) event);
    }
}
