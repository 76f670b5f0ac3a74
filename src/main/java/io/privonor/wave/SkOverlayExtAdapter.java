/*
 * Wire adapter for a message of five optional uint32 values, held as nullable Integers in
 * ProtoIntMessage at tags 1 to 5. decode accepts the tags in any order and keeps other tags as
 * unknown bytes. Both encode methods and encodedSize cover the same five tags plus those bytes.
 * redact returns a copy without the unknown bytes.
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

public final class SkOverlayExtAdapter extends ProtoAdapter {
    public SkOverlayExtAdapter(FieldEncoding encoding, KClass type, Syntax syntax) {
        super(encoding, type, "type.googleapis.com/third_party.iab.openrtb.v2.SKOverlayResponseExt", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        long beginMessage = reader.beginMessage();
        // Each value stays null until its tag is read, so an absent field decodes as null, not 0.
        Integer firstValue = null;
        Integer secondValue = null;
        Integer thirdValue = null;
        Integer fourthValue = null;
        Integer fifthValue = null;
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                return new ProtoIntMessage(firstValue, secondValue, thirdValue, fourthValue, fifthValue, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag == 1) {
                // UINT32 decodes into a Java int, so a wire value above 2147483647 comes back
                // negative. For example, 4294967295 reads as -1.
                firstValue = ProtoAdapter.UINT32.decode(reader);
            } else if (nextTag == 2) {
                secondValue = ProtoAdapter.UINT32.decode(reader);
            } else if (nextTag == 3) {
                thirdValue = ProtoAdapter.UINT32.decode(reader);
            } else if (nextTag == 4) {
                fourthValue = ProtoAdapter.UINT32.decode(reader);
            } else if (nextTag != 5) {
                reader.readUnknownField(nextTag);
            } else {
                fifthValue = ProtoAdapter.UINT32.decode(reader);
            }
        }
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        ProtoIntMessage protoIntMessage = (ProtoIntMessage) value;
        // A null value writes nothing, so an absent field stays absent after a round trip.
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, protoIntMessage.firstValue);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, protoIntMessage.secondValue);
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, protoIntMessage.thirdValue);
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, protoIntMessage.fourthValue);
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, protoIntMessage.fifthValue);
        writer.writeBytes(protoIntMessage.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Object value) throws IOException {
        ProtoIntMessage protoIntMessage = (ProtoIntMessage) value;
        // Written first because the reverse writer prepends. The final bytes then read tags 1
        // through 5 followed by the unknown fields, matching the forward encode.
        writer.writeBytes(protoIntMessage.unknownFields());
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, protoIntMessage.fifthValue);
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, protoIntMessage.fourthValue);
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, protoIntMessage.thirdValue);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, protoIntMessage.secondValue);
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, protoIntMessage.firstValue);
    }

    @Override
    public int encodedSize(Object value) {
        ProtoIntMessage protoIntMessage = (ProtoIntMessage) value;
        // Must equal the bytes encode writes. Example: firstValue 300 costs 1 tag byte + 2 varint
        // bytes = 3, and a null value costs 0.
        return ProtoAdapter.UINT32.encodedSizeWithTag(5, protoIntMessage.fifthValue) + ProtoAdapter.UINT32.encodedSizeWithTag(4, protoIntMessage.fourthValue) + ProtoAdapter.UINT32.encodedSizeWithTag(3, protoIntMessage.thirdValue) + ProtoAdapter.UINT32.encodedSizeWithTag(2, protoIntMessage.secondValue) + ProtoAdapter.UINT32.encodedSizeWithTag(1, protoIntMessage.firstValue) + protoIntMessage.unknownFields().size();
    }

    @Override
    public Object redact(Object value) {
        ProtoIntMessage protoIntMessage = (ProtoIntMessage) value;
        ByteString empty = ByteString.EMPTY;
        return new ProtoIntMessage(protoIntMessage.firstValue, protoIntMessage.secondValue, protoIntMessage.thirdValue, protoIntMessage.fourthValue, protoIntMessage.fifthValue, empty);
    }
}
