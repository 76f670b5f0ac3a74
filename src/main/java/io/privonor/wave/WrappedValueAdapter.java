/*
 * Encodes and decodes WrappedValueMessage, whose one field, tag 1, is a ProtoContainerMessage
 * handled by that type's ADAPTER. decode keeps unknown tags as bytes, encode writes them back
 * after field 1, and encodedSize counts the same bytes.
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
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Wire adapter for WrappedValueMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class WrappedValueAdapter extends ProtoAdapter<WrappedValueMessage> {

    public WrappedValueAdapter(
            FieldEncoding fieldEncoding,
            KClass<WrappedValueMessage> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public WrappedValueMessage decode(ProtoReader reader) throws IOException {
        ProtoContainerMessage value = null;
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                // If tag 1 repeats, the last decoded value replaces the earlier ones.
                case 1:
                    value = ProtoContainerMessage.ADAPTER.decode(reader);
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        // With no tag 1 present, value stays null.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new WrappedValueMessage(value, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, WrappedValueMessage message) throws IOException {
        // A null value writes no field 1, because Wire's encodeWithTag skips nulls.
        ProtoContainerMessage.ADAPTER.encodeWithTag(writer, 1, message.getValue());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, WrappedValueMessage message) throws IOException {
        // The reverse writer emits in reverse order, so the unknown bytes go first here to end up
        // after field 1, as in the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoContainerMessage.ADAPTER.encodeWithTag(writer, 1, message.getValue());
    }

    @Override
    public int encodedSize(WrappedValueMessage message) {
        // The two terms mirror the two writes of encode, so the size matches the bytes produced.
        return message.unknownFields().size()
                + ProtoContainerMessage.ADAPTER.encodedSizeWithTag(1, message.getValue());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public WrappedValueMessage redact(WrappedValueMessage message) {
        return new WrappedValueMessage(message.getValue(), ByteString.EMPTY);
    }
}
