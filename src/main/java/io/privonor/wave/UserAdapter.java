/*
 * Converts TrackingInfo to and from protobuf bytes with Wire, under the User type URL. Tag 1 is
 * the string value, 2 the int32 code, 3 the string label and 4 the nested WaveMessage details.
 * Decode gathers tags into locals until the message ends, and both encode methods write the same
 * tags in opposite order. encodedSize adds up their sizes, and redact strips unknown fields and
 * redacts details.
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

public final class UserAdapter extends ProtoAdapter {
    
    public UserAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The source path and type URL identify the schema, and identity is null.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.user.v1.User", syntax, null, "shared/user/v1/user.proto");
    }
    
    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        String str = null;
        long beginMessage = reader.beginMessage();
        Object obj = null;
        Object obj2 = null;
        WaveMessage waveMessage = null;
        // Reads until nextTag returns -1. A repeated tag overwrites the earlier value, and unknown
        // tags are kept for re-encoding.
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                // obj and obj2 are Object locals that only ever receive the INT32 and STRING
                // results, which the casts rely on.
                return new TrackingInfo(str, (Integer) obj, (String) obj2, waveMessage, reader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        if (nextTag != 4) {
                            reader.readUnknownField(nextTag);
                        } else {
                            waveMessage = (WaveMessage) WaveMessage.ADAPTER.decode(reader);
                        }
                    } else {
                        obj2 = (String) ProtoAdapter.STRING.decode(reader);
                    }
                } else {
                    obj = (Integer) ProtoAdapter.INT32.decode(reader);
                }
            } else {
                str = (String) ProtoAdapter.STRING.decode(reader);
            }
        }
    }
    
    @Override
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        TrackingInfo trackingInfo = (TrackingInfo) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 1, trackingInfo.value);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, trackingInfo.code);
        protoAdapter.encodeWithTag(writer, 3, trackingInfo.label);
        WaveMessage.ADAPTER.encodeWithTag(writer, 4, trackingInfo.details);
        // Unknown fields follow tag 4, so re-encoding a decoded message moves them to the end.
        writer.writeBytes(trackingInfo.unknownFields());
    }
    
    @Override
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        TrackingInfo trackingInfo = (TrackingInfo) obj;
        // ReverseProtoWriter works back to front, so writing unknown fields first and then tags 4
        // down to 1 gives the same bytes as the forward encode.
        writer.writeBytes(trackingInfo.unknownFields());
        WaveMessage.ADAPTER.encodeWithTag(writer, 4, trackingInfo.details);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 3, trackingInfo.label);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, trackingInfo.code);
        protoAdapter.encodeWithTag(writer, 1, trackingInfo.value);
    }
    
    @Override
    public final int encodedSize(Object obj) {
        TrackingInfo trackingInfo = (TrackingInfo) obj;
        int size = trackingInfo.unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // Sizes accumulate from the unknown-field bytes upward. For example, value "ab" under tag
        // 1 adds a one-byte key, a one-byte length and 2 bytes of data, so 4 bytes.
        int encodedSizeWithTag = protoAdapter.encodedSizeWithTag(1, trackingInfo.value) + size;
        int encodedSizeWithTag2 = ProtoAdapter.INT32.encodedSizeWithTag(2, trackingInfo.code) + encodedSizeWithTag;
        int encodedSizeWithTag3 = protoAdapter.encodedSizeWithTag(3, trackingInfo.label) + encodedSizeWithTag2;
        return WaveMessage.ADAPTER.encodedSizeWithTag(4, trackingInfo.details) + encodedSizeWithTag3;
    }
    
    @Override
    public final Object redact(Object obj) {
        TrackingInfo trackingInfo = (TrackingInfo) obj;
        WaveMessage waveMessage = trackingInfo.details;
        // Only details is redacted recursively; value, code and label are kept, and unknown fields
        // are dropped.
        WaveMessage redacted = waveMessage != null ? (WaveMessage) WaveMessage.ADAPTER.redact(waveMessage) : null;
        return new TrackingInfo(trackingInfo.value, trackingInfo.code, trackingInfo.label, redacted, ByteString.EMPTY);
    }
}
