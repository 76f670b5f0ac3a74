/*
 * Reads and writes ReportDetailsMessage in protobuf form with Wire. decode collects tags 1 to 7
 * into locals and constructs the message once at the end; the forward encode, reverse encode and
 * encodedSize each go through the same seven tags with matching adapters, so any tag or type
 * change has to be repeated in all four. The forward path writes known fields in rising tag order
 * followed by the retained unknown bytes, and the reverse path writes them backwards, as
 * ReverseProtoWriter builds its output from the end.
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
 * Wire adapter for ReportDetailsMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class ReportDetailsAdapter extends ProtoAdapter<ReportDetailsMessage> {

    public ReportDetailsAdapter(
            FieldEncoding fieldEncoding,
            KClass<ReportDetailsMessage> type,
            Syntax syntax
    ) {
        // Nulls mean no type URL, no identity and no source file; the field encoding and syntax
        // come from the caller.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public ReportDetailsMessage decode(ProtoReader reader) throws IOException {
        // All seven start null: a missing tag leaves its field null, and when a tag repeats the
        // later value replaces the earlier.
        String title = null;
        String description = null;
        AdFormat2 type = null;
        Integer code = null;
        String url = null;
        String packageName = null;
        String message = null;
        // Must be given back to endMessageAndGetUnknownFields after the loop to close this nested
        // message and collect its unknown bytes.
        long token = reader.beginMessage();
        int tag;
        // -1 from nextTag means the end of this message, not of the whole input.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    title = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    description = ProtoAdapter.STRING.decode(reader);
                    break;
                case 3:
                    // A type number with no AdFormat2 constant raises
                    // EnumConstantNotFoundException; it is then kept as an unknown varint under
                    // tag 3 and type stays null, so the number is not lost on re-encode.
                    try {
                        type = AdFormat2.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 4:
                    // INT32 reads a varint; a negative code is sign-extended to 64 bits on the
                    // wire, so it takes 10 bytes.
                    code = ProtoAdapter.INT32.decode(reader);
                    break;
                case 5:
                    url = ProtoAdapter.STRING.decode(reader);
                    break;
                case 6:
                    packageName = ProtoAdapter.STRING.decode(reader);
                    break;
                case 7:
                    message = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    // Any tag past 7 is read into the unknown-field buffer instead of being
                    // skipped.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new ReportDetailsMessage(title, description, type, code, url, packageName, message, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, ReportDetailsMessage message) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.title());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.description());
        AdFormat2.ADAPTER.encodeWithTag(writer, 3, message.type());
        ProtoAdapter.INT32.encodeWithTag(writer, 4, message.code());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.url());
        ProtoAdapter.STRING.encodeWithTag(writer, 6, message.packageName());
        ProtoAdapter.STRING.encodeWithTag(writer, 7, message.message());
        // Unknown bytes follow tag 7, including a tag 3 number decode could not map, so byte order
        // can differ from the input while the values stay the same.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ReportDetailsMessage message) throws IOException {
        // Writes go to the front of the reverse writer's buffer, so starting with the unknown
        // bytes and going from tag 7 to tag 1 reproduces the forward encode's order.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 7, message.message());
        ProtoAdapter.STRING.encodeWithTag(writer, 6, message.packageName());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.url());
        ProtoAdapter.INT32.encodeWithTag(writer, 4, message.code());
        AdFormat2.ADAPTER.encodeWithTag(writer, 3, message.type());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.description());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.title());
    }

    @Override
    public int encodedSize(ReportDetailsMessage message) {
        // Has to match encode byte for byte, because a forward writer uses it as the length prefix
        // of a nested message. Worked case: code -1 alone is 1 tag byte plus 10 varint bytes, 11
        // in total; code 5 alone is 2.
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.title())
                + ProtoAdapter.STRING.encodedSizeWithTag(2, message.description())
                + AdFormat2.ADAPTER.encodedSizeWithTag(3, message.type())
                + ProtoAdapter.INT32.encodedSizeWithTag(4, message.code())
                + ProtoAdapter.STRING.encodedSizeWithTag(5, message.url())
                + ProtoAdapter.STRING.encodedSizeWithTag(6, message.packageName())
                + ProtoAdapter.STRING.encodedSizeWithTag(7, message.message());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public ReportDetailsMessage redact(ReportDetailsMessage message) {
        return new ReportDetailsMessage(message.title(), message.description(), message.type(), message.code(), message.url(), message.packageName(), message.message(), ByteString.EMPTY);
    }
}
