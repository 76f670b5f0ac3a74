/*
 * Serializes RequestHeader values as a Wire ProtoAdapter with two fields: a required int64
 * millisecond count at tag 1 and an optional int32 offset at tag 2. Decoding collects both, keeps
 * unrecognized tags as unknown fields and rejects a message lacking tag 1. The two encoders and
 * encodedSize cover the same fields plus those unknown bytes.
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

public final class TimestampAdapter extends ProtoAdapter {
    public TimestampAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.timestamp.v1.Timestamp", syntax, null, "shared/timestamp/v1/timestamp.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        // Both values start as null so the end-of-message check can tell whether tag 1 was ever
        // seen; a repeated tag keeps the last value.
        Long l = null;
        Integer num = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        num = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    }
                } else {
                    l = (Long) ProtoAdapter.INT64.decode(protoReader);
                }
            } else {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                ProtoAdapter protoAdapter = RequestHeader.ADAPTER;
                // milliseconds is required: with no tag 1 the decode fails through
                // Internal.missingRequiredFields instead of building a header, while a missing
                // offset is passed on as null.
                if (l != null) {
                    long longValue = l.longValue();
                    return new RequestHeader(longValue, num, endMessageAndGetUnknownFields);
                }
                throw Internal.missingRequiredFields(l, "milliseconds");
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        RequestHeader requestHeader = (RequestHeader) obj;
        // The primitive milliseconds value is boxed for the INT64 adapter; since it can never be
        // null, it is written on every encode.
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, Long.valueOf(requestHeader.milliseconds));
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, requestHeader.offset);
        protoWriter.writeBytes(requestHeader.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        RequestHeader requestHeader = (RequestHeader) obj;
        // Unknown fields are written first because the reverse writer produces bytes back to
        // front, so they end up after the known fields.
        reverseProtoWriter.writeBytes(requestHeader.unknownFields());
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 2, requestHeader.offset);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 1, Long.valueOf(requestHeader.milliseconds));
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        RequestHeader requestHeader = (RequestHeader) obj;
        return ProtoAdapter.INT32.encodedSizeWithTag(2, requestHeader.offset) + ProtoAdapter.INT64.encodedSizeWithTag(1, Long.valueOf(requestHeader.milliseconds)) + requestHeader.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        RequestHeader requestHeader = (RequestHeader) obj;
        // Redaction keeps both values and drops only the unknown fields.
        return new RequestHeader(requestHeader.milliseconds, requestHeader.offset, ByteString.EMPTY);
    }
}
