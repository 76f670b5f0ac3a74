/*
 * Builds a template layout's details panel during construction by calling the subclass's A1k with
 * the render context, its ad info and the client token from A05().A37(), then keeps the panel in
 * A0C. A subclass attaches it later through A1l or, for video panels, through A1o. The ad data
 * bundle and ad info are read through un's own A08 field on every call rather than cached. A1m,
 * A1n, onHide and onShow are empty here, so subclasses override them to react.
 */
package com.facebook.ads.redexgen.X;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the template layouts that show a details panel under their content (adview calls it
 * BaseAdLayout): the subclass builds the panel (A1k) while the layout is built, and A1l places it
 * at the bottom. A08 decides how the content takes taps; A09 is set once the layout has expanded.
 * A0G, A0H and A0I are the panel insets the subclasses hand to their panels.
 */
public abstract class Ef extends un {
    /**
     * Each size is px.A02 times the number given (12, 16 or 8), cut down to an int.
     */
    public static final int A0G = (int) (px.A02 * 12.0f);
    public static final int A0H = (int) (px.A02 * 16.0f);
    public static final int A0I = (int) (px.A02 * 8.0f);
    // The video layout's player pieces, as its sibling _6C sizes them: the timer bar's track colour
    // (A0D), height (A0N) and padding (A0O), the corner icon's margin (A0J), padding (A0K) and
    // size (A0L), and the inset of a view shown after the video (A0M).
    public static final int A0D = gx.A02(-1, 77);
    public static final int A0J = pv.A0y;
    public static final int A0K = (int) (px.A02 * 12.0f);
    public static final int A0L = (int) (px.A02 * 44.0f);
    public static final int A0M = (int) (px.A02 * 16.0f);
    public static final int A0N = (int) (px.A02 * 26.0f);
    public static final int A0O = (int) (px.A02 * 12.0f);
    /**
     * This field hides un's field of the same name only within Ef and its subclasses, and
     * getAdDataBundle reaches un's one through super.A08.
     */
    public final AdClickHandler A08 = new AdClickHandler();
    public final AtomicBoolean A09 = new AtomicBoolean(false);
    public final to A0C;

    public Ef(ur adRenderContext, boolean titleDescFlag) {
        super(adRenderContext, titleDescFlag);
        // A1k runs inside this constructor, before any field initializers of the subclass have
        // run, so an override may rely only on its arguments and on what un and Ef have already
        // set up.
        this.A0C = A1k(adRenderContext, getAdInfo(), adRenderContext.A05().A37());
        qc.A0L(this.A0C);
    }

    public abstract to A1k(ur adRenderContext, fE adInfo, String clientToken);

    public void A1l() {
        // -1 by -2 is MATCH_PARENT width and WRAP_CONTENT height, so the panel spans the layout
        // and sits at the bottom at its own height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(this.A0C, params);
    }

    // Places a call-to-action panel (_6p, _6q) for the orientation, as the video views do: in
    // landscape to the right of the content's wrapper inside the parent, else over this layout.
    public final void A1o(int orientation, ViewGroup parent, RelativeLayout wrapper) {
        // Only Es panels take part, and any other panel stays where A1l put it.
        if (!(this.A0C instanceof Es)) {
            return;
        }
        // Other Es subclasses are not moved and only get the two orientation calls below.
        if (this.A0C instanceof _6q || this.A0C instanceof _6p) {
            qc.A0K(this.A0C);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            // 2 is the landscape value of Configuration.orientation, and any other value takes the
            // else branch.
            if (orientation == 2) {
                // RIGHT_OF anchors on the wrapper's id, so the wrapper needs one set. In this
                // branch the panel ends up in parent, not in this layout.
                params.addRule(RelativeLayout.RIGHT_OF, wrapper.getId());
                this.A0C.setLayoutParams(params);
                parent.addView(this.A0C);
            } else {
                addView(this.A0C, params);
            }
        }
        // These two calls run for every Es panel, whether it was moved or not, and in this order:
        // the panel learns the orientation before A0y lays out its content.
        this.A0C.A0l(orientation);
        ((Es) this.A0C).A0y(parent, wrapper, orientation);
    }

    // How far a view below the host's toolbar is pushed down: the toolbar's height, 0 without one.
    public final int A1j(r2 toolbar) {
        // A null toolbar gives 0, so callers can pass whatever lookup they have without checking
        // it first.
        return toolbar == null ? 0 : toolbar.getToolbarHeight();
    }

    // What follows once a video layout has taken its views off (_6f.A1s): nothing here.
    public void A1m() {
    }

    public void A1n() {
    }

    // The player's animation plugin and the details panel's slide: no layout in the tree makes one.
    public final Ay getAnimationPlugin() {
        return null;
    }

    public final Af getAdDetailsAnimation() {
        return null;
    }

    // Fg tells the layout while its countdown runs (onHide) and after (onShow); what a layout
    // changes for it is not in the tree.
    public void onHide() {
    }

    public void onShow() {
    }

    public final LA getAdDataBundle() {
        // Goes through un's A08 on each call, so the result follows whatever un holds at that
        // moment.
        return super.A08.A05();
    }

    public final fE getAdInfo() {
        return getAdDataBundle().A32();
    }

    public final to getAdDetailsView() {
        return this.A0C;
    }
}
