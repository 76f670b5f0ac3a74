package com.facebook.ads.redexgen.X;

/**
 * The reward loader of the full-screen screens (FM, _5o, adview's InterstitialAdView): made for a
 * rewarded ad with the context, the session, the unit's reward data (LA.A1u) and the activity.
 * Only its construction is called here; what it loads is not in the tree.
 */
public final class gV {
    public gV(Hi context, s3 session, String rewardData, r9 listener) {
    }
}
