/*
 * Immutable record of one ad impression built from user, placement, ad unit, network and an
 * optional revenue. The constructor derives the other fields: currency, appId, and type and
 * bidderName, which repeat adUnit and adNetwork. getAllData exports seven of the fields as an
 * org.json object.
 */
package io.privonor.wave.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrivonorAdImpression {
   private final String userId;
   private final String placementId;
   private final String adUnit;
   private final String adNetwork;
   private final Double revenue;
   private final String currency;
   private final String appId;
   private final String type;
   private final String bidderName;

   public static void getType$annotations() {
   }

   public static void getBidderName$annotations() {
   }

   public PrivonorAdImpression(String userId, String placementId, String adUnit, String adNetwork, Double revenue) {
      this.userId = userId;
      this.placementId = placementId;
      this.adUnit = adUnit;
      this.adNetwork = adNetwork;
      this.revenue = revenue;
      // Currency is set only when revenue is known, so a null revenue yields a null currency.
      this.currency = revenue != null?"USD":null;
      this.appId = "";
      this.type = adUnit;
      this.bidderName = adNetwork;
   }

   public final String getAppId() {
      return this.appId;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final String getPlacementId() {
      return this.placementId;
   }

   public final String getAdUnit() {
      return this.adUnit;
   }

   public final String getAdNetwork() {
      return this.adNetwork;
   }

   public final Double getRevenue() {
      return this.revenue;
   }

   public final String getCurrency() {
      return this.currency;
   }

   public final String getType() {
      return this.type;
   }

   public final String getBidderName() {
      return this.bidderName;
   }

   /**
    * type and bidderName are left out; org.json's put with a null value removes the key, so any
    * null field, such as a null revenue and its currency, is absent from the result.
    */
   public final JSONObject getAllData() throws JSONException {
      JSONObject data = new JSONObject();
      data.put("appId", this.appId);
      data.put("userId", this.userId);
      data.put("placementId", this.placementId);
      data.put("adUnit", this.adUnit);
      data.put("adNetwork", this.adNetwork);
      data.put("revenue", this.revenue);
      data.put("currency", this.currency);
      return data;
   }
}
