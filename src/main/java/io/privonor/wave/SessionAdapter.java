/*
 * Wire ProtoAdapter for SessionInfo declared over raw types, so each method casts its Object
 * argument to SessionInfo and throws ClassCastException for anything else. The message has one
 * string field, tag 1, the session ID, and decode rejects a message without it. Unknown tags are
 * kept as bytes; both encode methods write them back and redact clears them.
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

public final class SessionAdapter extends ProtoAdapter {
    public SessionAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(
                fieldEncoding,
                kClass,
                "type.googleapis.com/shared.sdk.v1.Session",
                syntax,
                null,
                "shared/sdk/v1/sdk.proto"
        );
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        // Starts null so the end-of-message check can tell whether tag 1 was ever seen; if tag 1
        // appears more than once, the last value wins.
        String id = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                // The message is ended and its unknown bytes collected before the ID check, so the
                // reader has finished this message even when decoding then fails.
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                // the session id is a required field
                if (id == null) {
                    throw Internal.missingRequiredFields(id, "id");
                }
                return new SessionInfo(id, unknownFields);
            }
            if (tag == 1) {
                id = (String) ProtoAdapter.STRING.decode(reader);
            } else {
                reader.readUnknownField(tag);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        SessionInfo sessionInfo = (SessionInfo) value;
        ProtoAdapter.STRING.encodeWithTag(writer, 1, sessionInfo.getSessionId());
        writer.writeBytes(sessionInfo.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        SessionInfo sessionInfo = (SessionInfo) value;
        // The reverse writer fills from the end, so unknown bytes are written first to land after
        // tag 1 in the output.
        writer.writeBytes(sessionInfo.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, sessionInfo.getSessionId());
    }

    @Override
    public final int encodedSize(Object value) {
        SessionInfo sessionInfo = (SessionInfo) value;
        return ProtoAdapter.STRING.encodedSizeWithTag(1, sessionInfo.getSessionId()) + sessionInfo.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        // The session ID is kept; only the unknown bytes are cleared.
        SessionInfo sessionInfo = (SessionInfo) value;
        ByteString unknownFields = ByteString.EMPTY;
        String id = sessionInfo.getSessionId();
        return new SessionInfo(id, unknownFields);
    }
}
