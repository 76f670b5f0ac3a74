/*
 * Wire adapter for the UiOptions.SkipButton.Countdown message, read into a BooleanFlagMessage. Tag
 * 1 is a required FlagState enum stored as state, and tag 2 is an optional bool stored as enabled.
 * Unknown tags, and enum numbers this FlagState lacks, are kept as unknown fields so they survive
 * re-encoding. Encoding writes the same two tags followed by the kept bytes.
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

public final class SkipButtonCountdownAdapter extends ProtoAdapter<BooleanFlagMessage> {
    public SkipButtonCountdownAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.UiOptions.SkipButton.Countdown", syntax, null, "ssp/service/v1/ui_options.proto");
    }

    @Override
    public BooleanFlagMessage decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        FlagState type = null;
        Boolean enabled = null;

        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) break;

            switch (tag) {
                case 1:
                    try {
                        // An enum number FlagState doesn't define isn't dropped. Its raw value is
                        // saved as a VARINT unknown field under tag 1, and type stays null.
                        type = FlagState.ADAPTER.decode(reader);
                    } catch (EnumConstantNotFoundException e) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 2:
                    enabled = BOOL.decode(reader);
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }

        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // Decoding fails when tag 1 is absent. It also fails when the only tag 1 held an undefined
        // enum number, since type then stays null.
        if (type == null) {
            throw Internal.missingRequiredFields(type, "type");
        }
        // enabled may be null when tag 2 is absent.
        return new BooleanFlagMessage(type, enabled, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, BooleanFlagMessage value) throws IOException {
        FlagState.ADAPTER.encodeWithTag(writer, 1, value.state);
        BOOL.encodeWithTag(writer, 2, value.enabled);
        // Unknown fields, including any saved enum numbers, are written after the known fields.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, BooleanFlagMessage value) throws IOException {
        // The reverse writer builds from the end: unknowns first, then tag 2, then tag 1, so the
        // final bytes match the forward encoder.
        writer.writeBytes(value.unknownFields());
        BOOL.encodeWithTag(writer, 2, value.enabled);
        FlagState.ADAPTER.encodeWithTag(writer, 1, value.state);
    }

    @Override
    public int encodedSize(BooleanFlagMessage value) {
        // Must equal the byte count of encode, because enclosing messages use it for length
        // prefixes.
        return value.unknownFields().size()
                + FlagState.ADAPTER.encodedSizeWithTag(1, value.state)
                + BOOL.encodedSizeWithTag(2, value.enabled);
    }

    @Override
    public BooleanFlagMessage redact(BooleanFlagMessage value) {
        // Keeps state and enabled and drops only the unknown fields.
        return new BooleanFlagMessage(value.state, value.enabled, ByteString.EMPTY);
    }
}
