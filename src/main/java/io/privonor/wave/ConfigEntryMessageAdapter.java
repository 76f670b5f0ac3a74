/*
 * Converts a config entry message between objects and protobuf bytes with the Wire runtime. decode
 * reads tags 1 to 5 into locals, keeps any other tags as unknown bytes, then requires title, state
 * and subtitle before building the message. Both encode methods write the same tags and unknown
 * bytes in opposite directions, encodedSize adds up their lengths, and redact strips the unknown
 * bytes.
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
 * Wire adapter for ConfigEntryMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class ConfigEntryMessageAdapter extends ProtoAdapter<ConfigEntryMessage> {

    /**
     * Passes no type URL, identity value or source file to ProtoAdapter; the caller picks
     * encoding, type and syntax.
     */
    public ConfigEntryMessageAdapter(
            FieldEncoding fieldEncoding,
            KClass<ConfigEntryMessage> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public ConfigEntryMessage decode(ProtoReader reader) throws IOException {
        String title = null;
        ConfigEntryState state = null;
        String subtitle = null;
        String source = null;
        String detail = null;
        // The token must reach endMessageAndGetUnknownFields below, which closes this nested
        // message and returns the skipped bytes.
        long token = reader.beginMessage();
        int tag;
        // nextTag gives -1 at the end of this message; a repeated tag overwrites the earlier
        // value, so the last one read wins.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    title = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    state = ConfigEntryState.ADAPTER.decode(reader);
                    break;
                case 3:
                    subtitle = ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    source = ProtoAdapter.STRING.decode(reader);
                    break;
                case 5:
                    detail = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    // Unrecognised tags are buffered rather than dropped, so fields from a newer
                    // schema survive a decode and re-encode.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // title is a required field
        if (title == null) {
            // Checks run in order and throw at the first gap, so a message missing both title and
            // subtitle names only title.
            throw Internal.missingRequiredFields(title, "title");
        }
        // state is a required field
        if (state == null) {
            throw Internal.missingRequiredFields(state, "state");
        }
        // subtitle is a required field
        if (subtitle == null) {
            throw Internal.missingRequiredFields(subtitle, "subtitle");
        }
        return new ConfigEntryMessage(title, state, subtitle, source, detail, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, ConfigEntryMessage message) throws IOException {
        // encodeWithTag skips null values, so an absent source or detail writes nothing; unknown
        // bytes follow all known tags.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.title);
        ConfigEntryState.ADAPTER.encodeWithTag(writer, 2, message.state);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.subtitle);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.source);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.detail);
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ConfigEntryMessage message) throws IOException {
        // The reverse writer builds output from the end backward, so writing unknown bytes first
        // and tag 1 last gives the same byte order as the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.detail);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.source);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.subtitle);
        ConfigEntryState.ADAPTER.encodeWithTag(writer, 2, message.state);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.title);
    }

    @Override
    public int encodedSize(ConfigEntryMessage message) {
        // Each term is zero for a null field; for example, a title of "abc" adds 5 bytes: one for
        // the key, one for the length and three for the text.
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.title)
                + ConfigEntryState.ADAPTER.encodedSizeWithTag(2, message.state)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, message.subtitle)
                + ProtoAdapter.STRING.encodedSizeWithTag(4, message.source)
                + ProtoAdapter.STRING.encodedSizeWithTag(5, message.detail);
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public ConfigEntryMessage redact(ConfigEntryMessage message) {
        // Every field here is a string or an enum, so there is no nested message to redact in
        // turn.
        return new ConfigEntryMessage(message.title, message.state, message.subtitle, message.source, message.detail, ByteString.EMPTY);
    }
}
