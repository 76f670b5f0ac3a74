/*
 * Converts a ten-field message to and from protobuf bytes with Wire, mapping it onto DeviceInfo2
 * from sdkVersion through playStoreInstalled. Tags 1 and 5 are strings, tag 2 is int32, tag 3 is
 * double, tag 4 is int64, and tags 6 to 10 are booleans. decode collects fields in any order into
 * locals and builds the object when the message ends. The forward encode, reverse encode,
 * encodedSize and redact must all follow the same tag-to-field table. Unknown tags are kept as raw
 * bytes and written back on encode.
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

/**
 * Registers the adapter under the DeviceFeatures.BatteryAndPower type URL and the
 * device_features.proto path; the caller chooses the encoding, class and syntax.
 */
public final class BatteryAndPowerAdapter extends ProtoAdapter<DeviceInfo2> {
    public BatteryAndPowerAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.DeviceFeatures.BatteryAndPower", syntax, null, "ssp/service/v1/device_features.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final DeviceInfo2 decode(ProtoReader protoReader) throws IOException {
        long jBeginMessage = protoReader.beginMessage();
        // Each local holds one field and stays null until its tag is read, so absent fields reach
        // the constructor as null.
        Object objDecode = null;
        Object objDecode2 = null;
        Object objDecode3 = null;
        Object objDecode4 = null;
        Object objDecode5 = null;
        Object objDecode6 = null;
        Object objDecode7 = null;
        Object objDecode8 = null;
        Object objDecode9 = null;
        Object objDecode10 = null;
        while (true) {
            int iNextTag = protoReader.nextTag();
            // -1 marks the end of this message; endMessageAndGetUnknownFields closes it and
            // returns the bytes buffered for unrecognised tags.
            if (iNextTag == -1) {
                ByteString byteStringEndMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(jBeginMessage);
                // Constructor arguments follow tag order 1 to 10. The casts hold because each tag
                // is always decoded by one fixed adapter.
                return new DeviceInfo2((String) objDecode, (Integer) objDecode2, (Double) objDecode3, (Long) objDecode4, (String) objDecode5, (Boolean) objDecode6, (Boolean) objDecode7, (Boolean) objDecode8, (Boolean) objDecode9, (Boolean) objDecode10, byteStringEndMessageAndGetUnknownFields);
            }
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            switch (iNextTag) {
                case 1:
                    objDecode = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 2:
                    objDecode2 = ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 3:
                    objDecode3 = ProtoAdapter.DOUBLE.decode(protoReader);
                    break;
                case 4:
                    objDecode4 = ProtoAdapter.INT64.decode(protoReader);
                    break;
                case 5:
                    objDecode5 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 6:
                    objDecode6 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 7:
                    objDecode7 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 8:
                    objDecode8 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 9:
                    objDecode9 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 10:
                    objDecode10 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                // readUnknownField consumes the field so the loop can go on, and saves it as
                // unknown bytes. To add a tag, add a case here and matching lines in both encode
                // methods, encodedSize and redact.
                default:
                    protoReader.readUnknownField(iNextTag);
                    break;
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, DeviceInfo2 deviceInfo2) throws IOException {
        DeviceInfo2 value = deviceInfo2;
        // Fields are written in ascending tag order, and null values write nothing.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, value.sdkVersion);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, value.apiLevel);
        ProtoAdapter.DOUBLE.encodeWithTag(protoWriter, 3, value.density);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 4, value.memoryBytes);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, value.locale);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 6, value.rooted);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 7, value.emulator);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 8, value.debuggable);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 9, value.adTrackingLimited);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 10, value.playStoreInstalled);
        // Unknown fields go last, so bytes kept from decode survive a round trip.
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, DeviceInfo2 deviceInfo2) throws IOException {
        DeviceInfo2 value = deviceInfo2;
        // The reverse writer fills its buffer from the end, so unknown fields are written first
        // and tags descend from 10 to 1. This produces the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 10, value.playStoreInstalled);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 9, value.adTrackingLimited);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 8, value.debuggable);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 7, value.emulator);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 6, value.rooted);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 5, value.locale);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 4, value.memoryBytes);
        ProtoAdapter.DOUBLE.encodeWithTag(reverseProtoWriter, 3, value.density);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 2, value.apiLevel);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, value.sdkVersion);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(DeviceInfo2 deviceInfo2) {
        DeviceInfo2 value = deviceInfo2;
        // Sums each field's tagged size plus the unknown bytes. For example, a lone rooted = true
        // costs 2 bytes, and a lone density costs 9 (1 tag byte and 8 fixed bytes).
        return ProtoAdapter.BOOL.encodedSizeWithTag(10, value.playStoreInstalled) + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.adTrackingLimited) + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.debuggable) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.emulator) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.rooted) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.locale) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.memoryBytes) + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.density) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.apiLevel) + ProtoAdapter.STRING.encodedSizeWithTag(1, value.sdkVersion) + value.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final DeviceInfo2 redact(DeviceInfo2 deviceInfo2) {
        DeviceInfo2 value = deviceInfo2;
        // No field is redacted, so the copy keeps all ten values and replaces the unknown fields
        // with empty bytes.
        ByteString byteString = ByteString.EMPTY;
        String str = value.sdkVersion;
        Integer num = value.apiLevel;
        Double d = value.density;
        Long l = value.memoryBytes;
        String str2 = value.locale;
        Boolean bool = value.rooted;
        Boolean bool2 = value.emulator;
        Boolean bool3 = value.debuggable;
        Boolean bool4 = value.adTrackingLimited;
        Boolean bool5 = value.playStoreInstalled;
        return new DeviceInfo2(str, num, d, l, str2, bool, bool2, bool3, bool4, bool5, byteString);
    }
}
