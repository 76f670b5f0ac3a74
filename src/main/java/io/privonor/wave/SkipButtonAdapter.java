/*
 * Wire ProtoAdapter for ProtoResultMessage, which has a required SkipButtonType enum at tag 1, an
 * optional uint32 count at tag 2 and an optional nested BooleanFlagMessage at tag 5. Tags 3 and 4
 * are treated as unknown. decode rejects a message whose enum never decoded, and redact recurses
 * only into the nested message.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.EOFException;
import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class SkipButtonAdapter extends ProtoAdapter<ProtoResultMessage> {

    // Constructor for SkipButtonAdapter
    public SkipButtonAdapter(
        FieldEncoding fieldEncoding,
        KClass<ProtoResultMessage> type,
        Syntax syntax
    ) {
        super(fieldEncoding, type, "type.googleapis.com/ssp.service.v1.UiOptions.SkipButton", syntax, null, "ssp/service/v1/ui_options.proto");
    }

    // Decode function to handle protobuf decoding
    @Override
    public ProtoResultMessage decode(ProtoReader reader) throws IOException {
        SkipButtonType kind = null;
        Integer count = null;
        BooleanFlagMessage details = null;

        // Read message fields
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // An enum number with no SkipButtonType constant is kept as an unknown varint
                    // under tag 1 instead of failing. For example, an unmatched 9 leaves kind null
                    // and puts 9 in unknownFields, so the required check below then throws.
                    try {
                        kind = SkipButtonType.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);  // Explicitly cast e.value to long
                    }
                    break;
                case 2:
                    // UINT32 reads the varint as an unsigned 32-bit value into an Integer, so
                    // values above Integer.MAX_VALUE come out negative.
                    count = ProtoAdapter.UINT32.decode(reader);
                    break;
                case 5:
                    details = BooleanFlagMessage.ADAPTER.decode(reader);
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }

        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // type is a required field
        if (kind == null) {
            // count and details may still be null in the result; only kind is enforced.
            throw Internal.missingRequiredFields(kind, "type");
        }

        // Return decoded ProtoResultMessage
        return new ProtoResultMessage(kind, count, details, unknownFields);
    }

    /**
     * Writes tags 1, 2 and 5 in order, skipping nulls, and then the unknown fields, including any
     * enum number kept by decode, so that number round-trips.
     */
    @Override
    public void encode(ProtoWriter writer, ProtoResultMessage message) throws IOException {
        // Write all fields
        SkipButtonType.ADAPTER.encodeWithTag(writer, 1, message.kind);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, message.count);
        BooleanFlagMessage.ADAPTER.encodeWithTag(writer, 5, message.details);
        writer.writeBytes(message.unknownFields());
    }

    /**
     * Produces the same bytes as the forward encode. The reverse writer prepends, so unknown
     * fields go first and tag 1 last.
     */
    @Override
    public void encode(ReverseProtoWriter writer, ProtoResultMessage message) throws IOException {
        // Write unknown fields and all fields in reverse order
        writer.writeBytes(message.unknownFields());
        BooleanFlagMessage.ADAPTER.encodeWithTag(writer, 5, message.details);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, message.count);
        SkipButtonType.ADAPTER.encodeWithTag(writer, 1, message.kind);
    }

    /**
     * Must agree with both encode methods byte for byte; a null field contributes 0.
     */
    @Override
    public int encodedSize(ProtoResultMessage message) {
        // Calculate the size of the message
        return message.unknownFields().size() +
            SkipButtonType.ADAPTER.encodedSizeWithTag(1, message.kind) +
            ProtoAdapter.UINT32.encodedSizeWithTag(2, message.count) +
            BooleanFlagMessage.ADAPTER.encodedSizeWithTag(5, message.details);
    }

    /**
     * kind and count are copied as they are. The unknown fields, including any preserved enum
     * number, become empty.
     */
    @Override
    public ProtoResultMessage redact(ProtoResultMessage message) {
        // Handle redaction
        return new ProtoResultMessage(message.kind, message.count,
            message.details != null ? BooleanFlagMessage.ADAPTER.redact(message.details) : null,
            ByteString.EMPTY);
    }
}
