/*
 * Holds one landing url in A00. Both A00 and navigate write it, and navigate passes on only its
 * url, so whichever call runs last wins and a null url clears it.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.LoadType;

import java.util.Map;

/**
 * The landing page an ad's content leads to, as the SDK context keeps it (Hi.A0H()): a template
 * layout hands it the url its content opens when it is built (A00). Its original name is not in
 * the tree.
 */
public final class AdNavigator {
    public String A00;

    public final void A00(String landingUrl) {
        this.A00 = landingUrl;
    }

    // A parameterized click (ParameterizedUriDataSource) leads to its url: it becomes the landing
    // page.
    public final void navigate(nG eventManager, Map<String, String> params, String url,
            LoadType loadType) {
        A00(url);
    }
}
