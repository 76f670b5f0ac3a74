/*
 * Decoding walks the tags of one message, keeps field 1 as the url string, stores every other tag
 * as an unknown field, and then requires the url to be present. Both encoders write the url under
 * tag 1 plus the retained unknown bytes, the reverse writer in mirrored order. encodedSize counts
 * the same two parts, and redact keeps the url but drops the unknown fields.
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

/**
 * This adapter reads and writes ProtoStringMessage2 values using the ClickResponse type
 * URL.
 */
public final class ClickResponseAdapter extends ProtoAdapter {
    public ClickResponseAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Registered under the ClickResponse type URL and the service.proto path, with no identity
        // value.
        super(fieldEncoding, kClass, "type.googleapis.com/s2s_wrapper.service.v1.ClickResponse", syntax, (Object) null, "s2s_wrapper/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        String str = null;
        while (true) {
            int nextTag = reader.nextTag();
            // A value of -1 from nextTag marks the end of the message; the unknown fields
            // collected along the way are returned at that point.
            if (nextTag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                Object clickResponseAdapter = ProtoStringMessage2.ADAPTER;
                if (str != null) {
                    return new ProtoStringMessage2(str, unknownFields);
                }
                // A message with no tag 1 fails with the missing-required-field error naming url,
                // instead of yielding an empty value.
                throw Internal.missingRequiredFields(str, "url");
            }
            if (nextTag != 1) {
                reader.readUnknownField(nextTag);
            } else {
                // If tag 1 appears more than once, the last value wins.
                str = (String) ProtoAdapter.STRING.decode(reader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        ProtoStringMessage2 s2SEvent = (ProtoStringMessage2) obj;
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, s2SEvent.getValue());
        protoWriter.writeBytes(s2SEvent.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        ProtoStringMessage2 s2SEvent = (ProtoStringMessage2) obj;
        // The reverse writer fills its buffer from the back, so writing the unknown fields first
        // places them after the url, which matches the forward encoder's byte order.
        reverseProtoWriter.writeBytes(s2SEvent.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, s2SEvent.getValue());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        ProtoStringMessage2 s2SEvent = (ProtoStringMessage2) obj;
        return ProtoAdapter.STRING.encodedSizeWithTag(1, s2SEvent.getValue()) + s2SEvent.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        ProtoStringMessage2 s2SEvent = (ProtoStringMessage2) obj;
        return new ProtoStringMessage2(s2SEvent.getValue(), ByteString.EMPTY);
    }
}
