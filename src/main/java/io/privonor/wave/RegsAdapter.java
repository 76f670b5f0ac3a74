/*
 * Wire ProtoAdapter registered under the Regs type URL and mapped to OptionalIntMessage, with tag
 * 1 an unsigned 32-bit count and tag 2 a nested CreativeMetadataMessage. Neither field is
 * required, so decode builds the message from whatever arrived, leaving absent fields null and
 * keeping other tags as unknown-field bytes. Each field is encoded and sized by its own adapter,
 * and redact recurses into the nested message.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class RegsAdapter extends ProtoAdapter {
    public RegsAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Regs", syntax, null, "third_party/iab/openrtb/v2/core.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        CreativeMetadataMessage creativeMetadataMessage = null;
        Integer num = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        creativeMetadataMessage = CreativeMetadataMessage.ADAPTER.decode(protoReader);
                    }
                } else {
                    // UINT32 decodes into a signed Integer, so wire values above Integer.MAX_VALUE
                    // come out negative.
                    num = ProtoAdapter.UINT32.decode(protoReader);
                }
            } else {
                // No required-field check happens here, so empty input decodes to a message with
                // count and extra both null.
                return new OptionalIntMessage(num, creativeMetadataMessage, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object optionalIntMessage) throws IOException {
        OptionalIntMessage optionalIntMessage2 = (OptionalIntMessage) optionalIntMessage;
        // encodeWithTag writes nothing for a null value, which is how absent fields stay absent on
        // the wire.
        ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, optionalIntMessage2.count);
        CreativeMetadataMessage.ADAPTER.encodeWithTag(protoWriter, 2, optionalIntMessage2.extra);
        protoWriter.writeBytes(optionalIntMessage2.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object optionalIntMessage) throws IOException {
        OptionalIntMessage optionalIntMessage2 = (OptionalIntMessage) optionalIntMessage;
        // Reverse writing starts with the unknown fields and finishes with tag 1, so the finished
        // bytes match the forward encoder's order of tag 1, tag 2, unknown fields.
        reverseProtoWriter.writeBytes(optionalIntMessage2.unknownFields());
        CreativeMetadataMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 2, optionalIntMessage2.extra);
        ProtoAdapter.UINT32.encodeWithTag(reverseProtoWriter, 1, optionalIntMessage2.count);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object optionalIntMessage) {
        OptionalIntMessage optionalIntMessage2 = (OptionalIntMessage) optionalIntMessage;
        return CreativeMetadataMessage.ADAPTER.encodedSizeWithTag(2, optionalIntMessage2.extra) + ProtoAdapter.UINT32.encodedSizeWithTag(1, optionalIntMessage2.count) + optionalIntMessage2.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object optionalIntMessage) {
        OptionalIntMessage optionalIntMessage2 = (OptionalIntMessage) optionalIntMessage;
        CreativeMetadataMessage creativeMetadataMessage = optionalIntMessage2.extra;
        // The nested message is passed through its own adapter's redact rather than copied, so its
        // redaction rules apply too; a null extra stays null.
        return new OptionalIntMessage(optionalIntMessage2.count, creativeMetadataMessage == null ? null : CreativeMetadataMessage.ADAPTER.redact(creativeMetadataMessage), ByteString.EMPTY);
    }
}
