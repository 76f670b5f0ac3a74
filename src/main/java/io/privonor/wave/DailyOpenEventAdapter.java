/*
 * Serializes ProtoContainerMessage values as a Wire ProtoAdapter whose only known field, tag 1,
 * holds a RequestHeader encoded by that type's own adapter. Decoding collects tag 1 and keeps
 * every other tag as an unknown field. Both encoders and encodedSize account for that field plus
 * those unknown bytes.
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

public final class DailyOpenEventAdapter extends ProtoAdapter {
    public DailyOpenEventAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/user_statistics.service.v1.DailyOpenEvent", syntax, null, "user_statistics/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        RequestHeader requestHeader = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                // Tags other than 1 are read as unknown fields rather than skipped, so they can be
                // written back out.
                if (nextTag != 1) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    requestHeader = (RequestHeader) RequestHeader.ADAPTER.decode(protoReader);
                }
            } else {
                // If tag 1 never appears, the payload stays null; a repeated tag 1 keeps only the
                // last header decoded.
                return new ProtoContainerMessage(requestHeader, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        ProtoContainerMessage protoContainerMessage = (ProtoContainerMessage) obj;
        RequestHeader.ADAPTER.encodeWithTag(protoWriter, 1, protoContainerMessage.payload);
        protoWriter.writeBytes(protoContainerMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        ProtoContainerMessage protoContainerMessage = (ProtoContainerMessage) obj;
        // Unknown fields go first because the reverse writer emits bytes back to front, which
        // places them after field 1 in the output, as the forward encoder does.
        reverseProtoWriter.writeBytes(protoContainerMessage.unknownFields());
        RequestHeader.ADAPTER.encodeWithTag(reverseProtoWriter, 1, protoContainerMessage.payload);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        ProtoContainerMessage protoContainerMessage = (ProtoContainerMessage) obj;
        return RequestHeader.ADAPTER.encodedSizeWithTag(1, protoContainerMessage.payload) + protoContainerMessage.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        ProtoContainerMessage protoContainerMessage = (ProtoContainerMessage) obj;
        RequestHeader requestHeader = protoContainerMessage.payload;
        // The nested header is redacted by its adapter when present, and unknown fields are
        // discarded.
        return new ProtoContainerMessage(requestHeader != null ? RequestHeader.ADAPTER.redact(requestHeader) : null, ByteString.EMPTY);
    }
}
