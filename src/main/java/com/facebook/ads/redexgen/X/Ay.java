package com.facebook.ads.redexgen.X;

import java.util.ArrayList;
import java.util.List;

/**
 * The call-to-action animation of a full-screen video view (_6C): the transitions of its details
 * panel and button (A0L adds one), set back to their start at once by A0J and run to their end
 * together A0K ms after it was tied to the view's player (ABd). What its two flags switch is not
 * in the tree.
 */
public final class Ay {
    public final List<ViewTransition> A00 = new ArrayList<>();
    public Be A01;

    public Ay(boolean first, boolean second) {
    }

    public final void A0J() {
        for (ViewTransition transition : this.A00) {
            transition.A4b(false, true);
        }
    }

    public final void A0K(int delayMs) {
        this.A01.postDelayed(() -> {
            for (ViewTransition transition : this.A00) {
                transition.A4b(true, false);
            }
        }, delayMs);
    }

    public final void A0L(ViewTransition transition) {
        this.A00.add(transition);
    }

    public final void ABd(Be player) {
        this.A01 = player;
    }
}
