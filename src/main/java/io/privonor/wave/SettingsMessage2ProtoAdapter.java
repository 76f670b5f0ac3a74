/*
 * Converts SettingsMessage2 to and from proto2 bytes. Tag 1 is the url string, tag 2 the
 * ConfigMessage3 payload, and tags 3 and 4 the optional enabled and visible booleans. decode
 * collects the fields in any order and rejects a message without url or payload. The two encode
 * overloads write identical bytes, and encodedSize must match them byte for byte. Fields are
 * written in tag order, followed by any unknown fields.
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
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Wire adapter for SettingsMessage2; fields are numbered in declaration order and unknown fields are kept.
 */
public final class SettingsMessage2ProtoAdapter extends ProtoAdapter<SettingsMessage2> {

    public SettingsMessage2ProtoAdapter(
            FieldEncoding fieldEncoding,
            KClass<SettingsMessage2> type,
            Syntax syntax
    ) {
        // Wire builds the adapter from the encoding, type and syntax; the identity, source and
        // type URL are passed as null.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public SettingsMessage2 decode(ProtoReader reader) throws IOException {
        // All four start null so that an absent tag stays distinguishable. enabled and visible may
        // stay null, and a null optional is later skipped on encode.
        String url = null;
        ConfigMessage3 payload = null;
        Boolean enabled = null;
        Boolean visible = null;
        long token = reader.beginMessage();
        int tag;
        // nextTag returns -1 once this message's bytes are used up. A tag that appears twice keeps
        // its last value, because each case overwrites the local.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    url = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    payload = ConfigMessage3.ADAPTER.decode(reader);
                    break;
                case 3:
                    enabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 4:
                    visible = ProtoAdapter.BOOL.decode(reader);
                    break;
                default:
                    // Unrecognised tags, for example 5, are buffered rather than dropped. They
                    // come back from endMessageAndGetUnknownFields and are re-emitted after the
                    // known fields.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // The required checks run only after the whole message is consumed. If url is missing, the
        // thrown error names url alone, because the payload check is never reached.
        if (url == null) {
            throw Internal.missingRequiredFields(url, "url");
        }
        if (payload == null) {
            throw Internal.missingRequiredFields(payload, "payload");
        }
        return new SettingsMessage2(url, payload, enabled, visible, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, SettingsMessage2 message) throws IOException {
        // encodeWithTag writes nothing for a null value, so an unset enabled or visible adds no
        // bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getUrl());
        ConfigMessage3.ADAPTER.encodeWithTag(writer, 2, message.getPayload());
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, message.getEnabled());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.getVisible());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SettingsMessage2 message) throws IOException {
        // ReverseProtoWriter prepends, so writing unknown fields first and tag 1 last gives the
        // same byte order as the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.getVisible());
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, message.getEnabled());
        ConfigMessage3.ADAPTER.encodeWithTag(writer, 2, message.getPayload());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getUrl());
    }

    @Override
    public int encodedSize(SettingsMessage2 message) {
        // Example: url "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so 4. enabled true
        // costs 2, and a null visible costs 0, for a total of 6 plus any unknown bytes.
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.getUrl())
                + ConfigMessage3.ADAPTER.encodedSizeWithTag(2, message.getPayload())
                + ProtoAdapter.BOOL.encodedSizeWithTag(3, message.getEnabled())
                + ProtoAdapter.BOOL.encodedSizeWithTag(4, message.getVisible());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public SettingsMessage2 redact(SettingsMessage2 message) {
        return new SettingsMessage2(message.getUrl(), message.getPayload(), message.getEnabled(), message.getVisible(), ByteString.EMPTY);
    }
}
