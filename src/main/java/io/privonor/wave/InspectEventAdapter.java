/*
 * Converts EncodedPayload messages to and from protobuf wire data with the Wire library. decode
 * reads tags 1 to 4 into a request header, a config body, an additional-info byte string and an
 * optional signature. It keeps unrecognized tags as unknown fields and rejects the message if any
 * of the first three fields is absent. The two encode methods and encodedSize cover the same four
 * tags plus the preserved unknown bytes, and redact passes the nested messages through their own
 * adapters.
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

public final class InspectEventAdapter extends ProtoAdapter {
    public InspectEventAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Registers the type URL and the source .proto path that Wire reports for this message.
        super(fieldEncoding, kClass, "type.googleapis.com/inspect.service.v1.InspectEvent", syntax, null, "inspect/service/v1/service.proto");
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // beginMessage returns a token that endMessageAndGetUnknownFields needs in order to close
        // this same message and collect the skipped fields.
        long beginMessage = protoReader.beginMessage();
        Object signature = null;
        Object additionalInfo = null;
        Object body = null;
        Object header = null;
        // Loops until nextTag returns -1 at the end of the message; if a tag repeats, the later
        // value overwrites the earlier one.
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                header = ((ProtoAdapter) RequestHeader.ADAPTER).decode(protoReader);
            } else if (nextTag == 2) {
                body = ((ProtoAdapter) ConfigMessage3.ADAPTER).decode(protoReader);
            } else if (nextTag == 3) {
                additionalInfo = ((ProtoAdapter) ProtoAdapter.BYTES).decode(protoReader);
            } else if (nextTag != 4) {
                // Unrecognized tags are buffered instead of dropped, so re-encoding keeps them.
                protoReader.readUnknownField(nextTag);
            } else {
                signature = ((ProtoAdapter) ProtoAdapter.BYTES).decode(protoReader);
            }
        }
        ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        Object adapter = EncodedPayload.ADAPTER;
        RequestHeader requestHeader = (RequestHeader) header;
        // Required fields are checked in tag order, so a message missing both header and body
        // reports only the header.
        if (requestHeader == null) {
            throw Internal.missingRequiredFields(header, "device_timestamp");
        }
        ConfigMessage3 configMessage3 = (ConfigMessage3) body;
        if (configMessage3 == null) {
            throw Internal.missingRequiredFields(body, "tracking");
        }
        ByteString byteString = (ByteString) additionalInfo;
        if (byteString == null) {
            throw Internal.missingRequiredFields(additionalInfo, "additional_info");
        }
        // The signature from tag 4 is optional and may be null here.
        return new EncodedPayload(requestHeader, configMessage3, byteString, (ByteString) signature, endMessageAndGetUnknownFields);
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        EncodedPayload encodedPayload = (EncodedPayload) value;
        ((ProtoAdapter) RequestHeader.ADAPTER).encodeWithTag(protoWriter, 1, encodedPayload.getHeader());
        ((ProtoAdapter) ConfigMessage3.ADAPTER).encodeWithTag(protoWriter, 2, encodedPayload.getBody());
        ((ProtoAdapter) ProtoAdapter.BYTES).encodeWithTag(protoWriter, 3, encodedPayload.getAdditionalInfo());
        ((ProtoAdapter) ProtoAdapter.BYTES).encodeWithTag(protoWriter, 4, encodedPayload.getSignature());
        // Unknown fields are written after the known ones, matching the order in which they were
        // read.
        protoWriter.writeBytes(encodedPayload.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        EncodedPayload encodedPayload = (EncodedPayload) value;
        // ReverseProtoWriter fills its output from the end backward, so writing the unknown fields
        // first and tag 1 last gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(encodedPayload.unknownFields());
        ((ProtoAdapter) ProtoAdapter.BYTES).encodeWithTag(reverseProtoWriter, 4, encodedPayload.getSignature());
        ((ProtoAdapter) ProtoAdapter.BYTES).encodeWithTag(reverseProtoWriter, 3, encodedPayload.getAdditionalInfo());
        ((ProtoAdapter) ConfigMessage3.ADAPTER).encodeWithTag(reverseProtoWriter, 2, encodedPayload.getBody());
        ((ProtoAdapter) RequestHeader.ADAPTER).encodeWithTag(reverseProtoWriter, 1, encodedPayload.getHeader());
    }

    @Override
    public final int encodedSize(Object value) {
        EncodedPayload encodedPayload = (EncodedPayload) value;
        // This total must equal the byte count the encoders produce; Wire adapters count 0 for a
        // null value such as an absent signature.
        return ((ProtoAdapter) ProtoAdapter.BYTES).encodedSizeWithTag(4, encodedPayload.getSignature()) + ((ProtoAdapter) ProtoAdapter.BYTES).encodedSizeWithTag(3, encodedPayload.getAdditionalInfo()) + ((ProtoAdapter) ConfigMessage3.ADAPTER).encodedSizeWithTag(2, encodedPayload.getBody()) + ((ProtoAdapter) RequestHeader.ADAPTER).encodedSizeWithTag(1, encodedPayload.getHeader()) + encodedPayload.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        EncodedPayload encodedPayload = (EncodedPayload) value;
        // The header and body go through their adapters' redact, both byte fields are copied
        // unchanged, and unknown fields are dropped by passing ByteString.EMPTY.
        RequestHeader requestHeader = (RequestHeader) RequestHeader.ADAPTER.redact(encodedPayload.getHeader());
        ConfigMessage3 configMessage3 = (ConfigMessage3) ConfigMessage3.ADAPTER.redact(encodedPayload.getBody());
        return new EncodedPayload(requestHeader, configMessage3, encodedPayload.getAdditionalInfo(), encodedPayload.getSignature(), ByteString.EMPTY);
    }
}
