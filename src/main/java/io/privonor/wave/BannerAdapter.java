/*
 * Converts a message with two optional int32 fields to and from protobuf bytes using Wire: tag 1
 * maps to minValue and tag 2 to maxValue. decode fills both fields from a ProtoReader, and the two
 * encode methods and encodedSize write or measure the same pair. Bytes for unknown tags are kept
 * on decode and written back on encode, so a round trip preserves them. redact copies both values
 * and drops the unknown bytes.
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
 * Registers the adapter under the Banner type URL and the bidding.proto path; the caller supplies
 * the encoding, class and syntax.
 */
public final class BannerAdapter extends ProtoAdapter<IntPairMessage> {
    public BannerAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.Banner", syntax, null, "ssp/service/v1/bidding.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final IntPairMessage decode(ProtoReader protoReader) throws IOException {
        // endMessageAndGetUnknownFields must get this token back to close the message.
        long jBeginMessage = protoReader.beginMessage();
        Object objDecode = null;
        Object objDecode2 = null;
        while (true) {
            int iNextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of the message, and any field never seen stays null in
            // the result.
            if (iNextTag == -1) {
                ByteString byteStringEndMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(jBeginMessage);
                return new IntPairMessage((Integer) objDecode, (Integer) objDecode2, byteStringEndMessageAndGetUnknownFields);
            }
            // A repeated tag overwrites the earlier value, so the last occurrence wins. Tags other
            // than 1 and 2 go to readUnknownField, which buffers them as unknown-field bytes.
            if (iNextTag != 1) {
                if (iNextTag != 2) {
                    protoReader.readUnknownField(iNextTag);
                } else {
                    objDecode2 = ProtoAdapter.INT32.decode(protoReader);
                }
            } else {
                objDecode = ProtoAdapter.INT32.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, IntPairMessage intPairMessage) throws IOException {
        IntPairMessage value = intPairMessage;
        // Wire's encodeWithTag writes nothing for a null value, so an unset field adds no bytes.
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, value.minValue);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, value.maxValue);
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, IntPairMessage intPairMessage) throws IOException {
        IntPairMessage value = intPairMessage;
        // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
        // fields first, then tag 2, then tag 1. This yields the same byte order as the forward
        // encode.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 2, value.maxValue);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 1, value.minValue);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(IntPairMessage intPairMessage) {
        IntPairMessage value = intPairMessage;
        // This size must match what encode writes. For example, minValue 5 with a null maxValue
        // gives 2 bytes (1 tag byte and 1 varint byte) plus the length of the unknown fields.
        return ProtoAdapter.INT32.encodedSizeWithTag(2, value.maxValue) + ProtoAdapter.INT32.encodedSizeWithTag(1, value.minValue) + value.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final IntPairMessage redact(IntPairMessage intPairMessage) {
        IntPairMessage value = intPairMessage;
        // Neither field is redacted, so the copy keeps both values and only the unknown fields are
        // replaced with empty bytes.
        ByteString byteString = ByteString.EMPTY;
        Integer num = value.minValue;
        Integer num2 = value.maxValue;
        return new IntPairMessage(num, num2, byteString);
    }
}
