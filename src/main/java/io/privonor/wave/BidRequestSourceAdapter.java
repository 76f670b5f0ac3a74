/*
 * Wire ProtoAdapter for DetailedMessage with four fields: tag 1 a uint32 code, tags 2 and 3
 * strings, and tag 4 a nested TrackingInfoMessage2 handled by that type's own ADAPTER. decode
 * gathers fields and unknown bytes between beginMessage and endMessageAndGetUnknownFields. The two
 * encode methods write the same fields in opposite orders to suit forward and reverse writers.
 * encodedSize sums the same parts, and redact clears the unknown bytes and also redacts the nested
 * message.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class BidRequestSourceAdapter extends ProtoAdapter<DetailedMessage> {
    public BidRequestSourceAdapter(FieldEncoding fieldEncoding, KClass<DetailedMessage> kClass, Syntax syntax) {
        super(
                fieldEncoding, 
                kClass,
                "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Source",
                syntax, 
                null, 
                "third_party/iab/openrtb/v2/core.proto"
        );
    }

    @Override
    public DetailedMessage decode(ProtoReader reader) throws IOException {
        // Fields absent from the input stay null; a repeated scalar tag keeps its last value.
        Integer code = null;
        String title = null;
        String subtitle = null;
        TrackingInfoMessage2 details = null;

        final long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: {
                    // UINT32 decodes to a Java Integer, so a wire value above 2147483647 comes
                    // back as a negative int.
                    code = (Integer) ProtoAdapter.UINT32.decode(reader);
                    break;
                }
                case 2: {
                    title = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                }
                case 3: {
                    subtitle = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                }
                case 4: {
                    // The nested message is decoded in full by its own adapter, which consumes
                    // exactly its length-delimited bytes.
                    details = (TrackingInfoMessage2) TrackingInfoMessage2.ADAPTER.decode(reader);
                    break;
                }
                default: {
                    // Unrecognised tags are read and buffered so they can be written back on
                    // encode.
                    reader.readUnknownField(tag);
                }
            }
        }

        return new DetailedMessage(
                code,
                title,
                subtitle,
                details,
                reader.endMessageAndGetUnknownFields(token)
        );
    }

    @Override
    public void encode(ProtoWriter writer, DetailedMessage value) throws IOException {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
        ProtoAdapter<String> str = ProtoAdapter.STRING;
        str.encodeWithTag(writer, 2, value.title);
        str.encodeWithTag(writer, 3, value.subtitle);
        // The nested message is written length-delimited under tag 4; a null details field writes
        // nothing.
        TrackingInfoMessage2.ADAPTER.encodeWithTag(writer, 4, value.details);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, DetailedMessage value) throws IOException {
        // The reverse writer builds output back to front, so the order here is the mirror of the
        // forward encode.
        writer.writeBytes(value.unknownFields());
        TrackingInfoMessage2.ADAPTER.encodeWithTag(writer, 4, value.details);
        ProtoAdapter<String> str = ProtoAdapter.STRING;
        str.encodeWithTag(writer, 3, value.subtitle);
        str.encodeWithTag(writer, 2, value.title);
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.code);
    }

    @Override
    public int encodedSize(DetailedMessage value) {
        return
                value.unknownFields().size()
                + ProtoAdapter.UINT32.encodedSizeWithTag(1, value.code)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.subtitle)
                + TrackingInfoMessage2.ADAPTER.encodedSizeWithTag(4, value.details);
    }

    @Override
    public DetailedMessage redact(DetailedMessage receiver) {
        // Unlike the scalar fields, details goes through its own adapter's redact, so whatever
        // that adapter removes is removed here too; a null stays null.
        return new DetailedMessage(
                receiver.code,
                receiver.title,
                receiver.subtitle,
                receiver.details != null ? TrackingInfoMessage2.ADAPTER.redact(receiver.details) : null,
                ByteString.EMPTY
                );
    }
}
