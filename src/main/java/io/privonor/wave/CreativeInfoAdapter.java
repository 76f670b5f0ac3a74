/*
 * A Wire protobuf adapter for RequestInfo messages, which have three optional string fields and
 * one required platform enum. Decoding reads tags until the message ends, keeps the last value
 * seen for each field, and preserves unrecognised tags as unknown fields. The forward and reverse
 * encoders write the same four tags and the unknown bytes, and encodedSize adds up the same parts.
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
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class CreativeInfoAdapter extends ProtoAdapter {
    public CreativeInfoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Wire uses the type URL when packing this message into an Any.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.inspect.creative_info.v1.Creative", syntax, null, "shared/inspect/creative_info/v1/creative_info.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        // Each field stays null until its tag appears, and a repeated tag overwrites the earlier
        // value.
        Object deviceIdField = null;
        Object advertisingIdField = null;
        Object obj = null;
        Object typeField = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of this message, so the collected fields are turned
            // into a RequestInfo here.
            if (nextTag == -1) {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                Object adapter = RequestInfo.ADAPTER;
                CreativeType3 creativeType3 = (CreativeType3) typeField;
                // Tag 4 is required. If it never appeared, or only held enum numbers with no
                // matching constant, decoding fails with a missing-field error naming type.
                if (creativeType3 != null) {
                    return new RequestInfo((String) deviceIdField, (String) advertisingIdField, (String) obj, creativeType3, endMessageAndGetUnknownFields);
                }
                throw Internal.missingRequiredFields(typeField, "type");
            } else if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        if (nextTag != 4) {
                            // Skipped tags go into the unknown-field buffer that
                            // endMessageAndGetUnknownFields returns at the end.
                            protoReader.readUnknownField(nextTag);
                        } else {
                            try {
                                typeField = CreativeType3.ADAPTER.decode(protoReader);
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                            }
                        }
                    } else {
                        obj = ProtoAdapter.STRING.decode(protoReader);
                    }
                } else {
                    advertisingIdField = ProtoAdapter.STRING.decode(protoReader);
                }
            } else {
                deviceIdField = ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        RequestInfo requestInfo = (RequestInfo) obj;
        // Tags 1 to 3 are strings. encodeWithTag writes nothing for a null value, so absent
        // optional fields take no bytes.
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, requestInfo.getDeviceId());
        protoAdapter.encodeWithTag(protoWriter, 2, requestInfo.getAdvertisingId());
        protoAdapter.encodeWithTag(protoWriter, 3, requestInfo.getUserAgent());
        CreativeType3.ADAPTER.encodeWithTag(protoWriter, 4, requestInfo.getPlatform());
        // Unknown fields captured during decoding are written last, so their bytes survive a round
        // trip.
        protoWriter.writeBytes(requestInfo.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        RequestInfo requestInfo = (RequestInfo) obj;
        reverseProtoWriter.writeBytes(requestInfo.unknownFields());
        CreativeType3.ADAPTER.encodeWithTag(reverseProtoWriter, 4, requestInfo.getPlatform());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, requestInfo.getUserAgent());
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, requestInfo.getAdvertisingId());
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, requestInfo.getDeviceId());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        RequestInfo requestInfo = (RequestInfo) obj;
        // This must match what encode writes: the four tagged fields plus the raw unknown-field
        // bytes.
        return CreativeType3.ADAPTER.encodedSizeWithTag(4, requestInfo.getPlatform()) + STRING.encodedSizeWithTag(3, requestInfo.getUserAgent()) + STRING.encodedSizeWithTag(2, requestInfo.getAdvertisingId()) + ProtoAdapter.STRING.encodedSizeWithTag(1, requestInfo.getDeviceId()) + requestInfo.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        RequestInfo requestInfo = (RequestInfo) obj;
        return new RequestInfo(requestInfo.getDeviceId(), requestInfo.getAdvertisingId(), requestInfo.getUserAgent(), requestInfo.getPlatform(), ByteString.EMPTY);
    }
}
