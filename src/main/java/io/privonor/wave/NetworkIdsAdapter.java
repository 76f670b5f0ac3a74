/*
 * Wire ProtoAdapter for a two-string network-ids message held as TaggedStringMessage: field 1,
 * reported as appid, is required and read through getKey, while field 2 is optional and read
 * through getValue. Decode fails when field 1 is absent, unknown fields round-trip through decode
 * and encode, and redact drops them.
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

public final class NetworkIdsAdapter extends ProtoAdapter {
    @Override
    public final Object decode(ProtoReader protoReader)
            throws IOException {
        long jBeginMessage = protoReader.beginMessage();
        int iNextTag;
        String str = null;
        String str2 = null;
        while (true) {
            iNextTag = protoReader.nextTag();
            if (iNextTag == -1) {
                break;
            }
            // A tag seen more than once keeps its last value, since each occurrence overwrites the
            // local variable.
            if (iNextTag != 1) {
                if (iNextTag != 2) {
                    protoReader.readUnknownField(iNextTag);
                } else {
                    str2 = (String) ProtoAdapter.STRING.decode(protoReader);
                }
            } else {
                str = (String) ProtoAdapter.STRING.decode(protoReader);
            }
        }
        ByteString byteStringEndMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(jBeginMessage);
        TaggedStringMessage.ADAPTER.getClass();
        String str3 = str;
        if (str3 != null) {
            return new TaggedStringMessage(str3, str2, byteStringEndMessageAndGetUnknownFields);
        }
        // Without field 1 the message is rejected with Wire's missing-required-fields exception
        // naming appid, even if field 2 and unknown fields were read.
        throw Internal.missingRequiredFields(str, "appid");
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj)
            throws IOException {
        TaggedStringMessage taggedStringMessage = (TaggedStringMessage) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // encodeWithTag writes nothing for a null value, so an absent field 2 produces no bytes.
        protoAdapter.encodeWithTag(protoWriter, 1, taggedStringMessage.getKey());
        protoAdapter.encodeWithTag(protoWriter, 2, taggedStringMessage.getValue());
        protoWriter.writeBytes(taggedStringMessage.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj)
            throws IOException {
        TaggedStringMessage taggedStringMessage = (TaggedStringMessage) obj;
        // Reverse writing starts from the end, so unknown fields, then field 2, then field 1 are
        // written to yield the same bytes as the forward encode.
        reverseProtoWriter.writeBytes(taggedStringMessage.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, taggedStringMessage.getValue());
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, taggedStringMessage.getKey());
    }

    @Override
    public final int encodedSize(Object obj) {
        TaggedStringMessage taggedStringMessage = (TaggedStringMessage) obj;
        int iEncodedSizeWithTag =
                taggedStringMessage.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, taggedStringMessage.getKey());
        // Size is the unknown-field bytes plus each field's tagged size, with a null field 2
        // adding 0.
        return ProtoAdapter.STRING.encodedSizeWithTag(2, taggedStringMessage.getValue()) + iEncodedSizeWithTag;
    }

    @Override
    public final Object redact(Object obj) {
        TaggedStringMessage taggedStringMessage = (TaggedStringMessage) obj;
        String str = taggedStringMessage.getKey();
        String str2 = taggedStringMessage.getValue();
        ByteString byteString = ByteString.EMPTY;
        // Both strings are kept unchanged; only the unknown-field bytes are cleared.
        return new TaggedStringMessage(str, str2, byteString);
    }

    public NetworkIdsAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Type URL and proto path identify the schema this adapter reads and writes.
        super(fieldEncoding, kClass, "type.googleapis.com/ext.adapter.pangle.v1.NetworkIds", syntax, null,
                "ext/adapter/pangle/v1/ext.proto");
    }
}
