/*
 * Converts SentryDebugImage to and from a JSON object with type and uuid, both strings handled by
 * one shared adapter. uuid is required. type may be absent, in which case fromJson calls a
 * reflectively found constructor that takes a mask, so type gets its default. An explicit null for
 * either key fails at once. The uuid key is written from getDebugId, so the JSON key and the
 * getter name differ.
 */
package io.privonor.wave.log.sentry.model;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import io.privonor.wave.StringBuilderUtil;

import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

public final class SentryDebugImageJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;
    private volatile Constructor constructorCache;

    public SentryDebugImageJsonAdapter(
            Moshi moshi) {
        // Index 0 is type and index 1 is uuid, matching the switch in fromJson.
        this.options = JsonReader.Options.of("type", "uuid");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "type");
    }

    @Override
    public Object fromJson(
            JsonReader reader) throws IOException {
        try {
            int mask = -1;
            String uuid = null;
            String type = null;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        type = (String) this.stringAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        // -2 clears bit 0, which is the slot of type in the constructor's
                        // parameter list.
                        mask = -2;
                        continue;
                    case 1:
                        uuid = (String) this.stringAdapter.fromJson(reader);
                        if (uuid == null) {
                            throw Util.unexpectedNull("uuid", "uuid", reader);
                        }
                        // uuid has no mask bit, and its presence is checked after the loop.
                        continue;
                }
            }
            reader.endObject();

            // Both branches still require uuid. The mask only decides whether type comes from the
            // JSON or from the default.
            if (mask == -2) {
                if (uuid != null) {
                    return new SentryDebugImage(type, uuid);
                }
                throw Util.missingProperty("uuid", "uuid", reader);
            } else {

                Constructor<SentryDebugImage> constructor;
                if ((constructor = this.constructorCache) == null) {
                    // Takes type, uuid, the int mask and the marker type. It is looked up on first
                    // need and cached.
                    constructor = SentryDebugImage.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                }
                if (uuid != null) {
                    // With type absent, type is null here and the mask is -1, so bit 0 tells the
                    // constructor to use its default.
                    return constructor.newInstance(type, uuid, mask, null);
                }
                throw Util.missingProperty("uuid", "uuid", reader);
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
        SentryDebugImage sentryDebugImage;

        if ((sentryDebugImage = (SentryDebugImage) value) == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, sentryDebugImage.getType());
        writer.name("uuid");
        this.stringAdapter.toJson(writer, sentryDebugImage.getDebugId());
        writer.endObject();
    }

    public String toString() {
        // 38 is the length of the text.
        return StringBuilderUtil.buildString(38, "GeneratedJsonAdapter(SentryDebugImage)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
