/*
 * Converts SentryDebugMeta to and from a JSON object whose one required key, images, holds a list
 * of debug images, each handled by the adapter Moshi supplies for SentryDebugImage. Unknown keys
 * are skipped. No defaults exist, so the constructor is always called directly.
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

import java.util.List;

import kotlin.collections.SetsKt;

public final class SentryDebugMetaJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter listAdapter;

    public SentryDebugMetaJsonAdapter(
            Moshi moshi) {
        this.options = JsonReader.Options.of("images");
        // The element type SentryDebugImage makes the list adapter pass each entry to that type's
        // adapter.
        this.listAdapter = moshi.adapter(JavaTypes.newParameterizedType(List.class, SentryDebugImage.class), SetsKt.emptySet(), "images");
    }

    @Override
    public Object fromJson(
            JsonReader reader) throws IOException {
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
                    // A JSON null is rejected here. With no continue, control falls out of the
                    // switch into the next loop pass.
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader);
                    }
            }
        }
        reader.endObject();

        // images is still null only if the key never appeared, and that case is reported as a
        // missing property.
        if (images != null) {
            return new SentryDebugMeta(images);
        } else {
            throw Util.missingProperty("images", "images", reader);
        }
    }

    @Override
    public void toJson(
            JsonWriter writer,
            Object value) throws IOException {
        SentryDebugMeta meta;

        if ((meta = (SentryDebugMeta) value) == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("images");
        this.listAdapter.toJson(writer, meta.images);
        writer.endObject();
    }

    public String toString() {
        // 37 is the length of the text.
        return StringBuilderUtil.buildString(37, "GeneratedJsonAdapter(SentryDebugMeta)");
    }
}
