/*
 * Wire protobuf adapter for the SKOverlay message, converting between SettingsMessage and ten
 * tagged fields. Tags 1, 3, 6, 7 and 9 are bools, tags 4, 5, 8 and 10 are int32s, and tag 2 is a
 * BannerPosition enum. The forward encode, the reverse encode and encodedSize must list the same
 * tags with the same adapters, because Wire writes a message after sizing it. Decode collects
 * nullable values until the end marker, then passes them to the constructor in tag order, the same
 * argument order redact uses. Unknown tags and unrecognized enum values are kept as unknown
 * fields, so they survive a decode and re-encode.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class SkOverlayAdapter extends ProtoAdapter<SettingsMessage> {
    /**
     * The super call registers the message's type URL and the path of its .proto source with Wire.
     */
    public SkOverlayAdapter(FieldEncoding encoding, KClass type, Syntax syntax) {
        super(
                encoding, type, "type.googleapis.com/shared.skoverlay.v1.SKOverlay", syntax, null, "shared/skoverlay/v1/skoverlay.proto"
        );
    }

    /**
     * Fields are written in ascending tag order, followed by the unknown fields saved during
     * decode. Wire writes nothing for a null field.
     */
    @Override
    public final void encode(ProtoWriter writer, SettingsMessage message) throws IOException {
        BOOL.encodeWithTag(writer, 1, message.SettingsMessage_enabled);
        BannerPosition.ADAPTER.encodeWithTag(writer, 2, message.SettingsMessage_position);
        BOOL.encodeWithTag(writer, 3, message.SettingsMessage_showClose);
        INT32.encodeWithTag(writer, 4, message.SettingsMessage_closeDelaySec);
        INT32.encodeWithTag(writer, 5, message.SettingsMessage_showLoader);
        BOOL.encodeWithTag(writer, 6, message.flushEnabled);
        BOOL.encodeWithTag(writer, 7, message.SettingsMessage_prefetchEnabled);
        INT32.encodeWithTag(writer, 8, message.flushCount);
        BOOL.encodeWithTag(writer, 9, message.SettingsMessage_canWin);
        INT32.encodeWithTag(writer, 10, message.SettingsMessage_limit);
        writer.writeBytes(message.unknownFields());
    }

    /**
     * ReverseProtoWriter builds its output from the back. Unknown fields therefore go first and
     * tags run from 10 down to 1, so the final bytes match the forward encode.
     */
    @Override
    public final void encode(ReverseProtoWriter writer, SettingsMessage message) throws IOException {
        writer.writeBytes(message.unknownFields());
        INT32.encodeWithTag(writer, 10, message.SettingsMessage_limit);
        BOOL.encodeWithTag(writer, 9, message.SettingsMessage_canWin);
        INT32.encodeWithTag(writer, 8, message.flushCount);
        BOOL.encodeWithTag(writer, 7, message.SettingsMessage_prefetchEnabled);
        BOOL.encodeWithTag(writer, 6, message.flushEnabled);
        INT32.encodeWithTag(writer, 5, message.SettingsMessage_showLoader);
        INT32.encodeWithTag(writer, 4, message.SettingsMessage_closeDelaySec);
        BOOL.encodeWithTag(writer, 3, message.SettingsMessage_showClose);
        BannerPosition.ADAPTER.encodeWithTag(writer, 2, message.SettingsMessage_position);
        BOOL.encodeWithTag(writer, 1, message.SettingsMessage_enabled);
    }

    /**
     * Any field added to either encode method must also be added here, or the length prefix
     * written for an embedded message would be wrong.
     */
    @Override
    public final int encodedSize(SettingsMessage message) {
        return message.unknownFields().size() +
                BOOL.encodedSizeWithTag(1, message.SettingsMessage_enabled) +
                BannerPosition.ADAPTER.encodedSizeWithTag(2, message.SettingsMessage_position) +
                BOOL.encodedSizeWithTag(3, message.SettingsMessage_showClose) +
                INT32.encodedSizeWithTag(4, message.SettingsMessage_closeDelaySec) +
                INT32.encodedSizeWithTag(5, message.SettingsMessage_showLoader) +
                BOOL.encodedSizeWithTag(6, message.flushEnabled) +
                BOOL.encodedSizeWithTag(7, message.SettingsMessage_prefetchEnabled) +
                INT32.encodedSizeWithTag(8, message.flushCount) +
                BOOL.encodedSizeWithTag(9, message.SettingsMessage_canWin) +
                INT32.encodedSizeWithTag(10, message.SettingsMessage_limit);
    }

    @Override
    public final SettingsMessage redact(SettingsMessage message) {
        // The redacted copy keeps all ten values and replaces only the unknown fields with empty
        // bytes.
        return new SettingsMessage(
                message.SettingsMessage_enabled,
                message.SettingsMessage_position,
                message.SettingsMessage_showClose,
                message.SettingsMessage_closeDelaySec,
                message.SettingsMessage_showLoader,
                message.flushEnabled,
                message.SettingsMessage_prefetchEnabled,
                message.flushCount,
                message.SettingsMessage_canWin,
                message.SettingsMessage_limit,
                ByteString.EMPTY
        );
    }

    @Override
    public final SettingsMessage decode(ProtoReader reader) throws IOException {
        Boolean trackingEnabled = null;
        BannerPosition mode = null;
        Boolean debugEnabled = null;
        Integer retryCount = null;
        Integer timeoutMs = null;
        Boolean verboseEnabled = null;
        Boolean cacheEnabled = null;
        Integer batchSize = null;
        Boolean sampled = null;
        Integer maxEvents = null;

        // The token marks this message's start and must be passed to endMessageAndGetUnknownFields
        // when the loop ends.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            switch (tag) {
                // A tag of -1 means the message is finished. The unknown-field bytes are collected
                // only here, after every field has been read. A tag seen twice keeps its last
                // value.
                case -1:
                    return new SettingsMessage(
                            trackingEnabled,
                            mode,
                            debugEnabled,
                            retryCount,
                            timeoutMs,
                            verboseEnabled,
                            cacheEnabled,
                            batchSize,
                            sampled,
                            maxEvents,
                            reader.endMessageAndGetUnknownFields(token)
                    );
                case 1: trackingEnabled = BOOL.decode(reader); break;
                // Tag 2 is decoded as a BannerPosition enum, and a number with no matching
                // constant raises EnumConstantNotFoundException.
                case 2:
                    try {
                        mode = BannerPosition.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // The unrecognized enum number is kept as a varint unknown field under tag
                        // 2 and mode stays null. For example, an unmatched value 9 is re-emitted
                        // as tag 2, value 9.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 3: debugEnabled = BOOL.decode(reader); break;
                case 4: retryCount = INT32.decode(reader); break;
                case 5: timeoutMs = INT32.decode(reader); break;
                case 6: verboseEnabled = BOOL.decode(reader); break;
                case 7: cacheEnabled = BOOL.decode(reader); break;
                case 8: batchSize = INT32.decode(reader); break;
                case 9: sampled = BOOL.decode(reader); break;
                case 10: maxEvents = INT32.decode(reader); break;
                // Tags outside 1 to 10 are stored as unknown fields, not skipped.
                default: reader.readUnknownField(tag); break;
            }
        }
    }
}
