/*
 * Converts FlaggedMessage to and from protobuf bytes: a nested ProtoResultMessage on tag 1 and a
 * boolean on tag 2, with unrecognized tags kept as unknown fields. Both encode paths and
 * encodedSize must list the same fields, so the predicted size matches what is written.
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
 * Wire adapter for FlaggedMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class FlaggedAdapter extends ProtoAdapter<FlaggedMessage> {

    public FlaggedAdapter(
            FieldEncoding fieldEncoding,
            KClass<FlaggedMessage> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public FlaggedMessage decode(ProtoReader reader) throws IOException {
        // Both stay null when their tag is absent; neither is required.
        ProtoResultMessage value = null;
        Boolean flag = null;
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // A second tag 1 replaces the first nested value entirely instead of merging
                    // into it.
                    value = ProtoResultMessage.ADAPTER.decode(reader);
                    break;
                case 2:
                    flag = ProtoAdapter.BOOL.decode(reader);
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new FlaggedMessage(value, flag, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, FlaggedMessage message) throws IOException {
        // Null fields write nothing, and the unknown bytes follow the two tags.
        ProtoResultMessage.ADAPTER.encodeWithTag(writer, 1, message.getValue());
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, message.getFlag());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, FlaggedMessage message) throws IOException {
        // The order is reversed because this writer prepends; the resulting bytes match the
        // forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, message.getFlag());
        ProtoResultMessage.ADAPTER.encodeWithTag(writer, 1, message.getValue());
    }

    @Override
    public int encodedSize(FlaggedMessage message) {
        // Example: flag false and value null give 2 bytes. A nested value of 5 encoded bytes adds
        // a key byte (1 << 3 | 2 = 10), one length byte and the 5 bytes, so 9 bytes in total.
        return message.unknownFields().size()
                + ProtoResultMessage.ADAPTER.encodedSizeWithTag(1, message.getValue())
                + ProtoAdapter.BOOL.encodedSizeWithTag(2, message.getFlag());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public FlaggedMessage redact(FlaggedMessage message) {
        return new FlaggedMessage(message.getValue(), message.getFlag(), ByteString.EMPTY);
    }
}
