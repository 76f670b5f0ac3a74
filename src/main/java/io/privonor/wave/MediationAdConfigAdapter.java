/*
 * Converts MediationAdConfig to and from protobuf bytes with Wire. decode reads tag by tag into
 * locals, checks three required fields and builds the message. The two encode methods write the
 * same nineteen fields, one forward and one in reverse, and encodedSize must add up exactly what
 * encode writes. Tags 1 to 19 tie each field to its wire number, so a tag changed in one of
 * decode, both encodes and encodedSize must change in all four. Unknown tags survive decode and
 * are written back after the known fields.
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
 * Wire adapter for MediationAdConfig; fields are numbered in declaration order and unknown fields are kept.
 */
public final class MediationAdConfigAdapter extends ProtoAdapter<MediationAdConfig> {

    public MediationAdConfigAdapter(
            FieldEncoding fieldEncoding,
            KClass<MediationAdConfig> type,
            Syntax syntax
    ) {
        // Passes the base adapter a type identifier and the proto source path; the field encoding
        // and syntax come from the caller rather than being fixed here.
        super(fieldEncoding, type, "type.googleapis.com/ssp.service.v1.RequestAdResponse",
                syntax, null, "ssp/service/v1/service.proto");
    }

    @Override
    public MediationAdConfig decode(ProtoReader reader) throws IOException {
        // Every field starts as null so an absent tag stays null; only source, requestId and
        // network are later required to be set.
        AdUnitMessage source = null;
        String requestId = null;
        TitledMessage network = null;
        Boolean enabled = null;
        StatusMessage placement = null;
        ExtraMapMessage format = null;
        Long timeoutMillis = null;
        Boolean verified = null;
        IdentifierPair mintegral = null;
        StringValueMessage meta = null;
        TextPayloadMessage vungle = null;
        PangleParams pangle = null;
        PartitionedListMessage creative = null;
        ProtoPayloadMessage bidding = null;
        DoubleValueMessage assets = null;
        SettingsMessage tracking = null;
        BooleanPairMessage privacy = null;
        PlatformType region = null;
        PlaybackSettings extras = null;
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so the
        // reader can close this message's bounds and hand over the unknown bytes it buffered.
        long token = reader.beginMessage();
        int tag;
        // nextTag returns -1 at the end of the message. A singular tag seen twice simply
        // overwrites the earlier local, so the last occurrence wins.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // Nested messages are decoded by their own adapters, which read their
                    // length-delimited bytes from the same reader.
                    source = AdUnitMessage.ADAPTER.decode(reader);
                    break;
                case 2:
                    requestId = ProtoAdapter.STRING.decode(reader);
                    break;
                case 3:
                    network = TitledMessage.ADAPTER.decode(reader);
                    break;
                case 4:
                    enabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 5:
                    placement = StatusMessage.ADAPTER.decode(reader);
                    break;
                case 6:
                    format = ExtraMapMessage.ADAPTER.decode(reader);
                    break;
                case 7:
                    timeoutMillis = ProtoAdapter.INT64.decode(reader);
                    break;
                case 8:
                    verified = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 9:
                    mintegral = IdentifierPair.ADAPTER.decode(reader);
                    break;
                case 10:
                    meta = StringValueMessage.ADAPTER.decode(reader);
                    break;
                case 11:
                    vungle = TextPayloadMessage.ADAPTER.decode(reader);
                    break;
                case 12:
                    pangle = PangleParams.ADAPTER.decode(reader);
                    break;
                case 13:
                    creative = PartitionedListMessage.ADAPTER.decode(reader);
                    break;
                case 14:
                    bidding = ProtoPayloadMessage.ADAPTER.decode(reader);
                    break;
                case 15:
                    assets = DoubleValueMessage.ADAPTER.decode(reader);
                    break;
                case 16:
                    tracking = SettingsMessage.ADAPTER.decode(reader);
                    break;
                case 17:
                    privacy = BooleanPairMessage.ADAPTER.decode(reader);
                    break;
                case 18:
                    region = PlatformType.ADAPTER.decode(reader);
                    break;
                case 19:
                    extras = PlaybackSettings.ADAPTER.decode(reader);
                    break;
                default:
                    // Unrecognised tags are not dropped: the reader keeps their raw bytes, which
                    // come back from endMessageAndGetUnknownFields and travel with the message.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        // Must run after the loop has consumed every tag, since it ends this message's scope in
        // the reader.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // source is a required field
        if (source == null) {
            throw Internal.missingRequiredFields(source, "source");
        }
        // requestId is a required field
        if (requestId == null) {
            throw Internal.missingRequiredFields(requestId, "requestId");
        }
        // network is a required field
        if (network == null) {
            throw Internal.missingRequiredFields(network, "network");
        }
        // The constructor's argument order must match the field order here, with the unknown bytes
        // last.
        return new MediationAdConfig(source, requestId, network, enabled, placement, format, timeoutMillis, verified, mintegral, meta, vungle, pangle, creative, bidding, assets, tracking, privacy, region, extras, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, MediationAdConfig message) throws IOException {
        // Fields go out in ascending tag order; encodeWithTag writes nothing for a null value, so
        // unset optional fields take no bytes.
        AdUnitMessage.ADAPTER.encodeWithTag(writer, 1, message.getSource());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getRequestId());
        TitledMessage.ADAPTER.encodeWithTag(writer, 3, message.getNetwork());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.getEnabled());
        StatusMessage.ADAPTER.encodeWithTag(writer, 5, message.getPlacement());
        ExtraMapMessage.ADAPTER.encodeWithTag(writer, 6, message.getFormat());
        ProtoAdapter.INT64.encodeWithTag(writer, 7, message.getTimeoutMillis());
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, message.getVerified());
        IdentifierPair.ADAPTER.encodeWithTag(writer, 9, message.getMintegral());
        StringValueMessage.ADAPTER.encodeWithTag(writer, 10, message.getMeta());
        TextPayloadMessage.ADAPTER.encodeWithTag(writer, 11, message.getVungle());
        PangleParams.ADAPTER.encodeWithTag(writer, 12, message.getPangle());
        PartitionedListMessage.ADAPTER.encodeWithTag(writer, 13, message.getCreative());
        ProtoPayloadMessage.ADAPTER.encodeWithTag(writer, 14, message.getBidding());
        DoubleValueMessage.ADAPTER.encodeWithTag(writer, 15, message.getAssets());
        SettingsMessage.ADAPTER.encodeWithTag(writer, 16, message.getTracking());
        BooleanPairMessage.ADAPTER.encodeWithTag(writer, 17, message.getPrivacy());
        PlatformType.ADAPTER.encodeWithTag(writer, 18, message.getRegion());
        PlaybackSettings.ADAPTER.encodeWithTag(writer, 19, message.getExtras());
        // Unknown fields are appended after the known ones, so a decode then encode keeps bytes
        // this adapter does not understand.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, MediationAdConfig message) throws IOException {
        // ReverseProtoWriter fills its buffer from the end, so calls run in the exact reverse of
        // the forward encode: unknown bytes first, then tag 19 down to 1. The finished output
        // therefore has the same layout, with tag 1 first and unknown fields last.
        writer.writeBytes(message.unknownFields());
        PlaybackSettings.ADAPTER.encodeWithTag(writer, 19, message.getExtras());
        PlatformType.ADAPTER.encodeWithTag(writer, 18, message.getRegion());
        BooleanPairMessage.ADAPTER.encodeWithTag(writer, 17, message.getPrivacy());
        SettingsMessage.ADAPTER.encodeWithTag(writer, 16, message.getTracking());
        DoubleValueMessage.ADAPTER.encodeWithTag(writer, 15, message.getAssets());
        ProtoPayloadMessage.ADAPTER.encodeWithTag(writer, 14, message.getBidding());
        PartitionedListMessage.ADAPTER.encodeWithTag(writer, 13, message.getCreative());
        PangleParams.ADAPTER.encodeWithTag(writer, 12, message.getPangle());
        TextPayloadMessage.ADAPTER.encodeWithTag(writer, 11, message.getVungle());
        StringValueMessage.ADAPTER.encodeWithTag(writer, 10, message.getMeta());
        IdentifierPair.ADAPTER.encodeWithTag(writer, 9, message.getMintegral());
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, message.getVerified());
        ProtoAdapter.INT64.encodeWithTag(writer, 7, message.getTimeoutMillis());
        ExtraMapMessage.ADAPTER.encodeWithTag(writer, 6, message.getFormat());
        StatusMessage.ADAPTER.encodeWithTag(writer, 5, message.getPlacement());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.getEnabled());
        TitledMessage.ADAPTER.encodeWithTag(writer, 3, message.getNetwork());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getRequestId());
        // Written last so it lands first in the output, matching the forward encoder.
        AdUnitMessage.ADAPTER.encodeWithTag(writer, 1, message.getSource());
    }

    @Override
    public int encodedSize(MediationAdConfig message) {
        // Sums key plus payload for each non-null field, plus the raw unknown bytes, and must
        // equal what encode writes. For example, requestId "abc" costs 1 key byte, 1 length byte
        // and 3 bytes, which is 5. A timeoutMillis of 5000 at tag 7 costs 1 key byte and a 2-byte
        // varint, which is 3.
        return message.unknownFields().size()
                + AdUnitMessage.ADAPTER.encodedSizeWithTag(1, message.getSource())
                + ProtoAdapter.STRING.encodedSizeWithTag(2, message.getRequestId())
                + TitledMessage.ADAPTER.encodedSizeWithTag(3, message.getNetwork())
                + ProtoAdapter.BOOL.encodedSizeWithTag(4, message.getEnabled())
                + StatusMessage.ADAPTER.encodedSizeWithTag(5, message.getPlacement())
                + ExtraMapMessage.ADAPTER.encodedSizeWithTag(6, message.getFormat())
                + ProtoAdapter.INT64.encodedSizeWithTag(7, message.getTimeoutMillis())
                + ProtoAdapter.BOOL.encodedSizeWithTag(8, message.getVerified())
                + IdentifierPair.ADAPTER.encodedSizeWithTag(9, message.getMintegral())
                + StringValueMessage.ADAPTER.encodedSizeWithTag(10, message.getMeta())
                + TextPayloadMessage.ADAPTER.encodedSizeWithTag(11, message.getVungle())
                + PangleParams.ADAPTER.encodedSizeWithTag(12, message.getPangle())
                + PartitionedListMessage.ADAPTER.encodedSizeWithTag(13, message.getCreative())
                + ProtoPayloadMessage.ADAPTER.encodedSizeWithTag(14, message.getBidding())
                + DoubleValueMessage.ADAPTER.encodedSizeWithTag(15, message.getAssets())
                + SettingsMessage.ADAPTER.encodedSizeWithTag(16, message.getTracking())
                + BooleanPairMessage.ADAPTER.encodedSizeWithTag(17, message.getPrivacy())
                + PlatformType.ADAPTER.encodedSizeWithTag(18, message.getRegion())
                + PlaybackSettings.ADAPTER.encodedSizeWithTag(19, message.getExtras());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public MediationAdConfig redact(MediationAdConfig message) {
        // Nested messages are reused as the same objects; only the unknown bytes are replaced with
        // an empty ByteString.
        return new MediationAdConfig(message.getSource(), message.getRequestId(), message.getNetwork(), message.getEnabled(), message.getPlacement(), message.getFormat(), message.getTimeoutMillis(), message.getVerified(), message.getMintegral(), message.getMeta(), message.getVungle(), message.getPangle(), message.getCreative(), message.getBidding(), message.getAssets(), message.getTracking(), message.getPrivacy(), message.getRegion(), message.getExtras(), ByteString.EMPTY);
    }
}
