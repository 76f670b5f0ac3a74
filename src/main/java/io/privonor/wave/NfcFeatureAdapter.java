/*
 * Wire adapter for the DeviceFeatures.Nfc message, mapping its three optional bool fields, tags 1
 * to 3, to flagOne, flagTwo and flagThree of BooleanFlagsMessage2. decode accepts a message with
 * any of these tags absent and leaves those flags null. Both encoders and encodedSize work from
 * the same three fields, and redact keeps all flags while dropping unknown fields.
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

public final class NfcFeatureAdapter extends ProtoAdapter {

    public NfcFeatureAdapter(FieldEncoding encoding, KClass type, Syntax syntax) {
        super(
            encoding,
            type,
            "type.googleapis.com/ssp.service.v1.DeviceFeatures.Nfc",
            syntax,
            null,
            "ssp/service/v1/device_features.proto"
        );
    }

    public Object decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        Boolean hasFeature = null;
        Boolean hasHce = null;
        Boolean hasNfc = null;

        while (true) {
            int tag = reader.nextTag();
            // -1 from nextTag marks the end of this message; a repeated tag keeps its last value.
            if (tag == -1) { break; }
            if (tag == 1) {
                hasFeature = (Boolean) ProtoAdapter.BOOL.decode(reader);
            } else if (tag == 2) {
                hasHce = (Boolean) ProtoAdapter.BOOL.decode(reader);
            } else if (tag == 3) {
                hasNfc = (Boolean) ProtoAdapter.BOOL.decode(reader);
            } else {
                // Any other tag is kept and returned as unknownFields, so re-encoding the result
                // writes it back after field 3.
                reader.readUnknownField(tag);
            }
        }

        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);

        return new BooleanFlagsMessage2(hasFeature, hasHce, hasNfc, unknownFields);
    }

    public void encode(ProtoWriter writer, Object value) throws IOException {
        BooleanFlagsMessage2 flags = (BooleanFlagsMessage2) value;
        Boolean hasFeature = flags.flagOne;

        // A null flag writes nothing for its tag, so an absent field stays absent after a round
        // trip instead of becoming false.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, hasFeature);

        Boolean hasHce = flags.flagTwo;
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, hasHce);

        Boolean hasNfc = flags.flagThree;
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, hasNfc);

        writer.writeBytes(flags.unknownFields());
    }

    public void encode(ReverseProtoWriter writer, Object value) throws IOException {
        BooleanFlagsMessage2 flags = (BooleanFlagsMessage2) value;

        // The reverse writer prepends, so writing unknown fields and then 3, 2, 1 gives final
        // bytes 1, 2, 3, unknown, the same as the forward encode.
        writer.writeBytes(flags.unknownFields());

        Boolean hasNfc = flags.flagThree;
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, hasNfc);

        Boolean hasHce = flags.flagTwo;
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, hasHce);

        Boolean hasFeature = flags.flagOne;
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, hasFeature);
    }

    public int encodedSize(Object value) {
        BooleanFlagsMessage2 flags = (BooleanFlagsMessage2) value;
        // Each set flag adds 2 bytes, one key byte and one value byte, and each null flag adds 0;
        // only flagOne true with no unknown fields gives 2.
        int size = flags.unknownFields().size();

        Boolean hasFeature = flags.flagOne;
        size = size + ProtoAdapter.BOOL.encodedSizeWithTag(1, hasFeature);
        Boolean hasHce = flags.flagTwo;
        size = size + ProtoAdapter.BOOL.encodedSizeWithTag(2, hasHce);
        Boolean hasNfc = flags.flagThree;
        size = size + ProtoAdapter.BOOL.encodedSizeWithTag(3, hasNfc);

        return size;
    }

    public Object redact(Object value) {
        BooleanFlagsMessage2 flags = (BooleanFlagsMessage2) value;
        // All three flags are kept; only unknown fields are cleared.
        ByteString unknownFields = ByteString.EMPTY;
        Boolean hasFeature = flags.flagOne;
        Boolean hasHce = flags.flagTwo;
        Boolean hasNfc = flags.flagThree;

        return new BooleanFlagsMessage2(hasFeature, hasHce, hasNfc, unknownFields);
    }
}
