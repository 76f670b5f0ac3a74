/*
 * Converts ConfigMessage between objects and protobuf bytes with the Wire runtime; its seventeen
 * fields are all optional scalars: floats, 32- and 64-bit integers and booleans. decode fills
 * whichever tags appear and keeps the rest as unknown bytes, the two encoders and encodedSize walk
 * the same tags in opposite directions, and redact strips the unknown bytes. Since nothing is
 * required, an empty byte stream decodes into a message with every field null.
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
 * Wire adapter for ConfigMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class ConfigMessageProtoAdapter extends ProtoAdapter<ConfigMessage> {

    /**
     * Passes no type URL, identity value or source file to ProtoAdapter; the caller picks
     * encoding, type and syntax.
     */
    public ConfigMessageProtoAdapter(
            FieldEncoding fieldEncoding,
            KClass<ConfigMessage> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public ConfigMessage decode(ProtoReader reader) throws IOException {
        // Boxed types let null mean absent, so a width of 0 sent on the wire stays distinct from a
        // width never sent.
        Float scale = null;
        Integer width = null;
        Long startTime = null;
        Long endTime = null;
        Long duration = null;
        Boolean muted = null;
        Boolean autoPlay = null;
        Boolean skippable = null;
        Float volume = null;
        Long delay = null;
        Integer retryCount = null;
        Integer timeoutMillis = null;
        Integer maxRetries = null;
        Integer priority = null;
        Integer limit = null;
        Integer offset = null;
        Long ttl = null;
        // The token must reach endMessageAndGetUnknownFields below, which closes this nested
        // message and returns the bytes of skipped tags.
        long token = reader.beginMessage();
        int tag;
        // nextTag gives -1 at the end of this message; a repeated tag overwrites the earlier
        // value, so the last one read wins.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // FLOAT reads four fixed bytes, while the INT32, INT64 and BOOL fields read
                    // varints.
                    scale = ProtoAdapter.FLOAT.decode(reader);
                    break;
                case 2:
                    // INT32 keeps only the low 32 bits of the varint it reads, which is how a
                    // sign-extended negative value comes back intact.
                    width = ProtoAdapter.INT32.decode(reader);
                    break;
                case 3:
                    startTime = ProtoAdapter.INT64.decode(reader);
                    break;
                case 4:
                    endTime = ProtoAdapter.INT64.decode(reader);
                    break;
                case 5:
                    duration = ProtoAdapter.INT64.decode(reader);
                    break;
                case 6:
                    muted = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 7:
                    autoPlay = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 8:
                    skippable = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 9:
                    volume = ProtoAdapter.FLOAT.decode(reader);
                    break;
                case 10:
                    delay = ProtoAdapter.INT64.decode(reader);
                    break;
                case 11:
                    retryCount = ProtoAdapter.INT32.decode(reader);
                    break;
                case 12:
                    timeoutMillis = ProtoAdapter.INT32.decode(reader);
                    break;
                case 13:
                    maxRetries = ProtoAdapter.INT32.decode(reader);
                    break;
                case 14:
                    priority = ProtoAdapter.INT32.decode(reader);
                    break;
                case 15:
                    limit = ProtoAdapter.INT32.decode(reader);
                    break;
                case 16:
                    offset = ProtoAdapter.INT32.decode(reader);
                    break;
                case 17:
                    ttl = ProtoAdapter.INT64.decode(reader);
                    break;
                default:
                    // Unrecognised tags are buffered rather than dropped, so fields from a newer
                    // schema survive a decode and re-encode.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // No required-field checks follow: any subset of tags, including none, yields a message.
        return new ConfigMessage(scale, width, startTime, endTime, duration, muted, autoPlay, skippable, volume, delay, retryCount, timeoutMillis, maxRetries, priority, limit, offset, ttl, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, ConfigMessage message) throws IOException {
        // Tags are written in ascending order and null fields are skipped; the unknown bytes go
        // last.
        ProtoAdapter.FLOAT.encodeWithTag(writer, 1, message.getScale());
        ProtoAdapter.INT32.encodeWithTag(writer, 2, message.getWidth());
        ProtoAdapter.INT64.encodeWithTag(writer, 3, message.getStartTime());
        ProtoAdapter.INT64.encodeWithTag(writer, 4, message.getEndTime());
        ProtoAdapter.INT64.encodeWithTag(writer, 5, message.getDuration());
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, message.getMuted());
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, message.getAutoPlay());
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, message.getSkippable());
        ProtoAdapter.FLOAT.encodeWithTag(writer, 9, message.getVolume());
        ProtoAdapter.INT64.encodeWithTag(writer, 10, message.getDelay());
        // A negative INT32 such as a retryCount of -1 is written as a ten-byte sign-extended
        // varint after its one-byte key, 11 bytes in all.
        ProtoAdapter.INT32.encodeWithTag(writer, 11, message.getRetryCount());
        ProtoAdapter.INT32.encodeWithTag(writer, 12, message.getTimeoutMillis());
        ProtoAdapter.INT32.encodeWithTag(writer, 13, message.getMaxRetries());
        ProtoAdapter.INT32.encodeWithTag(writer, 14, message.getPriority());
        ProtoAdapter.INT32.encodeWithTag(writer, 15, message.getLimit());
        ProtoAdapter.INT32.encodeWithTag(writer, 16, message.getOffset());
        ProtoAdapter.INT64.encodeWithTag(writer, 17, message.getTtl());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ConfigMessage message) throws IOException {
        // The reverse writer builds output from the end backward, so writing unknown bytes first
        // and descending from tag 17 gives the same byte order as the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.INT64.encodeWithTag(writer, 17, message.getTtl());
        ProtoAdapter.INT32.encodeWithTag(writer, 16, message.getOffset());
        ProtoAdapter.INT32.encodeWithTag(writer, 15, message.getLimit());
        ProtoAdapter.INT32.encodeWithTag(writer, 14, message.getPriority());
        ProtoAdapter.INT32.encodeWithTag(writer, 13, message.getMaxRetries());
        ProtoAdapter.INT32.encodeWithTag(writer, 12, message.getTimeoutMillis());
        ProtoAdapter.INT32.encodeWithTag(writer, 11, message.getRetryCount());
        ProtoAdapter.INT64.encodeWithTag(writer, 10, message.getDelay());
        ProtoAdapter.FLOAT.encodeWithTag(writer, 9, message.getVolume());
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, message.getSkippable());
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, message.getAutoPlay());
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, message.getMuted());
        ProtoAdapter.INT64.encodeWithTag(writer, 5, message.getDuration());
        ProtoAdapter.INT64.encodeWithTag(writer, 4, message.getEndTime());
        ProtoAdapter.INT64.encodeWithTag(writer, 3, message.getStartTime());
        ProtoAdapter.INT32.encodeWithTag(writer, 2, message.getWidth());
        // Written last here, tag 1 lands first in the finished bytes.
        ProtoAdapter.FLOAT.encodeWithTag(writer, 1, message.getScale());
    }

    @Override
    public int encodedSize(ConfigMessage message) {
        // Each term is zero for a null field; for example, scale 1.5 adds 5 bytes (key 13 and four
        // data bytes), startTime 1000 adds 3 (key 24 and two varint bytes), and ttl at tag 17
        // needs a two-byte key, 136.
        return message.unknownFields().size()
                + ProtoAdapter.FLOAT.encodedSizeWithTag(1, message.getScale())
                + ProtoAdapter.INT32.encodedSizeWithTag(2, message.getWidth())
                + ProtoAdapter.INT64.encodedSizeWithTag(3, message.getStartTime())
                + ProtoAdapter.INT64.encodedSizeWithTag(4, message.getEndTime())
                + ProtoAdapter.INT64.encodedSizeWithTag(5, message.getDuration())
                + ProtoAdapter.BOOL.encodedSizeWithTag(6, message.getMuted())
                + ProtoAdapter.BOOL.encodedSizeWithTag(7, message.getAutoPlay())
                + ProtoAdapter.BOOL.encodedSizeWithTag(8, message.getSkippable())
                + ProtoAdapter.FLOAT.encodedSizeWithTag(9, message.getVolume())
                + ProtoAdapter.INT64.encodedSizeWithTag(10, message.getDelay())
                + ProtoAdapter.INT32.encodedSizeWithTag(11, message.getRetryCount())
                + ProtoAdapter.INT32.encodedSizeWithTag(12, message.getTimeoutMillis())
                + ProtoAdapter.INT32.encodedSizeWithTag(13, message.getMaxRetries())
                + ProtoAdapter.INT32.encodedSizeWithTag(14, message.getPriority())
                + ProtoAdapter.INT32.encodedSizeWithTag(15, message.getLimit())
                + ProtoAdapter.INT32.encodedSizeWithTag(16, message.getOffset())
                + ProtoAdapter.INT64.encodedSizeWithTag(17, message.getTtl());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public ConfigMessage redact(ConfigMessage message) {
        // Every field is a scalar, so dropping the unknown bytes is all the redaction there is to
        // do.
        return new ConfigMessage(message.getScale(), message.getWidth(), message.getStartTime(), message.getEndTime(), message.getDuration(), message.getMuted(), message.getAutoPlay(), message.getSkippable(), message.getVolume(), message.getDelay(), message.getRetryCount(), message.getTimeoutMillis(), message.getMaxRetries(), message.getPriority(), message.getLimit(), message.getOffset(), message.getTtl(), ByteString.EMPTY);
    }
}
