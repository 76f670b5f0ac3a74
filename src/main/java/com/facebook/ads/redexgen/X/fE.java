/*
 * Turns one ad's JSON object into a serializable bundle. A00 reads top-level values and an
 * optional nested partner object (null-safe through A03), passes them to fK, fG and the fP and fQ
 * constructors, and stores each result through a private setter. The public update methods A0N
 * through A0R then change the fG held in A00 from option objects and store the value of A00.A0Q()
 * in A02. These update methods dereference A00, so they need a bundle built by A00(JSONObject);
 * the no-argument constructor leaves that field null.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class fE implements Serializable {
    public static byte[] A0C;
    public static final long serialVersionUID = 85021702336014823L;
    public static String[] A0D = {"", "",
            "", "", "",
            "", "", ""};

    public fG A00;
    public fL A03;
    public long A01;
    public fH A02;
    public fP A04;
    public fQ A05;
    public String A06;
    public boolean A08;
    public boolean A09;
    public boolean A0A;
    public boolean A0B;
    public boolean A07;

    static {
        A05();
    }

    public static fE A00(JSONObject json) {
        fE bundle = new fE();
        // May be null; every lookup through A03 then returns its default instead of failing.
        JSONObject partnerConfig = json.optJSONObject(A01(403, 12, 2));

        // Top-level reads use optString, which gives an empty string for a missing key. Partner
        // reads go through A03 with an explicit default. The key used for A0V is read from the
        // partner object, and the same key is read again from the top level for A0R.
        fL placement = new fK()
                .A0b(json.optString(A01(892, 5, 27)))
                .A0a(json.optString(A01(884, 8, 10)))
                .A0N(json.optString(A01(136, 4, 113)))
                .A0Z(json.optString(A01(870, 14, 57)))
                .A0X(json.optString(A01(640, 12, 49)))
                .A0U(json.optString(A01(600, 12, 124)))
                .A0K(json.optString(A01(128, 8, 14)))
                .A0P(json.optString(A01(231, 14, 10)))
                .A0J(json.optString(A01(93, 16, 103)))
                .A0L(json.optString(A01(165, 8, 111)))
                .A0O(json.optString(A01(214, 17, 103)))
                .A0W(A03(partnerConfig, A01(629, 11, 75), A01(76, 6, 88)))
                .A0Q(A03(partnerConfig, A01(245, 19, 64), A01(8, 9, 45)))
                .A0Y(A03(partnerConfig, A01(824, 9, 104), A01(89, 4, 9)))
                .A0M(A03(partnerConfig, A01(173, 13, 76), A01(0, 8, 47)))
                .A0V(A03(partnerConfig, A01(612, 17, 70), A01(82, 7, 2)))
                .A0R(json.optString(A01(612, 17, 70)))
                .A0S(A03(partnerConfig, A01(376, 27, 125), A01(17, 22, 87)))
                .A0T(A03(partnerConfig, A01(586, 14, 43), A01(0, 0, 78)))
                .A0c();
        bundle.A09(placement);

        bundle.A0C(json.optString(A01(579, 7, 127)));
        // The fourth argument comes from A02, which can fall back to the nested partner object
        // when the top-level value is missing.
        bundle.A0A(new fP(
                json.optString(A01(364, 12, 15)),
                json.optString(A01(151, 14, 19)),
                json.optJSONObject(A01(140, 11, 84)),
                json.optString(A02(json)),
                json.optString(A01(186, 12, 26))));

        int ttl;
        // -1 marks an absent key. If the first key is present it wins. Otherwise the second key is
        // used, so JSON with only the second key set to 300 gives ttl 300, and JSON with neither
        // gives -1.
        if (json.optInt(A01(897, 19, 84), -1) == -1) {
            // Consistency check on the shared string table
            if (A0D[1].length() != 16) {
                throw new RuntimeException();
            }
            A0D[5] = "";
            ttl = json.optInt(A01(853, 17, 68), -1);
        } else {
            ttl = json.optInt(A01(897, 19, 84), -1);
        }
        // Defaults: -1 for the long value, Integer.MAX_VALUE for the first int and -1 for the
        // second int, so absent values can be told apart from real zeros.
        fG config = new fG()
                .A0L(json.optString(A01(983, 9, 42)))
                .A0J(json.optLong(A01(959, 24, 32), -1))
                .A0F(ttl)
                .A0E(json.optInt(A01(672, 18, 122), Integer.MAX_VALUE))
                .A0D(json.optInt(A01(652, 20, 1), -1))
                .A0K(fb.A02(json));

        JSONObject placementConfig = json.optJSONObject(A01(421, 5, 104));
        // When this nested object is absent, the three extra setters are skipped and config keeps
        // only the top-level values.
        if (placementConfig != null) {
            // optInt gives 0 for a missing key inside the nested object.
            fG configured = config.A0M(placementConfig.optString(A01(916, 3, 71)))
                    .A0I(placementConfig.optInt(A01(992, 5, 37)));
            if (A0D[1].length() != 16) {
                throw new RuntimeException();
            }
            A0D[5] = "";
            configured.A0H(placementConfig.optInt(A01(415, 6, 58)));
        }
        // Stored only after the nested object is applied, so the bundle holds the fully configured
        // instance.
        bundle.A07(config);

        bundle.A0G(json.optBoolean(A01(803, 21, 4)));

        // A04 drops non-object entries, so trackerList can be shorter than the JSON array.
        List<o9> trackerList = A04(json.optJSONArray(A01(347, 17, 32)));
        // Both longs default to 0. The single-argument optBoolean also defaults to false, so all
        // five flags are false when absent.
        bundle.A0B(new fQ(
                q4.A04(json.optJSONArray(A01(332, 15, 14))),
                json.optLong(A01(264, 24, 98), 0),
                json.optLong(A01(288, 44, 121), 0),
                json.optBoolean(A01(514, 26, 29)),
                json.optBoolean(A01(435, 31, 104), false),
                json.optBoolean(A01(466, 34, 61), false),
                json.optBoolean(A01(690, 45, 30), false),
                json.optBoolean(A01(735, 35, 25), false),
                trackerList));

        bundle.A0D(json.optBoolean(A01(560, 19, 81)));
        // A06 clamps negative values to 0, and A0V then reports false.
        bundle.A06(json.optLong(A01(109, 19, 21), 0));

        return bundle;
    }

    // Decodes a slice of the packed string table
    public static String A01(int offset, int length, int keyer) {
        // copyOfRange copies indices offset to offset+length-1, so each call decodes only its own
        // slice.
        byte[] key = Arrays.copyOfRange(A0C, offset, offset + length);
        for (int i = 0; i < key.length; i++) {
            // XOR with the same keyer and constant is its own inverse, so encoding and decoding
            // use one formula.
            byte decoded = (byte) (key[i] ^ keyer ^ 0x3a);
            if (A0D[3].charAt(22) != A0D[0].charAt(22)) {
                throw new RuntimeException();
            }
            A0D[2] = "";
            A0D[7] = "";
            key[i] = decoded;
        }

        return new String(key);
    }

    public static String A02(JSONObject jsonObject) {
        // Falls back to the second table string when the key is missing.
        String adKey = jsonObject.optString(A01(198, 16, 99), A01(39, 37, 78));
        // If the value, after YQ.A00, equals that default, the same key is looked up in the nested
        // partner object. If that object is missing, the default is returned.
        if (YQ.A00(adKey).equals(A01(39, 37, 78))) {
            JSONObject placement = jsonObject.optJSONObject(A01(403, 12, 2));
            adKey = placement != null ? placement.optString(A01(198, 16, 99), A01(39, 37, 78)) : A01(39, 37, 78);
        }
        return adKey;
    }

    public static String A03(JSONObject partnerConfig, String key, String defValue) {
        return partnerConfig != null ? partnerConfig.optString(key, defValue) : defValue;
    }

    /**
     * A null array yields an empty list. Null or non-object elements are skipped. Empty strings
     * become null, so o9 sees absent and empty fields the same way.
     */
    public static List<o9> A04(JSONArray trackers) {
        List<o9> trackerList = new ArrayList<>();
        if (trackers != null) {
            for (int i = 0; i < trackers.length(); i++) {
                JSONObject tracker = trackers.optJSONObject(i);
                if (tracker != null) {
                    String url = tracker.optString(A01(892, 5, 27));
                    String label = tracker.optString(A01(884, 8, 10));
                    String detail = tracker.optString(A01(426, 9, 58));
                    trackerList.add(new o9(
                            url.isEmpty() ? null : url,
                            label.isEmpty() ? null : label,
                            detail.isEmpty() ? null : detail));
                }
            }
        }

        return trackerList;
    }

    /**
     * Runs from the static initializer, before any A01 call can read A0C.
     */
    public static void A05() {
        A0C = new byte[]{};
    }

    /**
     * Negative input is stored as 0, for example -5 becomes 0, so A01 is never negative.
     */
    private final void A06(long ttl) {
        this.A01 = Math.max(0, ttl);
    }

    private void A07(fG config){
        this.A00 = config;
    }

    private final void A08(fH state) {
        this.A02 = state;
    }

    private final void A09(fL placement) {
        this.A03 = placement;
    }

    private final void A0A(fP appInfo) {
        this.A04 = appInfo;
    }

    private final void A0B(fQ trackingConfig) {
        this.A05 = trackingConfig;
    }

    private final void A0C(String markup) {
        this.A06 = markup;
    }

    private final void A0D(boolean cacheable) {
        this.A08 = cacheable;
    }

    private final void A0E(boolean clicked) {
        this.A09 = clicked;
    }

    private final void A0F(boolean loaded) {
        this.A0A = loaded;
    }

    private final void A0G(boolean closed) {
        this.A0B = closed;
    }

    public final long A0H() {
        return A01;
    }

    public final fH A0I() {
        return A02;
    }

    public final fL A0J() {
        return A03;
    }

    public final fP A0K() {
        return A04;
    }

    public final fQ A0L() {
        return A05;
    }

    public final String A0M() {
        return A06;
    }

    /**
     * Writes value into the shared fG first, then stores A00.A0Q() in A02, so A02 reflects the
     * update.
     */
    public final void A0N(int value) {
        A00.A0D(value);
        A08(A00.A0Q());
    }

    public final void A0O(JSONObject data) {
        A08(A00.A0Q());
    }

    /**
     * The second flag defaults to true when absent. A00 is updated before A08 runs so that A02
     * includes both changes. The last three calls set this bundle's own flags.
     */
    public final void A0P(JSONObject options){
        A00.A0O(options.optBoolean(A01(919, 22, 55)));
        A00.A0N(options.optBoolean(A01(540, 20, 80), true));
        A08(A00.A0Q());

        A0S(options.optBoolean(A01(500, 14, 21)));
        A0E(options.optBoolean(A01(770, 13, 2)));
        A0F(options.optBoolean(A01(783, 20, 55)));
    }

    /**
     * Same step as in A0P for the flag that defaults to true, followed by a refresh of A02.
     */
    public final void A0Q(JSONObject options) {
        A00.A0N(options.optBoolean(A01(540, 20, 80), true));
        A08(A00.A0Q());
    }

    /**
     * The int defaults to 0 and the last boolean to false. A02 is refreshed after all three A00
     * updates.
     */
    public final void A0R(JSONObject options) {
        A00.A0G(options.optInt(A01(941, 18, 12)));
        A00.A0N(options.optBoolean(A01(540, 20, 80), true));
        A00.A0P(options.optBoolean(A01(833, 20, 66), false));
        A08(A00.A0Q());

        A0E(options.optBoolean(A01(770, 13, 2)));
    }

    public final void A0S(boolean value) {
        this.A07 = value;
    }

    public final boolean A0T() {
        return A07;
    }

    public final boolean A0U() {
        return A08;
    }

    /**
     * Because A06 clamps negative values to 0, this is true exactly when A01 is nonzero.
     */
    public final boolean A0V() {
        return A01 > 0;
    }

    public final boolean A0W() {
        return A09;
    }

    public final boolean A0X() {
        return A0B;
    }
}
