/*
 * Reads and writes a protobuf message of three required string fields, tags 1 to 3, through Wire's
 * ProtoAdapter hooks and the StringFieldsMessage class. decode walks the tags, keeps unknown ones,
 * and builds a StringFieldsMessage only when all three are present. The two encode methods and
 * encodedSize take the same fields back out as valueOne, valueTwo and valueThree. Both encoders
 * must emit identical bytes, so the reverse one makes its calls in the opposite order. redact
 * copies the three strings and drops only the unknown fields.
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
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class ExperimentAdapter extends ProtoAdapter {
    public ExperimentAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL is what Wire uses when this message is packed into an Any; the null leaves
        // the adapter without an identity value.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.experiments.v1.Experiment", syntax, null, "shared/experiments/v1/experiments.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        // The token from beginMessage is handed back to endMessageAndGetUnknownFields once the
        // loop ends; the three locals start null to mean the tag has not been seen yet.
        long token = reader.beginMessage();
        String type = null;
        String group = null;
        String name = null;
        while (true) {
            // nextTag returns -1 at the end of the message; if a tag appears twice, the later
            // value overwrites the earlier one.
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            // Tags other than 1 to 3 are buffered by the reader and come back as
                            // unknownFields, so they survive a decode and re-encode.
                            reader.readUnknownField(nextTag);
                        } else {
                            type = (String) ProtoAdapter.STRING.decode(reader);
                        }
                    } else {
                        group = (String) ProtoAdapter.STRING.decode(reader);
                    }
                } else {
                    name = (String) ProtoAdapter.STRING.decode(reader);
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                Object instance = StringFieldsMessage.ADAPTER;
                // The checks run in tag order, so a message missing both tag 1 and tag 3 fails
                // naming only "name"; they also run after the message end, so the input is fully
                // consumed before any throw.
                if (name == null) {
                    throw Internal.missingRequiredFields(name, "name");
                }
                if (group == null) {
                    throw Internal.missingRequiredFields(group, "group");
                }
                if (type != null) {
                    return new StringFieldsMessage(name, group, type, unknownFields);
                }
                throw Internal.missingRequiredFields(type, "type");
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        StringFieldsMessage value = (StringFieldsMessage) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // encodeWithTag writes nothing for a null value, and the unknown bytes are appended after
        // the known tags.
        protoAdapter.encodeWithTag(writer, 1, value.valueOne);
        protoAdapter.encodeWithTag(writer, 2, value.valueTwo);
        protoAdapter.encodeWithTag(writer, 3, value.valueThree);
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        StringFieldsMessage value = (StringFieldsMessage) obj;
        // ReverseProtoWriter fills its buffer from the back, so unknown fields go first and tags
        // run 3 down to 1; the final bytes match the forward encoder.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, value.valueThree);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, value.valueTwo);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, value.valueOne);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        StringFieldsMessage value = (StringFieldsMessage) obj;
        // The sum must equal the byte count of either encoder; for example valueOne = "ab" costs 1
        // tag byte, 1 length byte and 2 data bytes, 4 in all.
        int size = value.unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        return protoAdapter.encodedSizeWithTag(3, value.valueThree) + protoAdapter.encodedSizeWithTag(2, value.valueTwo) + protoAdapter.encodedSizeWithTag(1, value.valueOne) + size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        StringFieldsMessage value = (StringFieldsMessage) obj;
        return new StringFieldsMessage(value.valueOne, value.valueTwo, value.valueThree, ByteString.EMPTY);
    }
}
