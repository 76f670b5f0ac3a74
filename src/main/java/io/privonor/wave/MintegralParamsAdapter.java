/*
 * Wire adapter for a response params message held as an IdentifierPair, whose key is string field
 * 1 (placement_id) and value is string field 2 (unit_id), both required. decode gathers both
 * fields plus any unrecognized ones, the two encoders write them in the same final byte order,
 * encodedSize predicts that length, and redact keeps both ids while discarding unknown fields.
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

import kotlin.reflect.KClass;

import okio.ByteString;

public final class MintegralParamsAdapter extends ProtoAdapter {

    public MintegralParamsAdapter(
        FieldEncoding encoding,
        KClass type,
        Syntax syntax
    ) {
        super(
            encoding,
            type,
            "type.googleapis.com/ssp.service.v1.RequestAdResponse.MintegralParams",
            syntax,
            null,
            "ssp/service/v1/service.proto"
        );
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        String key = null;
        String value = null;

        // Loops until nextTag returns -1 at the end of the message; if a tag repeats, its later
        // value replaces the earlier one.
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            if (tag == 1) {
                key = ProtoAdapter.STRING.decode(reader);
            } else if (tag == 2) {
                value = ProtoAdapter.STRING.decode(reader);
            } else {
                // Other tags are kept rather than dropped and come back as unknownFields, so
                // re-encoding carries them along.
                reader.readUnknownField(tag);
            }
        }

        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);

        // Checks run only after the whole message is read; a message with field 1 but not field 2
        // throws naming unit_id.
        if (key == null) {
            throw Internal.missingRequiredFields(key, "placement_id");
        }
        if (value == null) {
            throw Internal.missingRequiredFields(value, "unit_id");
        }
        return new IdentifierPair(key, value, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        IdentifierPair params = (IdentifierPair) value;
        String key = params.key;

        ProtoAdapter.STRING.encodeWithTag(writer, 1, key);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, params.value);

        writer.writeBytes(params.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Object value) throws IOException {
        IdentifierPair params = (IdentifierPair) value;
        String value2 = params.value;

        // The reverse writer builds output from the end backward, so writing unknown fields, then
        // 2, then 1 yields the forward encode's order: 1, 2, unknown.
        writer.writeBytes(params.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value2);

        String key = params.key;

        ProtoAdapter.STRING.encodeWithTag(writer, 1, key);
    }

    @Override
    public int encodedSize(Object value) {
        IdentifierPair params = (IdentifierPair) value;
        // Must equal the bytes either encode produces: unknown field size plus each string with
        // its tag.
        int size = params.unknownFields().size();
        String key = params.key;

        size = size + ProtoAdapter.STRING.encodedSizeWithTag(1, key);
        String value2 = params.value;

        size = size + ProtoAdapter.STRING.encodedSizeWithTag(2, value2);

        return size;
    }

    @Override
    public Object redact(Object value) {
        IdentifierPair params = (IdentifierPair) value;
        // Both ids stay; only the unknown fields are cleared.
        ByteString unknownFields = ByteString.EMPTY;
        String key = params.key;
        String value2 = params.value;

        return new IdentifierPair(key, value2, unknownFields);
    }
}
