/*
 * Converts ProtoPayload between protobuf bytes and the message; its two fields are nested
 * messages, each handed to its own type's adapter. Decode, both encodes and encodedSize must use
 * the same tags, 1 for options and 2 for details, and unknown tags are kept and written back after
 * them.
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
 * Wire adapter for ProtoPayload; fields are numbered in declaration order and unknown fields are kept.
 */
public final class ProtoPayloadAdapter extends ProtoAdapter<ProtoPayload> {

    public ProtoPayloadAdapter(
            FieldEncoding fieldEncoding,
            KClass<ProtoPayload> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    /**
     * A tag seen twice replaces the earlier nested message rather than merging into it, since each
     * case assigns a fresh decode.
     */
    @Override
    public ProtoPayload decode(ProtoReader reader) throws IOException {
        FeatureFlagsMessage options = null;
        FeatureFlags details = null;
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    options = FeatureFlagsMessage.ADAPTER.decode(reader);
                    break;
                case 2:
                    details = FeatureFlags.ADAPTER.decode(reader);
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new ProtoPayload(options, details, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, ProtoPayload message) throws IOException {
        // A null nested message is skipped; a present one is written as a key, a length and its
        // own encoding.
        FeatureFlagsMessage.ADAPTER.encodeWithTag(writer, 1, message.options);
        FeatureFlags.ADAPTER.encodeWithTag(writer, 2, message.details);
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ProtoPayload message) throws IOException {
        // Unknown bytes come first and tags go in descending order, because the reverse writer
        // fills from the end and the output must come out in forward order.
        writer.writeBytes(message.unknownFields());
        FeatureFlags.ADAPTER.encodeWithTag(writer, 2, message.details);
        FeatureFlagsMessage.ADAPTER.encodeWithTag(writer, 1, message.options);
    }

    @Override
    public int encodedSize(ProtoPayload message) {
        // encodedSizeWithTag counts each nested message's key and length prefix along with its
        // body, so an empty but present options adds 2 bytes.
        return message.unknownFields().size()
                + FeatureFlagsMessage.ADAPTER.encodedSizeWithTag(1, message.options)
                + FeatureFlags.ADAPTER.encodedSizeWithTag(2, message.details);
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public ProtoPayload redact(ProtoPayload message) {
        // The nested messages are reused as they are, not passed through their own adapters'
        // redact.
        return new ProtoPayload(message.options, message.details, ByteString.EMPTY);
    }
}
