/*
 * Wire adapter for ssp.service.v1.GetAdmRequest, mapped onto StringValueMessage2, whose only field
 * is the required auction_id string at tag 1. Sizing and both encoders write that string plus the
 * unknown-field bytes. Decode keeps the last tag-1 value and stores other tags as unknown bytes.
 * It throws if auction_id never appears.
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

import kotlin.reflect.KClass;

import okio.ByteString;

public final class GetAdmRequestAdapter extends ProtoAdapter<StringValueMessage2> {
    public GetAdmRequestAdapter(FieldEncoding fieldEncoding, KClass<StringValueMessage2> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.GetAdmRequest", syntax, null, "ssp/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(StringValueMessage2 stringValueMessage2) {
        // The size is the tagged string plus the unknown bytes and must match what encode writes.
        return stringValueMessage2.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, stringValueMessage2.getValue());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter protoWriter, StringValueMessage2 stringValueMessage2) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, stringValueMessage2.getValue());
        protoWriter.writeBytes(stringValueMessage2.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter reverseProtoWriter, StringValueMessage2 stringValueMessage2) throws IOException {
        // The reverse writer fills from the end, so the unknown bytes come first here and end up
        // after the string.
        reverseProtoWriter.writeBytes(stringValueMessage2.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, stringValueMessage2.getValue());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public StringValueMessage2 decode(ProtoReader protoReader) throws IOException {
        Object obj = null;
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                // A repeated tag 1 replaces the earlier value, so the last auction_id on the wire
                // is used.
                obj = ProtoAdapter.STRING.decode(protoReader);
            }
        }
        // The message scope is closed before the required check, and every unrecognised field read
        // above is collected.
        ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        String auctionId = (String) obj;
        // Only absence fails; an empty string still counts as present and is accepted.
        if (auctionId == null) {
            throw Internal.missingRequiredFields(obj, "auction_id");
        }
        return new StringValueMessage2(auctionId, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public StringValueMessage2 redact(StringValueMessage2 stringValueMessage2) {
        // Redaction keeps the auction id and drops only the unknown fields.
        return new StringValueMessage2(stringValueMessage2.getValue(), ByteString.EMPTY);
    }
}
