/*
 * Encodes and decodes AuctionRequest on the protobuf wire. It has nine fields with tags 1 to 9:
 * six are nested messages handled by their own ADAPTERs, plus a bool at 5, a string at 7 and a
 * double at 9. Tag 1, auctionContext, is the only required field; every other field may be absent
 * and then stays null. Both encode variants emit identical bytes, and encodedSize must equal their
 * length because parents use it as the length prefix.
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Wire adapter for AuctionRequest; fields are numbered in declaration order and unknown fields are kept.
 */
public final class AuctionRequestAdapter extends ProtoAdapter<AuctionRequest> {

    public AuctionRequestAdapter(
            FieldEncoding fieldEncoding,
            KClass<AuctionRequest> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public AuctionRequest decode(ProtoReader reader) throws IOException {
        AuctionContext auctionContext = null;
        TrackingPayload placement = null;
        OptionalIntMessage impression = null;
        TrackingInfo tracking = null;
        Boolean isTest = null;
        IntPairMessage adSlot = null;
        String requestId = null;
        DetailedMessage bid = null;
        Double price = null;
        // beginMessage returns the token that endMessageAndGetUnknownFields needs to close this
        // nested read and hand back the skipped tags.
        long token = reader.beginMessage();
        int tag;
        // Tags may arrive in any order. A repeated tag keeps its last value, so a nested message
        // sent twice is replaced, not merged.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    auctionContext = AuctionContext.ADAPTER.decode(reader);
                    break;
                case 2:
                    placement = TrackingPayload.ADAPTER.decode(reader);
                    break;
                case 3:
                    impression = OptionalIntMessage.ADAPTER.decode(reader);
                    break;
                case 4:
                    tracking = TrackingInfo.ADAPTER.decode(reader);
                    break;
                case 5:
                    isTest = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 6:
                    adSlot = IntPairMessage.ADAPTER.decode(reader);
                    break;
                case 7:
                    requestId = ProtoAdapter.STRING.decode(reader);
                    break;
                case 8:
                    bid = DetailedMessage.ADAPTER.decode(reader);
                    break;
                case 9:
                    price = ProtoAdapter.DOUBLE.decode(reader);
                    break;
                default:
                    // Unknown tags are kept and written back by encode, so fields this schema
                    // lacks survive a decode-encode round trip.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // auctionContext is a required field
        if (auctionContext == null) {
            // The check runs only after the whole message has been read. Input carrying only tag
            // 7, for example, is consumed in full and then rejected with the exception that
            // missingRequiredFields builds.
            throw Internal.missingRequiredFields(auctionContext, "auctionContext");
        }
        return new AuctionRequest(auctionContext, placement, impression, tracking, isTest, adSlot, requestId, bid, price, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, AuctionRequest message) throws IOException {
        // A null value writes nothing. auctionContext is written like any other field, with no
        // required check on the encode side, and unknown fields go last.
        AuctionContext.ADAPTER.encodeWithTag(writer, 1, message.auctionContext);
        TrackingPayload.ADAPTER.encodeWithTag(writer, 2, message.placement);
        OptionalIntMessage.ADAPTER.encodeWithTag(writer, 3, message.impression);
        TrackingInfo.ADAPTER.encodeWithTag(writer, 4, message.tracking);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, message.isTest);
        IntPairMessage.ADAPTER.encodeWithTag(writer, 6, message.adSlot);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, message.requestId);
        DetailedMessage.ADAPTER.encodeWithTag(writer, 8, message.bid);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, message.price);
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AuctionRequest message) throws IOException {
        // The order is reversed because this writer builds output back to front: unknown fields
        // written first here end up last, and tag 1 written last ends up first, matching the
        // forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, message.price);
        DetailedMessage.ADAPTER.encodeWithTag(writer, 8, message.bid);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, message.requestId);
        IntPairMessage.ADAPTER.encodeWithTag(writer, 6, message.adSlot);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, message.isTest);
        TrackingInfo.ADAPTER.encodeWithTag(writer, 4, message.tracking);
        OptionalIntMessage.ADAPTER.encodeWithTag(writer, 3, message.impression);
        TrackingPayload.ADAPTER.encodeWithTag(writer, 2, message.placement);
        AuctionContext.ADAPTER.encodeWithTag(writer, 1, message.auctionContext);
    }

    @Override
    public int encodedSize(AuctionRequest message) {
        // Each null field contributes 0 bytes, so the size matches what encode writes for the same
        // message.
        return message.unknownFields().size()
                + AuctionContext.ADAPTER.encodedSizeWithTag(1, message.auctionContext)
                + TrackingPayload.ADAPTER.encodedSizeWithTag(2, message.placement)
                + OptionalIntMessage.ADAPTER.encodedSizeWithTag(3, message.impression)
                + TrackingInfo.ADAPTER.encodedSizeWithTag(4, message.tracking)
                + ProtoAdapter.BOOL.encodedSizeWithTag(5, message.isTest)
                + IntPairMessage.ADAPTER.encodedSizeWithTag(6, message.adSlot)
                + ProtoAdapter.STRING.encodedSizeWithTag(7, message.requestId)
                + DetailedMessage.ADAPTER.encodedSizeWithTag(8, message.bid)
                + ProtoAdapter.DOUBLE.encodedSizeWithTag(9, message.price);
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public AuctionRequest redact(AuctionRequest message) {
        // Nested messages are carried over by reference, not redacted themselves.
        return new AuctionRequest(message.auctionContext, message.placement, message.impression, message.tracking, message.isTest, message.adSlot, message.requestId, message.bid, message.price, ByteString.EMPTY);
    }
}
