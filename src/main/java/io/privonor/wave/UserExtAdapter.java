/*
 * Wire ProtoAdapter for the shared User Ext message, mapped to WaveMessage. It has a nullable
 * uint32 errorCode at tag 1, a nullable string message at tag 2, and unknown fields kept for round
 * trips. The size, both encoders and the decoder pair the tags the same way, and redaction drops
 * only the unknown bytes.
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

public final class UserExtAdapter extends ProtoAdapter {
    public UserExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.user.v1.User.Ext", syntax, null, "shared/user/v1/user.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        WaveMessage value = (WaveMessage) obj;
        // uint32 is an unsigned varint; for example, errorCode 300 takes 1 tag byte plus 2 value
        // bytes, 3 in all.
        return value.unknownFields().size() + ProtoAdapter.UINT32.encodedSizeWithTag(1, value.errorCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.message);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        WaveMessage value = (WaveMessage) obj;
        ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, value.errorCode);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, value.message);
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        WaveMessage value = (WaveMessage) obj;
        // Reverse order: unknown bytes, then tag 2, then tag 1, giving forward output of 1, 2,
        // unknown.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, value.message);
        ProtoAdapter.UINT32.encodeWithTag(reverseProtoWriter, 1, value.errorCode);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        Integer num = null;
        String str = null;
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // Missing tags leave their fields null; neither field is required.
                return new WaveMessage(num, str, protoReader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag == 1) {
                // A later tag-1 occurrence overwrites an earlier one.
                num = (Integer) ProtoAdapter.UINT32.decode(protoReader);
            } else if (nextTag != 2) {
                // Other tags are kept and returned as unknown fields.
                protoReader.readUnknownField(nextTag);
            } else {
                str = (String) ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        WaveMessage value = (WaveMessage) obj;
        // Keeps errorCode and message and drops only unknown fields.
        return new WaveMessage(value.errorCode, value.message, ByteString.EMPTY);
    }
}
