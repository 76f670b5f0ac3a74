/*
 * A Wire protobuf adapter for HeaderPayload, a message with an optional header at tag 1 and a
 * required nested payload at tag 2. Decoding hands each nested message to its own adapter and
 * keeps unrecognised tags as unknown fields. Encoding writes tag 1, tag 2 and then the unknown
 * bytes, and the reverse writer does the same steps backward. Redaction recurses into both nested
 * messages.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class InspectAdditionalInfoAdapter extends ProtoAdapter {
    public InspectAdditionalInfoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/inspect.service.v1.InspectAdditionalInfo", syntax, null, "inspect/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        // Each variable holds the last value decoded for its tag, or null if that tag never
        // appeared.
        Object creativeInfoField = null;
        Object headerField = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                Object adapter = HeaderPayload.ADAPTER;
                AdditionalInfo additionalInfo = (AdditionalInfo) headerField;
                GroupedFieldsMessage groupedFieldsMessage = (GroupedFieldsMessage) creativeInfoField;
                // The payload at tag 2 is required, so a message without it fails with a
                // missing-field error naming creative_info. A missing header is allowed and stays
                // null.
                if (groupedFieldsMessage != null) {
                    return new HeaderPayload(additionalInfo, groupedFieldsMessage, endMessageAndGetUnknownFields);
                }
                throw Internal.missingRequiredFields(creativeInfoField, "creative_info");
            } else if (nextTag != 1) {
                if (nextTag != 2) {
                    // Skipped tags are kept in the unknown-field buffer.
                    protoReader.readUnknownField(nextTag);
                } else {
                    creativeInfoField = GroupedFieldsMessage.ADAPTER.decode(protoReader);
                }
            } else {
                headerField = AdditionalInfo.ADAPTER.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        HeaderPayload headerPayload = (HeaderPayload) obj;
        // A null header writes nothing here, which matches its optional handling on decode.
        AdditionalInfo.ADAPTER.encodeWithTag(protoWriter, 1, headerPayload.getHeader());
        GroupedFieldsMessage.ADAPTER.encodeWithTag(protoWriter, 2, headerPayload.getPayload());
        protoWriter.writeBytes(headerPayload.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        HeaderPayload headerPayload = (HeaderPayload) obj;
        // The reverse writer emits from the end, so the unknown bytes come first here and tag 1
        // comes last, giving forward tag order in the output.
        reverseProtoWriter.writeBytes(headerPayload.unknownFields());
        GroupedFieldsMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 2, headerPayload.getPayload());
        AdditionalInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 1, headerPayload.getHeader());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        HeaderPayload headerPayload = (HeaderPayload) obj;
        // This is the sum of both tagged fields and the raw unknown bytes, and it must equal the
        // byte count encode produces.
        return GroupedFieldsMessage.ADAPTER.encodedSizeWithTag(2, headerPayload.getPayload()) + AdditionalInfo.ADAPTER.encodedSizeWithTag(1, headerPayload.getHeader()) + headerPayload.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        HeaderPayload headerPayload = (HeaderPayload) obj;
        // The header is redacted only when present because it may be null, while the required
        // payload is always redacted. Unknown fields are dropped.
        AdditionalInfo additionalInfo = headerPayload.getHeader();
        return new HeaderPayload(additionalInfo != null ? AdditionalInfo.ADAPTER.redact(additionalInfo) : null, GroupedFieldsMessage.ADAPTER.redact(headerPayload.getPayload()), ByteString.EMPTY);
    }
}
