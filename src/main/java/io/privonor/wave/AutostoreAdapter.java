/*
 * Encodes, decodes, sizes and redacts the Autostore protobuf message as a BooleanPairMessage
 * through Wire. Field 1 is firstFlag and field 2 is secondFlag. Any other tags are kept as unknown
 * fields, so they survive a decode and re-encode.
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

public final class AutostoreAdapter extends ProtoAdapter {
    
    public AutostoreAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Registers the type URL and the proto source path; the null argument is the identity
        // value.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.autostore.v1.Autostore", syntax, null, "shared/autostore/v1/autostore.proto");
    }
    
    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        Boolean bool = null;
        long beginMessage = reader.beginMessage();
        Object obj = null;
        // Reads tags until nextTag returns -1 at the message end. A repeated tag overwrites the
        // earlier value, and absent fields stay null.
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                return new BooleanPairMessage((Boolean) obj, bool, reader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag != 1) {
                if (nextTag != 2) {
                    reader.readUnknownField(nextTag);
                } else {
                    bool = (Boolean) ProtoAdapter.BOOL.decode(reader);
                }
            } else {
                obj = (Boolean) ProtoAdapter.BOOL.decode(reader);
            }
        }
    }
    
    @Override
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        BooleanPairMessage booleanPairMessage = (BooleanPairMessage) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.BOOL;
        protoAdapter.encodeWithTag(writer, 1, booleanPairMessage.firstFlag);
        protoAdapter.encodeWithTag(writer, 2, booleanPairMessage.secondFlag);
        // Unknown fields are written last, after the known tags.
        writer.writeBytes(booleanPairMessage.unknownFields());
    }
    
    @Override
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        BooleanPairMessage booleanPairMessage = (BooleanPairMessage) obj;
        // ReverseProtoWriter fills its buffer from the back, so writing unknown fields first and
        // the tags in descending order gives the same byte layout as the forward encode.
        writer.writeBytes(booleanPairMessage.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.BOOL;
        protoAdapter.encodeWithTag(writer, 2, booleanPairMessage.secondFlag);
        protoAdapter.encodeWithTag(writer, 1, booleanPairMessage.firstFlag);
    }
    
    @Override
    public final int encodedSize(Object obj) {
        BooleanPairMessage booleanPairMessage = (BooleanPairMessage) obj;
        int size = booleanPairMessage.unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.BOOL;
        // Must match what encode writes. With both flags set and no unknown fields, each flag
        // takes a one-byte key and a one-byte varint, so the size is 2 + 2 = 4 bytes.
        return protoAdapter.encodedSizeWithTag(2, booleanPairMessage.secondFlag) + protoAdapter.encodedSizeWithTag(1, booleanPairMessage.firstFlag) + size;
    }
    
    @Override
    public final Object redact(Object obj) {
        BooleanPairMessage booleanPairMessage = (BooleanPairMessage) obj;
        // Keeps both flags and drops only the unknown fields.
        return new BooleanPairMessage(booleanPairMessage.firstFlag, booleanPairMessage.secondFlag, ByteString.EMPTY);
    }
}
