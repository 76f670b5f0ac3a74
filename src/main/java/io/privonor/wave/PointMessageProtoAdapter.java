/*
 * Reads and writes PointMessage as two required floats, x under tag 1 and y under tag 2, keeping
 * any other tags as unknown fields. decode fails when either coordinate is missing. The forward
 * encoder, reverse encoder and encodedSize all cover the same fields.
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
 * Wire adapter for PointMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class PointMessageProtoAdapter extends ProtoAdapter<PointMessage> {

    public PointMessageProtoAdapter(
            FieldEncoding fieldEncoding,
            KClass<PointMessage> type,
            Syntax syntax
    ) {
        // No type URL, identity value or source file is given to the base adapter.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public PointMessage decode(ProtoReader reader) throws IOException {
        Float x = null;
        Float y = null;
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // Each coordinate is a fixed 4-byte float, and a repeated tag replaces the
                    // earlier value.
                    x = ProtoAdapter.FLOAT.decode(reader);
                    break;
                case 2:
                    y = ProtoAdapter.FLOAT.decode(reader);
                    break;
                default:
                    // Unknown tags are buffered by the reader and returned by
                    // endMessageAndGetUnknownFields.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // For example, a message with only tag 2 reads fully and then throws here, naming x.
        if (x == null) {
            throw Internal.missingRequiredFields(x, "x");
        }
        if (y == null) {
            throw Internal.missingRequiredFields(y, "y");
        }
        return new PointMessage(x, y, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, PointMessage message) throws IOException {
        ProtoAdapter.FLOAT.encodeWithTag(writer, 1, message.getX());
        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, message.getY());
        // Unknown fields are written after both coordinates.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PointMessage message) throws IOException {
        // The reverse writer prepends, so it writes the unknown fields first and then y before x.
        // The finished bytes match the forward encoder.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, message.getY());
        ProtoAdapter.FLOAT.encodeWithTag(writer, 1, message.getX());
    }

    @Override
    public int encodedSize(PointMessage message) {
        // With both coordinates set and no unknown fields, a point takes 10 bytes: five per float
        // with its one-byte key.
        return message.unknownFields().size()
                + ProtoAdapter.FLOAT.encodedSizeWithTag(1, message.getX())
                + ProtoAdapter.FLOAT.encodedSizeWithTag(2, message.getY());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public PointMessage redact(PointMessage message) {
        return new PointMessage(message.getX(), message.getY(), ByteString.EMPTY);
    }
}
