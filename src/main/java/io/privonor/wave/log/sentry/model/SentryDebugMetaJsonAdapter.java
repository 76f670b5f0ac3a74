package io.privonor.wave.log.sentry.model;

import io.privonor.wave.ByteStringOptions;
import io.privonor.wave.EmptyAnnotations;
import io.privonor.wave.JavaTypes;
import io.privonor.wave.JsonAdapter;
import io.privonor.wave.JsonReader;
import io.privonor.wave.JsonWriter;
import io.privonor.wave.Moshi;
import io.privonor.wave.OptionsHolder;
import io.privonor.wave.StringBuilderUtil;

import java.util.List;

import kotlin.collections.SetsKt;

/**
 * Requires a non-null "images" list; unknown keys are skipped.
 */
public final class SentryDebugMetaJsonAdapter extends JsonAdapter {
    private final OptionsHolder options;
    private final JsonAdapter listAdapter;

    public SentryDebugMetaJsonAdapter(
            Moshi moshi) {
        this.options = ByteStringOptions.createOptions("images");
        this.listAdapter = moshi.adapter(JavaTypes.newParameterizedType(List.class, SentryDebugImage.class), SetsKt.emptySet(), "images");
    }

    @Override
    public Object fromJson(
            JsonReader reader) {
        List images = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    images = (List) this.listAdapter.fromJson(reader);
                    // An explicit null is rejected here, while an absent key is caught after the
                    // object closes.
                    if (images == null) {
                        throw EmptyAnnotations.unexpectedNull("images", "images", reader);
                    }
            }
        }
        reader.endObject();

        // A repeated "images" key keeps the last value read.
        if (images != null) {
            return new SentryDebugMeta(images);
        } else {
            throw EmptyAnnotations.missingProperty("images", "images", reader);
        }
    }

    @Override
    public void toJson(
            JsonWriter writer,
            Object value) {
        SentryDebugMeta meta;

        // Writing a null value throws; use nullSafe() for nullable output.
        if ((meta = (SentryDebugMeta) value) == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("images");
        this.listAdapter.toJson(writer, meta.images);
        writer.endObject();
    }

    public String toString() {
        return StringBuilderUtil.buildString(37, "GeneratedJsonAdapter(SentryDebugMeta)");
    }
}
