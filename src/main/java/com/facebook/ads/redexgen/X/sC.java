/*
 * Keeps the state a hide/report screen shares with its listener: the current step A0A (null is the
 * options list), the flow mode A08, the back stack A06 and the chosen keys A07. A02 pushes the
 * current step, A0K and A0L make a step current and render it through A0R or A0Q, A03 pops for
 * back, and A0J returns to the options. A0K and A0L pass A08 as it is at the call, so A06 must set
 * the mode first.
 */
package com.facebook.ads.redexgen.X;

import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the hide/report/AdChoices screens (FC, FD, FE). A0O shows the options, A0R the reasons
 * of a step, A0Q the confirmation of a final choice (here the ad is invalidated through the ad
 * event manager), A0P takes the screen down. Its views report to A0D (FF), which walks the steps
 * with the static helpers below: the steps shown are kept in a history (A08), so that back
 * (FF.AAG) returns to the one before.
 */
public abstract class sC extends FrameLayout {
    public final Hi A00;
    public final nG A01;
    public final String A02;
    public final rA A03;
    public final r9 A04;
    public final ga A05;
    public final StateHistory A06 = new StateHistory();
    public final Feedback A07 = new Feedback();
    public gc A08 = gc.A04;
    public sB A09;
    public ge A0A;
    public final fZ A0C;
    public final sE A0D;

    public sC(Hi adContext, nG adEventManager, String placementId) {
        // Leaves A0C, A03 and A04 null, so A0A and A0B return null for a screen built this way.
        this(adContext, adEventManager, placementId, null, null, null);
    }

    public sC(Hi adContext, nG adEventManager, String placementId, fZ pageDetails,
            rA activityDelegate, r9 adActivity) {
        super(adContext);
        this.A00 = adContext;
        this.A01 = adEventManager;
        this.A02 = placementId;
        this.A0C = pageDetails;
        this.A03 = activityDelegate;
        this.A04 = adActivity;
        this.A05 = gb.A00(adContext.A02());
        // Assigned after every other field, so whatever FF's constructor reads from this screen is
        // already set.
        this.A0D = new FF(this);
    }

    public abstract void A0O();

    public abstract void A0P();

    public abstract void A0R(ge state, gc mode);

    public abstract boolean A0S();

    // The final choice is confirmed: the ad it was made on is invalidated.
    public void A0Q(ge state, gc mode) {
        // Only the placement id A02 is used here; a subclass that overrides this without calling
        // super skips the invalidation.
        this.A01.AIC(this.A02);
    }

    // Keeps the step on screen, so that back can return to it.
    public static void A02(sC screen) {
        // At the options list A0A is null, so a null is pushed, which back later turns into the
        // options again. Trace with A02 run before each A0K: push null, show X; push X, show Y;
        // back pops X; back pops null; another back finds the stack empty and still yields null.
        screen.A06.A00.add(screen.A0A);
    }

    // Back: the step before the current one becomes current (null is the options list).
    public static void A03(sC screen) {
        List<ge> steps = screen.A06.A00;
        screen.A0A = steps.isEmpty() ? null : steps.remove(steps.size() - 1);
        // Records where back landed, read through StateHistory.A02; null means back reached the
        // options.
        screen.A06.A01 = screen.A0A;
    }

    public static ga A04(sC screen) {
        return screen.A05;
    }

    public static gc A05(sC screen) {
        return screen.A08;
    }

    public static void A06(sC screen, gc mode) {
        screen.A08 = mode;
    }

    public static Feedback A07(sC screen) {
        return screen.A07;
    }

    public static StateHistory A08(sC screen) {
        // Null only at the options list with an empty stack; otherwise the live history object, so
        // callers see later pushes and pops.
        return screen.A06.A00.isEmpty() && screen.A0A == null ? null : screen.A06;
    }

    public static Hi A09(sC screen) {
        return screen.A00;
    }

    public static r9 A0A(sC screen) {
        return screen.A04;
    }

    public static rA A0B(sC screen) {
        return screen.A03;
    }

    public static sB A0C(sC screen) {
        return screen.A09;
    }

    public static String A0D(sC screen) {
        return screen.A02;
    }

    // The screen is done with: it leaves its parent.
    public static void A0I(sC screen) {
        qc.A0K(screen);
    }

    public static void A0J(sC screen) {
        screen.A0A = null;
        // The stack is cleared with the step, so a back after the reset cannot return into the
        // abandoned flow; A07 keeps its keys.
        screen.A06.A00.clear();
        screen.A0O();
    }

    public static void A0K(sC screen, ge state) {
        screen.A0A = state;
        screen.A0R(state, screen.A08);
    }

    public static void A0L(sC screen, ge state) {
        screen.A0A = state;
        screen.A0Q(state, screen.A08);
    }

    /** The steps shown before the current one; A02() is the one back has returned to. */
    public static final class StateHistory {
        public final List<ge> A00 = new ArrayList<>();
        public ge A01;

        public final ge A02() {
            return this.A01;
        }
    }

    /** What the user chose: the keys of the steps (A07), the AdChoices page (A04), a report (A06). */
    public static final class Feedback {
        public final List<String> A00 = new ArrayList<>();
        public boolean A01;
        public boolean A02;

        public final void A04() {
            this.A01 = true;
        }

        public final void A06() {
            this.A02 = true;
        }

        public final void A07(String key) {
            // Duplicates are dropped, so a step chosen again after going back is recorded once, in
            // the position of its first choice.
            if (!this.A00.contains(key)) {
                this.A00.add(key);
            }
        }
    }
}
