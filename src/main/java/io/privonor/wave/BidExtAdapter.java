/*
 * Serializes ImpressionTrackersMessage values to and from protobuf wire format as a Wire
 * ProtoAdapter with six tagged fields: repeated strings, two nested messages handled by their own
 * adapters, two uint32 values and one string. Decoding reads tags until the reader reports the
 * end, and it keeps unrecognized tags as unknown fields, which both encoders write back out. The
 * forward encoder, the reverse encoder and encodedSize all cover the same fields, so adding a
 * field means changing all three and redact.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class BidExtAdapter extends ProtoAdapter {
    /**
     * Passes the type URL and proto source path to ProtoAdapter; the caller supplies the field
     * encoding, Kotlin class and syntax.
     */
    public BidExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.BidExt", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Field 1 is repeated: each occurrence appends one string, so a message with no tag 1
        // yields an empty list rather than null.
        ArrayList list = new ArrayList();
        long beginMessage = protoReader.beginMessage();
        // Singular fields start as null and stay null when absent; if a tag appears more than
        // once, the last value read wins.
        Integer num = null;
        Integer num2 = null;
        AdMetadataMessage adMetadataMessage = null;
        BidRequest bidRequest = null;
        String str = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 marks the end of the current message, and the collected values and
            // unknown fields then form the result.
            if (nextTag != -1) {
                if (nextTag == 1) {
                    list.add(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    bidRequest = (BidRequest) BidRequest.ADAPTER.decode(protoReader);
                } else if (nextTag == 3) {
                    adMetadataMessage = (AdMetadataMessage) AdMetadataMessage.ADAPTER.decode(protoReader);
                } else if (nextTag == 4) {
                    num = (Integer) ProtoAdapter.UINT32.decode(protoReader);
                } else if (nextTag == 5) {
                    num2 = (Integer) ProtoAdapter.UINT32.decode(protoReader);
                } else if (nextTag != 6) {
                    // Any tag other than 1 through 6 is captured as an unknown field so it is kept
                    // for re-encoding.
                    protoReader.readUnknownField(nextTag);
                } else {
                    str = (String) ProtoAdapter.STRING.decode(protoReader);
                }
            } else {
                return new ImpressionTrackersMessage(list, bidRequest, adMetadataMessage, num, num2, str, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        ImpressionTrackersMessage impressionTrackersMessage = (ImpressionTrackersMessage) obj;
        ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, impressionTrackersMessage.impTrackers);
        BidRequest.ADAPTER.encodeWithTag(protoWriter, 2, impressionTrackersMessage.targeting);
        AdMetadataMessage.ADAPTER.encodeWithTag(protoWriter, 3, impressionTrackersMessage.adMedia);
        ProtoAdapter.UINT32.encodeWithTag(protoWriter, 4, impressionTrackersMessage.minDuration);
        ProtoAdapter.UINT32.encodeWithTag(protoWriter, 5, impressionTrackersMessage.maxDuration);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, impressionTrackersMessage.clickUrl);
        // Unknown fields are appended after the known ones, so bytes from unrecognized tags
        // survive a decode and encode round trip.
        protoWriter.writeBytes(impressionTrackersMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        ImpressionTrackersMessage impressionTrackersMessage = (ImpressionTrackersMessage) obj;
        // ReverseProtoWriter builds output from the end backward, so writing unknown fields first
        // and tag 1 last gives the same byte order as the forward encoder.
        reverseProtoWriter.writeBytes(impressionTrackersMessage.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 6, impressionTrackersMessage.clickUrl);
        ProtoAdapter.UINT32.encodeWithTag(reverseProtoWriter, 5, impressionTrackersMessage.maxDuration);
        ProtoAdapter.UINT32.encodeWithTag(reverseProtoWriter, 4, impressionTrackersMessage.minDuration);
        AdMetadataMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 3, impressionTrackersMessage.adMedia);
        BidRequest.ADAPTER.encodeWithTag(reverseProtoWriter, 2, impressionTrackersMessage.targeting);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 1, impressionTrackersMessage.impTrackers);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        ImpressionTrackersMessage impressionTrackersMessage = (ImpressionTrackersMessage) obj;
        // The order of addition does not matter; the total must equal what either encode method
        // writes, including the unknown-field bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(6, impressionTrackersMessage.clickUrl) + ProtoAdapter.UINT32.encodedSizeWithTag(5, impressionTrackersMessage.maxDuration) + ProtoAdapter.UINT32.encodedSizeWithTag(4, impressionTrackersMessage.minDuration) + AdMetadataMessage.ADAPTER.encodedSizeWithTag(3, impressionTrackersMessage.adMedia) + BidRequest.ADAPTER.encodedSizeWithTag(2, impressionTrackersMessage.targeting) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, impressionTrackersMessage.impTrackers) + impressionTrackersMessage.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        ImpressionTrackersMessage impressionTrackersMessage = (ImpressionTrackersMessage) obj;
        BidRequest bidRequest = impressionTrackersMessage.targeting;
        AdMetadataMessage adMetadataMessage = impressionTrackersMessage.adMedia;
        // Nested messages are redacted by their own adapters (null stays null), the strings and
        // uint32 values are copied unchanged, and unknown fields are dropped by passing an empty
        // ByteString.
        return new ImpressionTrackersMessage(impressionTrackersMessage.impTrackers, bidRequest != null ? BidRequest.ADAPTER.redact(bidRequest) : null, adMetadataMessage != null ? AdMetadataMessage.ADAPTER.redact(adMetadataMessage) : null, impressionTrackersMessage.minDuration, impressionTrackersMessage.maxDuration, impressionTrackersMessage.clickUrl, ByteString.EMPTY);
    }
}
