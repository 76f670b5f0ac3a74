/*
 * Turns SdkEventMessage into protobuf bytes and back with Wire: five strings plus one INT32 code
 * at tag 4. decode stores each recognised tag in a local and creates the message after the last
 * one, and the two encode methods and encodedSize list the same six tag and adapter pairs, so a
 * field change has to be made in each. Forward encoding writes tags 1 to 6 and then the kept
 * unknown bytes, and reverse encoding writes the mirror order because ReverseProtoWriter builds
 * from the back.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Wire adapter for SdkEventMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class SdkEventMessageAdapter extends ProtoAdapter<SdkEventMessage> {

    public SdkEventMessageAdapter(
            FieldEncoding fieldEncoding,
            KClass<SdkEventMessage> type,
            Syntax syntax
    ) {
        // Type URL, identity and source file stay null; field encoding and syntax come from the
        // caller.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public SdkEventMessage decode(ProtoReader reader) throws IOException {
        // Every local starts null, so an absent tag yields a null field and a repeated tag keeps
        // its last value; code is boxed so its absence differs from 0.
        String name = null;
        String version = null;
        String type = null;
        Integer code = null;
        String url = null;
        String token = null;
        // begin must reach endMessageAndGetUnknownFields after the loop, which ends this message
        // and returns the unknown bytes gathered.
        long begin = reader.beginMessage();
        int tag;
        // The loop stops when nextTag returns -1 at the end of this message.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    name = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    version = ProtoAdapter.STRING.decode(reader);
                    break;
                case 3:
                    type = ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    // A negative code comes as a 10-byte varint that INT32 narrows back to an int.
                    code = ProtoAdapter.INT32.decode(reader);
                    break;
                case 5:
                    url = ProtoAdapter.STRING.decode(reader);
                    break;
                case 6:
                    token = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    // Tags above 6 are buffered and come back as unknownFields instead of being
                    // dropped.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(begin);
        return new SdkEventMessage(name, version, type, code, url, token, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, SdkEventMessage message) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getName());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getVersion());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.getType());
        ProtoAdapter.INT32.encodeWithTag(writer, 4, message.getCode());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.getUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 6, message.getToken());
        // Unknown bytes are appended after the six known fields.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SdkEventMessage message) throws IOException {
        // With a prepending writer, unknown bytes first and then tags 6 to 1 give the same final
        // layout as the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 6, message.getToken());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.getUrl());
        ProtoAdapter.INT32.encodeWithTag(writer, 4, message.getCode());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.getType());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getVersion());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getName());
    }

    @Override
    public int encodedSize(SdkEventMessage message) {
        // Must match encode, since a forward writer writes this as a nested message's length;
        // nulls count 0. Example: version "1.0" and code 200 give (1 + 1 + 3) + (1 + 2) = 8 bytes.
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.getName())
                + ProtoAdapter.STRING.encodedSizeWithTag(2, message.getVersion())
                + ProtoAdapter.STRING.encodedSizeWithTag(3, message.getType())
                + ProtoAdapter.INT32.encodedSizeWithTag(4, message.getCode())
                + ProtoAdapter.STRING.encodedSizeWithTag(5, message.getUrl())
                + ProtoAdapter.STRING.encodedSizeWithTag(6, message.getToken());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public SdkEventMessage redact(SdkEventMessage message) {
        return new SdkEventMessage(message.getName(), message.getVersion(), message.getType(), message.getCode(), message.getUrl(), message.getToken(), ByteString.EMPTY);
    }
}
