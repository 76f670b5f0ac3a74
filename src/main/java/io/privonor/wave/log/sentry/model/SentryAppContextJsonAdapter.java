/*
 * Reads and writes SentryAppContext as a JSON object with six snake_case keys, each holding a
 * string and all handled by one shared String adapter. Every property is optional and nullable. A
 * key that is missing or null leaves its value null, so fromJson always ends by calling the
 * constructor directly, with no mask or reflection.
 */
package io.privonor.wave.log.sentry.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import io.privonor.wave.StringBuilderUtil;

import kotlin.collections.SetsKt;

public final class SentryAppContextJsonAdapter extends JsonAdapter {
    /**
     * A name's index in this list is the selectName result that the switch in fromJson handles, so
     * the entries must stay in the same order as the cases.
     */
    private final JsonReader.Options options = JsonReader.Options.of(
            "device_app_hash",
            "build_type",
            "app_identifier",
            "app_name",
            "app_version",
            "app_build"
    );
    private final JsonAdapter stringAdapter;

    public SentryAppContextJsonAdapter(Moshi moshi) {
        // One adapter serves all six properties because they share the String type.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "deviceAppHash");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        String deviceAppHash = null;
        String buildType = null;
        String appIdentifier = null;
        String appName = null;
        String appVersion = null;
        String appBuild = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // selectName does not consume an unmatched name, so the name and its value are
                    // skipped together.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    deviceAppHash = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 1:
                    buildType = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 2:
                    appIdentifier = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 3:
                    appName = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 4:
                    appVersion = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 5:
                    appBuild = (String) this.stringAdapter.fromJson(reader);
                    continue;
            }
        }

        reader.endObject();
        // Keys that never appeared are passed as null, and a repeated key keeps the last value
        // read.
        return new SentryAppContext(deviceAppHash, buildType, appIdentifier, appName, appVersion, appBuild);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SentryAppContext appContext = (SentryAppContext) value;
        if (appContext == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }

        // All six keys are written in options order, whatever their values.
        writer.beginObject();
        writer.name("device_app_hash");
        this.stringAdapter.toJson(writer, appContext.deviceAppHash);
        writer.name("build_type");
        this.stringAdapter.toJson(writer, appContext.buildType);
        writer.name("app_identifier");
        this.stringAdapter.toJson(writer, appContext.appIdentifier);
        writer.name("app_name");
        this.stringAdapter.toJson(writer, appContext.appName);
        writer.name("app_version");
        this.stringAdapter.toJson(writer, appContext.appVersion);
        writer.name("app_build");
        this.stringAdapter.toJson(writer, appContext.appBuild);
        writer.endObject();
    }

    public String toString() {
        // 38 is the length of the text.
        return StringBuilderUtil.buildString(38, "GeneratedJsonAdapter(SentryAppContext)");
    }
}
