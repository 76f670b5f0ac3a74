/*
 * A Wire protobuf adapter for PangleRequestAdExt, whose message has a nested message at tag 1 and
 * a string at tag 2, both required. Decoding collects both, keeps any other tag as an unknown
 * field, and rejects the message if either field is missing. The encoders write tag 1, tag 2 and
 * the unknown bytes, the reverse writer in backward order. Redaction recurses into the nested
 * message only.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class PangleRequestAdExtAdapter extends ProtoAdapter {
    public PangleRequestAdExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(
                fieldEncoding,
                kClass,
                "type.googleapis.com/ext.adapter.pangle.v1.PangleRequestAdExt",
                syntax,
                null,
                "ext/adapter/pangle/v1/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        // Each variable stays null until its tag is read, and a repeated tag overwrites the
        // previous value.
        Object targetSdkField = null;
        Object tokenField = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                Object adapter = PangleRequestAdExt.ADAPTER;
                TaggedStringMessage taggedStringMessage = (TaggedStringMessage) targetSdkField;
                // Tag 1 is checked first, so when both fields are missing the error names
                // network_ids. A missing tag 2 alone gives an error naming buyeruid.
                if (taggedStringMessage != null) {
                    String str = (String) tokenField;
                    if (str != null) {
                        return new PangleRequestAdExt(taggedStringMessage, str, endMessageAndGetUnknownFields);
                    }
                    throw Internal.missingRequiredFields(tokenField, "buyeruid");
                }
                throw Internal.missingRequiredFields(targetSdkField, "network_ids");
            } else if (nextTag != 1) {
                if (nextTag != 2) {
                    // Any other tag is kept in the unknown-field buffer.
                    protoReader.readUnknownField(nextTag);
                } else {
                    tokenField = ProtoAdapter.STRING.decode(protoReader);
                }
            } else {
                targetSdkField = TaggedStringMessage.ADAPTER.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        PangleRequestAdExt ext = (PangleRequestAdExt) obj;
        TaggedStringMessage.ADAPTER.encodeWithTag(protoWriter, 1, ext.target);
        // The order here is tag 1, tag 2, then the unknown bytes, which are the same parts counted
        // in encodedSize.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, ext.token);
        protoWriter.writeBytes(ext.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        PangleRequestAdExt ext = (PangleRequestAdExt) obj;
        // The reverse writer fills from the end, so writing the unknown bytes, then tag 2, then
        // tag 1 yields forward tag order.
        reverseProtoWriter.writeBytes(ext.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, ext.token);
        TaggedStringMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 1, ext.target);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        PangleRequestAdExt ext = (PangleRequestAdExt) obj;
        // This must equal the bytes encode writes: both tagged fields plus the unknown-field
        // bytes.
        return STRING.encodedSizeWithTag(2, ext.token) + TaggedStringMessage.ADAPTER.encodedSizeWithTag(1, ext.target) + ext.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        PangleRequestAdExt ext = (PangleRequestAdExt) obj;
        // Only the nested message is redacted. The token string at tag 2 passes through unchanged,
        // and unknown fields are dropped.
        return new PangleRequestAdExt(TaggedStringMessage.ADAPTER.redact(ext.target), ext.token, ByteString.EMPTY);
    }
}
