/*
 * Builds a full-screen black container that holds a content view (hX) and a toolbar (Fl), plus,
 * depending on fb and LA options, a call-to-action button, a progress indicator and corner views.
 * Later it swaps in a follow-up view when a toolbar action or an activity result calls for one.
 * The constructor wires everything and starts display through A0s unless fb.A0g() is set, which
 * leaves that call to the caller. A0Y is the one path that builds the follow-up view, and A0Z
 * records that it has run. The host lifecycle calls pause, resume and release the timers and
 * children, and the static one-argument accessors expose private state to helper classes.
 */
package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FM extends RelativeLayout implements rA {
    /**
     * Filled by A0b in the static initializer; A0H reads slices of it, so A0b must run before any
     * A0H call.
     */
    public static byte[] A0e;
    // Integrity table; the consistency checks below throw when it has been tampered with.
    public static String[] A0f = {"mggtPCKDhLUUgxDg", "bGVbKm0miDNrWqjTA3ocbiIrYxiRzTaQ",
            "UqvGRnxCnX2cLa5dXcsE43A6wOicYgAn", "c0F4AxWLElkNoZ7rFhxQ2No0cUoeTvzQ", "S8dr1rIoW8CwdbaLqoXYzoEIJJn3JU2C",
            "2QzaerwwT41nXWpvjbj0xozhGSfPHx4y", "XW1alPMPzRPiAzik8glsHAI7hWTQ", "Tp"};
    /**
     * Copied from pv.A03 once the static initializer has filled the byte table; A0C passes it to
     * qc.A0Q when styling the button.
     */
    public static final int A0g;
    public jY A01;
    public pi A02;
    public sd A04;
    public ss A05;
    public sw A06;
    public u4 A07;
    public ub A09;
    public vU A0A;
    public hR A0B;
    public hI A0C;
    /**
     * Set by A0M; onActivityResult_2 reads it to decide whether the toolbar mode can be restored
     * once the follow-up view is still absent.
     */
    public boolean A0K;
    /**
     * Becomes true the first time A0i reports a close and never resets; exposed through A0q.
     */
    public boolean A0G = false;
    /**
     * Set by AGF and never cleared here; exposed through A0o.
     */
    public boolean A0E = false;
    public final Handler A0M;
    /**
     * True once A0Y has added a follow-up view; callers check it to avoid building a second one,
     * and A0i skips its hv log line when it is set.
     */
    public final AtomicBoolean A0Z;
    /**
     * compareAndSet in A0s lets A0X.A09 and the host's A3s run at most once, even if A0s is called
     * again.
     */
    public final AtomicBoolean A0b;
    /**
     * Set by A0K when the toolbar action is taken and cleared only in onActivityResult_2; AGp and
     * onActivityResult_2 use it to continue to the follow-up view.
     */
    public boolean A0J;
    /**
     * Set when an activity result comes back without the action under A0j and not A0k; after that
     * A00 yields 1 or 0 instead of 8.
     */
    public boolean A0L;
    /**
     * When already true as A0s takes its deferred branch, the follow-up view is built at once; no
     * method in this class sets it.
     */
    public final AtomicBoolean A0a;
    /**
     * Guards A0L so A0X.A05 runs at most once; onDestroy calls A0X.A04 only when it is set.
     */
    public boolean A0H;
    /**
     * Set by A0s; until then, touches do not reach A0L.
     */
    public boolean A0I;
    public rf A03;
    public final je A0P;
    /**
     * Set through A0r; while set, A0s and AGp do not start A0T, and A0a clears it and starts A0T
     * on the matching activity result.
     */
    public boolean A0F;
    public final Hi A0Q;
    public final nG A0R;
    public final r9 A0V;
    public final LA A0N;
    public final fb A0O;
    public final s3 A0W;
    public final nO A0S;
    public final hv A0X;
    public gV A0D;
    /**
     * Timer built with fb.A0C() and an FO callback; started by A0s, AGp or A0a, and stopped by AGF
     * and onDestroy.
     */
    public final pi A0T;
    public final boolean A0c;
    /**
     * Orientation read at construction; it sets the first padding of the content view and the
     * first margins of the indicator.
     */
    public int A00;
    public final qO A0U;
    public final hX A0Y;
    /**
     * Typed as r2, so Fl-only calls such as the countdown are made after an instanceof check.
     */
    public final r2 A0d;
    /**
     * Null when the content view has no viewability checker or touch recorder; every use checks
     * for null first.
     */
    public El A08;

    static {
        A0b();
        A0g = pv.A03;
    }

    public FM(Hi hostContext, nG requestLogger, r9 adEventListener, LA adRequest, fb adOptions, String contentKey,
            s3 sessionInfo) {
        super(hostContext);
        Looper mainLooper = Looper.getMainLooper();
        A0M = new Handler(mainLooper);
        A0Z = new AtomicBoolean(false);
        A0b = new AtomicBoolean(false);
        A0J = false;
        A0L = false;
        A0a = new AtomicBoolean(false);
        A0H = false;
        A0I = false;
        A03 = rf.A03;
        A0P = new FQ(this);
        A0F = false;
        A0Q = hostContext;
        A0R = requestLogger;
        A0V = adEventListener;
        A0N = adRequest;
        A0O = adOptions;
        A0W = sessionInfo;
        String adUnitId = A0N.A37();
        A0S = new nO(adUnitId, A0R);
        A0X = A0D();
        A0D = new gV(hostContext, A0W, contentKey, A0V);
        int timeout = A0O.A0C();
        FO toolbarModeController = new FO(this, null);
        A0T = new pi(timeout, toolbarModeController);
        A0c = A0N.A2n();
        // -16777216 is 0xFF000000, opaque black.
        setBackgroundColor(-16777216);
        A00 = getResources().getConfiguration().orientation;
        A0U = new qO(this);
        A0U.A05(qN.A04);
        FN impressionHandler = new FN(this, null);
        Map<String, String> extras = new HashMap<>();
        String sessionId = A0W.A9O();
        extras.put(A0H(88, 9, 126), sessionId);
        A0Y = new hX(A0Q, A0N, A0O, A0R, impressionHandler, extras);
        // A09 and A0C must run after A0Y is assigned, because A0C reads the checker and recorder
        // from A0Y and returns null without them.
        A0d = A09();
        A08 = A0C();
        // -1 is MATCH_PARENT, so the container fills whatever the listener places it in.
        A0V.A4V(this, new RelativeLayout.LayoutParams(-1, -1));
        // Runs last among the setup steps because it adds A0Y, A0d and A08-based views, which must
        // all exist by now.
        A0X();
        if (!A0O.A0g()) {
            A0s();
        }
    }

    /**
     * Chooses the toolbar action mode. Under A0k it gives 1 or 0 from fb.A0X(). Under A0j it gives
     * 8 until A0L is set, then 1 or 0. Otherwise fb.A0b() gives 8, a taken action with A0c false
     * gives 0, and the rest give 1 or 0 from A0X(). Example: A0k false, A0j true, A0L false yields
     * 8.
     */
    private int A00() {
        if (A0k()) {
            return A0O.A0X() ? 1 : 0;
        }
        if (A0j()) {
            if (A0L) {
                return A0O.A0X() ? 1 : 0;
            }
            return 8;
        }
        if (A0O.A0b()) {
            return 8;
        }
        if (!A0c && A0J) {
            return 0;
        }
        if (A0O.A0X()) {
            return 1;
        }
        return 0;
    }

    public static int A01(FM container) {
        return container.A00();
    }

    public static Handler A02(FM container) {
        return container.A0M;
    }

    public static LA A03(FM container) {
        return container.A0N;
    }

    public static fb A04(FM container) {
        return container.A0O;
    }

    public static Hi A05(FM container) {
        return container.A0Q;
    }

    public static nG A06(FM container) {
        return container.A0R;
    }

    public static nO A07(FM container) {
        return container.A0S;
    }

    public static r9 A08(FM container) {
        return container.A0V;
    }

    private Fl A09() {
        Hi context = A0Q;
        LA adRequest = A0N;
        Fl toolbar = new Fl(context, adRequest, 4);
        // Mode 8 with fb.A0a() runs A0K. Any other non-zero mode with A0X() switches to mode 2 and
        // shows the follow-up view once, while A0Z is false. Every remaining case, mode 0
        // included, logs to hv, records nN.A07 and notifies the listener through A5C.
        toolbar.setToolbarListener(actionToolbar -> {
            if (A0O.A0a() && actionToolbar.getToolbarActionMode() == 8) {
                A0K();
            } else if (actionToolbar.getToolbarActionMode() != 0 && A0O.A0X() && !A0Z.get()) {
                actionToolbar.setToolbarActionMode(2);
                A0Y();
            } else {
                A0X.A0D(A0H(24, 13, 52));
                A0S.A04(nN.A07, null);
                A0Q.A0F().ABl();
                A0V.A5C(A0W.A8X());
            }
        });
        // -2 is WRAP_CONTENT; the toolbar keeps its own size and is offset by pv margins from the
        // top-left.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.setMargins(pv.A00, pv.A0P, pv.A00, pv.A00);
        toolbar.setLayoutParams(params);
        return toolbar;
    }

    public static rf A0A(FM container) {
        return container.A03;
    }

    public static s3 A0B(FM container) {
        return container.A0W;
    }

    private El A0C() {
        if (A0Y != null) {
            c2 viewabilityChecker = A0Y.getViewabilityChecker();
            String[] table = A0f;
            String first = table[4];
            String second = table[5];
            if (first.charAt(21) != second.charAt(21)) {
                throw new RuntimeException();
            }
            A0f[7] = "DX";
            // Without both the viewability checker and the touch recorder no button is built and
            // A0C returns null.
            if (viewabilityChecker != null && A0Y.getTouchDataRecorder() != null) {
                fN colors = A0N.A31().A01();
                El button = new El(A0Q, A0W.A7x(), colors, A0R, A0V, A0Y.getViewabilityChecker(),
                        A0Y.getTouchDataRecorder(), A0N.A33());
                button.setCta(A0N.A32().A0K(), A0N.A37(), new HashMap(), null);
                button.setText(A0O.A0N());
                button.A0D();
                button.setTextSize(13.0F);
                button.setPadding(pv.A0E, pv.A00, pv.A0E, pv.A00);
                qc.A0Q(button, -15902766, A0g);
                // Clearing elevation, the state list animator and the outline provider removes the
                // platform shadow and the press elevation change from the button.
                button.setElevation(0.0F);
                button.setStateListAnimator(null);
                button.setOutlineProvider(null);
                // Clicks go to an rd bound to this container.
                button.setOnClickListener(new rd(this));
                return button;
            }
        }
        return null;
    }

    private hv A0D() {
        String adId = A0O.A0M();
        String requestId = A0O.A0Q();
        // The request id from the options is used when present; otherwise a fresh random UUID
        // gives each container a non-null id.
        String resolvedId = requestId == null ? UUID.randomUUID().toString() : requestId;
        Uri uri = pP.A00(adId).buildUpon().build();
        return new hv(A0N.A37(), A0R, resolvedId, uri, 0L);
    }

    public static hv A0E(FM container) {
        return container.A0X;
    }

    public static hX A0F(FM container) {
        return container.A0Y;
    }

    public static hI A0G(FM container) {
        return container.A0C;
    }

    // Decodes a string from the XOR-encoded byte table.
    public static String A0H(int start, int length, int key) {
        // Works on a copy, so the shared table is left as is. copyOfRange throws when start is
        // past the table end and pads with zero bytes when start plus length runs past it, and
        // length 0 gives an empty string. Each byte b becomes b ^ key ^ 0x7c; for example b = 0x10
        // with key 0x0c gives 0x1c, then 0x60.
        byte[] bytes = Arrays.copyOfRange(A0e, start, start + length);
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ key ^ 0x7c);
        }
        return new String(bytes);
    }

    public static AtomicBoolean A0I(FM container) {
        return container.A0Z;
    }

    public static AtomicBoolean A0J(FM container) {
        return container.A0a;
    }

    /**
     * Handles the toolbar action. Under A0j it marks the action, records nN.A0Y, reports a
     * non-automatic close, then either shows the follow-up view (A0X()) or sets mode 0. Otherwise
     * it sets mode 2 and marks the action. It shows the follow-up view at once only when mv.A1G
     * and A0c both hold, and then reports the close.
     */
    private void A0K() {
        if (A0j()) {
            A0J = true;
            A0S.A04(nN.A0Y, null);
            A0Q.A0F().AGJ();
            String[] table = A0f;
            String first = table[0];
            String second = table[6];
            if (first.length() == second.length()) {
                throw new RuntimeException();
            }
            String[] updated = A0f;
            updated[4] = "DEs8a5IXSX8wXy093HXzyo0mAfeZ7BPd";
            updated[5] = "uKuKWLaSAj3Zwzw6GCKS1ofzH2z82Nv7";
            A0i(false, A0H(66, 10, 92));
            if (A0O.A0X()) {
                A0Y();
            } else {
                A0d.setToolbarActionMode(0);
            }
            return;
        }
        A0d.setToolbarActionMode(2);
        A0J = true;
        A0S.A04(nN.A0Y, null);
        A0Q.A0F().AGJ();
        // When A0N.A32().A0T() also holds, this path notifies gV and the listener with a zero _5Y,
        // as A0M does.
        if (mv.A1G(A0Q) && A0c) {
            A0Y();
            if (A0N.A32().A0T()) {
                A0D.A06();
                A0V.A5D(A0W.A7L(), new _5Y(0, 0));
            }
        }
        A0i(false, A0H(97, 4, 54));
    }

    /**
     * Runs only on the first touch after display starts, via A0N; A0H keeps A0X.A05 to a single
     * call.
     */
    private void A0L() {
        if (A0H) {
            return;
        }
        if (A0f[7].length() != 2) {
            throw new RuntimeException();
        }
        A0f[7] = "RN";
        A0H = true;
        A0X.A05();
    }

    /**
     * Called from helper classes through A0g; the gV and A5D step runs only when A0N.A32().A0T()
     * holds.
     */
    private void A0M() {
        A0K = true;
        if (A0N.A32().A0T()) {
            A0D.A06();
            A0V.A5D(A0W.A7L(), new _5Y(0, 0));
        }
    }

    private void A0N() {
        if (A0I) {
            A0L();
        }
    }

    /**
     * Rules 21 and 12 are ALIGN_PARENT_END and ALIGN_PARENT_BOTTOM, so sd sits in the bottom-end
     * corner; the null check covers the case where A0V built A05 instead.
     */
    private void A0O() {
        if (A04 == null) {
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(21);
        params.addRule(12);
        params.setMargins(pv.A00, pv.A00, pv.A0G, pv.A00);
        A04.setLayoutParams(params);
    }

    /**
     * Same bottom-end corner as A0O, with a pv.A0A margin at the end and bottom.
     */
    private void A0P() {
        if (A05 == null) {
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(21);
        params.addRule(12);
        params.setMargins(pv.A00, pv.A00, pv.A0A, pv.A0A);
        A05.setLayoutParams(params);
    }

    /**
     * Rule 20 is ALIGN_PARENT_START, placing the left view in the bottom-start corner.
     */
    private void A0Q() {
        if (A06 != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(20);
            params.addRule(12);
            params.setMargins(pv.A0A, pv.A00, pv.A00, pv.A0A);
            A06.setLayoutParams(params);
        }
    }

    private void A0R() {
        // A positive delay from the request posts the reset to mode 0 on the main-thread handler;
        // zero or negative resets at once. Pending posts are dropped by removeCallbacksAndMessages
        // in onDestroy.
        long delayMs = A0N.A32().A0L().A00();
        if (delayMs > 0L) {
            A0M.postDelayed(() -> A0d.setToolbarActionMode(0), delayMs);
        } else {
            A0d.setToolbarActionMode(0);
        }
    }

    private void A0S() {
        Hi context = A0Q;
        LA adRequest = A0N;
        r9 listener = A0V;
        A04 = new sd(context, adRequest, null, listener);
        A0O();
        addView(A04);
    }

    /**
     * Adds the left view when A3U holds, then exactly one of A05 (A3F) or A04, which matches the
     * else-if pairs in AGF and onDestroy.
     */
    private void A0T() {
        if (A0N.A3U()) {
            A0W();
        }
        if (A0N.A3F()) {
            A0V();
        } else {
            A0S();
        }
    }

    /**
     * Needs the CTA button; setClipChildren(false) lets the indicator draw outside its own bounds.
     */
    private void A0U() {
        if (A08 == null) {
            return;
        }
        setClipChildren(false);
        A07 = new u4(A0Q, A0N, A08, A0O.A0B(), A0O.A0e());
        A0d(A00);
        addView(A07);
    }

    private void A0V() {
        A05 = sx.A01(A0Q, false, A0N, A0S, A0V, sv.A03, su.A00(A0N));
        A0P();
        addView(A05);
    }

    private void A0W() {
        A06 = sx.A02(A0Q, sv.A03, A0N);
        A06.setBackgroundColor(-2145637581);
        A0Q();
        addView(A06);
    }

    private void A0X() {
        // 4 is INVISIBLE: the toolbar keeps its layout space but is shown only when A0s sets it
        // visible.
        A0d.setVisibility(4);
        qc.A0L(A0d);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        A0Y.setLayoutParams(params);
        A0e(A00);
        // Content is added before the toolbar so that the toolbar draws above it.
        addView(A0Y);
        addView(A0d);
        // Under A0j without A0k, the Fl toolbar gets a countdown of fb.A0C() for both values.
        if (A0j() && !A0k() && A0d instanceof Fl) {
            int timeout = A0O.A0C();
            ((Fl) A0d).A0H(timeout, timeout);
        }
        if (A0O.A0f()) {
            A0U();
        }
        A0T();
        // In the normal case only the content view is hidden until A0s runs. When A0d() or A0g()
        // is set, the whole container is hidden instead, and A0X.A07 and A0Y.A0C run now.
        if (!A0O.A0d() && !A0O.A0g()) {
            A0Y.setVisibility(4);
        } else {
            setVisibility(4);
            A0X.A07();
            A0Y.A0C();
        }
    }

    private void A0Y() {
        // When A05 exists, it is reset and su records an event whose method depends on A3S.
        if (A0N.A3F() && A05 != null) {
            A05.A0P();
            if (A0N.A3S()) {
                su.A05(A0Q, sv.A02);
            } else {
                su.A06(A0Q, sv.A02);
            }
        }
        boolean leftViewEnabled = A0N.A3U();
        String[] table = A0f;
        String first = table[1];
        String second = table[3];
        if (first.charAt(31) != second.charAt(31)) {
            throw new RuntimeException();
        }
        String[] updated = A0f;
        updated[0] = "YxHW9INLGJQUrioo";
        updated[6] = "tNxsF2wfVd8DLrTkWvMIKfDxJbRr";
        if (leftViewEnabled && A06 != null) {
            su.A07(A0Q, sv.A02);
        }
        A0S.A04(nN.A1D, null);
        if (A08 != null) {
            A08.setText(A0N.A32().A0K().A05());
        }
        // The render type picks vU, ub or, otherwise, hI or the hR fallback; the vU and ub paths
        // return early when their view already exists.
        o7 renderType = o7.A00(A0N.A1a());
        if (renderType == o7.A08) {
            if (A0A != null) {
                return;
            }
            A0A = new vU(A0Q, A0N, A0S, A0M, A0V, A0d);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            // vU builds its view around the CTA button; qc.A0e is then applied to the content
            // view, and A0R schedules the toolbar reset.
            addView(A0A.A0K(A08), params);
            qc.A0e(A0Y);
            A0R();
            A0Z.set(true);
            return;
        }
        if (renderType == o7.A05) {
            if (A09 != null) {
                return;
            }
            A09 = new ub(A0Q, A0N, A0S, A0M, A0V);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            addView(A09.A0D(A08), params);
            qc.A0e(A0Y);
            // Brings the toolbar back above the gallery view just added.
            A0d.bringToFront();
            A0R();
            A0Z.set(true);
            return;
        }
        // hI is used when A0L().A03() is non-empty; this path applies qc.A0e to the toolbar rather
        // than to the content view, and does not call A0R.
        if (!A0N.A32().A0L().A03().isEmpty()) {
            A0C = new hI(A0Q, A0N, A0V, A08, A0M, A0S);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            addView(A0C.A0W(), params);
            qc.A0e(A0d);
        } else {
            Hi context = A0Q;
            nG logger = A0R;
            LA adRequest = A0N;
            A0B = new hR(context, logger, adRequest);
            // The second element of the returned pair is the view added below; a non-null link URL
            // is first passed to uW.A00 with this container.
            Pair fallbackPair = A0B.A03(A08);
            String linkUrl = A0N.A32().A0I().A08();
            if (linkUrl != null) {
                uW.A00(A0Q, this, linkUrl);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            addView((View) fallbackPair.second, params);
            A0R();
        }
        // Shared tail of the hI and hR paths; vU and ub set the same state before returning.
        qc.A0e(A0Y);
        A0Z.set(true);
    }

    /**
     * The overlay is removed after fb.A0D() milliseconds through A0M, so onDestroy also cancels a
     * pending removal.
     */
    private void A0Z() {
        Hi context = A0Q;
        LA adRequest = A0N;
        qU overlay = new qU(context, adRequest);
        addView(overlay, new RelativeLayout.LayoutParams(-1, -1));
        A0M.postDelayed(() -> removeView(overlay), A0O.A0D());
    }

    /**
     * Called on the matching activity result: when A0r had held back the timer, it clears that
     * flag and starts A0T now.
     */
    private void A0a() {
        if (!A0F) {
            return;
        }
        A0F = false;
        A0T.A07();
    }

    public static void A0b() {
        A0e = new byte[]{5, 10, 15, 5, 13, 57, 9, 20, 15, 1, 15, 8, 41, 38, 35, 41, 33, 21, 57, 37, 63, 56, 41, 47, 43,
                36, 39, 59, 45, 23, 38, 41, 62, 23, 42, 41, 58, 11, 28, 9, 55, 6, 9, 28, 1, 30, 13, 55, 6, 9, 30, 55,
                10, 9, 26, 21, 2, 23, 41, 1, 19, 20, 0, 31, 19, 1, 70, 79, 82, 67, 69, 68, 127, 78, 84, 68, 90, 85, 64,
                93, 66, 81, 107, 87, 88, 93, 87, 95, 114, 110, 99, 97, 103, 111, 103, 108, 118, 57, 33, 35, 58, 55, 37,
                34, 54, 41, 37, 55, 31, 35, 44, 41, 35, 43};
    }

    /**
     * Forwards a touch-down point with the container size to hv.
     */
    private void A0c(float x, float y, int width, int height) {
        A0X.A0A(x, y, width, height);
    }

    /**
     * Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, which uses the pv.A06 bottom margin;
     * any other value uses pv.A0P. Rules 12 and 14 keep the indicator at the bottom, centered
     * horizontally.
     */
    private void A0d(int orientation) {
        if (A07 == null) {
            return;
        }
        A07.A0I(orientation);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        if (orientation == 2) {
            params.setMargins(pv.A00, pv.A00, pv.A00, pv.A06);
        } else {
            params.setMargins(pv.A00, pv.A00, pv.A00, pv.A0P);
        }
        params.addRule(12);
        params.addRule(14);
        A07.setLayoutParams(params);
    }

    /**
     * Landscape gets pv.A01 padding on all four sides; other orientations use pv.A00.
     */
    private void A0e(int orientation) {
        if (orientation == 2) {
            A0Y.setPadding(pv.A01, pv.A01, pv.A01, pv.A01);
        } else {
            hX content = A0Y;
            int padding = pv.A00;
            String[] table = A0f;
            String first = table[4];
            String second = table[5];
            if (first.charAt(21) != second.charAt(21)) {
                throw new RuntimeException();
            }
            A0f[2] = "B7VxERYDPC2VN9mIyvtjmXK8bcy7GYt7";
            content.setPadding(padding, pv.A00, pv.A00, pv.A00);
        }
    }

    public static void A0f(FM container) {
        container.A0Y();
    }

    public static void A0g(FM container) {
        container.A0M();
    }

    public static void A0h(FM container, boolean autoClose, String reason) {
        container.A0i(autoClose, reason);
    }

    private void A0i(boolean autoClose, String reason) {
        // Set before reporting, so A0q reads true even if the report below throws.
        A0G = true;
        if (!A0Z.get()) {
            A0X.A0D(autoClose ? A0H(55, 11, 10) : A0H(37, 18, 20));
        }
        Map<String, String> params = new HashMap<>();
        String eventType;
        if (autoClose) {
            String[] table = A0f;
            String first = table[4];
            String second = table[5];
            if (first.charAt(21) != second.charAt(21)) {
                throw new RuntimeException();
            }
            A0f[7] = "Xs";
            eventType = A0H(101, 13, 60);
        } else {
            eventType = A0H(76, 12, 72);
        }
        // The event type and the caller's reason go under two keys in the parameters sent by u8.
        params.put(A0H(0, 12, 26), eventType);
        params.put(A0H(12, 12, 54), reason);
        // A new u8 is built for each report, reading the checker and recorder from the content
        // view at that moment.
        u8 reporter = new u8(A0Q, A0W.A7x(), A0Y.getViewabilityChecker(), A0Y.getTouchDataRecorder(), A0R,
                A0N.A33(), A0V);
        reporter.A0A(A0N);
        reporter.A06(A0N.A37(), A0N.A32().A0K().A06(), params);
    }

    private boolean A0j() {
        return A0O != null && A0O.A0Y();
    }

    /**
     * Null-safe like A0j and A0l: a null options object makes each of them false.
     */
    private boolean A0k() {
        return A0O != null && A0O.A0H() == fj.A05;
    }

    private boolean A0l() {
        return A0O != null && A0O.A0h();
    }

    private boolean A0m() {
        return A0j() || A0l();
    }

    public static boolean A0n(FM container) {
        return container.A0K;
    }

    public static boolean A0o(FM container) {
        return container.A0E;
    }

    public static boolean A0p(FM container) {
        return container.A0m();
    }

    public static boolean A0q(FM container) {
        return container.A0G;
    }

    public final void A0r() {
        A0F = true;
    }

    /**
     * Starts display. The immediate branch starts hv and the content view, shows it and starts A0T
     * unless A0F is set. The deferred branch shows the container, calls A0Y.A0E(0) and AGp(false),
     * and builds the follow-up view when A0a is set. Both then add the preview overlay if A0Z()
     * holds, start the indicator, show the toolbar and run the one-time A0b step.
     */
    public final void A0s() {
        checks: {
            if (!A0O.A0d() && !A0O.A0g()) {
                A0X.A06();
                A0Y.A0C();
                A0Y.setVisibility(0);
                if (!A0F) {
                    pi timer = A0T;
                    String[] table = A0f;
                    String first = table[0];
                    String second = table[6];
                    if (first.length() == second.length()) {
                        break checks;
                    }
                    String[] updated = A0f;
                    updated[4] = "3cPqyuNhBdsPWLqlZ6EUSoRTetAUM5TY";
                    updated[5] = "CbIoEOkPTfCRayjqFXO7No3T6WA9OX52";
                    timer.A07();
                }
                A0I = true;
            } else {
                setVisibility(0);
                A0Y.A0E(0);
                // AGp(false) also starts A0T unless A0F is set, so this branch starts the timer
                // without doing so directly.
                AGp(false);
                A0I = true;
                if (A0a.get()) {
                    A0Y();
                }
            }
            boolean showPreview = A0O.A0Z();
            String[] table = A0f;
            String first = table[4];
            String second = table[5];
            if (first.charAt(21) == second.charAt(21)) {
                A0f[7] = "f6";
                if (showPreview) {
                    A0Z();
                }
                if (A07 != null) {
                    A07.A0E();
                }
                A0d.setVisibility(0);
                String[] lengthTable = A0f;
                String shortEntry = lengthTable[0];
                String longEntry = lengthTable[6];
                if (shortEntry.length() != longEntry.length()) {
                    String[] updated = A0f;
                    updated[1] = "zfGZEOUmCKQGDqCLdisb9JQ2MUPeHs8Q";
                    updated[3] = "hVWZ2tO71I40sUkNDW2VGOKcit0mQRtQ";
                    if (A0b.compareAndSet(false, true)) {
                        A0X.A09();
                        Hi context = A0Q;
                        String[] charTable = A0f;
                        String left = charTable[4];
                        String right = charTable[5];
                        if (left.charAt(21) != right.charAt(21)) {
                            String[] next = A0f;
                            next[0] = "unscPwtSNkwMZlAC";
                            next[6] = "2AhQ8z9FgUlaAGwHSkXpJbM89y9g";
                            context.A0F().A3s();
                        } else {
                            String[] next = A0f;
                            next[4] = "RdY0UoZvcc5pm3uc8qQLLoS8EhqLOOLQ";
                            next[5] = "EoKTDlZnYU8maS3dJ3vLeoOIP4BSDySd";
                            context.A0F().A3s();
                        }
                    }
                    // A second timer with an FP callback starts only when a button exists, A2x()
                    // is positive and no such timer was made before.
                    if (A08 != null && A0N.A2x() > 0 && A02 == null) {
                        int delay = A0N.A2x();
                        FP timerCallback = new FP(this);
                        A02 = new pi(delay, timerCallback);
                        A02.A07();
                    }
                    return;
                }
            }
        }
        throw new RuntimeException();
    }

    /**
     * Keeps the host and registers A0P with it; onDestroy unregisters the same object through A0B.
     */
    @Override
    public final void ABc(Intent intent, Bundle bundle, jY host) {
        A01 = host;
        host.A0A(A0P);
    }

    /**
     * Pauses: stops A0T, marks A0E and pauses the toolbar countdown, the indicator and any
     * follow-up or corner views that exist.
     */
    @Override
    public final void AGF(boolean isUserFinish) {
        A0T.A06();
        A0E = true;
        if (A0d instanceof Fl) {
            ((Fl) A0d).A0F();
        }
        u4 indicator = A07;
        String[] table = A0f;
        String first = table[0];
        String second = table[6];
        if (first.length() == second.length()) {
            throw new RuntimeException();
        }
        A0f[2] = "uIHacaHY8U2szc8aIXsDY83nrdUHqT7G";
        if (indicator != null) {
            A07.A0G();
        }
        if (A0A != null) {
            A0A.A0N(isUserFinish);
        }
        if (A09 != null) {
            A09.A0G(isUserFinish);
        }
        // Only one of A05 and A04 is ever built by A0T, so the else-if reaches whichever exists.
        if (A05 != null) {
            A05.A0P();
        } else if (A04 != null) {
            A04.A05();
        }
    }

    /**
     * Resumes what AGF paused. When the action was taken but no follow-up view exists, it ends
     * under A0j without A0X() by recording nN.A07 and calling A5C, and otherwise shows the
     * follow-up view when A0b() or A0j holds.
     */
    @Override
    public final void AGp(boolean isUserFinish) {
        if (!A0F) {
            A0T.A07();
        }
        if (A0d instanceof Fl) {
            ((Fl) A0d).A0G();
        }
        if (A07 != null) {
            A07.A0H();
        }
        if (A0J && !A0Z.get()) {
            if (A0j() && !A0O.A0X()) {
                A0S.A04(nN.A07, null);
                A0V.A5C(A0W.A8X());
            } else if (A0O.A0b() || A0j()) {
                A0Y();
            }
        }
    }

    @Override
    public final void AKD(Bundle bundle) {}

    /**
     * Action 0 is ACTION_DOWN, so only down events reach hv; every event still goes to super, so
     * children keep receiving touches.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        A0N();
        if (event.getAction() == 0) {
            A0c(event.getX(), event.getY(), getWidth(), getHeight());
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public String getCurrentClientToken() {
        return A0H(0, 0, 51);
    }

    /**
     * Only request code 945321098 is handled; any other code returns false with no effect. The
     * method always returns false.
     */
    @Override
    public final boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        if (requestCode == 945321098) {
            A0a();
        }
        // After the action: under A0j without A0X() it records nN.A07, notifies A5C and clears
        // A0J. Otherwise it shows the follow-up view once; outside A0j that needs A0b(), else the
        // same record-and-notify path runs.
        if (requestCode == 945321098 && A0J) {
            if (A0j()) {
                if (!A0O.A0X()) {
                    A0S.A04(nN.A07, null);
                    A0V.A5C(A0W.A8X());
                    A0J = false;
                    return false;
                }
                if (!A0Z.get()) {
                    A0Y();
                }
            } else if (!A0Z.get()) {
                if (A0O.A0b()) {
                    A0Y();
                } else {
                    A0S.A04(nN.A07, null);
                    A0V.A5C(A0W.A8X());
                }
            }
        }
        // Returning without the action under A0j and not A0k sets A0L. If A0M has already run and
        // no follow-up view exists, the toolbar switches now, for example to mode 1 when A0X()
        // holds.
        if (requestCode == 945321098 && !A0J && A0j() && !A0k()) {
            A0L = true;
            if (A0K && !A0Z.get()) {
                A0d.setToolbarActionMode(A0O.A0X() ? 1 : 0);
            }
        }
        return false;
    }

    /**
     * Padding and indicator margins are recomputed first, then the new orientation goes to each
     * follow-up view that exists.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        A0e(configuration.orientation);
        A0d(configuration.orientation);
        if (A0A != null) {
            A0A.A0M(configuration.orientation);
        }
        if (A09 != null) {
            A09.A0F(configuration.orientation);
        }
        if (A0C != null) {
            A0C.A0a(configuration.orientation);
        }
    }

    /**
     * Releases in order: hv finish calls, qO, the host registration and the indicator. It then
     * reports viewability and touch data when the ad unit id is non-empty (TextUtils.isEmpty also
     * covers null), and releases the content, corner and follow-up views.
     */
    @Override
    public final void onDestroy() {
        if (A0H) {
            A0X.A04();
        }
        A0X.A08();
        A0U.A03();
        if (A01 != null) {
            A01.A0B(A0P);
        }
        if (A07 != null) {
            A07.A0F();
        }
        if (A0Y != null) {
            if (!TextUtils.isEmpty(A0N.A37())) {
                A0R.ABt(A0N.A37(), new ti().A05(A0Y.getViewabilityChecker()).A04(A0Y.getTouchDataRecorder()).A07());
            }
            A0Y.A0D();
        }
        if (A05 != null) {
            A05.A0O();
        } else if (A04 != null) {
            A04.A04();
        }
        if (A0A != null) {
            A0A.A0L();
        }
        if (A09 != null) {
            ub gallery = A09;
            String[] table = A0f;
            String first = table[0];
            String second = table[6];
            if (first.length() == second.length()) {
                throw new RuntimeException();
            }
            String[] updated = A0f;
            updated[4] = "Q0GhnU5mWmrUW6fVMfkJ3ov5b6qroRGm";
            updated[5] = "FTX7KV946AUnl5vNatxGJoY1guD2OvKI";
            gallery.A0E();
        }
        // The timer is stopped, the toolbar listener is cleared and all pending handler posts are
        // dropped, so no delayed reset or overlay removal runs after destruction.
        A0T.A06();
        A0d.setToolbarListener(null);
        A0M.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    public void setImpressionLogging(rf state) {
        A03 = state;
    }

    public void setListener(r9 listener) {}
}
