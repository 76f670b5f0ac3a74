/*
 * Converts AdapterConfig objects to and from JSON objects with the keys manifest, appId, extra and
 * timeout, using per-type Moshi adapters obtained once in the constructor. fromJson reads keys in
 * any order, skips unknown ones, and records in a bitmask which of appId, extra and timeout were
 * present. When all three were read it calls the four-argument constructor directly. Otherwise it
 * uses a constructor that also takes that mask and a marker argument, found by reflection and
 * cached in a volatile field. toJson always writes all four keys in a fixed order.
 */
package io.privonor.wave.mediation.adapter.config;

import java.io.IOException;
import io.privonor.wave.AdRequestContext;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import io.privonor.wave.StringBuilderUtil;

import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

public final class AdapterConfigJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;
   private final JsonAdapter manifestAdapter;
   private final JsonAdapter stringAdapter;
   private final JsonAdapter longAdapter;
   /**
    * Filled lazily by fromJson on the first object that lacks appId, extra or timeout; volatile so
    * other threads see the stored reference, and two threads racing here only repeat the same
    * lookup.
    */
   private volatile Constructor<AdapterConfig> cachedConstructor;

   public AdapterConfigJsonAdapter(Moshi defaultSettings) {
      // The order of these names fixes the indices selectName returns: 0 manifest, 1 appId, 2
      // extra, 3 timeout.
      this.options = JsonReader.Options.of("manifest", "appId", "extra", "timeout");
      this.manifestAdapter = defaultSettings.adapter(AdRequestContext.class, SetsKt.emptySet(), "manifest");
      this.stringAdapter = defaultSettings.adapter(String.class, SetsKt.emptySet(), "appId");
      this.longAdapter = defaultSettings.adapter(Long.TYPE, SetsKt.emptySet(), "timeout");
   }

   @Override
   public final String toString() {
      return StringBuilderUtil.buildString(35, "GeneratedJsonAdapter(AdapterConfig)");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         // Starts at 0 so that, if timeout is absent, there is still a value to pass into the
         // reflective constructor's long parameter.
         Long timeout = 0L;
         reader.beginObject();
         AdRequestContext manifest = null;
         // Bitmask that starts with every bit set; bits 1, 2 and 3 are cleared as appId, extra and
         // timeout are read, while manifest is required and never touches it.
         int index = -1;
         String appId = null;
         String extra = null;

         while(reader.hasNext()) {
            // A repeated key overwrites the value read earlier, so the last occurrence wins.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               manifest = (AdRequestContext)this.manifestAdapter.fromJson(reader);
               // An explicit JSON null for manifest is an error, while appId and extra have no
               // null check.
               if (manifest == null) {
                  throw Util.unexpectedNull("manifest", "manifest", reader);
               }
               break;
            case 1:
               appId = (String)this.stringAdapter.fromJson(reader);
               // -3 is ~2, clearing bit 1; likewise -5 clears bit 2 and -9 clears bit 3, so
               // reading only appId leaves -1 & ~2 = -3.
               index &= -3;
               break;
            case 2:
               extra = (String)this.stringAdapter.fromJson(reader);
               index &= -5;
               break;
            case 3:
               timeout = (Long)this.longAdapter.fromJson(reader);
               if (timeout == null) {
                  throw Util.unexpectedNull("timeout", "timeout", reader);
               }

               index &= -9;
            }
         }

         reader.endObject();
         // -15: appId, extra and timeout were all read, so no default values are needed
         if (index == -15) {
            // manifest has no fallback, so its absence fails in both branches before any
            // constructor is called.
            if (manifest == null) {
               throw Util.missingProperty("manifest", "manifest", reader);
            } else {
               return new AdapterConfig(manifest, appId, extra, timeout);
            }
         } else {
            // Example: an object with only manifest and appId leaves index at -3, so the bits
            // still set tell this constructor that extra and timeout were not supplied.
            Constructor<AdapterConfig> constructor = this.cachedConstructor;
            if (constructor == null) {
               constructor = AdapterConfig.class.getDeclaredConstructor(AdRequestContext.class, String.class, String.class, Long.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.cachedConstructor = constructor;
            }

            if (manifest == null) {
               throw Util.missingProperty("manifest", "manifest", reader);
            } else {
               // The trailing null fills the marker parameter; timeout here is the initial 0L when
               // the key was absent.
               return constructor.newInstance(manifest, appId, extra, timeout, index, null);
            }
         }
      } catch (Throwable failure) {
         // Catches every failure, including Moshi data exceptions and reflective lookup or
         // invocation errors, and lets it propagate as-is.
         throw sneakyThrow(failure);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      if(value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         AdapterConfig config = (AdapterConfig)value;
         // Writes getAdapter, getName, getKey and getTimeoutMillis under manifest, appId, extra
         // and timeout, the same keys fromJson reads back.
         writer.beginObject();
         writer.name("manifest");
         this.manifestAdapter.toJson(writer, config.getAdapter());
         writer.name("appId");
         this.stringAdapter.toJson(writer, config.getName());
         writer.name("extra");
         this.stringAdapter.toJson(writer, config.getKey());
         writer.name("timeout");
         this.longAdapter.toJson(writer, config.getTimeoutMillis());
         writer.endObject();
      }
   }

   // Rethrows checked exceptions unchanged without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
