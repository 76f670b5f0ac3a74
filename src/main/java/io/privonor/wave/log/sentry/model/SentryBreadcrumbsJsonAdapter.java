/*
 * Converts SentryBreadcrumbs to and from a JSON object whose single key, values, holds a list of
 * breadcrumb values, each handled by the adapter Moshi supplies for SentryBreadcrumbValue. An
 * explicit null list is rejected. A missing key instead makes fromJson use a cached, reflectively
 * found constructor that takes a mask, so the list gets its default.
 */
package io.privonor.wave.log.sentry.model;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import io.privonor.wave.JavaTypes;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import io.privonor.wave.StringBuilderUtil;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;

public final class SentryBreadcrumbsJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter listAdapter;
    private volatile Constructor constructorCache;

    public SentryBreadcrumbsJsonAdapter(
            Moshi moshi) {
        this.options = JsonReader.Options.of("values");
        // The parameterized List type makes Moshi build an adapter that passes each element to the
        // SentryBreadcrumbValue adapter.
        this.listAdapter = moshi.adapter(JavaTypes.newParameterizedType(List.class, SentryBreadcrumbValue.class), SetsKt.emptySet(), "values");
    }

    @Override
    public Object fromJson(
            JsonReader reader) throws IOException {
        try {
            List values = null;
            int mask = -1;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        values = (List) this.listAdapter.fromJson(reader);
                        if (values == null) {
                            throw Util.unexpectedNull("values", "values", reader);
                        }
                        // Assigning -2 directly clears bit 0, the only bit this type uses, and
                        // gives the same result as -1 & -2.
                        mask = -2;
                        continue;
                }
            }
            reader.endObject();

            // -2 means values was read. Otherwise the mask is still -1, bit 0 is set, and the
            // constructor replaces the null in values with the default.
            if (mask == -2) {
                return new SentryBreadcrumbs(values);
            } else {

                Constructor<SentryBreadcrumbs> constructor;
                if ((constructor = this.constructorCache) == null) {
                    // Found on first need and stored for later reads.
                    constructor = SentryBreadcrumbs.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                }
                return constructor.newInstance(values, mask, null);
            }
        } catch (Throwable throwable) {
            // Failures leave as the same Throwable, unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(
            JsonWriter writer,
            Object value) throws IOException {
        SentryBreadcrumbs breadcrumbs;

        if ((breadcrumbs = (SentryBreadcrumbs) value) == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("values");
        this.listAdapter.toJson(writer, breadcrumbs.getValues());
        writer.endObject();
    }

    public String toString() {
        // 39 is the length of the text.
        return StringBuilderUtil.buildString(39, "GeneratedJsonAdapter(SentryBreadcrumbs)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
