/*
 * Wire adapter for ssp.service.v1.DeviceFeatures.Developer, stored as BooleanPairMessage2 with two
 * optional bools: firstFlag at tag 1 and secondFlag at tag 2. Sizing, forward and reverse encoding
 * must agree on these tags. Decode fills each flag from whichever tags appear and keeps any other
 * tag as unknown bytes. Neither flag is required, so a missing flag stays null.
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

public final class DeveloperAdapter extends ProtoAdapter<BooleanPairMessage2> {
    public DeveloperAdapter(FieldEncoding fieldEncoding, KClass<BooleanPairMessage2> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.DeviceFeatures.Developer", syntax, null, "ssp/service/v1/device_features.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(BooleanPairMessage2 booleanPairMessage2) {
        // Wire adds nothing to the size for a null flag, so an absent flag costs no bytes.
        return booleanPairMessage2.unknownFields().size() + ProtoAdapter.BOOL.encodedSizeWithTag(1, booleanPairMessage2.firstFlag) + ProtoAdapter.BOOL.encodedSizeWithTag(2, booleanPairMessage2.secondFlag);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter protoWriter, BooleanPairMessage2 booleanPairMessage2) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, booleanPairMessage2.firstFlag);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, booleanPairMessage2.secondFlag);
        protoWriter.writeBytes(booleanPairMessage2.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter reverseProtoWriter, BooleanPairMessage2 booleanPairMessage2) throws IOException {
        // The reverse writer fills from the end, so the unknown bytes go first and tag 1 goes
        // last.
        reverseProtoWriter.writeBytes(booleanPairMessage2.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 2, booleanPairMessage2.secondFlag);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 1, booleanPairMessage2.firstFlag);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public BooleanPairMessage2 decode(ProtoReader protoReader) throws IOException {
        Object obj = null;
        Object obj2 = null;
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // The constructor takes the tag-1 value (obj2) first and the tag-2 value (obj)
                // second; the local names run opposite to the tags, so keep this argument order
                // when editing.
                return new BooleanPairMessage2((Boolean) obj2, (Boolean) obj, protoReader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag == 1) {
                // A tag seen twice overwrites the earlier value, so the last occurrence wins.
                obj2 = ProtoAdapter.BOOL.decode(protoReader);
            } else if (nextTag != 2) {
                protoReader.readUnknownField(nextTag);
            } else {
                obj = ProtoAdapter.BOOL.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public BooleanPairMessage2 redact(BooleanPairMessage2 booleanPairMessage2) {
        // Redaction keeps both flags and drops only the unknown fields.
        return new BooleanPairMessage2(booleanPairMessage2.firstFlag, booleanPairMessage2.secondFlag, ByteString.EMPTY);
    }
}
