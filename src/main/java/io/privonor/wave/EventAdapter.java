/*
 * Converts EncodedRequest to and from protobuf bytes with Wire. It has four tags, all required:
 * tags 1, 2 and 4 are nested messages and tag 3 is an EventType2 enum. Unrecognised tags and
 * unknown enum numbers are kept as unknown bytes, so re-encoding preserves them.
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
 * Wire adapter for EncodedRequest; fields are numbered in declaration order and unknown fields are kept.
 */
public final class EventAdapter extends ProtoAdapter<EncodedRequest> {

    public EventAdapter(
            FieldEncoding fieldEncoding,
            KClass<EncodedRequest> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public EncodedRequest decode(ProtoReader reader) throws IOException {
        RequestHeader header = null;
        ConfigMessage3 body = null;
        EventType2 clientInfo = null;
        WrappedValueMessage metadata = null;
        // beginMessage's token scopes the loop to this message's bytes and is consumed by
        // endMessageAndGetUnknownFields.
        long token = reader.beginMessage();
        int tag;
        // A repeated tag replaces its local's earlier value, so the last occurrence wins.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    header = RequestHeader.ADAPTER.decode(reader);
                    break;
                case 2:
                    body = ConfigMessage3.ADAPTER.decode(reader);
                    break;
                case 3:
                    try {
                        clientInfo = EventType2.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // A number with no EventType2 constant, such as 99, is stored as an
                        // unknown varint. clientInfo then stays null unless another tag 3 decodes,
                        // so the required check below throws and names clientInfo.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 4:
                    metadata = WrappedValueMessage.ADAPTER.decode(reader);
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // The checks run in field order, so the exception names only the first missing field.
        if (header == null) {
            throw Internal.missingRequiredFields(header, "header");
        }
        if (body == null) {
            throw Internal.missingRequiredFields(body, "body");
        }
        if (clientInfo == null) {
            throw Internal.missingRequiredFields(clientInfo, "clientInfo");
        }
        if (metadata == null) {
            throw Internal.missingRequiredFields(metadata, "metadata");
        }
        return new EncodedRequest(header, body, clientInfo, metadata, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, EncodedRequest message) throws IOException {
        RequestHeader.ADAPTER.encodeWithTag(writer, 1, message.getHeader());
        ConfigMessage3.ADAPTER.encodeWithTag(writer, 2, message.getBody());
        EventType2.ADAPTER.encodeWithTag(writer, 3, message.getClientInfo());
        WrappedValueMessage.ADAPTER.encodeWithTag(writer, 4, message.getMetadata());
        // Unknown bytes go last, after the four known tags.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, EncodedRequest message) throws IOException {
        // Writes in the opposite order, unknown bytes first and then tag 4 down to 1, so the final
        // bytes match the forward encoder.
        writer.writeBytes(message.unknownFields());
        WrappedValueMessage.ADAPTER.encodeWithTag(writer, 4, message.getMetadata());
        EventType2.ADAPTER.encodeWithTag(writer, 3, message.getClientInfo());
        ConfigMessage3.ADAPTER.encodeWithTag(writer, 2, message.getBody());
        RequestHeader.ADAPTER.encodeWithTag(writer, 1, message.getHeader());
    }

    @Override
    public int encodedSize(EncodedRequest message) {
        // Adds up each tag's size plus the unknown bytes. It must equal what encode writes,
        // because enclosing messages use it as their length prefix.
        return message.unknownFields().size()
                + RequestHeader.ADAPTER.encodedSizeWithTag(1, message.getHeader())
                + ConfigMessage3.ADAPTER.encodedSizeWithTag(2, message.getBody())
                + EventType2.ADAPTER.encodedSizeWithTag(3, message.getClientInfo())
                + WrappedValueMessage.ADAPTER.encodedSizeWithTag(4, message.getMetadata());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public EncodedRequest redact(EncodedRequest message) {
        // Nested messages pass through as they are, without being run through their own adapters'
        // redact.
        return new EncodedRequest(message.getHeader(), message.getBody(), message.getClientInfo(), message.getMetadata(), ByteString.EMPTY);
    }
}
