package com.facebook.ads.redexgen.X;

import java.util.Arrays;

/**
 * Hands out the hide/report texts (ga) of a context. The SDK's own texts and reason trees are
 * among its hidden strings, which the tree does not hold: each text is empty and neither flow
 * offers reasons, so choosing hide or report goes straight to its confirmation.
 */
public final class gb {
    public static ga A00(Hh context) {
        String[] texts = new String[10];
        Arrays.fill(texts, "");
        return new ga(new ge("", "", null), new ge("", "", null), texts);
    }
}
