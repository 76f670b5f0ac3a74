/*
 * Converts NetworkListMessage to and from protobuf bytes with Wire. Two repeated fields collect
 * every occurrence in wire order, and one singular field, settings, must be present or decoding
 * fails. The forward and reverse encoders write the same fields in mirrored order, and encodedSize
 * must match their output.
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
 * Wire adapter for NetworkListMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class NetworkListMessageAdapter extends ProtoAdapter<NetworkListMessage> {

    public NetworkListMessageAdapter(
            FieldEncoding fieldEncoding,
            KClass<NetworkListMessage> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public NetworkListMessage decode(ProtoReader reader) throws IOException {
        // Repeated fields start empty, so a message lacking tags 1 or 3 still yields non-null
        // lists.
        List<MediaCategory> fields = new ArrayList<>();
        ExclusionMode settings = null;
        List<String> networks = new ArrayList<>();
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // One element per tag occurrence, appended in the order read.
                    fields.add(MediaCategory.ADAPTER.decode(reader));
                    break;
                case 2:
                    settings = ExclusionMode.ADAPTER.decode(reader);
                    break;
                case 3:
                    networks.add(ProtoAdapter.STRING.decode(reader));
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // settings is a required field
        if (settings == null) {
            throw Internal.missingRequiredFields(settings, "settings");
        }
        return new NetworkListMessage(fields, settings, networks, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, NetworkListMessage message) throws IOException {
        // Ascending tag order, each list element as its own tagged entry, then unknown bytes last.
        MediaCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1, message.getFields());
        ExclusionMode.ADAPTER.encodeWithTag(writer, 2, message.getSettings());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, message.getNetworks());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, NetworkListMessage message) throws IOException {
        // Mirror of the forward encoder, since the reverse writer prepends each call.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, message.getNetworks());
        ExclusionMode.ADAPTER.encodeWithTag(writer, 2, message.getSettings());
        MediaCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1, message.getFields());
    }

    @Override
    public int encodedSize(NetworkListMessage message) {
        // Empty lists add 0 bytes.
        return message.unknownFields().size()
                + MediaCategory.ADAPTER.asRepeated().encodedSizeWithTag(1, message.getFields())
                + ExclusionMode.ADAPTER.encodedSizeWithTag(2, message.getSettings())
                + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, message.getNetworks());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public NetworkListMessage redact(NetworkListMessage message) {
        return new NetworkListMessage(message.getFields(), message.getSettings(), message.getNetworks(), ByteString.EMPTY);
    }
}
