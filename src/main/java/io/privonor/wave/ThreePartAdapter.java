/*
 * Converts BillingRequest, whose three fields are all required: a RequestHeader at tag 1, a
 * ConfigMessage3 at tag 2 and a ByteStringPayload at tag 3. decode fails on the first missing one.
 * Both encode overloads produce tag order followed by the unknown bytes, and encodedSize sums the
 * same parts.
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
 * Wire adapter for BillingRequest; fields are numbered in declaration order and unknown fields are kept.
 */
public final class ThreePartAdapter extends ProtoAdapter<BillingRequest> {

    public ThreePartAdapter(
            FieldEncoding fieldEncoding,
            KClass<BillingRequest> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public BillingRequest decode(ProtoReader reader) throws IOException {
        // All three start null and are validated only after the message ends. A repeated tag
        // replaces the earlier value instead of merging with it.
        RequestHeader header = null;
        ConfigMessage3 config = null;
        ByteStringPayload payload = null;
        long token = reader.beginMessage();
        int tag;
        // Any tag beyond 3 is buffered as unknown and written back after the three fields.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    header = RequestHeader.ADAPTER.decode(reader);
                    break;
                case 2:
                    config = ConfigMessage3.ADAPTER.decode(reader);
                    break;
                case 3:
                    payload = ByteStringPayload.ADAPTER.decode(reader);
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // Checks run in tag order, so a message missing header and payload reports only header.
        if (header == null) {
            throw Internal.missingRequiredFields(header, "header");
        }
        if (config == null) {
            throw Internal.missingRequiredFields(config, "config");
        }
        if (payload == null) {
            throw Internal.missingRequiredFields(payload, "payload");
        }
        return new BillingRequest(header, config, payload, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, BillingRequest message) throws IOException {
        // Each nested message is written as a tag, a length and its own encoding, all sized by
        // that message's adapter.
        RequestHeader.ADAPTER.encodeWithTag(writer, 1, message.getHeader());
        ConfigMessage3.ADAPTER.encodeWithTag(writer, 2, message.getConfig());
        ByteStringPayload.ADAPTER.encodeWithTag(writer, 3, message.getPayload());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, BillingRequest message) throws IOException {
        // The reverse writer prepends, so going from the unknown bytes down to tag 1 yields
        // header, config, payload, unknown, as in the forward encode.
        writer.writeBytes(message.unknownFields());
        ByteStringPayload.ADAPTER.encodeWithTag(writer, 3, message.getPayload());
        ConfigMessage3.ADAPTER.encodeWithTag(writer, 2, message.getConfig());
        RequestHeader.ADAPTER.encodeWithTag(writer, 1, message.getHeader());
    }

    @Override
    public int encodedSize(BillingRequest message) {
        // Each field's size includes its tag and length prefix. For example, a nested message of
        // 10 bytes at tag 1 adds 12.
        return message.unknownFields().size()
                + RequestHeader.ADAPTER.encodedSizeWithTag(1, message.getHeader())
                + ConfigMessage3.ADAPTER.encodedSizeWithTag(2, message.getConfig())
                + ByteStringPayload.ADAPTER.encodedSizeWithTag(3, message.getPayload());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public BillingRequest redact(BillingRequest message) {
        return new BillingRequest(message.getHeader(), message.getConfig(), message.getPayload(), ByteString.EMPTY);
    }
}
