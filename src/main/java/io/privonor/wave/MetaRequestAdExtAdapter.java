/*
 * Wire protobuf adapter for the MetaRequestAdExt message. Its three string fields go into a
 * TrackingInfoMessage: tag 1 (bid_token) into code, tag 2 into label and tag 3 into value.
 * Decoding keeps unrecognised tags as raw bytes. Both encoders and encodedSize write or count the
 * same three tags plus those bytes, so a message round-trips without losing fields. Only tag 1 is
 * required.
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

import kotlin.reflect.KClass;

import okio.ByteString;

public final class MetaRequestAdExtAdapter extends ProtoAdapter<TrackingInfoMessage> {
    public MetaRequestAdExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ext.adapter.meta.v1.MetaRequestAdExt", syntax, null, "ext/adapter/meta/v1/ext.proto");
    }

    @Override
    public TrackingInfoMessage decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        String payload = null, label = null, value = null;

        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 once the end of this message is reached.
            if (tag == -1) break;

            switch (tag) {
                case 1: payload = ProtoAdapter.STRING.decode(reader); break;
                case 2: label = ProtoAdapter.STRING.decode(reader); break;
                case 3: value = ProtoAdapter.STRING.decode(reader); break;
                // The reader holds skipped fields and returns them from
                // endMessageAndGetUnknownFields below.
                default: reader.readUnknownField(tag); break;
            }
        }

        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // A message without tag 1 fails with an exception naming bid_token. A missing label or
        // value just stays null.
        if (payload == null) {
            throw Internal.missingRequiredFields(payload, "bid_token");
        }
        return new TrackingInfoMessage(payload, label, value, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, TrackingInfoMessage value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value);
        // The forward writer puts unknown bytes after the known fields.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TrackingInfoMessage value) throws IOException {
        // ReverseProtoWriter fills its buffer from the end, so writing unknowns first and then
        // tags 3, 2, 1 produces the same byte order as the forward encoder.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code);
    }

    @Override
    public int encodedSize(TrackingInfoMessage value) {
        // Must match exactly what encode writes. A wrong size would corrupt the length prefix of
        // any message that embeds this one.
        int size = value.unknownFields().size();
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.code);
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.label);
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.value);
        return size;
    }

    @Override
    public TrackingInfoMessage redact(TrackingInfoMessage value) {
        // Keeps all three strings and drops only the unknown fields.
        return new TrackingInfoMessage(value.code, value.label, value.value, ByteString.EMPTY);
    }
}
