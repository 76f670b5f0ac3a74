/*
 * Converts SentryBreadcrumbValue to and from a JSON object with timestamp, type, category,
 * message, data and level. type, category, message and level are required. An explicit null fails
 * at once with unexpectedNull, and a missing key fails with missingProperty after the object
 * closes. timestamp and data may be absent, and each one read clears its bit in a mask (bits 0 and
 * 4). If either bit is still set, a reflectively found constructor takes the mask and supplies
 * defaults for what is missing.
 */
package io.privonor.wave.log.sentry.model;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import io.privonor.wave.JavaTypes;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import io.privonor.wave.SentryLevel;
import io.privonor.wave.StringBuilderUtil;

import java.lang.reflect.Constructor;
import java.util.Map;

import kotlin.collections.SetsKt;

public final class SentryBreadcrumbValueJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter longAdapter;
    private final JsonAdapter stringAdapter;
    private final JsonAdapter mapAdapter;
    private final JsonAdapter levelAdapter;
    private volatile Constructor constructorCache;

    public SentryBreadcrumbValueJsonAdapter(
            Moshi moshi) {
        // Index order is 0 timestamp, 1 type, 2 category, 3 message, 4 data, 5 level, matching the
        // switch cases.
        this.options = JsonReader.Options.of(new String[]{"timestamp", "type", "category", "message", "data", "level"});
        // Long.TYPE selects the primitive long adapter, which matches the primitive timestamp the
        // getter returns.
        this.longAdapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "timestamp");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "type");
        // data is read and written as a Map from String keys to arbitrary JSON values.
        this.mapAdapter = moshi.adapter(JavaTypes.newParameterizedType(Map.class, String.class, Object.class), SetsKt.emptySet(), "data");
        this.levelAdapter = moshi.adapter(SentryLevel.class, SetsKt.emptySet(), "level");
    }

    @Override
    public Object fromJson(
            JsonReader reader) throws IOException {
        try {
            // 0 is only a placeholder. If timestamp never appears, its bit stays set and the
            // constructor substitutes the default instead.
            Long timestamp = 0L;
            int mask = -1;
            SentryLevel level = null;
            Map data = null;
            String category;
            String message = (String)(category = null);
            String type = (String)(category);

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        timestamp = (Long) this.longAdapter.fromJson(reader);
                        // A JSON null is rejected even though the field has a default, because the
                        // default applies only to an absent key.
                        if (timestamp == null) {
                            throw Util.unexpectedNull("timestamp", "timestamp", reader);
                        }
                        mask = mask & -2;
                        continue;
                    case 1:
                        type = (String) this.stringAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        // Required fields leave the mask alone. Their presence is checked after
                        // the loop by null tests.
                        continue;
                    case 2:
                        category = (String) this.stringAdapter.fromJson(reader);
                        if (category == null) {
                            throw Util.unexpectedNull("category", "category", reader);
                        }
                        continue;
                    case 3:
                        message = (String) this.stringAdapter.fromJson(reader);
                        if (message == null) {
                            throw Util.unexpectedNull("message", "message", reader);
                        }
                        continue;
                    case 4:
                        data = (Map) this.mapAdapter.fromJson(reader);
                        if (data == null) {
                            throw Util.unexpectedNull("data_", "data", reader);
                        }
                        // -17 clears bit 4, which is the slot of data in the constructor's
                        // parameter list.
                        mask = mask & -17;
                        continue;
                    case 5:
                        level = (SentryLevel) this.levelAdapter.fromJson(reader);
                        if (level == null) {
                            throw Util.unexpectedNull("level", "level", reader);
                        }
                }
            }
            reader.endObject();

            // -18 is -1 with bits 0 and 4 cleared, so both optional keys were seen. For example,
            // with data absent the mask is -2 and the else branch runs.
            if (mask == -18) {
                long timestampValue;
                // Required fields are checked in parameter order, so the first missing one among
                // type, category, message and level is the one reported.
                if (type == null) {
                    throw Util.missingProperty("type", "type", reader);
                }
                if (category == null) {
                    throw Util.missingProperty("category", "category", reader);
                }
                if (message == null) {
                    throw Util.missingProperty("message", "message", reader);
                }
                if (level != null) {
                    timestampValue = timestamp;
                    return new SentryBreadcrumbValue(timestampValue, type, category, message, data, level);
                }
                throw Util.missingProperty("level", "level", reader);
            } else {

                Constructor<SentryBreadcrumbValue> constructor;
                if ((constructor = this.constructorCache) == null) {
                    // The parameter list is the six fields followed by the int mask and the marker
                    // type. It is looked up once and kept in constructorCache.
                    constructor = SentryBreadcrumbValue.class.getDeclaredConstructor(
                            Long.TYPE, 
                            String.class, 
                            String.class, 
                            String.class, 
                            Map.class, 
                            SentryLevel.class, 
                            Integer.TYPE, 
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                }

                Object[] args;
                (args = new Object[8])[0] = timestamp;
                if (type == null) {
                    throw Util.missingProperty("type", "type", reader);
                }
                args[1] = type;
                if (category == null) {
                    throw Util.missingProperty("category", "category", reader);
                }
                args[2] = category;
                if (message == null) {
                    throw Util.missingProperty("message", "message", reader);
                }
                args[3] = message;
                args[4] = data;
                if (level != null) {
                    args[5] = level;
                    args[6] = mask;
                    args[7] = null;
                    // newInstance receives the array as its varargs, one entry per constructor
                    // parameter.
                    return constructor.newInstance(args);
                }
                throw Util.missingProperty("level", "level", reader);
            }
        } catch (Throwable throwable) {
            // Any failure, including checked reflection exceptions, leaves unchanged rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(
            JsonWriter writer,
            Object value) throws IOException {
        SentryBreadcrumbValue breadcrumb;

        if ((breadcrumb = (SentryBreadcrumbValue) value) == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("timestamp");
        // Boxes the primitive timestamp for the long adapter.
        this.longAdapter.toJson(writer, Long.valueOf(breadcrumb.getTimestamp()));
        writer.name("type");
        this.stringAdapter.toJson(writer, breadcrumb.getType());
        writer.name("category");
        this.stringAdapter.toJson(writer, breadcrumb.getCategory());
        writer.name("message");
        this.stringAdapter.toJson(writer, breadcrumb.getMessage());
        writer.name("data");
        this.mapAdapter.toJson(writer, breadcrumb.getData());
        writer.name("level");
        this.levelAdapter.toJson(writer, breadcrumb.getLevel());
        writer.endObject();
    }

    public String toString() {
        // 43 is the length of the text.
        return StringBuilderUtil.buildString(43, "GeneratedJsonAdapter(SentryBreadcrumbValue)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
