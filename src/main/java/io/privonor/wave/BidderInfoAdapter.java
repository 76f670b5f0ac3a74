/*
 * Wire protobuf adapter for the shared.bidding.v1.BidderInfo message, mapped onto Bidder: a string
 * name at tag 1 and an AdNetwork enum at tag 2. encodedSize, both encode methods and decode all
 * rely on the same tag numbers, so a change to one must be mirrored in the others. Decoding keeps
 * unrecognised fields as unknown-field bytes so they survive re-encoding, and rejects a message
 * that lacks either field.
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

public final class BidderInfoAdapter extends ProtoAdapter<Bidder> {
    public BidderInfoAdapter(FieldEncoding fieldEncoding, KClass<Bidder> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.bidding.v1.BidderInfo", syntax, null, "shared/bidding/v1/bidding.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(Bidder bidder) {
        // The size is the unknown-field bytes plus each field with its tag and must match what
        // encode writes, because Wire uses it to prefix nested messages with their length.
        return bidder.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, bidder.name) + AdNetwork.ADAPTER.encodedSizeWithTag(2, bidder.advancedBidding);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter protoWriter, Bidder bidder) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, bidder.name);
        AdNetwork.ADAPTER.encodeWithTag(protoWriter, 2, bidder.advancedBidding);
        protoWriter.writeBytes(bidder.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter reverseProtoWriter, Bidder bidder) throws IOException {
        // ReverseProtoWriter writes back to front, so fields are emitted in the opposite order to
        // the forward encode; the result on the wire is the same.
        reverseProtoWriter.writeBytes(bidder.unknownFields());
        AdNetwork.ADAPTER.encodeWithTag(reverseProtoWriter, 2, bidder.advancedBidding);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, bidder.name);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public Bidder decode(ProtoReader protoReader) throws IOException {
        Object obj = null;
        String str = null;
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 marks the end of this message; a repeated tag 1 or 2 overwrites the
            // earlier value, so the last occurrence wins.
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                str = (String) ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 2) {
                protoReader.readUnknownField(nextTag);
            } else {
                try {
                    obj = (AdNetwork) AdNetwork.ADAPTER.decode(protoReader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // An enum number with no AdNetwork constant is kept as an unknown varint field
                    // instead of failing the read, which leaves obj null so the required check
                    // below throws.
                    protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                }
            }
        }
        // Closes the nested message scope before validation and returns every unrecognised field
        // read above, which Bidder keeps for re-encoding.
        ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        // Both fields are required: a missing name or advanced_bidding throws the exception built
        // by Internal.missingRequiredFields, naming the proto field.
        if (str == null) {
            throw Internal.missingRequiredFields(str, "name");
        }
        AdNetwork advancedBidding = (AdNetwork) obj;
        if (advancedBidding == null) {
            throw Internal.missingRequiredFields(obj, "advanced_bidding");
        }
        return new Bidder(str, advancedBidding, endMessageAndGetUnknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public Bidder redact(Bidder bidder) {
        // Redaction only drops the unknown fields; name and advancedBidding are copied as they
        // are.
        return new Bidder(bidder.name, bidder.advancedBidding, ByteString.EMPTY);
    }
}
