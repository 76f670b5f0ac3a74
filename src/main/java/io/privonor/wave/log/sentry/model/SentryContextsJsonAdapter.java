/*
 * Converts SentryContexts to and from a JSON object with keys device, os, app and extra. Each
 * context goes through the adapter Moshi supplies for its type, and extra goes through a map
 * adapter. device, os and app are required: a JSON null fails as soon as it is read, and a missing
 * key fails after the object ends. extra is optional and nullable, so fromJson always builds
 * through the primary constructor, with no mask.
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

import java.util.Map;

import kotlin.collections.SetsKt;

public final class SentryContextsJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter deviceContextAdapter;
    private final JsonAdapter osContextAdapter;
    private final JsonAdapter appContextAdapter;
    private final JsonAdapter extraAdapter;

    public SentryContextsJsonAdapter(
            Moshi moshi) {
        this.options = JsonReader.Options.of("device", "os", "app", "extra");
        // Each context type gets its own adapter from moshi, looked up once here and reused for
        // every read and write.
        this.deviceContextAdapter = moshi.adapter(SentryDeviceContext.class, SetsKt.emptySet(), "device");
        this.osContextAdapter = moshi.adapter(SentryOsContext.class, SetsKt.emptySet(), "os");
        this.appContextAdapter = moshi.adapter(SentryAppContext.class, SetsKt.emptySet(), "app");
        // extra is read and written as a map with String keys and String values.
        this.extraAdapter = moshi.adapter(JavaTypes.newParameterizedType(Map.class, String.class, String.class), SetsKt.emptySet(), "extra");
    }

    @Override
    public Object fromJson(
            JsonReader reader) throws IOException {
        SentryDeviceContext deviceContext = null;
        SentryOsContext osContext = null;
        SentryAppContext appContext = null;
        Map extra = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both skipped.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    deviceContext = (SentryDeviceContext) this.deviceContextAdapter.fromJson(reader);
                    if (deviceContext == null) {
                        throw Util.unexpectedNull("device", "device", reader);
                    }
                    continue;
                case 1:
                    osContext = (SentryOsContext) this.osContextAdapter.fromJson(reader);
                    if (osContext == null) {
                        throw Util.unexpectedNull("os", "os", reader);
                    }
                    continue;
                case 2:
                    appContext = (SentryAppContext) this.appContextAdapter.fromJson(reader);
                    if (appContext == null) {
                        throw Util.unexpectedNull("app", "app", reader);
                    }
                    continue;
                case 3:
                    // There is no null check here, so an explicit null and a missing key both
                    // leave extra null.
                    extra = (Map) this.extraAdapter.fromJson(reader);
            }
        }
        reader.endObject();

        // Required properties are checked in the order device, os, app, so only the first missing
        // one is reported.
        if (deviceContext == null) {
            throw Util.missingProperty("device", "device", reader);
        }
        if (osContext == null) {
            throw Util.missingProperty("os", "os", reader);
        }
        if (appContext != null) {
            return new SentryContexts(deviceContext, osContext, appContext, extra);
        } else {
            throw Util.missingProperty("app", "app", reader);
        }
    }

    @Override
    public void toJson(
            JsonWriter writer,
            Object value) throws IOException {
        SentryContexts sentryContexts;

        if ((sentryContexts = (SentryContexts) value) == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("device");
        this.deviceContextAdapter.toJson(writer, sentryContexts.deviceContext);
        writer.name("os");
        this.osContextAdapter.toJson(writer, sentryContexts.osContext);
        writer.name("app");
        this.appContextAdapter.toJson(writer, sentryContexts.appContext);
        // The extra key is always written, whatever its value.
        writer.name("extra");
        this.extraAdapter.toJson(writer, sentryContexts.extra);
        writer.endObject();
    }

    public String toString() {
        // 36 is the length of the text.
        return StringBuilderUtil.buildString(36, "GeneratedJsonAdapter(SentryContexts)");
    }
}
