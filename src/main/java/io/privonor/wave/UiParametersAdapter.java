/*
 * Converts the UIParameters message to and from SdkProtoMessage for Wire, keeping unrecognised
 * tags as unknown fields so they survive a decode and re-encode. The field-to-tag mapping is not
 * in name order: tag 1 goes with second_field, tag 3 with third_field and tag 4 with first_field.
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
 * Wire adapter for PrivonorExt.UIParameters: strings at tags 1, 3 and 4, and a bool at tag 2.
 */
public final class UiParametersAdapter extends ProtoAdapter {
    public UiParametersAdapter(FieldEncoding fieldEncoding, KClass<SdkProtoMessage> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.PrivonorExt.UIParameters", syntax, (Object) null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        String firstValue = null;
        Boolean flag = null;
        String secondValue = null;
        String thirdValue = null;
        while (true) {
            // Reads tags until -1. Each known tag overwrites its local, so the last occurrence of
            // a repeated tag wins.
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // Locals pass to the constructor in tag order 1, 2, 3, 4, which is the same
                // position order redact uses for second_field, bool_field, third_field and
                // first_field.
                return new SdkProtoMessage(firstValue, flag, secondValue, thirdValue, protoReader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag == 1) {
                firstValue = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                flag = ProtoAdapter.BOOL.decode(protoReader);
            } else if (nextTag == 3) {
                secondValue = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 4) {
                // Unrecognised tags are read and kept rather than dropped.
                protoReader.readUnknownField(nextTag);
            } else {
                thirdValue = ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        SdkProtoMessage sdkProtoMessage = (SdkProtoMessage) obj;
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        // Tag 1 comes from second_field and tag 4 from first_field. A null field writes nothing.
        protoAdapter.encodeWithTag(protoWriter, 1, sdkProtoMessage.second_field);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, sdkProtoMessage.bool_field);
        protoAdapter.encodeWithTag(protoWriter, 3, sdkProtoMessage.third_field);
        protoAdapter.encodeWithTag(protoWriter, 4, sdkProtoMessage.first_field);
        protoWriter.writeBytes(sdkProtoMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        SdkProtoMessage sdkProtoMessage = (SdkProtoMessage) obj;
        // The reverse writer fills from the end: unknown bytes first, then tags 4 down to 1. The
        // final byte order therefore matches the forward encode.
        reverseProtoWriter.writeBytes(sdkProtoMessage.unknownFields());
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, sdkProtoMessage.first_field);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, sdkProtoMessage.third_field);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 2, sdkProtoMessage.bool_field);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, sdkProtoMessage.second_field);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        SdkProtoMessage sdkProtoMessage = (SdkProtoMessage) obj;
        int size = sdkProtoMessage.unknownFields().size();
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        // Each string costs a key byte, a length varint and its UTF-8 bytes; the bool costs 2
        // bytes when set, and nulls cost 0. Example: second_field "ab" and bool_field true give 4
        // + 2 = 6 bytes, plus any unknown bytes.
        return protoAdapter.encodedSizeWithTag(4, sdkProtoMessage.first_field) + protoAdapter.encodedSizeWithTag(3, sdkProtoMessage.third_field) + ProtoAdapter.BOOL.encodedSizeWithTag(2, sdkProtoMessage.bool_field) + protoAdapter.encodedSizeWithTag(1, sdkProtoMessage.second_field) + size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        SdkProtoMessage sdkProtoMessage = (SdkProtoMessage) obj;
        // Passes the same known fields in constructor order, with unknown fields emptied.
        return new SdkProtoMessage(sdkProtoMessage.second_field, sdkProtoMessage.bool_field, sdkProtoMessage.third_field, sdkProtoMessage.first_field, ByteString.EMPTY);
    }
}
