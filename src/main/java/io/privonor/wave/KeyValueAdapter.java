/*
 * Reads and writes KeyValueMessage2 as a proto2 message: a required string name at tag 1, an
 * optional string value at tag 2, and any other tags carried along as unknown fields. The forward
 * encode, the reverse encode and encodedSize must all cover the same fields, or the computed size
 * and the written bytes disagree.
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
 * Wire adapter for KeyValueMessage2; fields are numbered in declaration order and unknown fields are kept.
 */
public final class KeyValueAdapter extends ProtoAdapter<KeyValueMessage2> {

    public KeyValueAdapter(
            FieldEncoding fieldEncoding,
            KClass<KeyValueMessage2> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public KeyValueMessage2 decode(ProtoReader reader) throws IOException {
        String name = null;
        String value = null;
        long token = reader.beginMessage();
        int tag;
        // nextTag returns -1 at the end of the message; a tag seen twice keeps its last value.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    name = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    value = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    // Unknown tags are buffered, not dropped, and come back from
                    // endMessageAndGetUnknownFields.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // name is a required field
        if (name == null) {
            // A message with no tag 1 is rejected, while a missing value is allowed and stays
            // null.
            throw Internal.missingRequiredFields(name, "name");
        }
        return new KeyValueMessage2(name, value, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, KeyValueMessage2 message) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getName());
        // A null value writes nothing for tag 2.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getValue());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, KeyValueMessage2 message) throws IOException {
        // ReverseProtoWriter builds the bytes from the end, so fields go in reverse: unknown
        // fields, then tag 2, then tag 1, which yields the same byte order as the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getValue());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getName());
    }

    @Override
    public int encodedSize(KeyValueMessage2 message) {
        // The sum matches what encode writes, e.g. name "a" and no value give 3 bytes: the key,
        // the length and one character.
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.getName())
                + ProtoAdapter.STRING.encodedSizeWithTag(2, message.getValue());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public KeyValueMessage2 redact(KeyValueMessage2 message) {
        return new KeyValueMessage2(message.getName(), message.getValue(), ByteString.EMPTY);
    }
}
