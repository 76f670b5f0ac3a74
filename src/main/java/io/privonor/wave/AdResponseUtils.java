/*
 * Turns a mediation ad config into a network-specific ad request. It reads the network from the
 * config's source mediation and takes the placement id, plus an extra unit id for Mintegral, from
 * that network's block. It then builds a parameter map, and the config's ad format decides whether
 * a rewarded, interstitial or banner request object is made. The map holds the extra unit id, the
 * whole config re-encoded as a string, and a not-cached flag. Helpers report the ad type, the
 * network, whether the network is external, and OMID 1 support.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.sdk.banner.PrivonorBannerSize;

import java.nio.charset.Charset;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

public abstract class AdResponseUtils {
    /**
     * Maps the network block's format to an ad type, so a video interstitial becomes INTERSTITIAL;
     * any format other than the three handled throws NoWhenBranchMatchedException.
     */
    public static final AdType toAdType(MediationAdConfig po) {
        switch (po.getNetwork().format) {
            case VIDEO_INTERSTITIAL:
                return AdType.INTERSTITIAL;
            case VIDEO_REWARDED:
                return AdType.VIDEO_REWARDED;
            case BANNER:
                return AdType.BANNER;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns null when the network's own block or its id is absent, for example a VUNGLE config
     * whose getVungle() is null; otherwise the result type follows toAdType.
     */
    public static MapHolder2 createAdInstance(MediationAdConfig po, PrivonorBannerSize privonorBannerSize, int i) {
        Pair pair;
        // If bit 0 of i is set, the passed size is ignored: with i = 1 the size is null, and a
        // banner falls back to MOBILE_LEADERBOARD below.
        PrivonorBannerSize size = (i & 1) != 0 ? null : privonorBannerSize;
        switch (getNetworkType(po)) {
            case UNSUPPORTED:
            case NONE:
            case PRIVONOR:
                // Privonor, none and unsupported networks use the network placement id with no extra
                // unit id.
                pair = TuplesKt.to(po.getNetwork().placementId, null);
                break;
            case MINTEGRAL:
                // Mintegral is the only network whose block supplies an extra unit id: the key
                // becomes the placement id and the value the extra unit id, and a null key makes
                // the result null.
                IdentifierPair identifierPair = po.getMintegral();
                if (identifierPair != null) {
                    String str = identifierPair.key;
                    if (str != null) {
                        pair = TuplesKt.to(str, identifierPair.value);
                        break;
                    } else {
                        pair = null;
                        break;
                    }
                } else {
                    pair = null;
                    break;
                }
            case VUNGLE:
                TextPayloadMessage textPayloadMessage = po.getVungle();
                if (textPayloadMessage != null) {
                    String str2 = textPayloadMessage.value;
                    if (str2 != null) {
                        pair = TuplesKt.to(str2, null);
                        break;
                    } else {
                        pair = null;
                        break;
                    }
                }
                pair = null;
                break;
            case META:
                StringValueMessage stringValueMessage = po.getMeta();
                if (stringValueMessage != null) {
                    String str3 = stringValueMessage.value;
                    if (str3 != null) {
                        pair = TuplesKt.to(str3, null);
                        break;
                    } else {
                        pair = null;
                        break;
                    }
                }
                pair = null;
                break;
            case PANGLE:
                PangleParams pangleParams = po.getPangle();
                if (pangleParams != null) {
                    String str4 = pangleParams.placementId;
                    if (str4 != null) {
                        pair = TuplesKt.to(str4, null);
                        break;
                    } else {
                        pair = null;
                        break;
                    }
                } else {
                    pair = null;
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (pair != null) {
            String str5 = (String) pair.component1();
            // Only the second element is used here; it may be null, in which case the map holds a
            // null value under extra-unit-Id.
            Pair pair2 = TuplesKt.to("extra-unit-Id", (String) pair.component2());
            byte[] encode = po.encode();
            // ISO-8859-1 maps each byte value from 0 to 255 to exactly one char, so the encoded
            // config survives as a string and turns back into the same bytes with the same
            // charset.
            Charset charset = Charsets.ISO_8859_1;
            switch (toAdType(po)) {
                case VIDEO_REWARDED: {
                    String str8 = po.getNetwork().placementId;
                    String str9 = po.getSource().adUnitName;
                    return new RewardedAdParams(MapsKt.mutableMapOf(pair2, TuplesKt.to("extra-ad-response", new String(encode, charset)), TuplesKt.to("extra-ad-response-is-cached", String.valueOf(false))));
                }
                case INTERSTITIAL: {
                    String str6 = po.getNetwork().placementId;
                    String str7 = po.getSource().adUnitName;
                    return new RewardedVideoConfig(MapsKt.mutableMapOf(pair2, TuplesKt.to("extra-ad-response", new String(encode, charset)), TuplesKt.to("extra-ad-response-is-cached", String.valueOf(false))));
                }
                case BANNER: {
                    String str10 = po.getNetwork().placementId;
                    String str11 = po.getSource().adUnitName;
                    // A banner with no size, whether null was passed or bit 0 of i discarded it,
                    // uses MOBILE_LEADERBOARD.
                    if (size == null) {
                        size = PrivonorBannerSize.MOBILE_LEADERBOARD;
                    }
                    return new BannerRequest(MapsKt.mutableMapOf(pair2, TuplesKt.to("extra-ad-response", new String(encode, charset)), TuplesKt.to("extra-ad-response-is-cached", String.valueOf(false))), size);
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return null;
    }

    public static final AdNetwork getNetworkType(MediationAdConfig po) {
        return po.getSource().mediation.network;
    }

    public static final boolean isExternalNetwork(MediationAdConfig po) {
        // True for every network except PRIVONOR and NONE.
        if (getNetworkType(po) != AdNetwork.PRIVONOR && po.getSource().mediation.network != AdNetwork.NONE) {
            return true;
        }
        return false;
    }

    /**
     * A null config yields false rather than throwing; otherwise the result is true when the
     * source's apis collection contains OMID_1.
     */
    public static final boolean supportsOmid1(MediationAdConfig po) {
        if (po != null && po.getSource().apis.contains(BidStatus.OMID_1)) {
            return true;
        }
        return false;
    }
}
