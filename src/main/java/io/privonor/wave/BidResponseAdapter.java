/*
 * Converts AdUnitMessage values to and from protobuf wire bytes through Wire's ProtoAdapter hooks,
 * matching each field by its tag number. decode reads tags until the message ends and keeps the
 * last value seen for each single-valued tag. It collects tag 18 into a list, then rejects the
 * message if any of six required fields is absent. The two encode methods write the same tags in
 * opposite orders to suit their writers. encodedSize adds up the bytes those methods produce, and
 * redact rebuilds the message with nested messages redacted and unknown fields dropped.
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

import kotlin.reflect.KClass;

import okio.ByteString;

public final class BidResponseAdapter extends ProtoAdapter {
    public BidResponseAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Passes Wire the type URL and the proto source path reported for this message type.
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.BidResponse", syntax, null, "ssp/service/v1/bidding.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Tag 18 may appear many times, so its values collect here instead of in a single
        // variable; the list is handed to the message even when it stays empty.
        ArrayList apis = new ArrayList();
        // The token returned here is handed back to endMessageAndGetUnknownFields once nextTag
        // reports the end of this message.
        long beginMessage = protoReader.beginMessage();
        // Every field starts as null so the end-of-message checks can tell an absent field from a
        // present one; a tag seen twice simply overwrites the earlier value.
        String adUnitName = null;
        String title = null;
        String description = null;
        String url = null;
        BidStatus bidStatus = null;
        AdSource adSource = null;
        Integer width = null;
        String label = null;
        String locale = null;
        Bidder bidder = null;
        ByteStringPayload byteStringPayload = null;
        ImpressionTrackersMessage impressionTrackersMessage = null;
        String publisherName = null;
        String appName = null;
        Integer height = null;
        Integer duration = null;
        String creativeUrl = null;
        while (true) {
            int next = protoReader.nextTag();
            // -1 marks the end of the message; only then are required fields checked and the
            // result built.
            if (next == -1) {
                // Gathers the bytes of every tag that was skipped or re-added as unknown, so they
                // are written again by a later encode.
                ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                // Required tags 1, 2, 9, 10, 11 and 12 are checked in that order, and the first
                // one still null aborts decoding with an exception naming its proto field; every
                // other field may stay null.
                if (adUnitName == null) {
                    throw Internal.missingRequiredFields(adUnitName, "id");
                }
                if (title == null) {
                    throw Internal.missingRequiredFields(title, "adm");
                }
                if (label == null) {
                    throw Internal.missingRequiredFields(label, "bid_id");
                }
                if (locale == null) {
                    throw Internal.missingRequiredFields(locale, "imp_id");
                }
                if (bidder == null) {
                    throw Internal.missingRequiredFields(bidder, "bidder");
                }
                if (byteStringPayload == null) {
                    throw Internal.missingRequiredFields(byteStringPayload, "billing");
                }
                return new AdUnitMessage(adUnitName, title, description, url, bidStatus, adSource, width, label, locale, bidder, byteStringPayload, impressionTrackersMessage, publisherName, appName, height, duration, apis, creativeUrl, unknownFields);
            }
            switch (next) {
                case 1:
                    adUnitName = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 2:
                    title = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 3:
                    description = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 4:
                    url = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 5:
                    // A number with no BidStatus constant is not an error: it is stored as an
                    // unknown varint under tag 5 and bidStatus keeps its previous value.
                    try {
                        bidStatus = BidStatus.ADAPTER.decode(protoReader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        protoReader.addUnknownField(next, FieldEncoding.VARINT, Long.valueOf(e.value));
                        break;
                    }
                case 6:
                    try {
                        // Same fallback as tag 5: an unmatched AdSource number is kept as an
                        // unknown varint under tag 6.
                        adSource = AdSource.ADAPTER.decode(protoReader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                        protoReader.addUnknownField(next, FieldEncoding.VARINT, Long.valueOf(e2.value));
                        break;
                    }
                case 7:
                    width = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    break;
                // Tag 8 has no field of its own and, like any unrecognised tag, is read as an
                // unknown field and kept in unknownFields.
                case 8:
                default:
                    protoReader.readUnknownField(next);
                    break;
                case 9:
                    label = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 10:
                    locale = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 11:
                    bidder = (Bidder) Bidder.ADAPTER.decode(protoReader);
                    break;
                case 12:
                    byteStringPayload = (ByteStringPayload) ByteStringPayload.ADAPTER.decode(protoReader);
                    break;
                case 13:
                    impressionTrackersMessage = (ImpressionTrackersMessage) ImpressionTrackersMessage.ADAPTER.decode(protoReader);
                    break;
                case 14:
                    publisherName = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 15:
                    appName = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 16:
                    height = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 17:
                    duration = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 18:
                    // tryDecode adds decoded values to apis; a number with no BidStatus constant
                    // goes to the unknown fields under tag 18 instead, so the list holds only
                    // known constants.
                    try {
                        BidStatus.ADAPTER.tryDecode(protoReader, apis);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e3) {
                        protoReader.addUnknownField(next, FieldEncoding.VARINT, Long.valueOf(e3.value));
                        break;
                    }
                case 19:
                    creativeUrl = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        // Writes fields in ascending tag order followed by the preserved unknown bytes;
        // encodeWithTag writes nothing for a null value, so absent optional fields add no bytes.
        AdUnitMessage adUnitMessage = (AdUnitMessage) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, adUnitMessage.adUnitName);
        protoAdapter.encodeWithTag(protoWriter, 2, adUnitMessage.title);
        protoAdapter.encodeWithTag(protoWriter, 3, adUnitMessage.description);
        protoAdapter.encodeWithTag(protoWriter, 4, adUnitMessage.url);
        // placementType and format use the same BidStatus and AdSource adapters that decode uses
        // for tags 5 and 6, so a value survives a round trip.
        BidStatus.ADAPTER.encodeWithTag(protoWriter, 5, adUnitMessage.placementType);
        AdSource.ADAPTER.encodeWithTag(protoWriter, 6, adUnitMessage.format);
        ProtoAdapter protoAdapter2 = ProtoAdapter.INT32;
        protoAdapter2.encodeWithTag(protoWriter, 7, adUnitMessage.width);
        protoAdapter.encodeWithTag(protoWriter, 9, adUnitMessage.label);
        protoAdapter.encodeWithTag(protoWriter, 10, adUnitMessage.locale);
        Bidder.ADAPTER.encodeWithTag(protoWriter, 11, adUnitMessage.pub_targeting);
        ByteStringPayload.ADAPTER.encodeWithTag(protoWriter, 12, adUnitMessage.pricing);
        ImpressionTrackersMessage.ADAPTER.encodeWithTag(protoWriter, 13, adUnitMessage.consent);
        protoAdapter.encodeWithTag(protoWriter, 14, adUnitMessage.publisherName);
        protoAdapter.encodeWithTag(protoWriter, 15, adUnitMessage.appName);
        protoAdapter2.encodeWithTag(protoWriter, 16, adUnitMessage.height);
        protoAdapter2.encodeWithTag(protoWriter, 17, adUnitMessage.duration);
        // Tag 18 goes through the repeated form of the BidStatus adapter, one entry per list
        // element; an empty list writes nothing.
        BidStatus.ADAPTER.asRepeated().encodeWithTag(protoWriter, 18, adUnitMessage.apis);
        protoAdapter.encodeWithTag(protoWriter, 19, adUnitMessage.creativeUrl);
        // Unknown fields go last, so anything read as unknown, including tag 8, is re-emitted
        // after the known tags.
        protoWriter.writeBytes(adUnitMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        AdUnitMessage adUnitMessage = (AdUnitMessage) obj;
        // ReverseProtoWriter builds its output from the end backwards, so here unknown fields come
        // first and tags run in descending order, which lays the bytes out the same way as the
        // forward encode.
        reverseProtoWriter.writeBytes(adUnitMessage.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 19, adUnitMessage.creativeUrl);
        BidStatus.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 18, adUnitMessage.apis);
        ProtoAdapter protoAdapter2 = ProtoAdapter.INT32;
        protoAdapter2.encodeWithTag(reverseProtoWriter, 17, adUnitMessage.duration);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 16, adUnitMessage.height);
        protoAdapter.encodeWithTag(reverseProtoWriter, 15, adUnitMessage.appName);
        protoAdapter.encodeWithTag(reverseProtoWriter, 14, adUnitMessage.publisherName);
        ImpressionTrackersMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 13, adUnitMessage.consent);
        ByteStringPayload.ADAPTER.encodeWithTag(reverseProtoWriter, 12, adUnitMessage.pricing);
        Bidder.ADAPTER.encodeWithTag(reverseProtoWriter, 11, adUnitMessage.pub_targeting);
        protoAdapter.encodeWithTag(reverseProtoWriter, 10, adUnitMessage.locale);
        protoAdapter.encodeWithTag(reverseProtoWriter, 9, adUnitMessage.label);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 7, adUnitMessage.width);
        AdSource.ADAPTER.encodeWithTag(reverseProtoWriter, 6, adUnitMessage.format);
        BidStatus.ADAPTER.encodeWithTag(reverseProtoWriter, 5, adUnitMessage.placementType);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, adUnitMessage.url);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, adUnitMessage.description);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, adUnitMessage.title);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, adUnitMessage.adUnitName);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        AdUnitMessage adUnitMessage = (AdUnitMessage) obj;
        // The total must equal what either encode method writes, because Wire uses it as the
        // length prefix when this message is nested; a field added to encode has to be added here
        // as well.
        int unknownFieldsSize = adUnitMessage.unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        int fieldsSize = protoAdapter.encodedSizeWithTag(19, adUnitMessage.creativeUrl) + BidStatus.ADAPTER.asRepeated().encodedSizeWithTag(18, adUnitMessage.apis) + ProtoAdapter.INT32.encodedSizeWithTag(17, adUnitMessage.duration) + ProtoAdapter.INT32.encodedSizeWithTag(16, adUnitMessage.height) + protoAdapter.encodedSizeWithTag(15, adUnitMessage.appName) + protoAdapter.encodedSizeWithTag(14, adUnitMessage.publisherName) + ImpressionTrackersMessage.ADAPTER.encodedSizeWithTag(13, adUnitMessage.consent) + ByteStringPayload.ADAPTER.encodedSizeWithTag(12, adUnitMessage.pricing) + Bidder.ADAPTER.encodedSizeWithTag(11, adUnitMessage.pub_targeting) + protoAdapter.encodedSizeWithTag(10, adUnitMessage.locale) + protoAdapter.encodedSizeWithTag(9, adUnitMessage.label) + ProtoAdapter.INT32.encodedSizeWithTag(7, adUnitMessage.width) + AdSource.ADAPTER.encodedSizeWithTag(6, adUnitMessage.format) + BidStatus.ADAPTER.encodedSizeWithTag(5, adUnitMessage.placementType) + protoAdapter.encodedSizeWithTag(4, adUnitMessage.url) + protoAdapter.encodedSizeWithTag(3, adUnitMessage.description) + protoAdapter.encodedSizeWithTag(2, adUnitMessage.title) + protoAdapter.encodedSizeWithTag(1, adUnitMessage.adUnitName);
        return fieldsSize + unknownFieldsSize;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        AdUnitMessage adUnitMessage = (AdUnitMessage) obj;
        // Nested messages go through their own adapters' redact; consent is optional, so it is
        // redacted only when present and otherwise stays null.
        Bidder bidder = (Bidder) Bidder.ADAPTER.redact(adUnitMessage.pub_targeting);
        ByteStringPayload byteStringPayload = (ByteStringPayload) ByteStringPayload.ADAPTER.redact(adUnitMessage.pricing);
        ImpressionTrackersMessage impressionTrackersMessage = adUnitMessage.consent;
        ImpressionTrackersMessage redactedConsent = impressionTrackersMessage != null ? (ImpressionTrackersMessage) ImpressionTrackersMessage.ADAPTER.redact(impressionTrackersMessage) : null;
        // Scalar and list fields are carried over unchanged, and unknown fields are replaced by an
        // empty ByteString so the redacted copy keeps none of the unrecognised data.
        return new AdUnitMessage(adUnitMessage.adUnitName, adUnitMessage.title, adUnitMessage.description, adUnitMessage.url, adUnitMessage.placementType, adUnitMessage.format, adUnitMessage.width, adUnitMessage.label, adUnitMessage.locale, bidder, byteStringPayload, redactedConsent, adUnitMessage.publisherName, adUnitMessage.appName, adUnitMessage.height, adUnitMessage.duration, adUnitMessage.apis, adUnitMessage.creativeUrl, ByteString.EMPTY);
    }
}
