/*
 * Drives a full-screen video activity. The constructor builds the Be player, registers four event
 * listeners on it and adds the player and a close button through the r9 presenter. ABc then reads
 * the client token, an optional caption, an int extra and the media sources from the Intent or
 * saved state. It also creates the _5Z helper and, when mv.A20 allows, the Bj helper. Lifecycle
 * calls send BI, BH and BA events through the presenter's A5D under one key while pausing,
 * resuming and finally shutting down the player.
 */
package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Arrays;

public final class FI implements rA {
    public final ry A07;
    public final Hi A04;
    /**
     * Holds the current client token. ABc replaces it, and getCurrentClientToken returns it.
     */
    public String A03 = A02(0, 0, 72);
    public Bj A01;
    public final r9 A06;
    public _5Z A02;
    public final nG A05;
    /**
     * An int read from the Intent in ABc, 0 when absent. It is passed to the player's A0b only
     * when positive and is reported in the BA event on destroy.
     */
    public int A00;
    public final Be A08;

    public FI(Hi context, ry adContainer, nG adEventBus, r9 adPresenter) {
        this.A04 = context;
        this.A05 = adEventBus;
        this.A07 = adContainer;
        this.A08 = new Be(context);
        this.A08.A0g(new _5M(context));
        // The four listener fields are assigned before this constructor body runs, because Java
        // runs field initialisers first. They are therefore non-null here even though they are
        // declared at the end of the class.
        this.A08.getEventBus().A03(this.A0C, this.A0B, this.A09, this.A0A);
        this.A06 = adPresenter;
        this.A08.setIsFullScreen(true);
        this.A08.setVolume(1.0f);
        RelativeLayout.LayoutParams playerParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 15 is CENTER_VERTICAL, so the player keeps full width, wraps its height and sits
        // centred.
        playerParams.addRule(15);
        adPresenter.A4V(this.A08, playerParams);
        rI closeButton = new rI(context);
        closeButton.setOnClickListener(new rw(this));
        adPresenter.A4V(closeButton, closeButton.getDefaultLayoutParams());
    }

    public static r9 A00(FI delegate) {
        return delegate.A06;
    }

    public static ry A01(FI delegate) {
        return delegate.A07;
    }

    @Override
    public final boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public final void ABc(Intent intent, Bundle savedInstanceState, jY host) {
        String defaultToken = A02(0, 0, 72);
        String tokenKey = A02(8, 11, 33);
        // A saved Bundle takes priority over the Intent, so a recreated activity keeps its token.
        // A null value from either source falls back to the field's default.
        if (savedInstanceState == null) {
            String token = intent.getStringExtra(tokenKey);
            if (token == null) {
                token = defaultToken;
            }
            this.A03 = token;
        } else {
            String token2 = savedInstanceState.getString(tokenKey);
            if (token2 == null) {
                token2 = defaultToken;
            }
            this.A03 = token2;
        }
        String captionUrl = intent.getStringExtra(A02(19, 18, 27));
        // The caption view is added only for a non-null, non-empty URL. It is pinned top-left
        // (rules 10 and 9) with a margin of 16 scaled by px.A02.
        if (captionUrl != null && !captionUrl.isEmpty()) {
            p4 captionView = new p4(this.A04, captionUrl);
            RelativeLayout.LayoutParams captionParams = new RelativeLayout.LayoutParams(-2, -2);
            int padding = (int) (16.0f * px.A02);
            captionParams.setMargins(padding, padding, padding, padding);
            captionParams.addRule(10);
            captionParams.addRule(9);
            captionView.setOnClickListener(new rx(this));
            this.A06.A4V(captionView, captionParams);
        }
        this.A00 = intent.getIntExtra(A02(77, 13, 34), 0);
        // _5Z is created on every call with the token and the Intent's bundle extra. Bj stays null
        // unless mv.A20 holds, which is why onDestroy checks it.
        this.A02 = new _5Z(this.A04, this.A05, this.A08, this.A03, intent.getBundleExtra(A02(58, 11, 98)), null);
        if (mv.A20(this.A04)) {
            this.A01 = new Bj(this.A04, this.A05, this.A08, this.A03, false, this.A02, null);
        } else {
            this.A01 = null;
        }
        // The MPD string and the URI are both passed as read, so either may be null.
        this.A08.setVideoMPD(intent.getStringExtra(A02(69, 8, 124)));
        this.A08.setVideoURI(intent.getStringExtra(A02(90, 8, 119)));
        // Zero or negative values skip A0b.
        if (this.A00 > 0) {
            this.A08.A0b(this.A00);
        }
        // When the boolean extra is true, A0f is called with e4.A05 and 17. AGp makes the same
        // call with 18.
        if (intent.getBooleanExtra(A02(0, 8, 102), false)) {
            this.A08.A0f(e4.A05, 17);
        }
    }

    @Override
    public final void onDestroy() {
        r9 presenter = this.A06;
        String eventKey = A02(37, 21, 1);
        // The position is read before A0c(1) and A0X run. The same position goes to both the BA
        // event and _5Z's A0j.
        BA closedEvent = new BA(this.A00, this.A08.getCurrentPositionInMillis());
        presenter.A5D(eventKey, closedEvent);
        // The null checks cover helpers that were never created, for example when ABc has not run
        // or mv.A20 was off.
        if (this.A02 != null) {
            this.A02.A0j(this.A08.getCurrentPositionInMillis());
        }
        if (this.A01 != null) {
            this.A01.A08();
        }
        this.A08.A0c(1);
        this.A08.A0X();
    }

    @Override
    public final void AGF(boolean finishing) {
        // AGF and AGp send BI and BH under the same key that onDestroy uses for its BA event.
        this.A06.A5D(A02(37, 21, 1), new BI());
        this.A08.A0Y();
    }

    @Override
    public final void AGp(boolean resuming) {
        this.A06.A5D(A02(37, 21, 1), new BH());
        // A0f is skipped when A0p already reports true.
        if (!this.A08.A0p()) {
            this.A08.A0f(e4.A05, 18);
        }
    }

    @Override
    public final void AKD(Bundle outState) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final String getCurrentClientToken() {
        return this.A03;
    }

    public final void A04(int intervalMs) {
        this.A08.setVideoProgressReportIntervalMs(intervalMs);
    }

    public final void A05(View anchorView) {
        this.A08.setControlsAnchorView(anchorView);
    }

    // Decodes a string from the obfuscated byte table.
    public static String A02(int start, int length, int key) {
        // Each byte in the range [start, start+length) of A0D has key and then 38 subtracted,
        // wrapping within a byte. The result becomes a String in the default charset.
        byte[] copy = Arrays.copyOfRange(A0D, start, start + length);
        for (int i = 0; i < copy.length; i++) {
            copy[i] = (byte) (copy[i] - key);
            copy[i] = (byte) (copy[i] - 38);
        }
        return new String(copy);
    }

    public static void A03() {
        A0D = new byte[]{};
    }

    public static byte[] A0D;

    static {
        A03();
    }

    /**
     * These listener objects each get this delegate and are registered on the player's event bus
     * in the constructor.
     */
    public final BE A0C = new _6v(this);

    public final BG A0B = new _6u(this);

    public final BM A09 = new _6t(this);

    public final BK A0A = new _6s(this);
}
