/*
 * Converts a protobuf message with six string fields and a repeated ProtoPayload2 field to and
 * from AdditionalInfo using Wire. Field numbers 1 to 6 hold the values of getId, getType, getUrl,
 * getVersion, getPlatform and getRegion, and 7 holds getItems. decode, both encode methods and
 * encodedSize must agree on these numbers. Unknown fields read by decode are written back by both
 * encoders, so a message passes through without losing data.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.Map;
import java.util.LinkedHashMap;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class AdInfoAdapter extends ProtoAdapter {
    public AdInfoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Passes the type URL, the syntax, null as the identity value and the source .proto path
        // to ProtoAdapter; the field encoding and class come from the caller.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.external_events.ad_info.v1.AdInfo", syntax, null, "shared/external_events/ad_info/v1/ad_info.proto");
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so the
        // reader closes this nested message and collects its unknown fields.
        long beginMessage = protoReader.beginMessage();
        ArrayList payloads = new ArrayList();
        // Strings absent from the input stay null; if a tag repeats, the last value read wins
        // because each case overwrites.
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        first = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 2:
                        second = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 3:
                        third = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 4:
                        fourth = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 5:
                        fifth = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 6:
                        sixth = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 7:
                        // Each occurrence of tag 7 appends one decoded ProtoPayload2, keeping wire
                        // order.
                        payloads.add(ProtoPayload2.ADAPTER.decode(protoReader));
                        break;
                    default:
                        // Unknown tags are kept by the reader rather than dropped, so encode can
                        // write them out again.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            } else {
                return new AdditionalInfo(first, second, third, fourth, fifth, sixth, payloads, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object o) throws IOException {
        AdditionalInfo additionalInfo = (AdditionalInfo) o;
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        // encodeWithTag writes nothing for a null value, so unset strings add no bytes.
        protoAdapter.encodeWithTag(protoWriter, 1, additionalInfo.getId());
        protoAdapter.encodeWithTag(protoWriter, 2, additionalInfo.getType());
        protoAdapter.encodeWithTag(protoWriter, 3, additionalInfo.getUrl());
        protoAdapter.encodeWithTag(protoWriter, 4, additionalInfo.getVersion());
        protoAdapter.encodeWithTag(protoWriter, 5, additionalInfo.getPlatform());
        protoAdapter.encodeWithTag(protoWriter, 6, additionalInfo.getRegion());
        ProtoPayload2.ADAPTER.asRepeated().encodeWithTag(protoWriter, 7, additionalInfo.getItems());
        // Unknown fields captured by decode go last, after the known fields.
        protoWriter.writeBytes(additionalInfo.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object o) throws IOException {
        AdditionalInfo additionalInfo = (AdditionalInfo) o;
        // ReverseProtoWriter fills its buffer from the end, so fields are written in descending
        // order here to give the same byte layout as the forward encode.
        reverseProtoWriter.writeBytes(additionalInfo.unknownFields());
        ProtoPayload2.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 7, additionalInfo.getItems());
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 6, additionalInfo.getRegion());
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, additionalInfo.getPlatform());
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, additionalInfo.getVersion());
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, additionalInfo.getUrl());
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, additionalInfo.getType());
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, additionalInfo.getId());
    }

    @Override
    public final int encodedSize(Object o) {
        AdditionalInfo additionalInfo = (AdditionalInfo) o;
        int size = additionalInfo.unknownFields().size();
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        // Must equal the byte count of encode: unknown bytes plus each field's tag-and-value size,
        // where null strings count as zero and the repeated field sums all its items.
        return size + protoAdapter.encodedSizeWithTag(1, additionalInfo.getId()) + protoAdapter.encodedSizeWithTag(2, additionalInfo.getType()) + protoAdapter.encodedSizeWithTag(3, additionalInfo.getUrl()) + protoAdapter.encodedSizeWithTag(4, additionalInfo.getVersion()) + protoAdapter.encodedSizeWithTag(5, additionalInfo.getPlatform()) + protoAdapter.encodedSizeWithTag(6, additionalInfo.getRegion()) + ProtoPayload2.ADAPTER.asRepeated().encodedSizeWithTag(7, additionalInfo.getItems());
    }

    @Override
    public final Object redact(Object o) {
        AdditionalInfo additionalInfo = (AdditionalInfo) o;
        // The list is copied so redaction replaces elements in the copy and leaves the input
        // message's list untouched; string fields are kept as they are and unknown fields are
        // dropped.
        List payloads = new ArrayList(additionalInfo.getItems());
        Internal.redactElements(payloads, ProtoPayload2.ADAPTER);
        return new AdditionalInfo(additionalInfo.getId(), additionalInfo.getType(), additionalInfo.getUrl(), additionalInfo.getVersion(), additionalInfo.getPlatform(), additionalInfo.getRegion(), payloads, ByteString.EMPTY);
    }
}
