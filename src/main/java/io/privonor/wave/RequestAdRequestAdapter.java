/*
 * Reads and writes the RequestAdRequest protobuf message as AdRequest2 using Wire. decode collects
 * tags 1, 2, 4 to 10, 12 and 13, rejects the message when any of its five required fields is
 * absent, and builds an AdRequest2; the two encode methods and encodedSize cover the same eleven
 * tags plus retained unknown fields, and redact rebuilds the message with nested messages redacted
 * and unknown fields dropped.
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

public final class RequestAdRequestAdapter extends ProtoAdapter {
    public RequestAdRequestAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.RequestAdRequest", syntax, null, "ssp/service/v1/service.proto");
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // The token from beginMessage is handed back to endMessageAndGetUnknownFields once nextTag
        // returns -1, which marks the end of this message.
        long token = reader.beginMessage();
        // Every field starts null; a tag that appears more than once keeps only the value decoded
        // last.
        AuctionRequest auctionRequest = null;
        PairWithTimestamp pairWithTimestamp = null;
        SessionInfo sessionInfo = null;
        String placementConfigId = null;
        String requestId = null;
        ProfileMessage profileMessage = null;
        TrackingPayload2 trackingPayload2 = null;
        StringPairMessage stringPairMessage = null;
        AdVendorConfig adVendorConfig = null;
        RequestHeader requestHeader = null;
        SdkConfigMessage sdkConfigMessage = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                switch (tag) {
                    case 1:
                        // Nested messages are decoded by their own ADAPTER, which reads just that
                        // embedded message from the reader.
                        auctionRequest = AuctionRequest.ADAPTER.decode(reader);
                        break;
                    case 2:
                        pairWithTimestamp = PairWithTimestamp.ADAPTER.decode(reader);
                        break;
                    case 4:
                        sessionInfo = SessionInfo.ADAPTER.decode(reader);
                        break;
                    case 5:
                        placementConfigId = (String) ProtoAdapter.STRING.decode(reader);
                        break;
                    case 6:
                        requestId = (String) ProtoAdapter.STRING.decode(reader);
                        break;
                    case 7:
                        profileMessage = ProfileMessage.ADAPTER.decode(reader);
                        break;
                    case 8:
                        trackingPayload2 = TrackingPayload2.ADAPTER.decode(reader);
                        break;
                    case 9:
                        stringPairMessage = StringPairMessage.ADAPTER.decode(reader);
                        break;
                    case 10:
                        adVendorConfig = AdVendorConfig.ADAPTER.decode(reader);
                        break;
                    default:
                        // Tags 12 and 13 are matched in a second switch; tags 3, 11 and any other
                        // number fall through to readUnknownField and are kept as unknown bytes.
                        switch (tag) {
                            case 12:
                                requestHeader = RequestHeader.ADAPTER.decode(reader);
                                break;
                            case 13:
                                sdkConfigMessage = SdkConfigMessage.ADAPTER.decode(reader);
                                break;
                            default:
                                reader.readUnknownField(tag);
                                break;
                        }
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                // Required fields are checked in the order bid_request, sdk, session,
                // placement_config_id, request_id, and the first one found null throws, so a
                // message lacking both sdk and request_id reports only sdk.
                if (auctionRequest == null) {
                    throw Internal.missingRequiredFields(auctionRequest, "bid_request");
                }
                if (pairWithTimestamp == null) {
                    throw Internal.missingRequiredFields(pairWithTimestamp, "sdk");
                }
                if (sessionInfo == null) {
                    throw Internal.missingRequiredFields(sessionInfo, "session");
                }
                if (placementConfigId == null) {
                    throw Internal.missingRequiredFields(placementConfigId, "placement_config_id");
                }
                if (requestId == null) {
                    throw Internal.missingRequiredFields(requestId, "request_id");
                }
                // The argument order must match what encode reads back: tag 1 is written from
                // session, 2 from device, 4 from app, 5 from placementId, 6 from requestId, 7 from
                // user, 8 from ad, 9 from tracking, 10 from format, 12 from targeting and 13 from
                // mediation.
                return new AdRequest2(auctionRequest, pairWithTimestamp, sessionInfo, placementConfigId, requestId, profileMessage, trackingPayload2, stringPairMessage, adVendorConfig, requestHeader, sdkConfigMessage, unknownFields);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        AdRequest2 adRequest2 = (AdRequest2) obj;
        // Tags are written in ascending order with the retained unknown bytes last; a null field
        // produces no bytes.
        AuctionRequest.ADAPTER.encodeWithTag(writer, 1, adRequest2.session);
        PairWithTimestamp.ADAPTER.encodeWithTag(writer, 2, adRequest2.device);
        SessionInfo.ADAPTER.encodeWithTag(writer, 4, adRequest2.app);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, adRequest2.placementId);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, adRequest2.requestId);
        ProfileMessage.ADAPTER.encodeWithTag(writer, 7, adRequest2.user);
        TrackingPayload2.ADAPTER.encodeWithTag(writer, 8, adRequest2.ad);
        StringPairMessage.ADAPTER.encodeWithTag(writer, 9, adRequest2.tracking);
        AdVendorConfig.ADAPTER.encodeWithTag(writer, 10, adRequest2.format);
        RequestHeader.ADAPTER.encodeWithTag(writer, 12, adRequest2.targeting);
        SdkConfigMessage.ADAPTER.encodeWithTag(writer, 13, adRequest2.mediation);
        writer.writeBytes(adRequest2.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        AdRequest2 adRequest2 = (AdRequest2) obj;
        // ReverseProtoWriter fills its buffer from the end, so emitting unknown bytes first and
        // tags 13 down to 1 produces the same byte sequence as the forward encode; both methods
        // need updating together when a field is added.
        writer.writeBytes(adRequest2.unknownFields());
        SdkConfigMessage.ADAPTER.encodeWithTag(writer, 13, adRequest2.mediation);
        RequestHeader.ADAPTER.encodeWithTag(writer, 12, adRequest2.targeting);
        AdVendorConfig.ADAPTER.encodeWithTag(writer, 10, adRequest2.format);
        StringPairMessage.ADAPTER.encodeWithTag(writer, 9, adRequest2.tracking);
        TrackingPayload2.ADAPTER.encodeWithTag(writer, 8, adRequest2.ad);
        ProfileMessage.ADAPTER.encodeWithTag(writer, 7, adRequest2.user);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, adRequest2.requestId);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, adRequest2.placementId);
        SessionInfo.ADAPTER.encodeWithTag(writer, 4, adRequest2.app);
        PairWithTimestamp.ADAPTER.encodeWithTag(writer, 2, adRequest2.device);
        AuctionRequest.ADAPTER.encodeWithTag(writer, 1, adRequest2.session);
    }

    @Override
    public final int encodedSize(Object obj) {
        AdRequest2 adRequest2 = (AdRequest2) obj;
        // Sums the same eleven tagged sizes plus the unknown bytes, which must match the bytes
        // either encode writes.
        return adRequest2.unknownFields().size() + SdkConfigMessage.ADAPTER.encodedSizeWithTag(13, adRequest2.mediation) + RequestHeader.ADAPTER.encodedSizeWithTag(12, adRequest2.targeting) + AdVendorConfig.ADAPTER.encodedSizeWithTag(10, adRequest2.format) + StringPairMessage.ADAPTER.encodedSizeWithTag(9, adRequest2.tracking) + TrackingPayload2.ADAPTER.encodedSizeWithTag(8, adRequest2.ad) + ProfileMessage.ADAPTER.encodedSizeWithTag(7, adRequest2.user) + ProtoAdapter.STRING.encodedSizeWithTag(6, adRequest2.requestId) + ProtoAdapter.STRING.encodedSizeWithTag(5, adRequest2.placementId) + SessionInfo.ADAPTER.encodedSizeWithTag(4, adRequest2.app) + PairWithTimestamp.ADAPTER.encodedSizeWithTag(2, adRequest2.device) + AuctionRequest.ADAPTER.encodedSizeWithTag(1, adRequest2.session);
    }

    @Override
    public final Object redact(Object obj) {
        AdRequest2 value = (AdRequest2) obj;
        // Optional nested messages are redacted through their adapters only when present, so a
        // null user, ad, tracking, format, targeting or mediation stays null.
        ProfileMessage profileMessageRedact;
        ProfileMessage profileMessage = value.user;
        if (profileMessage != null) {
            profileMessageRedact = (ProfileMessage) ProfileMessage.ADAPTER.redact(profileMessage);
        } else {
            profileMessageRedact = null;
        }
        TrackingPayload2 trackingPayload2Redact = value.ad;
        if (trackingPayload2Redact != null) {
            trackingPayload2Redact = (TrackingPayload2) TrackingPayload2.ADAPTER.redact(trackingPayload2Redact);
        }
        StringPairMessage stringPairMessageRedact = value.tracking;
        if (stringPairMessageRedact != null) {
            stringPairMessageRedact = (StringPairMessage) StringPairMessage.ADAPTER.redact(stringPairMessageRedact);
        }
        AdVendorConfig adVendorConfigRedact = value.format;
        if (adVendorConfigRedact != null) {
            adVendorConfigRedact = (AdVendorConfig) AdVendorConfig.ADAPTER.redact(adVendorConfigRedact);
        }
        RequestHeader requestHeaderRedact = value.targeting;
        if (requestHeaderRedact != null) {
            requestHeaderRedact = (RequestHeader) RequestHeader.ADAPTER.redact(requestHeaderRedact);
        }
        SdkConfigMessage sdkConfigMessageRedact = value.mediation;
        if (sdkConfigMessageRedact != null) {
            sdkConfigMessageRedact = (SdkConfigMessage) SdkConfigMessage.ADAPTER.redact(sdkConfigMessageRedact);
        }
        // Unknown fields are replaced by ByteString.EMPTY, so tags 3, 11 and others kept at decode
        // are lost in the redacted copy.
        ByteString unknownFields = ByteString.EMPTY;
        // The three required nested messages are redacted with no null check, since decode never
        // builds an AdRequest2 without them; the two required strings are copied as they are.
        AuctionRequest auctionRequest = (AuctionRequest) AuctionRequest.ADAPTER.redact(value.session);
        PairWithTimestamp pairWithTimestamp = (PairWithTimestamp) PairWithTimestamp.ADAPTER.redact(value.device);
        SessionInfo sessionInfo = (SessionInfo) SessionInfo.ADAPTER.redact(value.app);
        String placement_id = value.placementId;
        String request_id = value.requestId;
        return new AdRequest2(auctionRequest, pairWithTimestamp, sessionInfo, placement_id, request_id, profileMessageRedact, (TrackingPayload2) trackingPayload2Redact, stringPairMessageRedact, adVendorConfigRedact, requestHeaderRedact, sdkConfigMessageRedact, unknownFields);
    }
}
