/*
 * Wire adapter that turns a position message into a ProtoPair and back. Field 1 is an
 * AnchorPosition enum stored as primary, and field 2 is an IntQuadMessage stored as secondary.
 * decode, both encoders and encodedSize use the same field numbers, and unknown fields survive a
 * decode and encode round trip.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class UiOptionsPositionAdapter extends ProtoAdapter {
    public UiOptionsPositionAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.UiOptions.Position", syntax, null, "ssp/service/v1/ui_options.proto");
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        AnchorPosition position = null;
        IntQuadMessage quad = null;
        // The token must be passed back to endMessageAndGetUnknownFields so the reader closes this
        // message and returns its unknown fields.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                // Absent fields stay null in the ProtoPair.
                return new ProtoPair(position, quad, reader.endMessageAndGetUnknownFields(token));
            }
            if (tag == 1) {
                try {
                    position = (AnchorPosition) AnchorPosition.ADAPTER.decode(reader);
                } catch (EnumConstantNotFoundException e) {
                    // An enum number with no matching constant is kept as an unknown varint field,
                    // so re-encoding writes the same number instead of losing it.
                    reader.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                }
            } else if (tag != 2) {
                reader.readUnknownField(tag);
            } else {
                quad = (IntQuadMessage) IntQuadMessage.ADAPTER.decode(reader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object o) throws IOException {
        ProtoPair pair = (ProtoPair) o;
        AnchorPosition.ADAPTER.encodeWithTag(writer, 1, pair.primary);
        IntQuadMessage.ADAPTER.encodeWithTag(writer, 2, pair.secondary);
        writer.writeBytes(pair.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object o) throws IOException {
        ProtoPair pair = (ProtoPair) o;
        // ReverseProtoWriter writes from the end, so unknown bytes come first and field 1 last to
        // match the forward layout.
        writer.writeBytes(pair.unknownFields());
        IntQuadMessage.ADAPTER.encodeWithTag(writer, 2, pair.secondary);
        AnchorPosition.ADAPTER.encodeWithTag(writer, 1, pair.primary);
    }

    @Override
    public final int encodedSize(Object o) {
        ProtoPair pair = (ProtoPair) o;
        return pair.unknownFields().size() + AnchorPosition.ADAPTER.encodedSizeWithTag(1, pair.primary) + IntQuadMessage.ADAPTER.encodedSizeWithTag(2, pair.secondary);
    }

    @Override
    public final Object redact(Object o) {
        ProtoPair pair = (ProtoPair) o;
        IntQuadMessage quad = pair.secondary;
        // Keeps the position, redacts the nested message when present, and drops unknown fields.
        return new ProtoPair(pair.primary, quad != null ? IntQuadMessage.ADAPTER.redact(quad) : null, ByteString.EMPTY);
    }
}
