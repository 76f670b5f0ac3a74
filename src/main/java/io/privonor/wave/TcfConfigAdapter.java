/*
 * Wire adapter for the nine-field TcfConfig message: strings at tags 1, 3, 4, 5 and 9, int32 at
 * tags 2 and 8, and booleans at tags 6 and 7, all nullable. decode collects them in locals and
 * builds the TcfConfig once the message ends, carrying unknown tags along as bytes. The two encode
 * methods write the same tags in opposite directions, encodedSize adds up their lengths, and
 * redact clears only the unknown bytes.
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

public final class TcfConfigAdapter extends ProtoAdapter {
    public TcfConfigAdapter(FieldEncoding encoding, KClass type, Syntax syntax) {
        super(encoding, type, "type.googleapis.com/config.service.v1.TCF", syntax, null, "config/service/v1/service.proto");
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        long beginMessage = reader.beginMessage();
        // All nine start null, so a tag missing from the input yields null in TcfConfig rather
        // than a default such as 0 or false.
        String name = null;
        Integer version = null;
        String vendorList = null;
        String purposeList = null;
        String specialFeatures = null;
        Boolean gdprApplies = null;
        Boolean consentRequired = null;
        Integer gvlVersion = null;
        String consentString = null;
        while (true) {
            int nextTag = reader.nextTag();
            // Breaking here lets endMessageAndGetUnknownFields run once, after every tag has been
            // read.
            if (nextTag == -1) {
                break;
            }
            // Fields may arrive in any order, and a tag seen twice keeps its last value. Any tag
            // not matched by a case goes to readUnknownField.
            switch (nextTag) {
                case 1:
                    name = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    version = ProtoAdapter.INT32.decode(reader);
                    break;
                case 3:
                    vendorList = ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    purposeList = ProtoAdapter.STRING.decode(reader);
                    break;
                case 5:
                    specialFeatures = ProtoAdapter.STRING.decode(reader);
                    break;
                case 6:
                    // A boolean tag that arrives as false still yields Boolean.FALSE, which
                    // differs from the null of an absent tag.
                    gdprApplies = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 7:
                    consentRequired = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 8:
                    gvlVersion = ProtoAdapter.INT32.decode(reader);
                    break;
                case 9:
                    consentString = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    reader.readUnknownField(nextTag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        return new TcfConfig(name, version, vendorList, purposeList, specialFeatures, gdprApplies, consentRequired, gvlVersion, consentString, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        TcfConfig tcfConfig = (TcfConfig) value;
        // Writes tags 1 to 9 in order, then the unknown bytes. Null fields are skipped.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, tcfConfig.name);
        // Under protobuf varint rules a negative int32 takes 10 bytes, so a version of -1 costs 11
        // bytes including its tag.
        ProtoAdapter.INT32.encodeWithTag(writer, 2, tcfConfig.version);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, tcfConfig.vendorList);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, tcfConfig.purposeList);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, tcfConfig.specialFeatures);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, tcfConfig.gdprApplies);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, tcfConfig.consentRequired);
        ProtoAdapter.INT32.encodeWithTag(writer, 8, tcfConfig.gvlVersion);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, tcfConfig.consentString);
        writer.writeBytes(tcfConfig.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Object value) throws IOException {
        TcfConfig tcfConfig = (TcfConfig) value;
        // The reverse writer prepends, so writing the unknown bytes first and then tags 9 down to
        // 1 gives the same layout as the forward encode.
        writer.writeBytes(tcfConfig.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 9, tcfConfig.consentString);
        ProtoAdapter.INT32.encodeWithTag(writer, 8, tcfConfig.gvlVersion);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, tcfConfig.consentRequired);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, tcfConfig.gdprApplies);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, tcfConfig.specialFeatures);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, tcfConfig.purposeList);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, tcfConfig.vendorList);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, tcfConfig.version);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, tcfConfig.name);
    }

    @Override
    public int encodedSize(Object value) {
        TcfConfig tcfConfig = (TcfConfig) value;
        // The order of the sum does not matter, but each term must match a write in encode.
        // Example: name "abc" costs 1+1+3 = 5 bytes, gdprApplies true costs 1+1 = 2 and version 2
        // costs 1+1 = 2, so those three alone total 9.
        return tcfConfig.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, tcfConfig.name) + ProtoAdapter.INT32.encodedSizeWithTag(2, tcfConfig.version) + ProtoAdapter.STRING.encodedSizeWithTag(3, tcfConfig.vendorList) + ProtoAdapter.STRING.encodedSizeWithTag(4, tcfConfig.purposeList) + ProtoAdapter.STRING.encodedSizeWithTag(5, tcfConfig.specialFeatures) + ProtoAdapter.BOOL.encodedSizeWithTag(6, tcfConfig.gdprApplies) + ProtoAdapter.BOOL.encodedSizeWithTag(7, tcfConfig.consentRequired) + ProtoAdapter.INT32.encodedSizeWithTag(8, tcfConfig.gvlVersion) + ProtoAdapter.STRING.encodedSizeWithTag(9, tcfConfig.consentString);
    }

    @Override
    public Object redact(Object value) {
        TcfConfig tcfConfig = (TcfConfig) value;
        ByteString empty = ByteString.EMPTY;
        String name = tcfConfig.name;
        Integer version = tcfConfig.version;
        String vendorList = tcfConfig.vendorList;
        String purposeList = tcfConfig.purposeList;
        String specialFeatures = tcfConfig.specialFeatures;
        Boolean gdprApplies = tcfConfig.gdprApplies;
        Boolean consentRequired = tcfConfig.consentRequired;
        Integer gvlVersion = tcfConfig.gvlVersion;
        String consentString = tcfConfig.consentString;
        return new TcfConfig(name, version, vendorList, purposeList, specialFeatures, gdprApplies, consentRequired, gvlVersion, consentString, empty);
    }
}
