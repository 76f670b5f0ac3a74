/*
 * Adapter for a message with no known fields. decode sends every tag to the unknown-field buffer,
 * and both encode variants write that buffer back, so a round trip keeps every field. encodedSize
 * is just the buffer length.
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
 * Wire adapter for BidTokenMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class BidTokenAdapter extends ProtoAdapter<BidTokenMessage> {

    public BidTokenAdapter(
            FieldEncoding fieldEncoding,
            KClass<BidTokenMessage> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public BidTokenMessage decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        int tag;
        // The switch has only a default branch, so every tag is kept as unknown, whatever its
        // number.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new BidTokenMessage(unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, BidTokenMessage message) throws IOException {
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, BidTokenMessage message) throws IOException {
        // With a single block to write, forward and reverse encoding produce the same bytes.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public int encodedSize(BidTokenMessage message) {
        return message.unknownFields().size();
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public BidTokenMessage redact(BidTokenMessage message) {
        // Because all content lives in unknown fields, the redacted message is empty and encodes
        // to zero bytes.
        return new BidTokenMessage(ByteString.EMPTY);
    }
}
