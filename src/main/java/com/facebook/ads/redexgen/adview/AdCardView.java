package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Cc;
import com.facebook.ads.redexgen.X.Hi;

/**
 * A carousel card that also binds the items of its group once they are known (bindContent).
 */
public abstract class AdCardView extends AdCardLayout {
    public AdCardView(ServiceRegistry adContextWrapper, boolean compact, String placementId,
            Cc listener) {
        super(adContextWrapper, compact, placementId, listener);
    }

    public abstract void bindContent(Hi context, CarouselItemGroup itemGroup);
}
