/*
 * Converts ExceptionReport to and from protobuf bytes. decode walks the tags into a ConsentType
 * reason and two string lists. encode writes them back, either forward or, for ReverseProtoWriter,
 * back to front. encodedSize predicts the byte count. All of these must handle the same fields, or
 * sized buffers and written bytes disagree.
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
 * Wire adapter for ExceptionReport; fields are numbered in declaration order and unknown fields are kept.
 */
public final class ExceptionReportAdapter extends ProtoAdapter<ExceptionReport> {

    public ExceptionReportAdapter(
            FieldEncoding fieldEncoding,
            KClass<ExceptionReport> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public ExceptionReport decode(ProtoReader reader) throws IOException {
        ConsentType reason = null;
        // Each occurrence of field 2 or 3 appends one string, so an absent field leaves an empty
        // list rather than null.
        List<String> tags = new ArrayList<>();
        List<String> exceptions = new ArrayList<>();
        // The token pairs with endMessageAndGetUnknownFields below, which hands back every field
        // skipped by readUnknownField.
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    reason = ConsentType.ADAPTER.decode(reader);
                    break;
                case 2:
                    tags.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 3:
                    exceptions.add(ProtoAdapter.STRING.decode(reader));
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // reason is a required field
        if (reason == null) {
            // Reached only after the whole message has been read, so a stream lacking field 1
            // never yields an ExceptionReport.
            throw Internal.missingRequiredFields(reason, "reason");
        }
        return new ExceptionReport(reason, tags, exceptions, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, ExceptionReport message) throws IOException {
        // Writes the tags in ascending order and appends the preserved unknown bytes last.
        ConsentType.ADAPTER.encodeWithTag(writer, 1, message.reason);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, message.tags);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, message.exceptions);
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ExceptionReport message) throws IOException {
        // The reverse writer fills its buffer from the end, so calling in the opposite order here
        // gives the same byte layout as the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, message.exceptions);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, message.tags);
        ConsentType.ADAPTER.encodeWithTag(writer, 1, message.reason);
    }

    @Override
    public int encodedSize(ExceptionReport message) {
        // For example, tags ["ab"] adds 4 bytes: one key byte (2 << 3 | 2 = 18), one length byte
        // and the two characters.
        return message.unknownFields().size()
                + ConsentType.ADAPTER.encodedSizeWithTag(1, message.reason)
                + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, message.tags)
                + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, message.exceptions);
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public ExceptionReport redact(ExceptionReport message) {
        return new ExceptionReport(message.reason, message.tags, message.exceptions, ByteString.EMPTY);
    }
}
