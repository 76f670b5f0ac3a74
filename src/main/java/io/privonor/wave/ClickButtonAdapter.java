/*
 * Wire protobuf adapter that converts a message of three optional strings to and from bytes, tied
 * to the type URL and proto path given to the base constructor. decode reads tags 1 to 3 into a
 * ProtoStringMessage and keeps any other tag as unknown bytes. Both encode overloads and
 * encodedSize cover those same three tags plus the unknown bytes. redact copies the message
 * without the unknown bytes.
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

public final class ClickButtonAdapter extends ProtoAdapter {
    public ClickButtonAdapter(FieldEncoding encoding, KClass type, Syntax syntax) {
        super(encoding, type, "type.googleapis.com/ssp.service.v1.UiOptions.Video.ClickButton", syntax, null, "ssp/service/v1/ui_options.proto");
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        long beginMessage = reader.beginMessage();
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 when the message ends. The fields read so far go into the result,
            // each null if its tag never appeared, together with the unknown bytes collected since
            // beginMessage.
            if (nextTag == -1) {
                return new ProtoStringMessage(firstString, secondString, thirdString, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            // If a tag repeats, each read overwrites the last one, so the final occurrence wins.
            if (nextTag == 1) {
                firstString = ProtoAdapter.STRING.decode(reader);
            } else if (nextTag == 2) {
                secondString = ProtoAdapter.STRING.decode(reader);
            } else if (nextTag != 3) {
                reader.readUnknownField(nextTag);
            } else {
                thirdString = ProtoAdapter.STRING.decode(reader);
            }
        }
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        ProtoStringMessage protoStringMessage = (ProtoStringMessage) value;
        ProtoAdapter.STRING.encodeWithTag(writer, 1, protoStringMessage.firstString);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, protoStringMessage.secondString);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, protoStringMessage.thirdString);
        writer.writeBytes(protoStringMessage.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Object value) throws IOException {
        ProtoStringMessage protoStringMessage = (ProtoStringMessage) value;
        // The reverse writer fills from the end, so it writes the unknown bytes first and the tags
        // in descending order. The result has the same layout as the forward encode: tags 1, 2, 3,
        // then the unknown fields.
        writer.writeBytes(protoStringMessage.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, protoStringMessage.thirdString);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, protoStringMessage.secondString);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, protoStringMessage.firstString);
    }

    @Override
    public int encodedSize(Object value) {
        ProtoStringMessage protoStringMessage = (ProtoStringMessage) value;
        // Must match what encode writes, and a null string adds 0. Example: firstString "ab" alone
        // costs 1 tag byte + 1 length byte + 2 = 4 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(3, protoStringMessage.thirdString) + ProtoAdapter.STRING.encodedSizeWithTag(2, protoStringMessage.secondString) + ProtoAdapter.STRING.encodedSizeWithTag(1, protoStringMessage.firstString) + protoStringMessage.unknownFields().size();
    }

    @Override
    public Object redact(Object value) {
        ProtoStringMessage protoStringMessage = (ProtoStringMessage) value;
        ByteString empty = ByteString.EMPTY;
        return new ProtoStringMessage(protoStringMessage.firstString, protoStringMessage.secondString, protoStringMessage.thirdString, empty);
    }
}
