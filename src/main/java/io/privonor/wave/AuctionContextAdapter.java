/*
 * Encodes and decodes AuctionContext on the protobuf wire. It has five optional fields with tags 1
 * to 5: strings at 1 to 3, an int64 at 4 and a WireStringMessage at 5. decode reads tags until the
 * message ends and passes whatever it found to the constructor. Both encode variants write the
 * same bytes, and encodedSize must agree with them because a parent message writes that size as
 * this message's length prefix.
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
 * Wire adapter for AuctionContext; fields are numbered in declaration order and unknown fields are kept.
 */
public final class AuctionContextAdapter extends ProtoAdapter<AuctionContext> {

    public AuctionContextAdapter(
            FieldEncoding fieldEncoding,
            KClass<AuctionContext> type,
            Syntax syntax
    ) {
        // typeUrl, identity and source file are left null.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public AuctionContext decode(ProtoReader reader) throws IOException {
        String id = null;
        String name = null;
        String type = null;
        Long expiresAt = null;
        WireStringMessage details = null;
        // The token from beginMessage is handed back to endMessageAndGetUnknownFields, which
        // closes this nested read and returns the bytes of the tags that were skipped.
        long token = reader.beginMessage();
        int tag;
        // A tag seen twice keeps its last value; for details this replaces the earlier message
        // rather than merging with it.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    id = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    name = ProtoAdapter.STRING.decode(reader);
                    break;
                case 3:
                    type = ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    expiresAt = ProtoAdapter.INT64.decode(reader);
                    break;
                case 5:
                    details = WireStringMessage.ADAPTER.decode(reader);
                    break;
                default:
                    // Unrecognised tags are buffered so that encode can write them back, which
                    // keeps fields this schema does not know.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // Fields absent from the input stay null.
        return new AuctionContext(id, name, type, expiresAt, details, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, AuctionContext message) throws IOException {
        // encodeWithTag writes nothing for a null value, so unset fields cost no bytes. Unknown
        // fields follow the known ones, so re-encoding can reorder the input's bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getId());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getName());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.getType());
        ProtoAdapter.INT64.encodeWithTag(writer, 4, message.getExpiresAt());
        WireStringMessage.ADAPTER.encodeWithTag(writer, 5, message.getDetails());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AuctionContext message) throws IOException {
        // The reverse writer fills its buffer from the end, so calls run in reverse tag order with
        // unknown fields first, which produces the same bytes as the forward encode.
        writer.writeBytes(message.unknownFields());
        WireStringMessage.ADAPTER.encodeWithTag(writer, 5, message.getDetails());
        ProtoAdapter.INT64.encodeWithTag(writer, 4, message.getExpiresAt());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.getType());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getName());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getId());
    }

    @Override
    public int encodedSize(AuctionContext message) {
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.getId())
                + ProtoAdapter.STRING.encodedSizeWithTag(2, message.getName())
                + ProtoAdapter.STRING.encodedSizeWithTag(3, message.getType())
                + ProtoAdapter.INT64.encodedSizeWithTag(4, message.getExpiresAt())
                + WireStringMessage.ADAPTER.encodedSizeWithTag(5, message.getDetails());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public AuctionContext redact(AuctionContext message) {
        // details is kept as it is, not passed through WireStringMessage.ADAPTER.redact.
        return new AuctionContext(message.getId(), message.getName(), message.getType(), message.getExpiresAt(), message.getDetails(), ByteString.EMPTY);
    }
}
