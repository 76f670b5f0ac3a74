/*
 * Converts TaggedToken. Tag 1 is a required TaggedStringMessage target and tag 2 a required token
 * string. decode fails if either is missing. Both encode overloads write target, then token, then
 * unknown bytes, and encodedSize sums the same parts.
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
 * Wire adapter for TaggedToken; fields are numbered in declaration order and unknown fields are kept.
 */
public final class TaggedTokenAdapter extends ProtoAdapter<TaggedToken> {

    public TaggedTokenAdapter(
            FieldEncoding fieldEncoding,
            KClass<TaggedToken> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public TaggedToken decode(ProtoReader reader) throws IOException {
        // Both fields start null and are checked only after the message ends; a repeated tag keeps
        // the last value read.
        TaggedStringMessage target = null;
        String token = null;
        // The beginMessage handle is named begin because token already names field 2. It must be
        // passed back to endMessageAndGetUnknownFields to close this message.
        long begin = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    target = TaggedStringMessage.ADAPTER.decode(reader);
                    break;
                case 2:
                    token = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(begin);
        // target is checked first, so a message missing both fields reports only target.
        if (target == null) {
            throw Internal.missingRequiredFields(target, "target");
        }
        if (token == null) {
            throw Internal.missingRequiredFields(token, "token");
        }
        return new TaggedToken(target, token, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, TaggedToken message) throws IOException {
        // Nested messages are written length-delimited: a tag byte, a length, then the target's
        // own encoding.
        TaggedStringMessage.ADAPTER.encodeWithTag(writer, 1, message.getTarget());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getToken());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TaggedToken message) throws IOException {
        // The reverse writer prepends, so writing token before target gives target first in the
        // output, the same as the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getToken());
        TaggedStringMessage.ADAPTER.encodeWithTag(writer, 1, message.getTarget());
    }

    @Override
    public int encodedSize(TaggedToken message) {
        // Example: a token "xy" adds 4 bytes (tag, length, 2 chars). The target adds its own
        // encoded size plus its tag and length bytes.
        return message.unknownFields().size()
                + TaggedStringMessage.ADAPTER.encodedSizeWithTag(1, message.getTarget())
                + ProtoAdapter.STRING.encodedSizeWithTag(2, message.getToken());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public TaggedToken redact(TaggedToken message) {
        return new TaggedToken(message.getTarget(), message.getToken(), ByteString.EMPTY);
    }
}
