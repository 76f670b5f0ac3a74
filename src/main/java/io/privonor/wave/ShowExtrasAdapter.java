/*
 * Wire ProtoAdapter that reads and writes StatusMessage2 as the Show extras message. It has one
 * required AdFormat enum at tag 1, reported as location when missing, and passes unknown fields
 * through. The size, both encoders and the decoder must agree on tag 1 and AdFormat.ADAPTER.
 * Redaction keeps the status and drops the unknown bytes.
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

public final class ShowExtrasAdapter extends ProtoAdapter {
    public ShowExtrasAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/event_tracker.service.v1.TrackRequest.Extras.Show", syntax, null, "event_tracker/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        StatusMessage2 value = (StatusMessage2) obj;
        // Must match what encode writes: the tag-1 field plus the raw unknown-field bytes.
        return value.unknownFields().size() + AdFormat.ADAPTER.encodedSizeWithTag(1, value.status());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        StatusMessage2 value = (StatusMessage2) obj;
        AdFormat.ADAPTER.encodeWithTag(protoWriter, 1, value.status());
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        StatusMessage2 value = (StatusMessage2) obj;
        // The reverse writer builds from the end, so unknown fields are written first to land
        // after field 1, matching the forward encoder's output.
        reverseProtoWriter.writeBytes(value.unknownFields());
        AdFormat.ADAPTER.encodeWithTag(reverseProtoWriter, 1, value.status());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        AdFormat adFormat = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                // The message ended without a usable tag-1 value, so decoding fails with a
                // missing-required-field error.
                if (adFormat == null) {
                    throw Internal.missingRequiredFields(adFormat, "location");
                }
                return new StatusMessage2(adFormat, unknownFields);
            } else if (nextTag != 1) {
                // Unknown tags are kept and returned in the message's unknown fields.
                protoReader.readUnknownField(nextTag);
            } else {
                try {
                    adFormat = (AdFormat) AdFormat.ADAPTER.decode(protoReader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // An enum number unknown to this AdFormat is kept as an unknown varint; if it
                    // was the only tag-1 value, decoding still fails as missing.
                    protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                }
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        StatusMessage2 value = (StatusMessage2) obj;
        return new StatusMessage2(value.status(), ByteString.EMPTY);
    }
}
