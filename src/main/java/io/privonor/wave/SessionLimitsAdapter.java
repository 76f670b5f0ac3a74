/*
 * Converts SessionLimits to and from protobuf wire bytes with the Wire runtime. An id and a scope
 * are strings at tags 1 and 4; a maximum session count and a window length are int64 at tags 2 and
 * 3. Decoding fills nullable locals and then builds the message once. Both encoders and
 * encodedSize must use the same tags and types, or written bytes, sizes and decoded values
 * disagree.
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
 * Wire adapter for SessionLimits; fields are numbered in declaration order and unknown fields are kept.
 */
public final class SessionLimitsAdapter extends ProtoAdapter<SessionLimits> {

    public SessionLimitsAdapter(
            FieldEncoding fieldEncoding,
            KClass<SessionLimits> type,
            Syntax syntax
    ) {
        // No type URL, identity value or source file is given to ProtoAdapter.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public SessionLimits decode(ProtoReader reader) throws IOException {
        String id = null;
        Long maxSessions = null;
        Long windowMillis = null;
        String scope = null;
        // beginMessage returns a token that endMessageAndGetUnknownFields needs to close this
        // message and collect the skipped fields.
        long token = reader.beginMessage();
        int tag;
        // nextTag returns -1 at the end of the message. A tag seen twice keeps its last value, and
        // a field absent from the bytes stays null.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    id = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    maxSessions = ProtoAdapter.INT64.decode(reader);
                    break;
                case 3:
                    windowMillis = ProtoAdapter.INT64.decode(reader);
                    break;
                case 4:
                    scope = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    // Unknown tags are kept in the reader rather than dropped, so encoding the
                    // message again writes them back.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new SessionLimits(id, maxSessions, windowMillis, scope, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, SessionLimits message) throws IOException {
        // encodeWithTag writes nothing for a null value, so absent fields stay absent.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getId());
        ProtoAdapter.INT64.encodeWithTag(writer, 2, message.getMaxSessions());
        ProtoAdapter.INT64.encodeWithTag(writer, 3, message.getWindowMillis());
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.getScope());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SessionLimits message) throws IOException {
        // ReverseProtoWriter builds output from the end, so the steps run in reverse order.
        // Unknown fields written first here come last in the bytes, as with the forward encoder.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.getScope());
        ProtoAdapter.INT64.encodeWithTag(writer, 3, message.getWindowMillis());
        ProtoAdapter.INT64.encodeWithTag(writer, 2, message.getMaxSessions());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getId());
    }

    @Override
    public int encodedSize(SessionLimits message) {
        // Must equal the byte count encode writes, since enclosing messages use it as the length
        // prefix.
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.getId())
                + ProtoAdapter.INT64.encodedSizeWithTag(2, message.getMaxSessions())
                + ProtoAdapter.INT64.encodedSizeWithTag(3, message.getWindowMillis())
                + ProtoAdapter.STRING.encodedSizeWithTag(4, message.getScope());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public SessionLimits redact(SessionLimits message) {
        return new SessionLimits(message.getId(), message.getMaxSessions(), message.getWindowMillis(), message.getScope(), ByteString.EMPTY);
    }
}
