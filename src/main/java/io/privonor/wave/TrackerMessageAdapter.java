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
 * Wire adapter for TrackerMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class TrackerMessageAdapter extends ProtoAdapter<TrackerMessage> {

    public TrackerMessageAdapter(
            FieldEncoding fieldEncoding,
            KClass<TrackerMessage> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public TrackerMessage decode(ProtoReader reader) throws IOException {
        Long timestampMillis = null;
        Long clickTime = null;
        Long impressionTime = null;
        Boolean organic = null;
        Long installTime = null;
        Long lastSeen = null;
        String advertiserId = null;
        Long rewardAmount = null;
        Boolean completed = null;
        String country = null;
        Double revenue = null;
        Long duration = null;
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    timestampMillis = ProtoAdapter.INT64.decode(reader);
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
                case 7:
                    advertiserId = ProtoAdapter.STRING.decode(reader);
                    break;
                case 8:
                    rewardAmount = ProtoAdapter.INT64.decode(reader);
                    break;
                case 9:
                    completed = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 10:
                    country = ProtoAdapter.STRING.decode(reader);
                    break;
                case 11:
                    revenue = ProtoAdapter.DOUBLE.decode(reader);
                    break;
                case 12:
                    duration = ProtoAdapter.INT64.decode(reader);
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // timestampMillis is a required field
        if (timestampMillis == null) {
            throw Internal.missingRequiredFields(timestampMillis, "timestampMillis");
        }
        return new TrackerMessage(timestampMillis, clickTime, impressionTime, organic, installTime, lastSeen, advertiserId, rewardAmount, completed, country, revenue, duration, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, TrackerMessage message) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, message.timestampMillis);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, message.clickTime);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, message.impressionTime);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.organic);
        ProtoAdapter.INT64.encodeWithTag(writer, 5, message.installTime);
        ProtoAdapter.INT64.encodeWithTag(writer, 6, message.lastSeen);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, message.advertiserId);
        ProtoAdapter.INT64.encodeWithTag(writer, 8, message.rewardAmount);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, message.completed);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, message.country);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 11, message.revenue);
        ProtoAdapter.INT64.encodeWithTag(writer, 12, message.duration);
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TrackerMessage message) throws IOException {
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.INT64.encodeWithTag(writer, 12, message.duration);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 11, message.revenue);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, message.country);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, message.completed);
        ProtoAdapter.INT64.encodeWithTag(writer, 8, message.rewardAmount);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, message.advertiserId);
        ProtoAdapter.INT64.encodeWithTag(writer, 6, message.lastSeen);
        ProtoAdapter.INT64.encodeWithTag(writer, 5, message.installTime);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.organic);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, message.impressionTime);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, message.clickTime);
        ProtoAdapter.INT64.encodeWithTag(writer, 1, message.timestampMillis);
    }

    @Override
    public int encodedSize(TrackerMessage message) {
        return message.unknownFields().size()
                + ProtoAdapter.INT64.encodedSizeWithTag(1, message.timestampMillis)
                + ProtoAdapter.INT64.encodedSizeWithTag(2, message.clickTime)
                + ProtoAdapter.INT64.encodedSizeWithTag(3, message.impressionTime)
                + ProtoAdapter.BOOL.encodedSizeWithTag(4, message.organic)
                + ProtoAdapter.INT64.encodedSizeWithTag(5, message.installTime)
                + ProtoAdapter.INT64.encodedSizeWithTag(6, message.lastSeen)
                + ProtoAdapter.STRING.encodedSizeWithTag(7, message.advertiserId)
                + ProtoAdapter.INT64.encodedSizeWithTag(8, message.rewardAmount)
                + ProtoAdapter.BOOL.encodedSizeWithTag(9, message.completed)
                + ProtoAdapter.STRING.encodedSizeWithTag(10, message.country)
                + ProtoAdapter.DOUBLE.encodedSizeWithTag(11, message.revenue)
                + ProtoAdapter.INT64.encodedSizeWithTag(12, message.duration);
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public TrackerMessage redact(TrackerMessage message) {
        return new TrackerMessage(message.timestampMillis, message.clickTime, message.impressionTime, message.organic, message.installTime, message.lastSeen, message.advertiserId, message.rewardAmount, message.completed, message.country, message.revenue, message.duration, ByteString.EMPTY);
    }
}
