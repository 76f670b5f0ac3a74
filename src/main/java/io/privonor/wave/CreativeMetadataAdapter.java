/*
 * Wire ProtoAdapter for CreativeMetadataMessage with five optional fields: width and height as
 * int32 tags 1 and 2, and name, format and source as string tags 3 to 5. Decoding gathers each tag
 * into a local, so a repeated tag keeps its last value, and unrecognised tags are carried along as
 * unknown fields. Both encode paths and encodedSize cover the same tags, so the bytes written
 * always match the computed size.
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
 * Wire adapter for CreativeMetadataMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class CreativeMetadataAdapter extends ProtoAdapter<CreativeMetadataMessage> {

    public CreativeMetadataAdapter(
            FieldEncoding fieldEncoding,
            KClass<CreativeMetadataMessage> type,
            Syntax syntax
    ) {
        // The null arguments leave the type URL, identity value and source file unset.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public CreativeMetadataMessage decode(ProtoReader reader) throws IOException {
        // Locals stay null for absent fields, so the message tells unset apart from zero or empty.
        Integer width = null;
        Integer height = null;
        String name = null;
        String format = null;
        String source = null;
        long token = reader.beginMessage();
        int tag;
        // nextTag returns -1 at the end of the message.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    width = ProtoAdapter.INT32.decode(reader);
                    break;
                case 2:
                    height = ProtoAdapter.INT32.decode(reader);
                    break;
                case 3:
                    name = ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    format = ProtoAdapter.STRING.decode(reader);
                    break;
                case 5:
                    source = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    // The skipped field is buffered by the reader and returned by
                    // endMessageAndGetUnknownFields below.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new CreativeMetadataMessage(width, height, name, format, source, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, CreativeMetadataMessage message) throws IOException {
        // encodeWithTag writes nothing for a null value, so unset fields stay off the wire.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, message.width);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, message.height);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.format);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.source);
        // Unknown fields are appended after the known ones, so a decode and encode round trip
        // keeps them.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreativeMetadataMessage message) throws IOException {
        // ReverseProtoWriter fills its buffer from the end backward. Writing unknown fields first
        // and tag 1 last therefore gives the same byte order as the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.source);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.format);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.name);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, message.height);
        ProtoAdapter.INT32.encodeWithTag(writer, 1, message.width);
    }

    @Override
    public int encodedSize(CreativeMetadataMessage message) {
        // A null field adds 0 bytes. For example, width 300 alone costs one tag byte plus two
        // varint bytes, 3 in all.
        return message.unknownFields().size()
                + ProtoAdapter.INT32.encodedSizeWithTag(1, message.width)
                + ProtoAdapter.INT32.encodedSizeWithTag(2, message.height)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, message.name)
                + ProtoAdapter.STRING.encodedSizeWithTag(4, message.format)
                + ProtoAdapter.STRING.encodedSizeWithTag(5, message.source);
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public CreativeMetadataMessage redact(CreativeMetadataMessage message) {
        return new CreativeMetadataMessage(message.width, message.height, message.name, message.format, message.source, ByteString.EMPTY);
    }
}
