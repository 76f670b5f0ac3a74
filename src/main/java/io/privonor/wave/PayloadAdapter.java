/*
 * Reads and writes PayloadMessage on the wire. Tag 1 is the token string and tag 2 a nested
 * ConfigMessage3; both are required. Any other tag is carried along as an unknown field, so a
 * decode followed by an encode keeps it. The forward and reverse encoders must emit the same
 * bytes, and encodedSize must agree with them.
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
 * Wire adapter for PayloadMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class PayloadAdapter extends ProtoAdapter<PayloadMessage> {

    public PayloadAdapter(
            FieldEncoding fieldEncoding,
            KClass<PayloadMessage> type,
            Syntax syntax
    ) {
        // No type URL, identity value or source file is given to the base adapter.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public PayloadMessage decode(ProtoReader reader) throws IOException {
        String token = null;
        ConfigMessage3 config = null;
        long begin = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // A repeated tag overwrites the earlier value, so the last one read wins.
                    token = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    config = ConfigMessage3.ADAPTER.decode(reader);
                    break;
                default:
                    // Unknown tags are buffered by the reader and returned by
                    // endMessageAndGetUnknownFields.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(begin);
        // Required fields are checked only after the whole message is consumed. A message without
        // tag 1 fails here instead of producing a PayloadMessage.
        if (token == null) {
            throw Internal.missingRequiredFields(token, "token");
        }
        if (config == null) {
            throw Internal.missingRequiredFields(config, "config");
        }
        return new PayloadMessage(token, config, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, PayloadMessage message) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getToken());
        ConfigMessage3.ADAPTER.encodeWithTag(writer, 2, message.getConfig());
        // Unknown fields go after the known ones.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PayloadMessage message) throws IOException {
        // The reverse writer prepends, so it writes the unknown fields first and the tags in
        // descending order. The finished bytes match the forward encoder.
        writer.writeBytes(message.unknownFields());
        ConfigMessage3.ADAPTER.encodeWithTag(writer, 2, message.getConfig());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getToken());
    }

    @Override
    public int encodedSize(PayloadMessage message) {
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.getToken())
                + ConfigMessage3.ADAPTER.encodedSizeWithTag(2, message.getConfig());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public PayloadMessage redact(PayloadMessage message) {
        return new PayloadMessage(message.getToken(), message.getConfig(), ByteString.EMPTY);
    }
}
