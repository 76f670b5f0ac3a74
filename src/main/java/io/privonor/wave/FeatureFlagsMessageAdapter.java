/*
 * Converts FeatureFlagsMessage to and from protobuf bytes: eight optional booleans on tags 1 to 8,
 * plus any unknown fields. decode fills nullable locals tag by tag and builds the message once the
 * reader reports the end. Both encode methods and encodedSize read the same eight fields, so the
 * written bytes match the predicted size. The tag numbers are the wire contract, and renumbering
 * one breaks every message already stored or sent.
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
 * Wire adapter for FeatureFlagsMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class FeatureFlagsMessageAdapter extends ProtoAdapter<FeatureFlagsMessage> {

    public FeatureFlagsMessageAdapter(
            FieldEncoding fieldEncoding,
            KClass<FeatureFlagsMessage> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public FeatureFlagsMessage decode(ProtoReader reader) throws IOException {
        // Null means the tag never appeared, which the message keeps distinct from an explicit
        // false.
        Boolean ads_enabled = null;
        Boolean video_enabled = null;
        Boolean banner_enabled = null;
        Boolean interstitial_enabled = null;
        Boolean reward_enabled = null;
        Boolean tracking_enabled = null;
        Boolean logs_enabled = null;
        Boolean debug_enabled = null;
        // beginMessage returns the token that endMessageAndGetUnknownFields needs to close this
        // message and hand back the skipped bytes.
        long token = reader.beginMessage();
        int tag;
        // nextTag returns -1 at the end of this message, which ends the loop.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // A repeated tag overwrites the earlier value, so the last occurrence wins;
                    // the same holds for every case below.
                    ads_enabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 2:
                    video_enabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 3:
                    banner_enabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 4:
                    interstitial_enabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 5:
                    reward_enabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 6:
                    tracking_enabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 7:
                    logs_enabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 8:
                    debug_enabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                default:
                    // Unrecognized tags are skipped but recorded, so flags this adapter doesn't
                    // know survive a decode and re-encode.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new FeatureFlagsMessage(ads_enabled, video_enabled, banner_enabled, interstitial_enabled, reward_enabled, tracking_enabled, logs_enabled, debug_enabled, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, FeatureFlagsMessage message) throws IOException {
        // encodeWithTag writes nothing for a null flag, while an explicit false is still written
        // as two bytes.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, message.ads_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, message.video_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, message.banner_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.interstitial_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, message.reward_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, message.tracking_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, message.logs_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, message.debug_enabled);
        // Unknown fields go last, after all known tags.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, FeatureFlagsMessage message) throws IOException {
        // The reverse writer prepends, so writing the unknown fields first and then tags 8 down to
        // 1 gives the same byte layout as the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, message.debug_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, message.logs_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, message.tracking_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, message.reward_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.interstitial_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, message.banner_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, message.video_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, message.ads_enabled);
    }

    @Override
    public int encodedSize(FeatureFlagsMessage message) {
        // Each non-null flag costs two bytes, key then value. ads_enabled true alone is key (1 <<
        // 3 | 0 = 8) plus value 1, so 2 bytes; all eight set give 16 bytes plus the unknown bytes.
        return message.unknownFields().size()
                + ProtoAdapter.BOOL.encodedSizeWithTag(1, message.ads_enabled)
                + ProtoAdapter.BOOL.encodedSizeWithTag(2, message.video_enabled)
                + ProtoAdapter.BOOL.encodedSizeWithTag(3, message.banner_enabled)
                + ProtoAdapter.BOOL.encodedSizeWithTag(4, message.interstitial_enabled)
                + ProtoAdapter.BOOL.encodedSizeWithTag(5, message.reward_enabled)
                + ProtoAdapter.BOOL.encodedSizeWithTag(6, message.tracking_enabled)
                + ProtoAdapter.BOOL.encodedSizeWithTag(7, message.logs_enabled)
                + ProtoAdapter.BOOL.encodedSizeWithTag(8, message.debug_enabled);
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public FeatureFlagsMessage redact(FeatureFlagsMessage message) {
        return new FeatureFlagsMessage(message.ads_enabled, message.video_enabled, message.banner_enabled, message.interstitial_enabled, message.reward_enabled, message.tracking_enabled, message.logs_enabled, message.debug_enabled, ByteString.EMPTY);
    }
}
