/*
 * Wire ProtoAdapter for FlagMessage, which has one optional bool at tag 1 plus unknown fields.
 * Decoding keeps an absent flag as null rather than false. Both encoders put tag 1 before the
 * unknown fields in the final bytes.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class SkAdNetworkOptionsAdapter extends ProtoAdapter<FlagMessage> {

    // Constructor for SkAdNetworkOptionsAdapter
    public SkAdNetworkOptionsAdapter(
        FieldEncoding fieldEncoding,
        KClass<FlagMessage> type,
        Syntax syntax
    ) {
        super(fieldEncoding, type, "type.googleapis.com/third_party.iab.openrtb.v2.SKAdNetworkResponse.SKAdNetworkOptions",
            syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override
    public FlagMessage decode(ProtoReader reader) throws IOException {
        // Boxed, so a message without tag 1 can be told apart from one that says false.
        Boolean value = null;

        // Read the message fields
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1: // value field, expecting a boolean
                    value = ProtoAdapter.BOOL.decode(reader);
                    break;
                default:
                    // Any tag but 1 is kept and written back after the flag when encoding.
                    reader.readUnknownField(tag);
                    break;
            }
        }

        // Return unknown fields
        return new FlagMessage(value, reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public void encode(ProtoWriter writer, FlagMessage message) throws IOException {
        // Encode fields
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, message.value);
        writer.writeBytes(message.unknownFields());
    }

    // Reverse Writer for encoding
    @Override
    public void encode(ReverseProtoWriter writer, FlagMessage message) throws IOException {
        // The reverse writer prepends, so the unknown fields are written first to land after tag
        // 1.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, message.value);
    }

    @Override
    public int encodedSize(FlagMessage message) {
        // A present flag costs 2 bytes, one key byte and one varint byte; null adds 0.
        return message.unknownFields().size() +
            ProtoAdapter.BOOL.encodedSizeWithTag(1, message.value);
    }

    @Override
    public FlagMessage redact(FlagMessage message) {
        // Only the unknown fields are dropped; the flag survives redaction.
        return new FlagMessage(message.value, ByteString.EMPTY);
    }
}
