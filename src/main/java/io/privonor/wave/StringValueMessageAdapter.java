/*
 * Converts StringValueMessage, which has a single required string at tag 1. decode fails when the
 * string is missing. Both encode overloads write the string and then the unknown bytes, and
 * encodedSize adds those same two parts.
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
 * Wire adapter for StringValueMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class StringValueMessageAdapter extends ProtoAdapter<StringValueMessage> {

    public StringValueMessageAdapter(
            FieldEncoding fieldEncoding,
            KClass<StringValueMessage> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public StringValueMessage decode(ProtoReader reader) throws IOException {
        // value stays null until tag 1 is read; a repeated tag 1 keeps the last string.
        String value = null;
        long token = reader.beginMessage();
        int tag;
        // Every tag other than 1 is buffered as unknown and re-emitted after the value on encode.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    value = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // value is a required field
        if (value == null) {
            // The check runs after endMessage, so the whole message is consumed before the
            // missing-field error is thrown.
            throw Internal.missingRequiredFields(value, "value");
        }
        return new StringValueMessage(value, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, StringValueMessage message) throws IOException {
        // value is never null here once decode has succeeded, so the tag is always written. An
        // empty string still costs a tag byte and a zero length byte.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.value);
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, StringValueMessage message) throws IOException {
        // The reverse writer prepends, so the unknown bytes go in first and end up after tag 1,
        // matching the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.value);
    }

    @Override
    public int encodedSize(StringValueMessage message) {
        // Example: value "abc" takes 1 tag byte, 1 length byte and 3 data bytes, so 5 plus the
        // unknown bytes.
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.value);
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public StringValueMessage redact(StringValueMessage message) {
        return new StringValueMessage(message.value, ByteString.EMPTY);
    }
}
