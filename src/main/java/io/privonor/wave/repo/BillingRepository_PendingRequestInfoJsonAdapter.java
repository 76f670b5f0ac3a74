/*
 * Converts BillingRepository.PendingRequestInfo to and from JSON objects with the keys request and
 * adRevenue. fromJson requires a non-null request, and a bitmask records whether adRevenue
 * appeared. If it did, the two-argument constructor is called. If not, a reflective constructor
 * taking the mask and a marker is looked up once, cached in a volatile field, and used instead.
 * toJson writes both keys every time.
 */
package io.privonor.wave.repo;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import io.privonor.wave.StringBuilderUtil;
import io.privonor.wave.BillingRequest;

import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

public final class BillingRepository_PendingRequestInfoJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;
   private final JsonAdapter requestAdapter;
   private final JsonAdapter adRevenueAdapter;
   /**
    * Lazily filled on the first object without adRevenue; a race between threads only repeats the
    * lookup.
    */
   private volatile Constructor constructorRef;

   public BillingRepository_PendingRequestInfoJsonAdapter(Moshi defaultSettings) {
      this.options = JsonReader.Options.of("request", "adRevenue");
      this.requestAdapter = defaultSettings.adapter(BillingRequest.class, SetsKt.emptySet(), "request");
      this.adRevenueAdapter = defaultSettings.adapter(Double.class, SetsKt.emptySet(), "adRevenue");
   }

   @Override
   public final String toString() {
      return StringBuilderUtil.buildString(58, "GeneratedJsonAdapter(BillingRepository.PendingRequestInfo)");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Starts at -1; bit 1 is cleared (-1 & ~2 = -3) whenever adRevenue is read, even when its
         // value is null, so a present null still takes the direct constructor path.
         int index = -1;
         BillingRequest request = null;
         Double adRevenue = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               request = (BillingRequest)this.requestAdapter.fromJson(reader);
               // request must be non-null, while adRevenue has no null check and keeps whatever
               // its adapter returns.
               if (request == null) {
                  throw Util.unexpectedNull("request", "request", reader);
               }
               break;
            case 1:
               adRevenue = (Double)this.adRevenueAdapter.fromJson(reader);
               index &= -3;
            }
         }

         reader.endObject();
         // -3: adRevenue was read, so no default value is needed
         if (index == -3) {
            if (request == null) {
               throw Util.missingProperty("request", "request", reader);
            } else {
               return new BillingRepository.PendingRequestInfo(request, adRevenue);
            }
         } else {
            // Example: an object with only request leaves index at -1, so this path passes -1 as
            // the mask.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               constructor = BillingRepository.PendingRequestInfo.class.getDeclaredConstructor(BillingRequest.class, Double.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
            }

            if (request == null) {
               throw Util.missingProperty("request", "request", reader);
            } else {
               // The trailing null fills the marker parameter.
               return (BillingRepository.PendingRequestInfo)constructor.newInstance(request, adRevenue, index, null);
            }
         }
      } catch (Throwable failure) {
         // Catches every failure, including Moshi data exceptions and reflective errors, and lets
         // it propagate as-is.
         throw sneakyThrow(failure);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      if(value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         BillingRepository.PendingRequestInfo info = (BillingRepository.PendingRequestInfo)value;
         writer.beginObject();
         writer.name("request");
         this.requestAdapter.toJson(writer, info.request);
         writer.name("adRevenue");
         this.adRevenueAdapter.toJson(writer, info.adRevenue);
         writer.endObject();
      }
   }

   // Rethrows checked exceptions unchanged without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
