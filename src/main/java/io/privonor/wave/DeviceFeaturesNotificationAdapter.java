/*
 * Wire ProtoAdapter for the DeviceFeatures.Notification message. It reads and writes tags 1 to 8:
 * an int64, an int32, three bools, a repeated string and two strings. Unknown tags are carried
 * through decode and encode, so fields this code does not know survive a round trip. encodedSize
 * must agree with the bytes that both encode methods write, and redact returns a copy without the
 * unknown fields.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class DeviceFeaturesNotificationAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Every tag-6 value is appended in arrival order; when the tag is absent the list stays
        // empty, never null.
        ArrayList textList = new ArrayList<>();
        long beginMessage = protoReader.beginMessage();
        // Scalar fields start as null to mean absent; if a tag repeats, the last value read wins.
        Object secondText = null;
        Object firstText = null;
        Object thirdFlag = null;
        Object secondFlag = null;
        Object firstFlag = null;
        Object int32Value = null;
        Object int64Value = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 when the message ends.
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    int64Value = ProtoAdapter.INT64.decode(protoReader);
                    continue;
                case 2:
                    int32Value = ProtoAdapter.INT32.decode(protoReader);
                    continue;
                case 3:
                    firstFlag = ProtoAdapter.BOOL.decode(protoReader);
                    continue;
                case 4:
                    secondFlag = ProtoAdapter.BOOL.decode(protoReader);
                    continue;
                case 5:
                    thirdFlag = ProtoAdapter.BOOL.decode(protoReader);
                    continue;
                case 6:
                    textList.add(ProtoAdapter.STRING.decode(protoReader));
                    continue;
                case 7:
                    firstText = ProtoAdapter.STRING.decode(protoReader);
                    continue;
                case 8:
                    secondText = ProtoAdapter.STRING.decode(protoReader);
                    continue;
                default:
                    // Unrecognised tags are read and kept, and endMessageAndGetUnknownFields
                    // returns them for re-emission.
                    protoReader.readUnknownField(nextTag);
                    continue;
            }
        }
        ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        return new DeviceFeaturesNotification((Long) int64Value, (Integer) int32Value, (Boolean) firstFlag, (Boolean) secondFlag,
                (Boolean) thirdFlag, textList, (String) firstText, (String) secondText, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        DeviceFeaturesNotification value = (DeviceFeaturesNotification) obj;
        // Wire writes nothing for a null value, so absent fields cost no bytes.
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, value.int64Value);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, value.int32Value);
        ProtoAdapter<Boolean> boolAdapter = ProtoAdapter.BOOL;
        boolAdapter.encodeWithTag(protoWriter, 3, value.firstFlag);
        boolAdapter.encodeWithTag(protoWriter, 4, value.secondFlag);
        boolAdapter.encodeWithTag(protoWriter, 5, value.thirdFlag);
        ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
        stringAdapter.asRepeated().encodeWithTag(protoWriter, 6, value.textList);
        stringAdapter.encodeWithTag(protoWriter, 7, value.firstText);
        stringAdapter.encodeWithTag(protoWriter, 8, value.secondText);
        // Unknown fields are written after all known fields.
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        DeviceFeaturesNotification value = (DeviceFeaturesNotification) obj;
        // ReverseProtoWriter builds its output from the end backwards, so fields are written in
        // reverse with the unknown bytes first, which yields the same order as the forward encode.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
        stringAdapter.encodeWithTag(reverseProtoWriter, 8, value.secondText);
        stringAdapter.encodeWithTag(reverseProtoWriter, 7, value.firstText);
        stringAdapter.asRepeated().encodeWithTag(reverseProtoWriter, 6, value.textList);
        ProtoAdapter<Boolean> boolAdapter = ProtoAdapter.BOOL;
        boolAdapter.encodeWithTag(reverseProtoWriter, 5, value.thirdFlag);
        boolAdapter.encodeWithTag(reverseProtoWriter, 4, value.secondFlag);
        boolAdapter.encodeWithTag(reverseProtoWriter, 3, value.firstFlag);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 2, value.int32Value);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 1, value.int64Value);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        DeviceFeaturesNotification value = (DeviceFeaturesNotification) obj;
        // The size is the unknown bytes plus each field's tagged size; a field added to either
        // encode method must be added here too, or the size and the written bytes will differ.
        int size = value.unknownFields().size();
        size = ProtoAdapter.INT64.encodedSizeWithTag(1, value.int64Value) + size;
        size = ProtoAdapter.INT32.encodedSizeWithTag(2, value.int32Value) + size;
        ProtoAdapter<Boolean> boolAdapter = ProtoAdapter.BOOL;
        size = boolAdapter.encodedSizeWithTag(3, value.firstFlag) + size;
        size = boolAdapter.encodedSizeWithTag(4, value.secondFlag) + size;
        size = boolAdapter.encodedSizeWithTag(5, value.thirdFlag) + size;
        ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
        size = stringAdapter.asRepeated().encodedSizeWithTag(6, value.textList) + size;
        size = stringAdapter.encodedSizeWithTag(7, value.firstText) + size;
        return stringAdapter.encodedSizeWithTag(8, value.secondText) + size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        DeviceFeaturesNotification value = (DeviceFeaturesNotification) obj;
        // Redaction clears only the unknown fields; every known field is copied unchanged.
        ByteString unknownFields = ByteString.EMPTY;
        Long int64Value = value.int64Value;
        Integer int32Value = value.int32Value;
        Boolean firstFlag = value.firstFlag;
        Boolean secondFlag = value.secondFlag;
        Boolean thirdFlag = value.thirdFlag;
        List textList = value.textList;
        String firstText = value.firstText;
        String secondText = value.secondText;
        return new DeviceFeaturesNotification(int64Value, int32Value, firstFlag, secondFlag, thirdFlag, textList, firstText,
                secondText, unknownFields);
    }

    public DeviceFeaturesNotificationAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Passes the type URL and the proto source path, with a null identity value.
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.DeviceFeatures.Notification", syntax, (Object) null, "ssp/service/v1/device_features.proto");
    }
}
