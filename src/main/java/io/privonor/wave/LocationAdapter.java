/*
 * Wire adapter for DeviceFeatures.Location, a message with one optional bool at tag 1, mapped to
 * BooleanProtoMessage. Other tags are kept as unknown fields and written back after the bool.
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

public final class LocationAdapter extends ProtoAdapter {
    public LocationAdapter(FieldEncoding fieldEncoding, KClass<BooleanProtoMessage> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.DeviceFeatures.Location", syntax, (Object) null, "ssp/service/v1/device_features.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        Boolean flag = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 ends the message. flag stays null if tag 1 never appeared, which is
            // distinct from false.
            if (nextTag == -1) {
                return new BooleanProtoMessage(flag, protoReader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                // A repeated tag 1 leaves the last value read.
                flag = ProtoAdapter.BOOL.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        BooleanProtoMessage booleanProtoMessage = (BooleanProtoMessage) obj;
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, booleanProtoMessage.boolean_field);
        protoWriter.writeBytes(booleanProtoMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        BooleanProtoMessage booleanProtoMessage = (BooleanProtoMessage) obj;
        // The reverse writer fills from the end, so unknown bytes go in first and land after the
        // bool in the output.
        reverseProtoWriter.writeBytes(booleanProtoMessage.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 1, booleanProtoMessage.boolean_field);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        BooleanProtoMessage booleanProtoMessage = (BooleanProtoMessage) obj;
        int size = booleanProtoMessage.unknownFields().size();
        // A true or false at tag 1 costs 2 bytes (key 0x08 and one varint byte), while null costs
        // 0. The unknown field bytes are added on top.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, booleanProtoMessage.boolean_field) + size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        BooleanProtoMessage booleanProtoMessage = (BooleanProtoMessage) obj;
        // Keeps the flag and drops the unknown fields.
        return new BooleanProtoMessage(booleanProtoMessage.boolean_field, ByteString.EMPTY);
    }
}
