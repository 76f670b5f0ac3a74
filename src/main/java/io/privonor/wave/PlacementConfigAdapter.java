/*
 * Reads and writes PlacementConfig. Tag 1 is a required float weight, tag 2 a required string
 * placement id, and other tags are kept as unknown fields. decode fills nullable locals, then
 * refuses a message that lacks either field. The two encoders and encodedSize must stay in step so
 * the size matches the bytes written.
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
 * Wire adapter for PlacementConfig; fields are numbered in declaration order and unknown fields are kept.
 */
public final class PlacementConfigAdapter extends ProtoAdapter<PlacementConfig> {

    public PlacementConfigAdapter(
            FieldEncoding fieldEncoding,
            KClass<PlacementConfig> type,
            Syntax syntax
    ) {
        // No type URL, identity value or source file is given to the base adapter.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public PlacementConfig decode(ProtoReader reader) throws IOException {
        Float weight = null;
        String placementId = null;
        // The value from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this nested message.
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // FLOAT reads a fixed 4-byte value. If tag 1 appears twice, the later weight
                    // replaces the earlier one.
                    weight = ProtoAdapter.FLOAT.decode(reader);
                    break;
                case 2:
                    placementId = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    // Unknown tags are buffered by the reader and returned by
                    // endMessageAndGetUnknownFields.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // weight is a required field
        if (weight == null) {
            // For example, bytes holding only tag 2 decode fully and then throw here, naming
            // weight.
            throw Internal.missingRequiredFields(weight, "weight");
        }
        // placementId is a required field
        if (placementId == null) {
            throw Internal.missingRequiredFields(placementId, "placementId");
        }
        return new PlacementConfig(weight, placementId, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, PlacementConfig message) throws IOException {
        ProtoAdapter.FLOAT.encodeWithTag(writer, 1, message.getWeight());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getPlacementId());
        // Unknown fields follow the two known ones.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PlacementConfig message) throws IOException {
        writer.writeBytes(message.unknownFields());
        // The reverse writer prepends, so it writes the unknown fields first and then tag 2 before
        // tag 1. The finished bytes match the forward encoder.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getPlacementId());
        ProtoAdapter.FLOAT.encodeWithTag(writer, 1, message.getWeight());
    }

    @Override
    public int encodedSize(PlacementConfig message) {
        // A float under tag 1 costs 5 bytes: one key byte plus four data bytes.
        return message.unknownFields().size()
                + ProtoAdapter.FLOAT.encodedSizeWithTag(1, message.getWeight())
                + ProtoAdapter.STRING.encodedSizeWithTag(2, message.getPlacementId());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public PlacementConfig redact(PlacementConfig message) {
        return new PlacementConfig(message.getWeight(), message.getPlacementId(), ByteString.EMPTY);
    }
}
