/*
 * Converts ProtoEnvelopeMessage to and from protobuf bytes with Wire's reader and writers. decode
 * gathers tags 1 to 7 into locals, buffers unrecognised tags as unknown bytes and then enforces
 * the required fields. The two encode methods and encodedSize must all cover the same tags,
 * because Wire sizes nested messages with encodedSize before writing them.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.AnyMessage;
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
 * Wire adapter for ProtoEnvelopeMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class EnvelopeAdapter extends ProtoAdapter<ProtoEnvelopeMessage> {

    public EnvelopeAdapter(
            FieldEncoding fieldEncoding,
            KClass<ProtoEnvelopeMessage> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public ProtoEnvelopeMessage decode(ProtoReader reader) throws IOException {
        String appId = null;
        String packageName = null;
        String clickUrl = null;
        String sessionToken = null;
        String locale = null;
        Integer timeoutSeconds = null;
        AnyMessage payload = null;
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after
        // the loop, which closes this message's bounds.
        long token = reader.beginMessage();
        int tag;
        // nextTag returns -1 at the end of this message. A repeated tag overwrites its local, so
        // for two tag-1 fields "a" then "b", appId ends as "b".
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    appId = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    packageName = ProtoAdapter.STRING.decode(reader);
                    break;
                case 3:
                    clickUrl = ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    sessionToken = ProtoAdapter.STRING.decode(reader);
                    break;
                case 5:
                    locale = ProtoAdapter.STRING.decode(reader);
                    break;
                case 6:
                    timeoutSeconds = ProtoAdapter.INT32.decode(reader);
                    break;
                case 7:
                    // The payload stays an AnyMessage, a type URL plus bytes, and is not unpacked
                    // here.
                    payload = AnyMessage.ADAPTER.decode(reader);
                    break;
                default:
                    // Unrecognised fields are buffered rather than dropped, so re-encoding writes
                    // them back after the known fields.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // appId is a required field
        if (appId == null) {
            // The checks run in order and throw at the first gap: with appId and timeoutSeconds
            // both absent, only appId is named.
            throw Internal.missingRequiredFields(appId, "appId");
        }
        // packageName is a required field
        if (packageName == null) {
            throw Internal.missingRequiredFields(packageName, "packageName");
        }
        // timeoutSeconds is a required field
        if (timeoutSeconds == null) {
            throw Internal.missingRequiredFields(timeoutSeconds, "timeoutSeconds");
        }
        // clickUrl, sessionToken, locale and payload are optional and may be null here.
        return new ProtoEnvelopeMessage(appId, packageName, clickUrl, sessionToken, locale, timeoutSeconds, payload, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, ProtoEnvelopeMessage message) throws IOException {
        // encodeWithTag writes nothing for a null value, so absent optional fields take no bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getAppId());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getPackageName());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.getClickUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.getSessionToken());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.getLocale());
        // Written as an INT32 varint, so a negative timeoutSeconds takes ten bytes.
        ProtoAdapter.INT32.encodeWithTag(writer, 6, message.getTimeoutSeconds());
        AnyMessage.ADAPTER.encodeWithTag(writer, 7, message.getPayload());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ProtoEnvelopeMessage message) throws IOException {
        // ReverseProtoWriter fills its buffer from the end, so fields go in reverse order, unknown
        // bytes first and then tag 7 down to 1. This yields the same byte order as the forward
        // encoder.
        writer.writeBytes(message.unknownFields());
        AnyMessage.ADAPTER.encodeWithTag(writer, 7, message.getPayload());
        ProtoAdapter.INT32.encodeWithTag(writer, 6, message.getTimeoutSeconds());
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.getLocale());
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.getSessionToken());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.getClickUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.getPackageName());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getAppId());
    }

    @Override
    public int encodedSize(ProtoEnvelopeMessage message) {
        // Null fields add 0. The total must match what encode writes, since an enclosing message
        // uses it as its length prefix.
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.getAppId())
                + ProtoAdapter.STRING.encodedSizeWithTag(2, message.getPackageName())
                + ProtoAdapter.STRING.encodedSizeWithTag(3, message.getClickUrl())
                + ProtoAdapter.STRING.encodedSizeWithTag(4, message.getSessionToken())
                + ProtoAdapter.STRING.encodedSizeWithTag(5, message.getLocale())
                + ProtoAdapter.INT32.encodedSizeWithTag(6, message.getTimeoutSeconds())
                + AnyMessage.ADAPTER.encodedSizeWithTag(7, message.getPayload());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public ProtoEnvelopeMessage redact(ProtoEnvelopeMessage message) {
        return new ProtoEnvelopeMessage(message.getAppId(), message.getPackageName(), message.getClickUrl(), message.getSessionToken(), message.getLocale(), message.getTimeoutSeconds(), message.getPayload(), ByteString.EMPTY);
    }
}
