/*
 * Handles a tick event for a _6C view. It sets the controller's maximum progress to the duration
 * and passes 1.0f to _6C.A01. The branch then depends on the A3G flag, on _6C.A0Y and on how
 * _6C.A00 compares with a limit. When both A3G and A0Y are true, no branch runs.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.BM;
import com.facebook.ads.redexgen.X.Do;
import com.facebook.ads.redexgen.X._5Y;
import com.facebook.ads.redexgen.X._6C;
import com.facebook.ads.redexgen.X.e4;
import com.facebook.ads.redexgen.X.mO;

public final class VideoTickHandler extends BM {
    public static String[] checkValues = {"WHlfg22LQewOceL2LP0nfjs", "MLczN6H9d0ts9YHCrKUbmxW9Pv4xX40Z",
            "bfgAoKxvo7gEuP52Z2EO408IJ8JPPLb2", "8W4TrLCVwT5pN341HhH6D3mP2byMMwpU", "ScQcjv0hvXE5sqpvLhFnJdo",
            "ew857MaMURY893GG0hi3zO6RFtTWvxkk", "kzrdBoT0QozH1fOZ2V6a3FXV0JrhAD1i", "6tn8KSSYbJPeTKsUVc3lRKjtLiYgy0EC"};
    public final _6C videoPlayer;

    public VideoTickHandler(final _6C videoAdView) {
        this.videoPlayer = videoAdView;
    }

    private final void handleTick(_5Y videoCompletionEvent) {
        _6C.A09(this.videoPlayer).AEd(_6C.A0A(this.videoPlayer).getDuration());
        _6C.A01(this.videoPlayer, 1.0f);
        // Without A3G, while A00 is at most A32().A0H(), the player gets e4.A03 with 28.
        if (!this.videoPlayer.getAdDataBundle().A3G() && _6C.A00(this.videoPlayer) <= ((Do) this.videoPlayer).A08.A32().A0H()) {
            _6C.A0A(this.videoPlayer).A0f(e4.A03, 28);
        } else if (this.videoPlayer.getAdDataBundle().A3G() && !_6C.A0Y(this.videoPlayer)) {
            // With A3G and not A0Y, A00 is compared with A30. For example, with A30 at 3: 2 gives
            // A0P; 3 gives A0b(false), AH3(true) and A0P; 4 gives A0Q.
            int i = this.videoPlayer.getAdDataBundle().A30();
            if (_6C.A00(this.videoPlayer) < i) {
                _6C.A0P(this.videoPlayer);
            } else {
                float playCount = _6C.A00(this.videoPlayer);
                float limit = i;
                if (checkValues[5].charAt(17) != checkValues[3].charAt(17)) {
                    throw new RuntimeException();
                }
                String[] strArr = checkValues;
                strArr[0] = "Y6tJEDKh19k0rBQmCTxaUfC";
                strArr[4] = "6GhykS7c96Spqt9ACDuQK2F";
                // The equality is an exact float compare, so only a value that lands exactly on
                // the limit takes this path.
                if (playCount == limit) {
                    _6C.A0b(this.videoPlayer, false);
                    _6C.A09(this.videoPlayer).AH3(true);
                    _6C.A0P(this.videoPlayer);
                } else {
                    _6C.A0Q(this.videoPlayer);
                }
            }
        } else if (!this.videoPlayer.getAdDataBundle().A3G() || !_6C.A0Y(this.videoPlayer)) {
            _6C.A0b(this.videoPlayer, false);
            _6C.A0Q(this.videoPlayer);
        }
    }

    @Override
    public final void A03(mO event) {
        handleTick((_5Y) event);
    }
}
