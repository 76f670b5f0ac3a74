/*
 * Converts DeviceInfo messages to and from protobuf bytes with the Wire library. decode collects
 * tags 1 to 17 into locals, keeps unrecognised tags as unknown fields, and builds one DeviceInfo
 * at the end. The forward encoder writes tags 1 to 17 and then the unknown fields. The reverse
 * encoder writes the same items in the opposite order, so both produce the same byte sequence.
 * encodedSize sums the same per-field sizes, and redact rebuilds the message without its unknown
 * fields.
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

import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Wire adapter for DeviceInfo. Field numbers 1 to 17 must agree across decode, both encoders,
 * encodedSize, redact and the constructor argument order.
 */
public final class SystemAndUiAdapter extends ProtoAdapter {
    /**
     * The caller supplies the encoding, class and syntax. The type URL and proto source path are
     * fixed here and identify the message to Wire.
     */
    public SystemAndUiAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.DeviceFeatures.DeviceInfo", syntax, null, "ssp/service/v1/device_features.proto");
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Scalar locals start as null, so fields absent from the input stay null in the result.
        // The repeated field 16 starts as an empty list, so when absent it decodes as empty rather
        // than null.
        Integer intTag1 = null;
        String stringTag2 = null;
        String stringTag3 = null;
        String stringTag4 = null;
        String stringTag5 = null;
        String stringTag6 = null;
        Boolean boolTag7 = null;
        String stringTag8 = null;
        Boolean boolTag9 = null;
        Boolean boolTag10 = null;
        String stringTag11 = null;
        String stringTag12 = null;
        String stringTag13 = null;
        String stringTag14 = null;
        String stringTag15 = null;
        ArrayList stringListTag16 = new ArrayList();
        String stringTag17 = null;
        // The token returned here must be handed to endMessageAndGetUnknownFields below to close
        // this message and collect its unknown bytes.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of this message's bytes.
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    // If a scalar tag appears more than once, each later value overwrites the
                    // earlier one, so the last one wins.
                    intTag1 = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 2:
                    stringTag2 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 3:
                    stringTag3 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 4:
                    stringTag4 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 5:
                    stringTag5 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 6:
                    stringTag6 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 7:
                    boolTag7 = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 8:
                    stringTag8 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 9:
                    boolTag9 = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 10:
                    boolTag10 = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 11:
                    stringTag11 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 12:
                    stringTag12 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 13:
                    stringTag13 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 14:
                    stringTag14 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 15:
                    stringTag15 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 16:
                    // Each occurrence of tag 16 appends one element, in input order. For example,
                    // entries "en" then "de" give ["en", "de"].
                    stringListTag16.add(ProtoAdapter.STRING.decode(protoReader));
                    break;
                case 17:
                    stringTag17 = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                default:
                    // Unrecognised tags are kept rather than dropped, so they come back through
                    // unknownFields() and are written out again by both encoders.
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
        // Argument order must match the DeviceInfo constructor and the tag numbering, with the
        // unknown fields last.
        return new DeviceInfo(intTag1, stringTag2, stringTag3, stringTag4, stringTag5, stringTag6, boolTag7, stringTag8, boolTag9, boolTag10, stringTag11, stringTag12, stringTag13, stringTag14, stringTag15, stringListTag16, stringTag17, protoReader.endMessageAndGetUnknownFields(beginMessage));
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        DeviceInfo systemAndUi = (DeviceInfo) obj;
        // Wire's encodeWithTag writes nothing for a null value, so unset optional fields add no
        // bytes.
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, systemAndUi.apiLevel);
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        stringAdapter.encodeWithTag(protoWriter, 2, systemAndUi.manufacturer);
        stringAdapter.encodeWithTag(protoWriter, 3, systemAndUi.model);
        stringAdapter.encodeWithTag(protoWriter, 4, systemAndUi.brand);
        stringAdapter.encodeWithTag(protoWriter, 5, systemAndUi.device);
        stringAdapter.encodeWithTag(protoWriter, 6, systemAndUi.product);
        ProtoAdapter boolAdapter = ProtoAdapter.BOOL;
        boolAdapter.encodeWithTag(protoWriter, 7, systemAndUi.isEmulator);
        stringAdapter.encodeWithTag(protoWriter, 8, systemAndUi.hardware);
        boolAdapter.encodeWithTag(protoWriter, 9, systemAndUi.isRooted);
        boolAdapter.encodeWithTag(protoWriter, 10, systemAndUi.isTablet);
        stringAdapter.encodeWithTag(protoWriter, 11, systemAndUi.osVersion);
        stringAdapter.encodeWithTag(protoWriter, 12, systemAndUi.locale);
        stringAdapter.encodeWithTag(protoWriter, 13, systemAndUi.timezone);
        stringAdapter.encodeWithTag(protoWriter, 14, systemAndUi.countryCode);
        stringAdapter.encodeWithTag(protoWriter, 15, systemAndUi.appVersion);
        // The repeated adapter writes one tag-16 entry per list element; an empty list writes
        // nothing.
        stringAdapter.asRepeated().encodeWithTag(protoWriter, 16, systemAndUi.preferredLanguages);
        stringAdapter.encodeWithTag(protoWriter, 17, systemAndUi.userAgent);
        // Unknown fields go after all known tags, matching where the reverse encoder puts them in
        // the final output.
        protoWriter.writeBytes(systemAndUi.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        DeviceInfo systemAndUi = (DeviceInfo) obj;
        // A reverse writer builds its output from the end backwards, so writing unknown fields
        // first and tag 1 last yields the same byte order as the forward encoder: tag 1 first,
        // unknown fields last.
        reverseProtoWriter.writeBytes(systemAndUi.unknownFields());
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        stringAdapter.encodeWithTag(reverseProtoWriter, 17, systemAndUi.userAgent);
        stringAdapter.asRepeated().encodeWithTag(reverseProtoWriter, 16, systemAndUi.preferredLanguages);
        stringAdapter.encodeWithTag(reverseProtoWriter, 15, systemAndUi.appVersion);
        stringAdapter.encodeWithTag(reverseProtoWriter, 14, systemAndUi.countryCode);
        stringAdapter.encodeWithTag(reverseProtoWriter, 13, systemAndUi.timezone);
        stringAdapter.encodeWithTag(reverseProtoWriter, 12, systemAndUi.locale);
        stringAdapter.encodeWithTag(reverseProtoWriter, 11, systemAndUi.osVersion);
        ProtoAdapter boolAdapter = ProtoAdapter.BOOL;
        boolAdapter.encodeWithTag(reverseProtoWriter, 10, systemAndUi.isTablet);
        boolAdapter.encodeWithTag(reverseProtoWriter, 9, systemAndUi.isRooted);
        stringAdapter.encodeWithTag(reverseProtoWriter, 8, systemAndUi.hardware);
        boolAdapter.encodeWithTag(reverseProtoWriter, 7, systemAndUi.isEmulator);
        stringAdapter.encodeWithTag(reverseProtoWriter, 6, systemAndUi.product);
        stringAdapter.encodeWithTag(reverseProtoWriter, 5, systemAndUi.device);
        stringAdapter.encodeWithTag(reverseProtoWriter, 4, systemAndUi.brand);
        stringAdapter.encodeWithTag(reverseProtoWriter, 3, systemAndUi.model);
        stringAdapter.encodeWithTag(reverseProtoWriter, 2, systemAndUi.manufacturer);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 1, systemAndUi.apiLevel);
    }

    @Override
    public final int encodedSize(Object obj) {
        DeviceInfo systemAndUi = (DeviceInfo) obj;
        // Starts from the size of the unknown fields, and each step adds one tagged field. Null
        // fields add nothing, mirroring the encoders, which write no bytes for them.
        int size = systemAndUi.unknownFields().size();
        int sizeThroughTag1 = ProtoAdapter.INT32.encodedSizeWithTag(1, systemAndUi.apiLevel) + size;
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        int sizeThroughTag2 = stringAdapter.encodedSizeWithTag(2, systemAndUi.manufacturer) + sizeThroughTag1;
        int sizeThroughTag3 = stringAdapter.encodedSizeWithTag(3, systemAndUi.model) + sizeThroughTag2;
        int sizeThroughTag4 = stringAdapter.encodedSizeWithTag(4, systemAndUi.brand) + sizeThroughTag3;
        int sizeThroughTag5 = stringAdapter.encodedSizeWithTag(5, systemAndUi.device) + sizeThroughTag4;
        int sizeThroughTag6 = stringAdapter.encodedSizeWithTag(6, systemAndUi.product) + sizeThroughTag5;
        ProtoAdapter boolAdapter = ProtoAdapter.BOOL;
        int sizeThroughTag7 = boolAdapter.encodedSizeWithTag(7, systemAndUi.isEmulator) + sizeThroughTag6;
        int sizeThroughTag8 = stringAdapter.encodedSizeWithTag(8, systemAndUi.hardware) + sizeThroughTag7;
        int sizeThroughTag9 = boolAdapter.encodedSizeWithTag(9, systemAndUi.isRooted) + sizeThroughTag8;
        int sizeThroughTag10 = boolAdapter.encodedSizeWithTag(10, systemAndUi.isTablet) + sizeThroughTag9;
        int sizeThroughTag11 = stringAdapter.encodedSizeWithTag(11, systemAndUi.osVersion) + sizeThroughTag10;
        int sizeThroughTag12 = stringAdapter.encodedSizeWithTag(12, systemAndUi.locale) + sizeThroughTag11;
        int sizeThroughTag13 = stringAdapter.encodedSizeWithTag(13, systemAndUi.timezone) + sizeThroughTag12;
        int sizeThroughTag14 = stringAdapter.encodedSizeWithTag(14, systemAndUi.countryCode) + sizeThroughTag13;
        int sizeThroughTag15 = stringAdapter.encodedSizeWithTag(15, systemAndUi.appVersion) + sizeThroughTag14;
        // Tags 16 and 17 are added last. The order does not affect the sum, but the total must
        // equal the bytes the encoders write, including the repeated list.
        return stringAdapter.encodedSizeWithTag(17, systemAndUi.userAgent) + stringAdapter.asRepeated().encodedSizeWithTag(16, systemAndUi.preferredLanguages) + sizeThroughTag15;
    }

    @Override
    public final Object redact(Object obj) {
        DeviceInfo systemAndUi = (DeviceInfo) obj;
        // Every one of the 17 values is copied unchanged, so redaction here removes only the
        // unknown fields and masks no known field.
        ByteString byteString = ByteString.EMPTY;
        return new DeviceInfo(systemAndUi.apiLevel, systemAndUi.manufacturer, systemAndUi.model, systemAndUi.brand, systemAndUi.device, systemAndUi.product, systemAndUi.isEmulator, systemAndUi.hardware, systemAndUi.isRooted, systemAndUi.isTablet, systemAndUi.osVersion, systemAndUi.locale, systemAndUi.timezone, systemAndUi.countryCode, systemAndUi.appVersion, systemAndUi.preferredLanguages, systemAndUi.userAgent, byteString);
    }
}
