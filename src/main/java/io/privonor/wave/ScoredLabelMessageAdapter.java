/*
 * Encodes and decodes ScoredLabelMessage through Wire: two INT32 fields at tags 1 and 2 and three
 * strings at tags 3 to 5. decode fills locals and builds the message after the last tag, and the
 * two encode methods and encodedSize repeat the same tag and adapter pairs, so all four must
 * change together. Forward encoding goes from tag 1 up and then appends the unknown bytes, while
 * reverse encoding uses the mirror order because ReverseProtoWriter writes from the end.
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
 * Wire adapter for ScoredLabelMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class ScoredLabelMessageAdapter extends ProtoAdapter<ScoredLabelMessage> {

    public ScoredLabelMessageAdapter(
            FieldEncoding fieldEncoding,
            KClass<ScoredLabelMessage> type,
            Syntax syntax
    ) {
        // No type URL, identity or source file is given; encoding and syntax are the constructor's
        // arguments.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public ScoredLabelMessage decode(ProtoReader reader) throws IOException {
        // Locals default to null, so a rank or count absent from the input is null rather than 0;
        // a repeated tag leaves the last value.
        Integer rank = null;
        Integer count = null;
        String key = null;
        String value = null;
        String label = null;
        // Marks this message's start; passed back after the loop to finish it and obtain the
        // unknown bytes.
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // A negative rank or count arrives as a 10-byte varint, as INT32 sign-extends
                    // it.
                    rank = ProtoAdapter.INT32.decode(reader);
                    break;
                case 2:
                    count = ProtoAdapter.INT32.decode(reader);
                    break;
                case 3:
                    key = ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    value = ProtoAdapter.STRING.decode(reader);
                    break;
                case 5:
                    label = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    // Tags beyond 5 are kept in the unknown buffer and returned with the message.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new ScoredLabelMessage(rank, count, key, value, label, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, ScoredLabelMessage message) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, message.getRank());
        ProtoAdapter.INT32.encodeWithTag(writer, 2, message.getCount());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.getKey());
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.getValue());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.getLabel());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ScoredLabelMessage message) throws IOException {
        // Prepending writer: unknown bytes first, then tags 5 down to 1, gives the forward
        // encode's byte order.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.getLabel());
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.getValue());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.getKey());
        ProtoAdapter.INT32.encodeWithTag(writer, 2, message.getCount());
        ProtoAdapter.INT32.encodeWithTag(writer, 1, message.getRank());
    }

    @Override
    public int encodedSize(ScoredLabelMessage message) {
        // Must agree with encode, as a forward writer prefixes a nested message with this length;
        // null terms are 0. Example: rank 1 and label "x" give (1 + 1) + (1 + 1 + 1) = 5 bytes.
        return message.unknownFields().size()
                + ProtoAdapter.INT32.encodedSizeWithTag(1, message.getRank())
                + ProtoAdapter.INT32.encodedSizeWithTag(2, message.getCount())
                + ProtoAdapter.STRING.encodedSizeWithTag(3, message.getKey())
                + ProtoAdapter.STRING.encodedSizeWithTag(4, message.getValue())
                + ProtoAdapter.STRING.encodedSizeWithTag(5, message.getLabel());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public ScoredLabelMessage redact(ScoredLabelMessage message) {
        return new ScoredLabelMessage(message.getRank(), message.getCount(), message.getKey(), message.getValue(), message.getLabel(), ByteString.EMPTY);
    }
}
