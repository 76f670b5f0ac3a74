/*
 * Keeps the parsed settings of one ad response together with its list of fE units. A07 builds that
 * unit list from the response JSON, and the constructor stores it. A3B then fills the config
 * objects, integers and flags from the JSON, so each getter returns its field default until A3B
 * has run. Two static values are shared by every instance: A3B replaces A0W on each call, and adds
 * an entry to A0Z, which maps each ad unit id to a string read from the same response and is
 * looked up through A05. Response keys are kept as byte ranges that A04 turns into strings on each
 * use.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LA extends fD implements Serializable {
   /**
    * Static and replaced on every A3B call, so it holds the object from the most recently parsed
    * response, or null if that response lacked the key.
    */
   public static JSONObject A0W;
   public static byte[] A0X;
   public static final long serialVersionUID = -5352540727250859603L;
   public static String[] A0Y = new String[]{"1gqRR9im7tmNjhPy8NnQpjCX4rd8Ielc", "ZkOx7RNEMabKvQ7fgN15WIbWDw11JZFu", "ifeh8sROmLFDdOYqa0sy0eFfj5RHH1gU", "fnDzwAhU6GMUs0cCq2fTQuWEzv5lBJki", "OVtNfYqIZ80xqW4zrHdkYxbTKYgYXHc", "chIpxbYwiAOd1RIHlv8aEwW7ihQHRwI", "GnSiEcQE", "uApEYGhuY9oy1RN675k2bDQ9FUD4oA7y"};
   /**
    * Access order is false, so entries keep insertion order; a repeated ad unit id replaces its
    * value but keeps its first position. Every instance shares the map.
    */
   public static final LinkedHashMap<String, String> A0Z;
   public int A00;
   public int A01;
   public int A02;
   public int A03;
   public int A04;
   public fA A07;
   public fT A08;
   public fW A09;
   public fZ A0A;
   public fi A0B;
   public String A0C;
   public String A0D;
   public boolean A0G;
   public boolean A0E = false;
   public boolean A0H = false;
   public boolean A0Q = false;
   public boolean A0P = false;
   public boolean A0M = false;
   public boolean A0N = false;
   public boolean A0O = false;
   /**
    * Filled by A3B through putAll and never cleared here, so a second A3B call adds new keys and
    * overwrites duplicates instead of replacing the whole map.
    */
   public final Map<String, String> A0V = new HashMap<>();
   public boolean A0F = false;
   /**
    * Starts at 1, and A3B clamps the parsed value to at least 1, so it never drops below 1.
    */
   public int A06 = 1;
   public boolean A0J = false;
   public boolean A0I = false;
   public boolean A0K = true;
   public boolean A0L = false;
   /**
    * Same 5000 default that A3B falls back to when the key is absent.
    */
   public int A05 = 5000;
   public boolean A0T = false;
   public boolean A0S = false;
   public boolean A0R = false;
   /**
    * A32 reads index 0 of this list, so callers expect at least one unit.
    */
   public final List<fE> A0U;

   static {
      A08();
      A0Z = new LinkedHashMap<>(10, 0.75F, false);
   }

   /**
    * Stores the caller's list itself, so later changes to that list show through A32 and A39.
    */
   public LA(List<fE> adDataBundles) {
      this.A0U = adDataBundles;
   }

   // Decodes a string from the encoded byte table.
   public static String A04(int offset, int length, int key) {
      byte[] bytes = Arrays.copyOfRange(A0X, offset, offset + length);
      for (int index = 0; index < bytes.length; index++) {
         bytes[index] = (byte) (bytes[index] ^ key ^ 0x3c);
      }
      return new String(bytes);
   }

   /**
    * Returns null for an id that no A3B call has stored.
    */
   public static String A05(String key) {
      return A0Z.get(key);
   }

   /**
    * Returns an empty map when the object is absent; a key whose getString throws is skipped, so
    * one bad entry does not drop the others.
    */
   private HashMap<String, String> A06(JSONObject adJson) {
      JSONObject headersJson = adJson.optJSONObject(A04(232, 18, 95));
      HashMap<String, String> result = new HashMap<>();
      if (headersJson == null) {
         return result;
      } else {
         Iterator<String> keys = headersJson.keys();

         while (keys.hasNext()) {
            String key = keys.next();

            try {
               result.put(key, headersJson.getString(key));
            } catch (JSONException e) {
            }
         }

         return result;
      }
   }

   /**
    * With a non-empty units array, fM.A01 builds the list; otherwise the whole ad JSON becomes a
    * single unit, so the result always has at least one element on the fallback path.
    */
   public static List<fE> A07(JSONObject adJson, Hi adContext, fR callback) {
      JSONArray unitsJson = adJson.optJSONArray(A04(137, 8, 86));
      if (unitsJson != null && unitsJson.length() > 0) {
         return fM.A01(unitsJson, adJson, adContext, callback);
      } else {
         List<fE> result = new ArrayList<>();
         fE unit = fE.A00(adJson);
         // The callback sees the new unit together with the full ad JSON before the one-element
         // list is returned.
         callback.A4O(unit, adJson);
         result.add(unit);
         return result;
      }
   }

   // Fills the encoded byte table used by A04.
   public static void A08() {
      if (A0Y[2].charAt(14) == A0Y[1].charAt(14)) {
         throw new RuntimeException();
      }
      A0Y[5] = "bfB1pGz3pHLReaUGKuLSmGsyYLYBAtW";
      A0X = new byte[]{40, 45, 22, 42, 33, 38, 32, 42, 44, 58, 22, 37, 32, 39, 34, 22, 60, 59, 37, 118, 121, 72, 123, 120, 112, 120, 72, 99, 110, 103, 114, 81, 94, 89, 93, 81, 68, 85, 111, 83, 66, 85, 84, 89, 68, 111, 92, 89, 94, 85, 111, 81, 69, 68, 95, 111, 83, 92, 95, 67, 85, 111, 93, 89, 92, 92, 89, 89, 77, 76, 87, 91, 84, 81, 91, 83, 103, 91, 87, 77, 86, 76, 92, 87, 79, 86, 103, 76, 81, 85, 93, 37, 49, 48, 43, 39, 40, 45, 39, 47, 27, 39, 48, 37, 27, 48, 45, 41, 33, 2, 22, 23, 12, 0, 15, 10, 0, 8, 60, 5, 15, 2, 21, 12, 17, 34, 32, 34, 41, 36, 30, 32, 50, 50, 36, 53, 50, 9, 11, 24, 5, 31, 25, 15, 6, 102, 109, 100, 108, 107, 90, 100, 97, 118, 90, 99, 119, 96, 116, 112, 96, 107, 102, 124, 81, 93, 95, 28, 84, 83, 81, 87, 80, 93, 93, 89, 28, 83, 86, 65, 28, 91, 92, 70, 87, 64, 65, 70, 91, 70, 91, 83, 94, 28, 84, 91, 92, 91, 65, 90, 109, 83, 81, 70, 91, 68, 91, 70, 75, 36, 53, 34, 35, 46, 51, 24, 43, 46, 41, 34, 24, 46, 41, 33, 40, 24, 51, 34, 63, 51, 87, 64, 7, 16, 15, 60, 2, 19, 19, 60, 1, 12, 22, 13, 7, 60, 22, 17, 15, 16, 34, 38, 112, 37, 27, 35, 52, 27, 43, 50, 33, 54, 40, 37, 61, 27, 55, 33, 39, 49, 54, 33, 27, 48, 43, 47, 33, 42, 84, 93, 64, 81, 87, 86, 109, 92, 70, 86, 109, 68, 0, 109, 87, 92, 83, 80, 94, 87, 86, 75, 65, 77, 76, 76, 75, 86, 81, 68, 73, 73, 122, 87, 64, 67, 64, 87, 87, 64, 87, 117, 114, 104, 121, 110, 111, 104, 117, 104, 117, 125, 112, 43, 37, 37, 48, 31, 46, 37, 56, 52, 31, 52, 47, 31, 36, 37, 51, 52, 41, 46, 33, 52, 41, 47, 46, 31, 47, 46, 35, 44, 41, 35, 43, 36, 41, 38, 44, 59, 43, 41, 56, 45, 104, 101, 125, 107, 113, 112, 2, 24, 8, 51, 14, 13, 15, 7, 51, 28, 30, 9, 31, 31, 51, 31, 25, 28, 28, 30, 9, 31, 31, 5, 3, 2, 51, 9, 2, 13, 14, 0, 9, 8, 8, 18, 2, 57, 5, 10, 15, 5, 13, 57, 0, 15, 10, 18, 3, 20, 15, 8, 1, 57, 3, 8, 7, 4, 10, 3, 2, 116, 110, 126, 69, 114, 115, 126, 127, 69, 117, 116, 69, 123, 116, 99, 69, 121, 118, 115, 121, 113, 69, 127, 116, 123, 120, 118, 127, 126, 39, 50, 37, 36, 62, 36, 35, 50, 57, 35, 8, 49, 56, 37, 52, 50, 51, 8, 57, 35, 51, 8, 39, 59, 54, 46, 36, 54, 41, 52, 50, 52, 39, 47, 50, 3, 20, 2, 20, 5, 46, 18, 3, 20, 16, 5, 24, 7, 20, 46, 18, 5, 16, 46, 29, 24, 2, 5, 20, 31, 20, 3, 46, 30, 31, 46, 18, 29, 24, 18, 26, 46, 20, 31, 16, 19, 29, 20, 21, 9, 30, 12, 26, 9, 31, 30, 31, 36, 13, 18, 31, 30, 20, 54, 45, 42, 48, 41, 33, 26, 41, 42, 34, 26, 36, 43, 60, 26, 44, 36, 39, 26, 38, 41, 44, 38, 46, 26, 42, 43, 38, 32, 19, 8, 15, 23, 63, 1, 4, 63, 3, 8, 15, 9, 3, 5, 63, 22, 82, 89, 66, 69, 93, 117, 73, 88, 79, 78, 67, 94, 117, 70, 67, 68, 79, 125, 102, 97, 121, 81, 109, 124, 107, 106, 103, 122, 81, 98, 103, 96, 107, 81, 97, 96, 81, 124, 109, 81, 125, 123, 109, 109, 107, 125, 125, 81, 125, 109, 124, 107, 107, 96, 31, 4, 3, 27, 51, 15, 30, 9, 8, 5, 24, 51, 0, 5, 2, 9, 51, 26, 94, 51, 13, 2, 5, 1, 13, 24, 5, 3, 2, 77, 86, 81, 73, 97, 93, 76, 91, 90, 87, 74, 97, 82, 87, 80, 91, 97, 72, 12, 97, 77, 74, 95, 74, 87, 93, 119, 108, 107, 115, 91, 104, 107, 101, 96, 97, 118, 91, 106, 112, 96, 106, 113, 118, 110, 70, 119, 124, 97, 109, 70, 122, 109, 120, 70, 118, 119, 70, 124, 119, 125, 122, 120, 107, 125, 107, 118, 107, 115, 122, 43, 48, 48, 51, 61, 62, 45, 0, 62, 60, 43, 0, 62, 44, 0, 60, 43, 62, 60, 59, 37};
   }

   private void A09(int displayOrder) {
      this.A00 = displayOrder;
   }

   private final void A0A(int pollingInterval) {
      this.A04 = pollingInterval;
   }

   private void A0B(fA renderConfig) {
      this.A07 = renderConfig;
   }

   private final void A0C(fT mediaConfig) {
      this.A08 = mediaConfig;
   }

   private void A0D(fW nativeConfig) {
      this.A09 = nativeConfig;
   }

   private final void A0E(fZ placementConfig) {
      this.A0A = placementConfig;
   }

   private void A0F(fi assetConfig) {
      this.A0B = assetConfig;
   }

   private void A0G(String adUnitId) {
      this.A0C = adUnitId;
   }

   public final int A2u() {
      return this.A00;
   }

   public final int A2v() {
      return this.A01;
   }

   public final int A2w() {
      return this.A02;
   }

   public final int A2x() {
      return this.A03;
   }

   public final int A2y() {
      return this.A04;
   }

   public final int A2z() {
      return this.A05;
   }

   public final int A30() {
      return this.A06;
   }

   public final fA A31() {
      return this.A07;
   }

   /**
    * Throws IndexOutOfBoundsException when the unit list is empty.
    */
   public final fE A32() {
      return this.A0U.get(0);
   }

   public final fT A33() {
      return this.A08;
   }

   public final fW A34() {
      return this.A09;
   }

   public final fZ A35() {
      return this.A0A;
   }

   public final fi A36() {
      return this.A0B;
   }

   public final String A37() {
      return this.A0C;
   }

   public final String A38(String key) {
      return this.A0V.get(key);
   }

   /**
    * Whether the screen lays its content under a wrapped toolbar (Fg; adview's InterstitialAdView
    * counts it among the full-screen modes). The response key that would set it is hidden, so it
    * stays off.
    */
   public final boolean isShowCta() {
      return false;
   }

   /**
    * Whether a tap on a carousel card's image opens the ad's call-to-action panel, and whether it
    * opens the item's deep link (adview/CtaClickListener2, ImageGridAdView). The response keys
    * that would set them are hidden, so they stay off.
    */
   public final boolean isCtaEnabled() {
      return false;
   }

   public final boolean isImageClickEnabled() {
      return false;
   }

   /**
    * Whether the units are shown as a carousel (ImpressionLogger's name). The response key that
    * would set it is hidden, so it stays off.
    */
   public final boolean isCarouselEnabled() {
      return false;
   }
   /**
    * Whether the end card hI lays a tap band over the top of its media (InterstitialAdView's name
    * too). The response key that would set it is hidden, so it stays off.
    */
   public final boolean isShowCtaBanner() {
      return false;
   }

   /**
    * Read-only view, not a copy: changes made through A0U or the constructor's list stay visible,
    * and add or remove on the view throws UnsupportedOperationException.
    */
   public final List<fE> A39() {
      return Collections.unmodifiableList(this.A0U);
   }

   /**
    * The hash selects a candidate, and equals confirms it, because different strings can share a
    * hash code. A value matching neither leaves kind at -1 and logs nothing.
    */
   public final void A3A(r9 logger) {
      String callToAction = this.A1c();
      byte kind = -1;
      switch (callToAction.hashCode()) {
      case -1364000502:
         if (A0Y[2].charAt(14) == A0Y[1].charAt(14)) {
            throw new RuntimeException();
         }
         A0Y[3] = "ynfghRupyY8lJ5WDqUPqAC0JO3E4ojqs";
         A0Y[0] = "OEwRxUcpVPGJQFz3LRrAkRkf0LWdVsmf";
         if (callToAction.equals(A04(547, 14, 71))) {
            kind = 1;
         }
         break;
      case 604727084:
         if (callToAction.equals(A04(319, 12, 32))) {
            kind = 0;
         }
      }

      // Case 0 has no break, so kind 0 logs its own string and then the dy value; kind 1 logs only
      // the dy value.
      switch (kind) {
      case 0:
         logger.A5C(A04(164, 45, 14));
      case 1:
         logger.A5C(dy.A08.A03());
      default:
      }
   }

   /**
    * Order matters: A0E must run before ff.A04 so that call receives the new placement config, and
    * A03 must be set before A02, which uses it as its default. Missing keys fall back to the
    * defaults passed to optInt and optBoolean.
    */
   public final void A3B(JSONObject json) {
      this.A0C(fT.A00(json.optJSONObject(A04(303, 16, 25))));
      A0W = json.optJSONObject(A04(125, 12, 125));
      fY imageAssetsBuilder = (new fY()).A06(json.optString(A04(754, 5, 35)));
      String assets = A04(299, 4, 30);
      // The nested object is fetched twice; if it is absent, the icon URL is an empty string
      // instead of null.
      String iconUrl = json.optJSONObject(assets) != null ? json.optJSONObject(assets).optString(A04(777, 3, 117)) : "";
      this.A0E(imageAssetsBuilder.A05(iconUrl).A04(json.optString(A04(0, 19, 117))).A07(fa.A03(json)).A08());
      JSONObject colorsJson = json.optJSONObject(A04(372, 6, 56));
      // Stays null when the colors object is missing, and then fN.A01 receives null for both
      // primary and accent.
      JSONObject primaryJson = null;
      if (colorsJson != null) {
         String primaryKey = A04(495, 8, 122);
         if (A0Y[5].length() != 31) {
            throw new RuntimeException();
         }

         A0Y[2] = "L9OC0yGJthGch16tOTqUcqcE9MnsMaz6";
         A0Y[1] = "n6CgIEssquLp46jPM2UWfBhL1rINMjIc";
         primaryJson = colorsJson.optJSONObject(primaryKey);
      }

      fN primaryColors = fN.A01(primaryJson);
      fN accentColors = fN.A01(colorsJson != null ? colorsJson.optJSONObject(A04(363, 9, 116)) : null);
      this.A0B(new fA(primaryColors, accentColors));
      this.A0F(fa.A01(json));
      this.A0D(fa.A00(json));
      this.A09(json.optInt(A04(19, 12, 43), 0));
      this.A0A(json.optInt(A04(145, 19, 57), -1));
      // Merges into the existing header map, so entries from an earlier call survive unless the
      // same key is parsed again.
      this.A0V.putAll(this.A06(json));
      this.A03 = json.optInt(A04(91, 18, 120), 0);
      this.A01 = json.optInt(A04(109, 16, 95), 1);
      this.A0Q = json.optBoolean(A04(759, 18, 99), false);
      this.A0P = json.optBoolean(A04(715, 15, 56), false);
      this.A0M = json.optBoolean(A04(730, 24, 37), false);
      this.A0N = json.optBoolean(A04(607, 16, 22), false);
      this.A05 = json.optInt(A04(31, 36, 12), 5000);
      this.A0D = json.optString(A04(209, 21, 123));
      this.A0O = json.optBoolean(A04(623, 37, 50), false);
      this.A0H = json.optBoolean(A04(561, 29, 121), false);
      this.A0G = json.optBoolean(A04(331, 32, 124), false);
      this.A0F = json.optBoolean(A04(278, 21, 14), false);
      // Example: a stored 0 or -3 becomes 1, and a missing key also gives 1.
      this.A06 = Math.max(1, json.optInt(A04(468, 27, 107), 1));
      this.A0J = json.optBoolean(A04(412, 27, 90), false);
      this.A0I = json.optBoolean(A04(378, 34, 80), false);
      this.A0K = json.optBoolean(A04(439, 29, 38), true);
      this.A0L = json.optBoolean(A04(503, 44, 77), false);
      // Defaults to A03, which was assigned above; if A03 parsed as 3 and this key is absent, A02
      // becomes 3 too.
      this.A02 = json.optInt(A04(67, 24, 4), this.A03);
      String adUnitId = json.optString(A04(230, 2, 8));
      this.A0G(adUnitId);
      // optString yields an empty string when the id key is absent, and that empty id is still
      // stored in the shared map.
      A0Z.put(adUnitId, json.optString(A04(250, 28, 120)));
      this.A0T = json.optBoolean(A04(689, 26, 2), false);
      this.A0S = json.optBoolean(A04(660, 29, 80), false);
      this.A0R = json.optBoolean(A04(590, 17, 92), false);
      // Runs after A0E above, so it works on the placement config just built from this JSON.
      ff.A04(json, this.A0A);
      // Last step: the inherited A25 receives the whole JSON after every field here is set.
      this.A25(json);
   }

   public final void A3C(boolean loaded) {
      this.A0E = loaded;
   }

   /**
    * Overrides the value A3B parsed, until the next A3B call parses it again.
    */
   public final void A3D(boolean muted) {
      this.A0M = muted;
   }

   public final boolean A3E() {
      return this.A0E;
   }

   /**
    * True when either A0N or A0R is set.
    */
   public final boolean A3F() {
      return this.A3O() || this.A3S();
   }

   public final boolean A3G() {
      return this.A0F;
   }

   public final boolean A3H() {
      return this.A0G;
   }

   public final boolean A3I() {
      return this.A0H;
   }

   public final boolean A3J() {
      return this.A0I;
   }

   public final boolean A3K() {
      return this.A0J;
   }

   public final boolean A3L() {
      return this.A0K;
   }

   public final boolean A3M() {
      return this.A0L;
   }

   public final boolean A3N() {
      return this.A0M;
   }

   public final boolean A3O() {
      return this.A0N;
   }

   public final boolean A3P() {
      return this.A0O;
   }

   public final boolean A3Q() {
      return this.A0P;
   }

   public final boolean A3R() {
      return this.A0Q;
   }

   public final boolean A3S() {
      return this.A0R;
   }

   public final boolean A3T() {
      return this.A0S;
   }

   public final boolean A3U() {
      return this.A0T;
   }
}
