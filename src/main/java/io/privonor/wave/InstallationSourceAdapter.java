/*
 * Converts between protobuf bytes and WireStringMessage for a message with three optional strings
 * at tags 1 to 3 and an optional int32 at tag 4, using Wire's ProtoAdapter hooks. decode collects
 * whichever tags appear, keeps unknown ones, and never rejects a message for a missing field. The
 * encoders write key, value, label and priority back to tags 1 to 4. encodedSize must agree byte
 * for byte with both encoders, and redact keeps every known field while dropping the unknown
 * bytes.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class InstallationSourceAdapter extends ProtoAdapter {
    public InstallationSourceAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto path tie this adapter to the shared.app.v1.InstallationSource
        // schema; the null leaves it without an identity value.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.app.v1.InstallationSource", syntax, null, "shared/app/v1/app.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        String ageRating = null;
        String category = null;
        String source = null;
        // minAge stays a boxed Integer so an absent tag 4 remains null instead of becoming 0.
        Integer minAge = null;
        while (true) {
            // -1 marks the end of this message; when a tag repeats, the later value replaces the
            // earlier one.
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                // Unrecognised tags are buffered by the reader and returned by
                                // endMessageAndGetUnknownFields, so they are written out again on
                                // encode.
                                reader.readUnknownField(nextTag);
                            } else {
                                minAge = (Integer) ProtoAdapter.INT32.decode(reader);
                            }
                        } else {
                            ageRating = (String) ProtoAdapter.STRING.decode(reader);
                        }
                    } else {
                        category = (String) ProtoAdapter.STRING.decode(reader);
                    }
                } else {
                    source = (String) ProtoAdapter.STRING.decode(reader);
                }
            } else {
                // Arguments go in tag order 1, 2, 3, 4 whatever the local names say, and any of
                // them may be null.
                return new WireStringMessage(source, category, ageRating, minAge, reader.endMessageAndGetUnknownFields(token));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        WireStringMessage value = (WireStringMessage) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 1, value.key);
        protoAdapter.encodeWithTag(writer, 2, value.value);
        protoAdapter.encodeWithTag(writer, 3, value.label);
        // Null fields are skipped by encodeWithTag, so a message with only tag 4 set encodes as
        // that one field plus any unknown bytes.
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.priority);
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        WireStringMessage value = (WireStringMessage) obj;
        // The reverse writer prepends, so the calls run opposite to the forward encode in order to
        // produce the same byte sequence.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 4, value.priority);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, value.label);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, value.value);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, value.key);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        WireStringMessage value = (WireStringMessage) obj;
        int size = value.unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // For example priority = 300 costs 1 tag byte and a 2-byte varint, 3 bytes; a negative
        // priority takes a 10-byte varint, 11 bytes in all.
        return ProtoAdapter.INT32.encodedSizeWithTag(4, value.priority) + protoAdapter.encodedSizeWithTag(3, value.label) + protoAdapter.encodedSizeWithTag(2, value.value) + protoAdapter.encodedSizeWithTag(1, value.key) + size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        WireStringMessage value = (WireStringMessage) obj;
        return new WireStringMessage(value.key, value.value, value.label, value.priority, ByteString.EMPTY);
    }
}
