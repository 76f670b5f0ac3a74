/*
 * Wire adapter that reads and writes the SKAdNetworkResponse.Fidelity message as FidelityMessage,
 * with an enum rendering mode at tag 1 and three strings at tags 2 to 4. Fields it does not know
 * are kept as unknown fields on decode and written back on encode, so a round trip preserves them.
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

public final class FidelityAdapter extends ProtoAdapter {
    public FidelityAdapter(FieldEncoding fieldEncoding, KClass<FidelityMessage> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.SKAdNetworkResponse.Fidelity", syntax, (Object) null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // beginMessage returns a token that endMessageAndGetUnknownFields needs at the end to
        // close this message and collect its unknown fields.
        long beginMessage = protoReader.beginMessage();
        AdRenderingMode renderingMode = null;
        String network = null;
        String str = null;
        String adString = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 marks the end of the message. Any field whose tag never appeared stays
            // null, and a repeated tag keeps the last value read.
            if (nextTag == -1) {
                return new FidelityMessage(renderingMode, network, str, adString, protoReader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag == 1) {
                try {
                    renderingMode = AdRenderingMode.ADAPTER.decode(protoReader);
                } catch (EnumConstantNotFoundException e) {
                    protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                }
            } else if (nextTag == 2) {
                network = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 3) {
                str = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 4) {
                // Unrecognised tags are read and kept as unknown fields rather than discarded.
                protoReader.readUnknownField(nextTag);
            } else {
                adString = ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        FidelityMessage fidelityMessage = (FidelityMessage) obj;
        // encodeWithTag writes nothing for a null field, so unset fields take no bytes.
        AdRenderingMode.ADAPTER.encodeWithTag(protoWriter, 1, fidelityMessage.renderingMode);
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 2, fidelityMessage.network);
        protoAdapter.encodeWithTag(protoWriter, 3, fidelityMessage.campaign);
        protoAdapter.encodeWithTag(protoWriter, 4, fidelityMessage.fidelityId);
        // Unknown fields are written after tags 1 to 4.
        protoWriter.writeBytes(fidelityMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        FidelityMessage fidelityMessage = (FidelityMessage) obj;
        // ReverseProtoWriter builds output from the end backwards. Writing unknown fields first
        // and then tags 4 down to 1 gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(fidelityMessage.unknownFields());
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, fidelityMessage.fidelityId);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, fidelityMessage.campaign);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, fidelityMessage.network);
        AdRenderingMode.ADAPTER.encodeWithTag(reverseProtoWriter, 1, fidelityMessage.renderingMode);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        FidelityMessage fidelityMessage = (FidelityMessage) obj;
        int size = fidelityMessage.unknownFields().size();
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        // Returns the sum of each tagged field's size plus the raw unknown bytes, with null fields
        // adding 0. Example: fidelityId "abc" alone costs 1 key byte (tag 4, length-delimited), 1
        // length byte and 3 data bytes, 5 in all.
        return protoAdapter.encodedSizeWithTag(4, fidelityMessage.fidelityId) + protoAdapter.encodedSizeWithTag(3, fidelityMessage.campaign) + protoAdapter.encodedSizeWithTag(2, fidelityMessage.network) + AdRenderingMode.ADAPTER.encodedSizeWithTag(1, fidelityMessage.renderingMode) + size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        FidelityMessage fidelityMessage = (FidelityMessage) obj;
        // Copies every known field and drops only the unknown fields.
        return new FidelityMessage(fidelityMessage.renderingMode, fidelityMessage.network, fidelityMessage.campaign, fidelityMessage.fidelityId, ByteString.EMPTY);
    }
}
