/*
 * Builds JSON extra-hint strings for interstitial and rewarded video ads, and keeps an int counter
 * in shared preferences that drives throttling. putExtraHint reads a nested string field of the
 * incoming hints JSON, parses that field as a JSON object, adds one key and serializes the object
 * back. The create methods and buildCounterHints wrap that result in an ExtraHints. updateCounter
 * increments or zeroes the stored counter under the same preference key that getStoredInt reads.
 * shouldThrottle compares that stored value against a limit unless isEnabledInHints finds a flag
 * set in the hints.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;

import com.facebook.ads.ExtraHints;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdHintsHelper {
    /**
     * Source bytes for decodeString; every key string in this class is taken from it by offset and
     * length.
     */
    public static byte[] encodedData;

    static {
        initEncodedData();
    }

    public static void initEncodedData() {
        encodedData = new byte[]{};
    }

    /**
     * Copies the slice from offset to offset + length and lowers each byte by key plus 39, so the
     * same bytes give different text under a different key; the bytes become text in the platform
     * default charset.
     */
    public static String decodeString(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedData, offset, offset + length);
        int i = 0;
        while (i < bytes.length) {
            bytes[i] = (byte) (bytes[i] - key - 39);
            ++i;
        }

        return new String(bytes);
    }

    /**
     * Returns null when no counter is stored (the -1 default comes back) or when the hints JSON
     * cannot be parsed; otherwise the counter is added to the nested extra data as an int.
     */
    public static String buildCounterHints(Hi context, String hints) {
        int counter = AdHintsHelper.getStoredInt(context, -1);
        if (counter != -1) {
            try {
                return new ExtraHints.Builder().extraData(AdHintsHelper.putExtraHint(hints, AdHintsHelper.decodeString(47, 14, 49), counter)).build().getHints();
            }
            catch(JSONException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Sets the key that isEnabledInHints tests, built with the same decode arguments, to true; a
     * null context or malformed hints yields null instead of an ad.
     */
    public final InterstitialAd createInterstitial(Hi context, String placementId, String hints) {
        InterstitialAd ad;
        if(context == null) {
            return null;
        }

        try {
            ad = new InterstitialAd(context, placementId);
            ad.setExtraHints(new ExtraHints.Builder().extraData(AdHintsHelper.putExtraHint(hints, AdHintsHelper.decodeString(21, 11, 47), true)).build());
            return ad;
        }
        catch(JSONException e) {
            return null;
        }
    }

    public final RewardedVideoAd createRewardedVideo(Hi context, String placementId, String hints) {
        RewardedVideoAd ad;
        if(context == null) {
            return null;
        }

        try {
            ad = new RewardedVideoAd(context, placementId);
            ad.setExtraHints(new ExtraHints.Builder().extraData(AdHintsHelper.putExtraHint(hints, AdHintsHelper.decodeString(21, 11, 47), true)).build());
            return ad;
        }
        catch(JSONException e) {
            return null;
        }
    }

    public static int getStoredInt(Hi context, int defaultValue) {
        return PrefsProvider.getPreferences(context).getInt(AdHintsHelper.decodeString(0, 21, 2), defaultValue);
    }

    /**
     * Null hints give false; unlike putExtraHint, hints without the outer object throw
     * JSONException from getJSONObject, while a missing inner field falls back to the default text
     * before being parsed.
     */
    public static boolean isEnabledInHints(String hints) throws JSONException {
        boolean enabled = false;
        if((hints != null) && (new JSONObject(new JSONObject(hints).getJSONObject(AdHintsHelper.decodeString(42, 5, 31)).optString(AdHintsHelper.decodeString(32, 10, 91), AdHintsHelper.decodeString(61, 2, 86))).optBoolean(AdHintsHelper.decodeString(21, 11, 47), false))) {
            enabled = true;
        }

        return enabled;
    }

    /**
     * When hints is null, the default string itself is parsed as the base object; an existing
     * entry under key is overwritten by JSONObject.put.
     */
    public static String putExtraHint(String hints, String key, Object value) throws JSONException {
        String extraData = AdHintsHelper.decodeString(61, 2, 86);
        if(hints != null) {
            extraData = new JSONObject(hints).getJSONObject(AdHintsHelper.decodeString(42, 5, 31)).optString(AdHintsHelper.decodeString(32, 10, 91), extraData);
        }

        JSONObject object = new JSONObject(extraData);
        object.put(key, value);
        return object.toString();
    }

    /**
     * With reset false, a missing entry counts as 0, so the first call stores 1; apply writes the
     * change asynchronously.
     */
    public final void updateCounter(Hi context, boolean reset) {
        int counter;
        String key = AdHintsHelper.decodeString(0, 21, 2);
        if(!reset) {
            counter = PrefsProvider.getPreferences(context).getInt(key, 0) + 1;
        }
        else {
            counter = 0;
        }

        PrefsProvider.getPreferences(context).edit().putInt(key, counter).apply();
    }

    /**
     * A limit of zero or below, a set flag in the hints, or a JSONException never throttles.
     * Otherwise limit - 1 is also the default, so an absent counter throttles: with limit 3 and
     * nothing stored, getStoredInt returns 2 and 2 >= 2 is true, while a stored 1 gives false.
     */
    public final boolean shouldThrottle(Hi context, String hints, int limit) {
        boolean throttle = false;
        if(limit <= 0) {
            return false;
        }

        try {
            if(!AdHintsHelper.isEnabledInHints(hints)) {
                if(AdHintsHelper.getStoredInt(context, limit - 1) >= limit - 1) {
                    throttle = true;
                }

                return throttle;
            }
        }
        catch(JSONException e) {
        }

        return false;
    }
}
