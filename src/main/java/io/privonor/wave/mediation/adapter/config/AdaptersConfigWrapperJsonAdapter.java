/*
 * Converts AdaptersConfigWrapper to and from a JSON object whose only recognised key is configs,
 * holding an array of AdapterConfig objects. fromJson skips unknown keys and requires configs to
 * be present and non-null; toJson writes the list under that single key.
 */
package io.privonor.wave.mediation.adapter.config;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import io.privonor.wave.JavaTypes;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import io.privonor.wave.StringBuilderUtil;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.SetsKt;

public final class AdaptersConfigWrapperJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;
   private final JsonAdapter listAdapter;

   public AdaptersConfigWrapperJsonAdapter(Moshi defaultSettings) {
      this.options = JsonReader.Options.of("configs");
      // The parameterized List<AdapterConfig> type makes Moshi pass each array element to the
      // AdapterConfig adapter, so element errors come from there.
      this.listAdapter = defaultSettings.adapter(JavaTypes.newParameterizedType(List.class, new Type[]{AdapterConfig.class}), SetsKt.emptySet(), "configs");
   }

   @Override
   public final String toString() {
      return StringBuilderUtil.buildString(43, "GeneratedJsonAdapter(AdaptersConfigWrapper)");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      List configs = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            configs = (List)this.listAdapter.fromJson(reader);
            // A key present with JSON null fails here, while a key missing entirely fails after
            // the loop with missingProperty; an empty array passes both checks.
            if (configs == null) {
               throw Util.unexpectedNull("configs", "configs", reader);
            }
         }
      }

      reader.endObject();
      if (configs == null) {
         throw Util.missingProperty("configs", "configs", reader);
      } else {
         return new AdaptersConfigWrapper(configs);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      if(value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         AdaptersConfigWrapper wrapper = (AdaptersConfigWrapper)value;
         writer.beginObject();
         writer.name("configs");
         this.listAdapter.toJson(writer, wrapper.configs);
         writer.endObject();
      }
   }
}
