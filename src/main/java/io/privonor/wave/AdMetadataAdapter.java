/*
 * Reads and writes AdMetadataMessage in protobuf form, with ten string fields, a repeated
 * FidelityMessage at tag 7, and single FlagMessage and ProtoIntMessage fields at tags 12 and 13.
 * decode gathers the fields into locals until the message ends, then builds the message with the
 * unknown fields it kept. Both encoders and encodedSize walk the same tags, and redact copies the
 * message without its unknown fields. The tag numbers in all five methods must stay in step, or
 * data written by one is misread by another.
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
 * Wire adapter for AdMetadataMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class AdMetadataAdapter extends ProtoAdapter<AdMetadataMessage> {

    public AdMetadataAdapter(
            FieldEncoding fieldEncoding,
            KClass<AdMetadataMessage> type,
            Syntax syntax
    ) {
        // No type URL, identity value or source file is given, only the encoding, class and
        // syntax.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public AdMetadataMessage decode(ProtoReader reader) throws IOException {
        // Every field starts unset, so a tag absent from the input stays null and fidelities stays
        // empty.
        String adId = null;
        String title = null;
        String description = null;
        String advertiser = null;
        String category = null;
        String ctaText = null;
        List<FidelityMessage> fidelities = new ArrayList<>();
        String imageUrl = null;
        String iconUrl = null;
        String videoUrl = null;
        String clickUrl = null;
        FlagMessage flag = null;
        ProtoIntMessage intValues = null;
        long token = reader.beginMessage();
        int tag;
        // nextTag returns -1 at the end of this message; a repeated scalar tag overwrites, so with
        // two tag-1 values the last adId wins.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    adId = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    title = ProtoAdapter.STRING.decode(reader);
                    break;
                case 3:
                    description = ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    advertiser = ProtoAdapter.STRING.decode(reader);
                    break;
                case 5:
                    category = ProtoAdapter.STRING.decode(reader);
                    break;
                case 6:
                    ctaText = ProtoAdapter.STRING.decode(reader);
                    break;
                case 7:
                    // Tag 7 is the only repeated field: each occurrence appends one message, in
                    // wire order.
                    fidelities.add(FidelityMessage.ADAPTER.decode(reader));
                    break;
                case 8:
                    imageUrl = ProtoAdapter.STRING.decode(reader);
                    break;
                case 9:
                    iconUrl = ProtoAdapter.STRING.decode(reader);
                    break;
                case 10:
                    videoUrl = ProtoAdapter.STRING.decode(reader);
                    break;
                case 11:
                    clickUrl = ProtoAdapter.STRING.decode(reader);
                    break;
                case 12:
                    // A second tag 12 replaces the first flag instead of merging with it; the same
                    // holds for tag 13.
                    flag = FlagMessage.ADAPTER.decode(reader);
                    break;
                case 13:
                    intValues = ProtoIntMessage.ADAPTER.decode(reader);
                    break;
                default:
                    // Unknown tags are recorded instead of failing: a tag 14, for example, lands
                    // in unknownFields and is written back after tag 13 on encode.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        // Closes the message opened by beginMessage with the same token; the result holds every
        // unknown field recorded above.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new AdMetadataMessage(adId, title, description, advertiser, category, ctaText, fidelities, imageUrl, iconUrl, videoUrl, clickUrl, flag, intValues, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, AdMetadataMessage message) throws IOException {
        // Tags go up from 1 to 13 and unknown fields go last; Wire writes nothing for a null value
        // or an empty repeated list, so absent fields add no bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getAdId());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getTitle());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.getDescription());
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.getAdvertiser());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.getCategory());
        ProtoAdapter.STRING.encodeWithTag(writer, 6, message.getCtaText());
        FidelityMessage.ADAPTER.asRepeated().encodeWithTag(writer, 7, message.getFidelities());
        ProtoAdapter.STRING.encodeWithTag(writer, 8, message.getImageUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 9, message.getIconUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 10, message.getVideoUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 11, message.getClickUrl());
        FlagMessage.ADAPTER.encodeWithTag(writer, 12, message.getFlag());
        ProtoIntMessage.ADAPTER.encodeWithTag(writer, 13, message.getIntValues());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AdMetadataMessage message) throws IOException {
        // A reverse writer fills from the end, so the same calls run back to front, unknown fields
        // first and then tag 13 down to tag 1, giving the same bytes as the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoIntMessage.ADAPTER.encodeWithTag(writer, 13, message.getIntValues());
        FlagMessage.ADAPTER.encodeWithTag(writer, 12, message.getFlag());
        ProtoAdapter.STRING.encodeWithTag(writer, 11, message.getClickUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 10, message.getVideoUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 9, message.getIconUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 8, message.getImageUrl());
        FidelityMessage.ADAPTER.asRepeated().encodeWithTag(writer, 7, message.getFidelities());
        ProtoAdapter.STRING.encodeWithTag(writer, 6, message.getCtaText());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.getCategory());
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.getAdvertiser());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.getDescription());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getTitle());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getAdId());
    }

    @Override
    public int encodedSize(AdMetadataMessage message) {
        // Must equal the byte count both encoders write, since a parent message uses it for this
        // message's length prefix; a new field has to be added here too, in step with decode and
        // both encoders.
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.getAdId())
                + ProtoAdapter.STRING.encodedSizeWithTag(2, message.getTitle())
                + ProtoAdapter.STRING.encodedSizeWithTag(3, message.getDescription())
                + ProtoAdapter.STRING.encodedSizeWithTag(4, message.getAdvertiser())
                + ProtoAdapter.STRING.encodedSizeWithTag(5, message.getCategory())
                + ProtoAdapter.STRING.encodedSizeWithTag(6, message.getCtaText())
                + FidelityMessage.ADAPTER.asRepeated().encodedSizeWithTag(7, message.getFidelities())
                + ProtoAdapter.STRING.encodedSizeWithTag(8, message.getImageUrl())
                + ProtoAdapter.STRING.encodedSizeWithTag(9, message.getIconUrl())
                + ProtoAdapter.STRING.encodedSizeWithTag(10, message.getVideoUrl())
                + ProtoAdapter.STRING.encodedSizeWithTag(11, message.getClickUrl())
                + FlagMessage.ADAPTER.encodedSizeWithTag(12, message.getFlag())
                + ProtoIntMessage.ADAPTER.encodedSizeWithTag(13, message.getIntValues());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public AdMetadataMessage redact(AdMetadataMessage message) {
        // flag, intValues and fidelities are passed on as they are, not through their own
        // adapters' redact.
        return new AdMetadataMessage(message.getAdId(), message.getTitle(), message.getDescription(), message.getAdvertiser(), message.getCategory(), message.getCtaText(), message.getFidelities(), message.getImageUrl(), message.getIconUrl(), message.getVideoUrl(), message.getClickUrl(), message.getFlag(), message.getIntValues(), ByteString.EMPTY);
    }
}
