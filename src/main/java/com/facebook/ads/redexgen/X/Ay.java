/*
 * Collects transitions, resets them at once with A0J, and runs them forward after a delay. A0K
 * sets the pending flag A02 and posts A03 on the player given by ABd, so ABd must come first. A0I
 * runs only while pending and clears the flag, so a fired post and a direct call never both run
 * the set. A0H clears the flag and removes the post.
 */
package com.facebook.ads.redexgen.X;

import java.util.ArrayList;
import java.util.List;

/**
 * The call-to-action animation of a full-screen video view's player (_6C keeps one; the layouts
 * reach it as Ef.getAnimationPlugin): the transitions of its details panel and button (A0L adds
 * one), set back to their start at once by A0J and run to their end together A0K ms after it was
 * tied to the view's player (ABd). A0M says whether they still wait, A0I runs them now, A0H drops
 * them before the plugin is taken off. What its two flags switch is not in the tree.
 */
public final class Ay implements e3 {
    public final List<ViewTransition> A00 = new ArrayList<>();
    public Be A01;
    public boolean A02;
    /**
     * One Runnable instance is kept so that removeCallbacks in A0H matches the one that was
     * posted.
     */
    public final Runnable A03 = this::A0I;

    public Ay(boolean first, boolean second) {
    }

    public final void A0J() {
        for (ViewTransition transition : this.A00) {
            transition.A4b(false, true);
        }
    }

    public final void A0K(int delayMs) {
        this.A02 = true;
        this.A01.postDelayed(this.A03, delayMs);
    }

    public final void A0L(ViewTransition transition) {
        this.A00.add(transition);
    }

    public final void ABd(Be player) {
        this.A01 = player;
    }

    public final boolean A0M() {
        return this.A02;
    }

    public final void A0I() {
        if (!this.A02) {
            return;
        }
        this.A02 = false;
        for (ViewTransition transition : this.A00) {
            transition.A4b(true, false);
        }
    }

    public final void A0H() {
        this.A02 = false;
        if (this.A01 != null) {
            this.A01.removeCallbacks(this.A03);
        }
    }
}
