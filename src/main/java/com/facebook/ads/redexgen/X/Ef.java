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
    public static final int A0G = (int) (px.A02 * 12.0f);
    public static final int A0H = (int) (px.A02 * 16.0f);
    public static final int A0I = (int) (px.A02 * 8.0f);
    public final AdClickHandler A08 = new AdClickHandler();
    public final AtomicBoolean A09 = new AtomicBoolean(false);
    public final to A0C;

    public Ef(ur adRenderContext, boolean titleDescFlag) {
        super(adRenderContext, titleDescFlag);
        this.A0C = A1k(adRenderContext, getAdInfo(), adRenderContext.A05().A37());
        qc.A0L(this.A0C);
    }

    public abstract to A1k(ur adRenderContext, fE adInfo, String clientToken);

    public void A1l() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(this.A0C, params);
    }

    // Places a call-to-action panel (_6p, _6q) for the orientation, as the video views do: in
    // landscape to the right of the content's wrapper inside the parent, else over this layout.
    public final void A1o(int orientation, ViewGroup parent, RelativeLayout wrapper) {
        if (!(this.A0C instanceof Es)) {
            return;
        }
        if (this.A0C instanceof _6q || this.A0C instanceof _6p) {
            qc.A0K(this.A0C);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            if (orientation == 2) {
                params.addRule(RelativeLayout.RIGHT_OF, wrapper.getId());
                this.A0C.setLayoutParams(params);
                parent.addView(this.A0C);
            } else {
                addView(this.A0C, params);
            }
        }
        this.A0C.A0l(orientation);
        ((Es) this.A0C).A0y(parent, wrapper, orientation);
    }

    // Fg tells the layout while its countdown runs (onHide) and after (onShow); what a layout
    // changes for it is not in the tree.
    public void onHide() {
    }

    public void onShow() {
    }

    public final LA getAdDataBundle() {
        return super.A08.A05();
    }

    public final fE getAdInfo() {
        return getAdDataBundle().A32();
    }

    public final to getAdDetailsView() {
        return this.A0C;
    }
}
