/*
 * Reads and writes LogSourceProto as two repeated string fields, include at tag 1 and exclude at
 * tag 2, with other tags kept as unknown fields. decode appends each occurrence to its list, so
 * order within a field is kept; the encoders and encodedSize must cover the same fields.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Wire adapter for LogSourceProto; fields are numbered in declaration order and unknown fields are kept.
 */
public final class LogSourceAdapter extends ProtoAdapter<LogSourceProto> {

    public LogSourceAdapter(
            FieldEncoding fieldEncoding,
            KClass<LogSourceProto> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public LogSourceProto decode(ProtoReader reader) throws IOException {
        // Both lists start empty, so an absent field decodes as an empty list, never null.
        List<String> include = new ArrayList<>();
        List<String> exclude = new ArrayList<>();
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // Each tag 1 or tag 2 record adds one string, and interleaved records still
                    // land in their own list.
                    include.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 2:
                    exclude.add(ProtoAdapter.STRING.decode(reader));
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // No field is required, so any message, even an empty one, decodes.
        return new LogSourceProto(include, exclude, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, LogSourceProto message) throws IOException {
        // Every element is written as its own tagged record; an empty list writes nothing.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, message.include);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, message.exclude);
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, LogSourceProto message) throws IOException {
        writer.writeBytes(message.unknownFields());
        // On the reverse writer the unknown fields go first, then exclude, then include, giving
        // the forward layout.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, message.exclude);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, message.include);
    }

    @Override
    public int encodedSize(LogSourceProto message) {
        // For include ["ab"] and an empty exclude: a 1-byte key, a 1-byte length and 2 characters
        // make 4 bytes.
        return message.unknownFields().size()
                + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, message.include)
                + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, message.exclude);
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public LogSourceProto redact(LogSourceProto message) {
        return new LogSourceProto(message.include, message.exclude, ByteString.EMPTY);
    }
}
