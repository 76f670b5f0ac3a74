/*
 * Parses an ad description from a JSON object into a serializable record of display, timing, click
 * and tracking settings. fromJson reads most values from a nested object and a few (width, request
 * id, icon url, body text) from the top level, fills in defaults for absent keys, and passes
 * everything by position to the constructor. The constructor may rewrite the url with request-id
 * query parameters. Some fields, such as label, shown, autoPlay and countdown, can change after
 * construction through setters, while the image and click fields further down are not set by
 * parsing.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.fT;
import com.facebook.ads.redexgen.X.pP;

import java.io.Serializable;
import java.util.Arrays;
import java.util.UUID;

import org.json.JSONObject;

public final class AdData implements Serializable {
    public static byte[] stringBytes;
    public static final long serialVersionUID = -5352540123250859603L;
    public static String[] strings = {"", "", "", "", "", "", "", ""};
    /**
     * Fallbacks used when the JSON has no ad type, fetch mode or orientation value.
     */
    public static final AdType DEFAULT_AD_TYPE;
    public static final FetchMode DEFAULT_FETCH_MODE;
    public static final AdOrientation DEFAULT_ORIENTATION;
    public final String url;
    public final String adId;
    public final int width;
    public final String title;
    public final String subtitle;
    public final AdType adType;
    public final int refreshSeconds;
    public final boolean closable;
    public final FetchMode fetchMode;
    public final boolean hasRequestId;
    public final String requestId;
    public String label;
    public boolean shown;
    public boolean waitForLoad;
    public boolean autoPlay;
    public boolean enableClicks;
    public int loadTimeout;
    public String iconUrl;
    public String bodyText;
    public final int height;
    public final String category;
    public final boolean tracking;
    public final boolean interstitial;
    public final int minViews;
    public int countdown;
    public String badge;
    public final boolean clickable;
    public final boolean skippable;
    public final AdOrientation orientation;

    static {
        initStrings();
        DEFAULT_AD_TYPE = AdType.DEFAULT;
        DEFAULT_FETCH_MODE = FetchMode.DEFAULT;
        DEFAULT_ORIENTATION = AdOrientation.DEFAULT;
    }

    public static void initStrings() {
        stringBytes = new byte[]{};
    }

    /**
     * Width is looked up in order: a key inside the nested object, then a top-level key, then a
     * second top-level key that defaults to 0. Because has() is checked first, a stored value of 0
     * is still returned and does not fall through to the next key.
     */
    public static int parseWidth(JSONObject b) {
        JSONObject optJSONObject = b.optJSONObject(decodeString(362, 13, 62));
        if (optJSONObject != null) {
            String key = decodeString(491, 26, 49);
            if (optJSONObject.has(key)) {
                return optJSONObject.optInt(key);
            }
        }
        String fallbackKey = decodeString(619, 17, 121);
        if (b.has(fallbackKey)) {
            return b.optInt(fallbackKey);
        }
        return b.optInt(decodeString(676, 19, 122), 0);
    }

    /**
     * Returns how much of the width is left after the value read from the nested object. For
     * example, width 30 and value 10 give 20. A value of 0, a negative value, or a value of at
     * least the width gives 0, so the result is never negative.
     */
    public static int parseCountdown(JSONObject b, JSONObject jSONObject) {
        int optInt = jSONObject.optInt(decodeString(449, 17, 105));
        int width = parseWidth(b);
        if (optInt > 0 && optInt < width) {
            return width - optInt;
        }
        return 0;
    }

    public static AdData fromJson(JSONObject b) {
        JSONObject jSONObject = b.optJSONObject(decodeString(362, 13, 62));
        // Without the nested object there is no ad, and callers get null instead of a record.
        if (jSONObject == null) {
            return null;
        }
        String defaultFetchMode = DEFAULT_FETCH_MODE.name();
        // An absent key yields the default mode's name, which fromName then maps back to a
        // FetchMode.
        FetchMode fetchMode = FetchMode.fromName(jSONObject.optString(decodeString(549, 17, 77), defaultFetchMode));
        boolean waitForLoad = jSONObject.optBoolean(decodeString(698, 30, 16), false);
        String adDataString = jSONObject.optString(decodeString(695, 3, 73));
        String adId = jSONObject.optString(decodeString(199, 19, 50));
        int width = parseWidth(b);
        String title = parseTitle(jSONObject);
        String subtitle = parseSubtitle(jSONObject);
        AdType adType = parseAdType(jSONObject);
        int refreshSeconds = jSONObject.optInt(decodeString(795, 32, 90), 5000);
        // The flag read just above forces closable to false. Otherwise the key decides, and it
        // defaults to true.
        boolean closable = !waitForLoad && jSONObject.optBoolean(decodeString(137, 17, 61), true);
        boolean shown = jSONObject.optBoolean(decodeString(122, 15, 111));
        boolean hasRequestId = jSONObject.optBoolean(decodeString(218, 25, 6));
        // Unlike most values, these are read from the top-level object. Icon url and body text
        // have decoded fallbacks, while request id falls back to optString's empty string.
        String requestId = b.optString(decodeString(104, 2, 87));
        boolean enableClicks = jSONObject.optBoolean(decodeString(466, 25, 111), false);
        int loadTimeout = jSONObject.optInt(decodeString(728, 39, 33), 5);
        String iconUrl = b.optString(decodeString(397, 24, 79), decodeString(68, 11, 71));
        String bodyText = b.optString(decodeString(375, 22, 77), decodeString(330, 15, 0));
        int height = jSONObject.optInt(decodeString(636, 22, 57), 2000);
        String category = parseCategory(jSONObject);
        boolean tracking = jSONObject.optBoolean(decodeString(282, 37, 102), true);
        boolean interstitial = jSONObject.optBoolean(decodeString(243, 39, 82), true);
        int minViews = jSONObject.optInt(decodeString(517, 32, 124), 3000);
        boolean autoPlay = jSONObject.optBoolean(decodeString(566, 35, 122), true);
        // parseCountdown calls parseWidth again on the same top-level object, so it uses the same
        // width as the one stored.
        int countdown = parseCountdown(b, jSONObject);
        String badge = parseBadge(jSONObject);
        boolean clickable = jSONObject.optBoolean(decodeString(421, 28, 96), false);
        boolean skippable = jSONObject.optBoolean(decodeString(154, 22, 111), false);
        String defaultOrientation = DEFAULT_ORIENTATION.name();
        // Arguments are matched by position, and the constructor's parameter names differ from the
        // locals passed in. Each value lands in the field named like the local in that position.
        // For example, the local hasRequestId goes through the parameter waitForLoad into the
        // field hasRequestId.
        return new AdData(adDataString, adId, width, title, subtitle, adType, refreshSeconds, closable, shown, fetchMode, hasRequestId, requestId, waitForLoad, enableClicks, loadTimeout, iconUrl, bodyText, height, category, tracking, interstitial, minViews, autoPlay, countdown, badge, clickable, skippable, AdOrientation.fromName(jSONObject.optString(decodeString(767, 28, 107), defaultOrientation)));
    }

    /**
     * Each byte of the slice is XORed with the key and then with 118, so the same arguments always
     * produce the same text.
     */
    public static String decodeString(int i, int i2, int i3) {
        byte[] copyOfRange = Arrays.copyOfRange(stringBytes, i, i + i2);
        for (int i4 = 0; i4 < copyOfRange.length; i4++) {
            int i5 = copyOfRange[i4] ^ i3;
            if (strings[6].charAt(18) == 'U') {
                throw new RuntimeException();
            }
            strings[2] = "";
            copyOfRange[i4] = (byte) (i5 ^ 118);
        }
        return new String(copyOfRange);
    }

    /**
     * An absent key yields the default type's numeric value, which fromValue turns back into an
     * AdType.
     */
    public static AdType parseAdType(JSONObject b) {
        return AdType.fromValue(b.optInt(decodeString(319, 11, 72), DEFAULT_AD_TYPE.getValue()));
    }

    /**
     * A missing nested object and a missing key inside it both give the same fallback text.
     * parseTitle follows the same pattern with other keys.
     */
    public static String parseSubtitle(JSONObject b) {
        JSONObject optJSONObject = b.optJSONObject(decodeString(176, 12, 74));
        String fallback = decodeString(23, 45, 69);
        if (optJSONObject != null) {
            return optJSONObject.optString(decodeString(106, 16, 5), fallback);
        }
        return fallback;
    }

    public static String parseBadge(JSONObject b) {
        String badge = b.optString(decodeString(345, 17, 36));
        // optString gives an empty string for a missing key, so both an absent and an empty value
        // are replaced by a fixed decoded default. parseCategory works the same way.
        return badge == null || badge.isEmpty() ? decodeString(0, 7, 90) : badge;
    }

    public static String parseTitle(JSONObject b) {
        JSONObject optJSONObject = b.optJSONObject(decodeString(176, 12, 74));
        String fallback = decodeString(79, 13, 125);
        if (optJSONObject != null) {
            return optJSONObject.optString(decodeString(601, 18, 31), fallback);
        }
        return fallback;
    }

    public static String parseCategory(JSONObject b) {
        String category = b.optString(decodeString(658, 18, 15));
        return category == null || category.isEmpty() ? decodeString(7, 16, 101) : category;
    }

    public AdData(
            String adDataString, String adId, int width, String title, String subtitle, AdType adType,
            int closableDelaySeconds, boolean hasWebview, boolean isShown, FetchMode fetchMode,
            boolean waitForLoad, String requestId, boolean autoPlay, boolean okButton, int loadTimeout,
            String gender, String bodyText, int clientRetryMs, String category, boolean skippable,
            boolean tracking, int shouldPreload, boolean clickable, int enableClicksTimeoutMs, String badge,
            boolean enableClicks, boolean shouldAppend, AdOrientation adTypeOrientation) {
        // This flag is also stored as hasRequestId. When it is set, requestId holds a newly
        // generated UUID rather than the value from JSON. When it is not set, the url is kept as
        // given and requestId stays null, so the JSON request id is then dropped.
        if (waitForLoad) {
            // Tag the URL with a freshly generated request id and the supplied id
            this.requestId = UUID.randomUUID().toString();
            this.url = pP.A00(adDataString).buildUpon().appendQueryParameter(decodeString(188, 11, 62), this.requestId).appendQueryParameter(decodeString(92, 12, 37), requestId).build().toString();
        } else {
            this.url = adDataString;
            this.requestId = null;
        }
        this.adId = adId;
        this.width = width;
        this.title = title;
        this.subtitle = subtitle;
        this.adType = adType;
        // Each assignment copies a parameter into the field that fromJson's local of the same
        // position was meant for. For example, closableDelaySeconds carries the parsed
        // refreshSeconds value.
        this.refreshSeconds = closableDelaySeconds;
        this.closable = hasWebview;
        this.shown = isShown;
        this.fetchMode = fetchMode;
        this.hasRequestId = waitForLoad;
        this.waitForLoad = autoPlay;
        this.enableClicks = okButton;
        this.loadTimeout = loadTimeout;
        this.iconUrl = gender;
        this.bodyText = bodyText;
        this.height = clientRetryMs;
        this.category = category;
        this.tracking = skippable;
        this.interstitial = tracking;
        this.minViews = shouldPreload;
        this.autoPlay = clickable;
        this.countdown = enableClicksTimeoutMs;
        this.badge = badge;
        this.clickable = enableClicks;
        this.skippable = shouldAppend;
        this.orientation = adTypeOrientation;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getAdId() {
        return this.adId;
    }

    public final int getWidth() {
        return this.width;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final AdType getAdType() {
        return this.adType;
    }

    public final int getRefreshSeconds() {
        return this.refreshSeconds;
    }

    public final boolean isClosable() {
        return this.closable;
    }

    public final boolean isShown() {
        return this.shown;
    }

    public final FetchMode getFetchMode() {
        return this.fetchMode;
    }

    public final int getLoadTimeout() {
        return this.loadTimeout;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getBodyText() {
        return this.bodyText;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getCategory() {
        return this.category;
    }

    public final boolean isInterstitial() {
        return this.interstitial;
    }

    public final String getBadge() {
        return this.badge;
    }

    public final boolean isAutoPlay() {
        return this.autoPlay;
    }

    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public final AdOrientation getOrientation() {
        return this.orientation;
    }

    public final boolean isSkippable() {
        return this.skippable;
    }

    public final int getCountdown() {
        return this.countdown;
    }

    /**
     * Overwrites the value computed by parseCountdown, and hasCountdownOrClickable reads the new
     * value through getCountdown.
     */
    public final void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public final int getMinViews() {
        return this.minViews;
    }

    /**
     * True when the countdown is positive or the clickable or skippable flag is set. A countdown
     * of 0, such as when the value was at least the width, counts only through the two flags.
     */
    public final boolean hasCountdownOrClickable() {
        return getCountdown() > 0 || isClickable() || isSkippable();
    }

    public final boolean isClickable() {
        return this.clickable;
    }

    public final boolean isTracking() {
        return this.tracking;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    /**
     * When true, the url carries the added query parameters and getRequestId returns the generated
     * UUID.
     */
    public final boolean hasRequestId() {
        return this.hasRequestId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final boolean isEnableClicks() {
        return this.enableClicks;
    }

    public final boolean isWaitForLoad() {
        return this.waitForLoad;
    }

    public final void setShown(boolean shown) {
        this.shown = shown;
    }

    // The banner's reading (BannerAdController) and what it asks: its image (url and size), its
    // viewability timing and click parameters sit under keys fromJson does not read, so they stay
    // unset, and an ad with no image url is no image ad.
    public String imageUrl;
    public int imageWidth;
    public int imageHeight;
    public int viewabilityInitialDelay;
    public int viewabilityCheckInterval;
    public String clickTrackingParam;
    public String clickExtraParam;
    public fT clickConfig;

    /**
     * The context is not used. Parsing is the same as the one-argument form, including the null
     * result when the nested object is missing.
     */
    public static AdData fromJson(JSONObject b, Hi context) {
        return fromJson(b);
    }

    public final boolean isImageAd() {
        return this.imageUrl != null;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getImageWidth() {
        return this.imageWidth;
    }

    public final int getImageHeight() {
        return this.imageHeight;
    }

    public final int getViewabilityInitialDelay() {
        return this.viewabilityInitialDelay;
    }

    public final int getViewabilityCheckInterval() {
        return this.viewabilityCheckInterval;
    }

    public final String getClickTrackingParam() {
        return this.clickTrackingParam;
    }

    public final String getClickExtraParam() {
        return this.clickExtraParam;
    }

    public final fT getClickConfig() {
        return this.clickConfig;
    }
}
