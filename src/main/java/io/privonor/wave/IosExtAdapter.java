/*
 * Converts a single-string message, TextMessage, to and from protobuf wire data with Wire. decode
 * reads tag 1 as a string, keeps other tags as unknown fields, and fails when tag 1 never appears.
 * The two encode methods and encodedSize write or count that string followed by the unknown bytes,
 * and redact keeps the string but discards the unknown fields.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class IosExtAdapter extends ProtoAdapter {
    public IosExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.IosExt", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        Object value = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                // If tag 1 repeats, the later string replaces the earlier one.
                value = ((ProtoAdapter) ProtoAdapter.STRING).decode(protoReader);
            }
        }
        ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        Object adapter = TextMessage.ADAPTER;
        String str = (String) value;
        // The string is required; a message that holds only unknown fields is rejected through
        // missingRequiredFields.
        if (str != null) {
            return new TextMessage(str, endMessageAndGetUnknownFields);
        }
        throw Internal.missingRequiredFields(value, "");
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        TextMessage textMessage = (TextMessage) value;
        ((ProtoAdapter) ProtoAdapter.STRING).encodeWithTag(protoWriter, 1, textMessage.getValue());
        protoWriter.writeBytes(textMessage.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        TextMessage textMessage = (TextMessage) value;
        // The unknown bytes go in before tag 1 because ReverseProtoWriter emits back to front, so
        // the finished bytes put the string first.
        reverseProtoWriter.writeBytes(textMessage.unknownFields());
        ((ProtoAdapter) ProtoAdapter.STRING).encodeWithTag(reverseProtoWriter, 1, textMessage.getValue());
    }

    @Override
    public final int encodedSize(Object value) {
        TextMessage textMessage = (TextMessage) value;
        // For a value of "ab", the string costs one key byte, one length byte and two content
        // bytes, 4 in all, and the unknown bytes are added to that.
        return ((ProtoAdapter) ProtoAdapter.STRING).encodedSizeWithTag(1, textMessage.getValue()) + textMessage.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        TextMessage textMessage = (TextMessage) value;
        return new TextMessage(textMessage.getValue(), ByteString.EMPTY);
    }
}
