/*
 * Converts a message of four optional uint32 fields, tags 1 to 4 held in value_1 to value_4, to
 * and from protobuf wire bytes with Wire. Both encoders emit the same byte order, and decode keeps
 * unrecognized tags as unknown fields. encodedSize must agree with what the encoders write.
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

public final class UiPositionMarginAdapter extends ProtoAdapter<IntQuadMessage> {
    public UiPositionMarginAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Registers the type URL and .proto source path Wire reports for this message; the
        // identity argument is null.
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.UiOptions.Position.Margin", syntax, null, "ssp/service/v1/ui_options.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, IntQuadMessage intQuadMessage) throws IOException {
        IntQuadMessage intQuadMessage2 = intQuadMessage;
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.UINT32;
        // Fields go out in tag order; a null value writes nothing, and the unknown-field bytes
        // follow last.
        protoAdapter.encodeWithTag(protoWriter, 1, intQuadMessage2.value_1);
        protoAdapter.encodeWithTag(protoWriter, 2, intQuadMessage2.value_2);
        protoAdapter.encodeWithTag(protoWriter, 3, intQuadMessage2.value_3);
        protoAdapter.encodeWithTag(protoWriter, 4, intQuadMessage2.value_4);
        protoWriter.writeBytes(intQuadMessage2.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final IntQuadMessage redact(IntQuadMessage intQuadMessage) {
        IntQuadMessage value = intQuadMessage;
        // No field is treated as sensitive, so all four values survive; only the unknown fields
        // are emptied.
        ByteString unknownFields = ByteString.EMPTY;
        Integer numValueOf = value.value_1;
        Integer numValueOf2 = value.value_2;
        Integer numValueOf3 = value.value_3;
        Integer numValueOf4 = value.value_4;
        return new IntQuadMessage(numValueOf, numValueOf2, numValueOf3, numValueOf4, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final IntQuadMessage decode(ProtoReader protoReader) throws IOException {
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this message and collect the skipped fields.
        long jBeginMessage = protoReader.beginMessage();
        Integer numValueOf = null;
        Integer numValueOf2 = null;
        Integer numValueOf3 = null;
        Integer numValueOf4 = null;
        while (true) {
            int iNextTag = protoReader.nextTag();
            if (iNextTag == -1) {
                // Tags never seen stay null; e.g. the bytes 08 05 give value_1 = 5 and the other
                // three null.
                return new IntQuadMessage(numValueOf, numValueOf2, numValueOf3, numValueOf4, protoReader.endMessageAndGetUnknownFields(jBeginMessage));
            }
            if (iNextTag == 1) {
                // A repeated tag overwrites the earlier value, so the last occurrence wins.
                numValueOf = ProtoAdapter.UINT32.decode(protoReader);
            } else if (iNextTag == 2) {
                numValueOf2 = ProtoAdapter.UINT32.decode(protoReader);
            } else if (iNextTag == 3) {
                numValueOf3 = ProtoAdapter.UINT32.decode(protoReader);
            } else if (iNextTag != 4) {
                // Any tag other than 1 to 4 is kept as an unknown field instead of failing the
                // decode.
                protoReader.readUnknownField(iNextTag);
            } else {
                numValueOf4 = ProtoAdapter.UINT32.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, IntQuadMessage intQuadMessage) throws IOException {
        IntQuadMessage intQuadMessage2 = intQuadMessage;
        // ReverseProtoWriter builds its output from the end, so writing unknown fields first and
        // tags 4 down to 1 yields the same bytes as the forward encoder.
        reverseProtoWriter.writeBytes(intQuadMessage2.unknownFields());
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.UINT32;
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, intQuadMessage2.value_4);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, intQuadMessage2.value_3);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, intQuadMessage2.value_2);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, intQuadMessage2.value_1);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(IntQuadMessage intQuadMessage) {
        IntQuadMessage intQuadMessage2 = intQuadMessage;
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.UINT32;
        // Sums each field's tagged size plus the unknown bytes; value_1 = 5 alone gives 2, one tag
        // byte and one varint byte, while a value of 300 needs two varint bytes.
        return protoAdapter.encodedSizeWithTag(4, intQuadMessage2.value_4) + protoAdapter.encodedSizeWithTag(3, intQuadMessage2.value_3) + protoAdapter.encodedSizeWithTag(2, intQuadMessage2.value_2) + protoAdapter.encodedSizeWithTag(1, intQuadMessage2.value_1) + intQuadMessage2.unknownFields().size();
    }
}
