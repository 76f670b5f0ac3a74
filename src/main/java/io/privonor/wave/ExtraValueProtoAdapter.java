/*
 * Reads and writes the shared Extra.ExtraValue message as SharedExtraMessage, using the Wire
 * runtime. Five optional tags carry an Any, a string, a 64-bit integer, a 32-bit integer and a
 * float. Decode keeps whichever tags appear and never rejects a message for missing ones. Both
 * encoders and encodedSize walk the same fields, the reverse writer in the opposite order, so they
 * must change together.
 */
package io.privonor.wave;

import com.squareup.wire.AnyMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class ExtraValueProtoAdapter extends ProtoAdapter {
    public ExtraValueProtoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.extra.v1.Extra.ExtraValue", syntax, (Object) null, "shared/extra/v1/extra.proto");
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Paired with endMessageAndGetUnknownFields below, which closes this message and returns
        // the bytes of any tags the loop did not handle.
        long token = protoReader.beginMessage();
        Object floatValue = null;
        Object int32Value = null;
        Object int64Value = null;
        Object stringValue = null;
        Object anyValue = null;
        while (true) {
            int tag = protoReader.nextTag();
            if (tag == -1) {
                // Constructor order is any, string, int64, int32, float, unknown; an empty message
                // yields all nulls and an empty unknown buffer. Nothing checks that only one value
                // is set, so input carrying both tag 2 and tag 3 fills both.
                return new SharedExtraMessage((AnyMessage) anyValue, (String) stringValue, (Long) int64Value, (Integer) int32Value, (Float) floatValue, protoReader.endMessageAndGetUnknownFields(token));
            }
            if (tag == 1) {
                anyValue = AnyMessage.ADAPTER.decode(protoReader);
            } else if (tag == 2) {
                stringValue = ProtoAdapter.STRING.decode(protoReader);
            } else if (tag == 3) {
                int64Value = ProtoAdapter.INT64.decode(protoReader);
            } else if (tag == 4) {
                int32Value = ProtoAdapter.INT32.decode(protoReader);
            } else if (tag != 5) {
                protoReader.readUnknownField(tag);
            } else {
                floatValue = ProtoAdapter.FLOAT.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        SharedExtraMessage sharedExtraMessage = (SharedExtraMessage) value;
        // encodeWithTag skips null fields, so a message holding only a string writes tag 2
        // followed by any unknown bytes.
        AnyMessage.ADAPTER.encodeWithTag(protoWriter, 1, sharedExtraMessage.any);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, sharedExtraMessage.shared_extra_v1_string);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, sharedExtraMessage.shared_extra_v1_int64);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, sharedExtraMessage.shared_extra_v1_int32);
        ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 5, sharedExtraMessage.shared_extra_v1_float);
        protoWriter.writeBytes(sharedExtraMessage.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        SharedExtraMessage sharedExtraMessage = (SharedExtraMessage) value;
        // The reverse writer fills from the end, so writing unknown bytes first puts them last in
        // the output, after tag 5, as in the forward encoder.
        reverseProtoWriter.writeBytes(sharedExtraMessage.unknownFields());
        ProtoAdapter.FLOAT.encodeWithTag(reverseProtoWriter, 5, sharedExtraMessage.shared_extra_v1_float);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 4, sharedExtraMessage.shared_extra_v1_int32);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 3, sharedExtraMessage.shared_extra_v1_int64);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, sharedExtraMessage.shared_extra_v1_string);
        AnyMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 1, sharedExtraMessage.any);
    }

    @Override
    public final int encodedSize(Object value) {
        SharedExtraMessage sharedExtraMessage = (SharedExtraMessage) value;
        int size = sharedExtraMessage.unknownFields().size();
        // Each encodedSizeWithTag returns zero for null; for example, a float alone costs one tag
        // byte plus four value bytes, five in total.
        int sizeThroughTag1 = AnyMessage.ADAPTER.encodedSizeWithTag(1, sharedExtraMessage.any) + size;
        int sizeThroughTag2 = sizeThroughTag1 + ProtoAdapter.STRING.encodedSizeWithTag(2, sharedExtraMessage.shared_extra_v1_string);
        int sizeThroughTag3 = sizeThroughTag2 + ProtoAdapter.INT64.encodedSizeWithTag(3, sharedExtraMessage.shared_extra_v1_int64);
        int sizeThroughTag4 = sizeThroughTag3 + ProtoAdapter.INT32.encodedSizeWithTag(4, sharedExtraMessage.shared_extra_v1_int32);
        return sizeThroughTag4 + ProtoAdapter.FLOAT.encodedSizeWithTag(5, sharedExtraMessage.shared_extra_v1_float);
    }

    @Override
    public final Object redact(Object value) {
        SharedExtraMessage sharedExtraMessage = (SharedExtraMessage) value;
        ProtoAdapter protoAdapter = AnyMessage.ADAPTER;
        AnyMessage anyMessage = sharedExtraMessage.any;
        // Only the nested AnyMessage goes through its adapter's redact; scalar values are kept as
        // they are and unknown fields are dropped.
        return new SharedExtraMessage(anyMessage != null ? (AnyMessage) protoAdapter.redact(anyMessage) : null, sharedExtraMessage.shared_extra_v1_string, sharedExtraMessage.shared_extra_v1_int64, sharedExtraMessage.shared_extra_v1_int32, sharedExtraMessage.shared_extra_v1_float, ByteString.EMPTY);
    }
}
