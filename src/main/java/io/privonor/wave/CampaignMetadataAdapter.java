/*
 * Converts TrackerMessage values to and from protobuf bytes under Wire's ProtoAdapter contract.
 * encode writes each known field under its tag, decode reads tags back into a new TrackerMessage,
 * encodedSize predicts the byte count, and redact drops unknown fields. The forward encoder,
 * reverse encoder, decode and encodedSize all rely on the same pairing of tag, field and scalar
 * type, so changing one tag means changing all four.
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

/**
 * Wire adapter for CampaignMetadata (TrackerMessage here); tags 1-6, 8 and 11-15 must stay the
 * same across encode, decode and encodedSize.
 */
public final class CampaignMetadataAdapter extends ProtoAdapter {
    /**
     * The type URL and proto path are fixed here; the field encoding, Kotlin class and syntax come
     * from the caller.
     */
    public CampaignMetadataAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        super(fieldEncoding, type, "type.googleapis.com/third_party.iab.openrtb.v2.PrivonorExt.CampaignMetadata", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override
    public final Object redact(Object value) {
        // Every known field is kept as is, including advertiserId and country; only the
        // unknown-field bytes are replaced with empty bytes.
        TrackerMessage metadata = (TrackerMessage)value;
        return new TrackerMessage(metadata.userImpressions, metadata.clickTime, metadata.impressionTime, metadata.organic, metadata.installTime, metadata.lastSeen, metadata.advertiserId, metadata.rewardAmount, metadata.completed, metadata.country, metadata.revenue, metadata.duration, ByteString.EMPTY);
    }

    @Override
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        TrackerMessage value = (TrackerMessage)obj;
        // userImpressions is a primitive long, so it is boxed and always written, even when 0; a
        // boxed field that is null writes nothing. For example, 5 gives key byte 0x08 and varint
        // 0x05, two bytes.
        long userImpressions = value.userImpressions;
        Long valueOf = Long.valueOf(userImpressions);
        // This INT64 adapter is reused for tags 1, 2, 3, 5, 6, 11 and 15, so every integer field
        // goes out as an int64 varint, and a negative value takes ten bytes.
        ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
        protoAdapter.encodeWithTag(writer, 1, valueOf);
        Long clickTime = value.clickTime;
        protoAdapter.encodeWithTag(writer, 2, clickTime);
        Long impressionTime = value.impressionTime;
        protoAdapter.encodeWithTag(writer, 3, impressionTime);
        Boolean organic = value.organic;
        ProtoAdapter<Boolean> protoAdapter2 = ProtoAdapter.BOOL;
        protoAdapter2.encodeWithTag(writer, 4, organic);
        Long installTime = value.installTime;
        protoAdapter.encodeWithTag(writer, 5, installTime);
        Long lastSeen = value.lastSeen;
        protoAdapter.encodeWithTag(writer, 6, lastSeen);
        String advertiserId = value.advertiserId;
        ProtoAdapter<String> protoAdapter3 = ProtoAdapter.STRING;
        protoAdapter3.encodeWithTag(writer, 8, advertiserId);
        Long rewardAmount = value.rewardAmount;
        protoAdapter.encodeWithTag(writer, 11, rewardAmount);
        Boolean completed = value.completed;
        protoAdapter2.encodeWithTag(writer, 12, completed);
        String country = value.country;
        protoAdapter3.encodeWithTag(writer, 13, country);
        Double revenue = value.revenue;
        // revenue is written as a fixed eight-byte double after its key.
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, revenue);
        Long duration = value.duration;
        protoAdapter.encodeWithTag(writer, 15, duration);
        // Unknown fields are written last, exactly as kept by decode, so fields this adapter does
        // not know survive a decode and re-encode round trip.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        // ReverseProtoWriter fills from the end, so writing the unknown fields first and then tags
        // 15 down to 1 gives the same final byte order as the forward encode.
        TrackerMessage metadata = (TrackerMessage)value;
        writer.writeBytes(metadata.unknownFields());
        Long duration = metadata.duration;
        ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
        protoAdapter.encodeWithTag(writer, 15, duration);
        Double revenue = metadata.revenue;
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, revenue);
        String country = metadata.country;
        ProtoAdapter<String> protoAdapter2 = ProtoAdapter.STRING;
        protoAdapter2.encodeWithTag(writer, 13, country);
        Boolean completed = metadata.completed;
        ProtoAdapter<Boolean> protoAdapter3 = ProtoAdapter.BOOL;
        protoAdapter3.encodeWithTag(writer, 12, completed);
        Long rewardAmount = metadata.rewardAmount;
        protoAdapter.encodeWithTag(writer, 11, rewardAmount);
        String advertiserId = metadata.advertiserId;
        protoAdapter2.encodeWithTag(writer, 8, advertiserId);
        Long lastSeen = metadata.lastSeen;
        protoAdapter.encodeWithTag(writer, 6, lastSeen);
        Long installTime = metadata.installTime;
        protoAdapter.encodeWithTag(writer, 5, installTime);
        Boolean organic = metadata.organic;
        protoAdapter3.encodeWithTag(writer, 4, organic);
        Long impressionTime = metadata.impressionTime;
        protoAdapter.encodeWithTag(writer, 3, impressionTime);
        Long clickTime = metadata.clickTime;
        protoAdapter.encodeWithTag(writer, 2, clickTime);
        long userImpressions = metadata.userImpressions;
        Long valueOf = Long.valueOf(userImpressions);
        protoAdapter.encodeWithTag(writer, 1, valueOf);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
        // loop; nextTag returns -1 once the message ends.
        long beginMessage = reader.beginMessage();
        // Each field starts as null, so an absent tag stays null in the result; a tag that appears
        // twice is overwritten and the last value wins.
        Object userImpressionsValue = null;
        Object clickTime = null;
        Object impressionTime = null;
        Object rewardAmount = null;
        Object completed = null;
        Object installTime = null;
        Object organic = null;
        Object country = null;
        Object advertiserId = null;
        Object revenue = null;
        Object lastSeen = null;
        Object duration = null;
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            } else {
                // Tags 11 to 15 are handled here and the rest in the nested switch; each tag still
                // reaches exactly one branch, e.g. tag 8 falls to default and then to the inner
                // case 8.
                switch (nextTag) {
                    case 11:
                        rewardAmount = ProtoAdapter.INT64.decode(reader);
                        break;
                    case 12:
                        completed = ProtoAdapter.BOOL.decode(reader);
                        break;
                    case 13:
                        country = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 14:
                        revenue = ProtoAdapter.DOUBLE.decode(reader);
                        break;
                    case 15:
                        duration = ProtoAdapter.INT64.decode(reader);
                        break;
                    default:
                        switch (nextTag) {
                            case 1:
                                userImpressionsValue = ProtoAdapter.INT64.decode(reader);
                                break;
                            case 2:
                                clickTime = ProtoAdapter.INT64.decode(reader);
                                break;
                            case 3:
                                impressionTime = ProtoAdapter.INT64.decode(reader);
                                break;
                            case 4:
                                organic = ProtoAdapter.BOOL.decode(reader);
                                break;
                            case 5:
                                installTime = ProtoAdapter.INT64.decode(reader);
                                break;
                            case 6:
                                lastSeen = ProtoAdapter.INT64.decode(reader);
                                break;
                            case 8:
                                advertiserId = ProtoAdapter.STRING.decode(reader);
                                break;
                            default:
                                // Tags with no case, such as 7, 9, 10 or 16, are read and kept so
                                // that endMessageAndGetUnknownFields can return them.
                                reader.readUnknownField(nextTag);
                                break;
                        }
                        break;
                }
            }
        }
        // The kept unknown-field bytes are stored on the new message for later re-encoding.
        ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        // user_impressions is a required field
        Long userImpressions = (Long)userImpressionsValue;
        // A message without tag 1 fails to decode instead of defaulting to 0, and the error names
        // user_impressions; every other field may stay null.
        if (userImpressions == null) {
            throw Internal.missingRequiredFields(userImpressionsValue, "user_impressions");
        }
        // Each cast matches the adapter that decoded the value, e.g. tag 14 went through DOUBLE
        // and so casts to Double.
        return new TrackerMessage(userImpressions.longValue(), (Long)clickTime, (Long)impressionTime, (Boolean)organic, (Long)installTime, (Long)lastSeen, (String)advertiserId, (Long)rewardAmount, (Boolean)completed, (String)country, (Double)revenue, (Long)duration, endMessageAndGetUnknownFields);
    }

    @Override
    public final int encodedSize(Object obj) {
        TrackerMessage value = (TrackerMessage)obj;
        // The total starts from the unknown-field length and adds one term per tag; it must equal
        // what encode writes, because Wire uses it for length prefixes when this message is
        // nested.
        int size = value.unknownFields().size();
        ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
        // For example, userImpressions 5, clickTime 1000, other fields null and no unknown fields
        // give 2 + (1 key + 2 varint bytes) = 5.
        int result = size + protoAdapter.encodedSizeWithTag(1, value.userImpressions);
        Long clickTime = value.clickTime;
        result += protoAdapter.encodedSizeWithTag(2, clickTime);
        Long impressionTime = value.impressionTime;
        result += protoAdapter.encodedSizeWithTag(3, impressionTime);
        Boolean organic = value.organic;
        ProtoAdapter<Boolean> protoAdapter2 = ProtoAdapter.BOOL;
        result += protoAdapter2.encodedSizeWithTag(4, organic);
        Long installTime = value.installTime;
        result += protoAdapter.encodedSizeWithTag(5, installTime);
        Long lastSeen = value.lastSeen;
        result += protoAdapter.encodedSizeWithTag(6, lastSeen);
        String advertiserId = value.advertiserId;
        ProtoAdapter<String> protoAdapter3 = ProtoAdapter.STRING;
        result += protoAdapter3.encodedSizeWithTag(8, advertiserId);
        Long rewardAmount = value.rewardAmount;
        result += protoAdapter.encodedSizeWithTag(11, rewardAmount);
        Boolean completed = value.completed;
        result += protoAdapter2.encodedSizeWithTag(12, completed);
        String country = value.country;
        result += protoAdapter3.encodedSizeWithTag(13, country);
        Double revenue = value.revenue;
        result += ProtoAdapter.DOUBLE.encodedSizeWithTag(14, revenue);
        Long duration = value.duration;
        return result + protoAdapter.encodedSizeWithTag(15, duration);
    }
}
