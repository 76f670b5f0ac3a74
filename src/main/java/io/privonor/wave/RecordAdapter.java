/*
 * Converts RecordMessage to and from protobuf bytes with Wire. decode gathers tags 1 to 6 into
 * locals and builds the message once the end is reached, while both encode methods and encodedSize
 * walk the same six tags with the same adapters, so a change to one field's tag or type must be
 * made in all four places. Forward encoding writes tags in rising order and then the kept unknown
 * bytes; reverse encoding writes them in the opposite order because ReverseProtoWriter fills its
 * buffer from the back, which yields the same bytes.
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
 * Wire adapter for RecordMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class RecordAdapter extends ProtoAdapter<RecordMessage> {

    public RecordAdapter(
            FieldEncoding fieldEncoding,
            KClass<RecordMessage> type,
            Syntax syntax
    ) {
        // The three nulls leave the type URL, identity value and source file unset; the caller
        // supplies the field encoding and syntax.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public RecordMessage decode(ProtoReader reader) throws IOException {
        // Each field starts null, so a tag absent from the input stays null in the message, and a
        // tag seen twice keeps the last value read.
        String name = null;
        String title = null;
        AdRenderingMode kind = null;
        String url = null;
        String code = null;
        String token = null;
        // The returned token marks where this message began and must be passed to
        // endMessageAndGetUnknownFields, which closes the message and hands back what
        // readUnknownField and addUnknownField collected.
        long begin = reader.beginMessage();
        int tag;
        // nextTag returns -1 once this message's bytes are used up.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    name = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    title = ProtoAdapter.STRING.decode(reader);
                    break;
                case 3:
                    // EnumAdapter throws EnumConstantNotFoundException for a number
                    // AdRenderingMode has no constant for; the catch keeps that number as an
                    // unknown varint under tag 3, so kind stays null but re-encoding still writes
                    // the number out.
                    try {
                        kind = AdRenderingMode.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 4:
                    url = ProtoAdapter.STRING.decode(reader);
                    break;
                case 5:
                    code = ProtoAdapter.STRING.decode(reader);
                    break;
                case 6:
                    token = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    // Tags above 6 are buffered rather than dropped, so fields this adapter does
                    // not know survive a decode and encode round trip.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(begin);
        return new RecordMessage(name, title, kind, url, code, token, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, RecordMessage message) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getName());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getTitle());
        AdRenderingMode.ADAPTER.encodeWithTag(writer, 3, message.getKind());
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.getUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.getCode());
        ProtoAdapter.STRING.encodeWithTag(writer, 6, message.getToken());
        // Unknown bytes come last, so an unmapped tag 3 number kept by decode is written after tag
        // 6, not in its first position.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, RecordMessage message) throws IOException {
        // The reverse writer prepends each write, so unknown bytes first and then tags 6 down to 1
        // end up in the same order as the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 6, message.getToken());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.getCode());
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.getUrl());
        AdRenderingMode.ADAPTER.encodeWithTag(writer, 3, message.getKind());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getTitle());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getName());
    }

    @Override
    public int encodedSize(RecordMessage message) {
        // Must equal the byte count encode produces, since a forward writer uses it as the length
        // prefix when this message is nested; each term is 0 for null. For example name "ab" alone
        // gives 1 tag byte + 1 length byte + 2 = 4.
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.getName())
                + ProtoAdapter.STRING.encodedSizeWithTag(2, message.getTitle())
                + AdRenderingMode.ADAPTER.encodedSizeWithTag(3, message.getKind())
                + ProtoAdapter.STRING.encodedSizeWithTag(4, message.getUrl())
                + ProtoAdapter.STRING.encodedSizeWithTag(5, message.getCode())
                + ProtoAdapter.STRING.encodedSizeWithTag(6, message.getToken());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public RecordMessage redact(RecordMessage message) {
        return new RecordMessage(message.getName(), message.getTitle(), message.getKind(), message.getUrl(), message.getCode(), message.getToken(), ByteString.EMPTY);
    }
}
