/*
 * Reads and writes the thirteen-field message held by PrivonorProtoMessage: two doubles on tags 1
 * and 2, six strings on tags 3 to 8, an enum on tag 9, three int32s on tags 10 to 12 and an enum
 * on tag 13. Decoding fills one local per tag and builds the message when the tags run out. Both
 * encoders and encodedSize visit the same fields, and redact copies every field except the unknown
 * ones. Unrecognised tags and unrecognised enum numbers are kept as unknown fields, so decoding
 * and then re-encoding does not lose them.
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

public final class GeoAdapter extends ProtoAdapter {
    public GeoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Bound to the OpenRTB BidRequest.Geo type URL and the core.proto path, with no identity
        // value.
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Geo", syntax, (Object) null, "third_party/iab/openrtb/v2/core.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        // Every field starts null, so a tag that never appears stays null in the built message.
        ProtoEnumKind protoEnumKind = null;
        Double d = null;
        Double d2 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Integer num = null;
        Integer num2 = null;
        ProtoEnumMode protoEnumMode = null;
        Integer num3 = null;
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                // Constructor order is not tag order: num2 (tag 11) and num (tag 12) come before
                // the tag 13 enum, and num3 (tag 10) comes last before the unknown fields. This
                // matches countOne, countTwo, mode and countThree in redact.
                return new PrivonorProtoMessage(d, d2, str, str2, str3, str4, str5, str6, protoEnumKind, num2, num, protoEnumMode, num3, reader.endMessageAndGetUnknownFields(token));
            }
            switch (nextTag) {
                case 1:
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    d = (Double) ProtoAdapter.DOUBLE.decode(reader);
                    break;
                case 2:
                    d2 = (Double) ProtoAdapter.DOUBLE.decode(reader);
                    break;
                case 3:
                    str = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    str2 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 5:
                    str3 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 6:
                    str4 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 7:
                    str5 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 8:
                    str6 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 9:
                    try {
                        protoEnumKind = (ProtoEnumKind) ProtoEnumKind.ADAPTER.decode(reader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An enum number not defined in ProtoEnumKind leaves kind null and keeps
                        // the raw number as an unknown varint on tag 9, so encoding the message
                        // writes it back.
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        break;
                    }
                case 10:
                    num3 = (Integer) ProtoAdapter.INT32.decode(reader);
                    break;
                case 11:
                    num2 = (Integer) ProtoAdapter.INT32.decode(reader);
                    break;
                case 12:
                    num = (Integer) ProtoAdapter.INT32.decode(reader);
                    break;
                case 13:
                    try {
                        protoEnumMode = (ProtoEnumMode) ProtoEnumMode.ADAPTER.decode(reader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                        // The same rule holds for tag 13: an undefined ProtoEnumMode number stays
                        // as an unknown varint, and mode stays null.
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e2.value));
                        break;
                    }
                default:
                    // Any other tag is read and kept in the unknown-field buffer.
                    reader.readUnknownField(nextTag);
                    break;
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        PrivonorProtoMessage geoMessage = (PrivonorProtoMessage) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.DOUBLE;
        // Wire's encodeWithTag writes nothing for a null value, so absent fields add no bytes.
        protoAdapter.encodeWithTag(protoWriter, 1, geoMessage.primaryValue);
        protoAdapter.encodeWithTag(protoWriter, 2, geoMessage.secondaryValue);
        ProtoAdapter protoAdapter2 = ProtoAdapter.STRING;
        protoAdapter2.encodeWithTag(protoWriter, 3, geoMessage.textOne);
        protoAdapter2.encodeWithTag(protoWriter, 4, geoMessage.textTwo);
        protoAdapter2.encodeWithTag(protoWriter, 5, geoMessage.textThree);
        protoAdapter2.encodeWithTag(protoWriter, 6, geoMessage.textFour);
        protoAdapter2.encodeWithTag(protoWriter, 7, geoMessage.textFive);
        protoAdapter2.encodeWithTag(protoWriter, 8, geoMessage.textSix);
        ProtoEnumKind.ADAPTER.encodeWithTag(protoWriter, 9, geoMessage.kind);
        ProtoAdapter protoAdapter3 = ProtoAdapter.INT32;
        protoAdapter3.encodeWithTag(protoWriter, 11, geoMessage.countOne);
        protoAdapter3.encodeWithTag(protoWriter, 12, geoMessage.countTwo);
        ProtoEnumMode.ADAPTER.encodeWithTag(protoWriter, 13, geoMessage.mode);
        // Tag 10 is written last, after tag 13; the reverse encoder writes it first, so both
        // produce the same byte sequence.
        protoAdapter3.encodeWithTag(protoWriter, 10, geoMessage.countThree);
        protoWriter.writeBytes(geoMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        PrivonorProtoMessage geoMessage = (PrivonorProtoMessage) obj;
        // Fields are emitted in the exact reverse of the forward encoder, unknown fields first,
        // because the reverse writer prepends each write.
        reverseProtoWriter.writeBytes(geoMessage.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.INT32;
        protoAdapter.encodeWithTag(reverseProtoWriter, 10, geoMessage.countThree);
        ProtoEnumMode.ADAPTER.encodeWithTag(reverseProtoWriter, 13, geoMessage.mode);
        protoAdapter.encodeWithTag(reverseProtoWriter, 12, geoMessage.countTwo);
        protoAdapter.encodeWithTag(reverseProtoWriter, 11, geoMessage.countOne);
        ProtoEnumKind.ADAPTER.encodeWithTag(reverseProtoWriter, 9, geoMessage.kind);
        ProtoAdapter protoAdapter2 = ProtoAdapter.STRING;
        protoAdapter2.encodeWithTag(reverseProtoWriter, 8, geoMessage.textSix);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 7, geoMessage.textFive);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 6, geoMessage.textFour);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 5, geoMessage.textThree);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 4, geoMessage.textTwo);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 3, geoMessage.textOne);
        ProtoAdapter protoAdapter3 = ProtoAdapter.DOUBLE;
        protoAdapter3.encodeWithTag(reverseProtoWriter, 2, geoMessage.secondaryValue);
        protoAdapter3.encodeWithTag(reverseProtoWriter, 1, geoMessage.primaryValue);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        PrivonorProtoMessage geoMessage = (PrivonorProtoMessage) obj;
        // The total is the unknown-field byte count plus each field's tagged size, with null
        // fields adding zero; the sum must equal what either encoder writes.
        int size = geoMessage.unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.DOUBLE;
        int total = ((ProtoAdapter.STRING.encodedSizeWithTag(8, geoMessage.textSix) + ProtoAdapter.STRING.encodedSizeWithTag(7, geoMessage.textFive) + ProtoAdapter.STRING.encodedSizeWithTag(6, geoMessage.textFour) + ProtoAdapter.STRING.encodedSizeWithTag(5, geoMessage.textThree) + ProtoAdapter.STRING.encodedSizeWithTag(4, geoMessage.textTwo) + ProtoAdapter.STRING.encodedSizeWithTag(3, geoMessage.textOne) + protoAdapter.encodedSizeWithTag(2, geoMessage.secondaryValue) + protoAdapter.encodedSizeWithTag(1, geoMessage.primaryValue) + size) + ProtoEnumKind.ADAPTER.encodedSizeWithTag(9, geoMessage.kind)) + ProtoAdapter.INT32.encodedSizeWithTag(11, geoMessage.countOne) + ProtoAdapter.INT32.encodedSizeWithTag(12, geoMessage.countTwo);
        ProtoAdapter protoEnumMode = ProtoEnumMode.ADAPTER;
        ProtoAdapter protoAdapter2 = ProtoAdapter.INT32;
        return protoAdapter2.encodedSizeWithTag(10, geoMessage.countThree) + protoEnumMode.encodedSizeWithTag(13, geoMessage.mode) + total;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        PrivonorProtoMessage geoMessage = (PrivonorProtoMessage) obj;
        // Only the unknown-field bytes are dropped; every declared field is copied unchanged.
        return new PrivonorProtoMessage(geoMessage.primaryValue, geoMessage.secondaryValue, geoMessage.textOne, geoMessage.textTwo, geoMessage.textThree, geoMessage.textFour, geoMessage.textFive, geoMessage.textSix, geoMessage.kind, geoMessage.countOne, geoMessage.countTwo, geoMessage.mode, geoMessage.countThree, ByteString.EMPTY);
    }
}
