/*
 * Wire ProtoAdapter for a message with three fields: header (tag 1, ProtoBundle), body (tag 2,
 * FlaggedMessage) and isCompressed (tag 6, bool). Unknown fields are kept. decode, the forward and
 * reverse encoders and encodedSize must all agree on these tags and types, or round trips and size
 * checks break. The type URL and the .proto path go to the superclass for Any packing and
 * descriptor lookups. redact produces a copy with nested messages redacted and unknown bytes
 * dropped.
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

public final class UiOptionsProtoAdapter extends ProtoAdapter {
    public UiOptionsProtoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.UiOptions", syntax, null, "ssp/service/v1/ui_options.proto");
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message and collect its unknown fields.
        long beginMessage = protoReader.beginMessage();
        ProtoBundle protoHeader = null;
        FlaggedMessage protoBody = null;
        Boolean bool = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of the message. Fields never seen stay null in the result.
            if (nextTag == -1) {
                return new ProtoPayloadMessage(protoHeader, protoBody, bool, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            // For a repeated tag, the last occurrence simply overwrites earlier ones, including
            // for the nested message fields.
            if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 6) {
                        // Unrecognized tags, such as 3 to 5, are kept so that re-encoding the
                        // message writes them back.
                        protoReader.readUnknownField(nextTag);
                    } else {
                        bool = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
                    }
                } else {
                    protoBody = (FlaggedMessage) FlaggedMessage.ADAPTER.decode(protoReader);
                }
            } else {
                protoHeader = (ProtoBundle) ProtoBundle.ADAPTER.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        ProtoPayloadMessage protoPayloadMessage = (ProtoPayloadMessage) obj;
        // In Wire, encodeWithTag writes nothing for a null value, so absent fields take no bytes.
        ProtoBundle.ADAPTER.encodeWithTag(protoWriter, 1, protoPayloadMessage.header);
        FlaggedMessage.ADAPTER.encodeWithTag(protoWriter, 2, protoPayloadMessage.body);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 6, protoPayloadMessage.isCompressed);
        protoWriter.writeBytes(protoPayloadMessage.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        ProtoPayloadMessage protoPayloadMessage = (ProtoPayloadMessage) obj;
        // A reverse writer fills its buffer from the end, so fields are written in the opposite
        // order: unknown bytes first, tag 1 last. The final layout matches the forward encoder.
        reverseProtoWriter.writeBytes(protoPayloadMessage.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 6, protoPayloadMessage.isCompressed);
        FlaggedMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 2, protoPayloadMessage.body);
        ProtoBundle.ADAPTER.encodeWithTag(reverseProtoWriter, 1, protoPayloadMessage.header);
    }

    @Override
    public final int encodedSize(Object obj) {
        ProtoPayloadMessage protoPayloadMessage = (ProtoPayloadMessage) obj;
        // Must equal the bytes the encoders write; each null field adds 0, matching what
        // encodeWithTag skips.
        return protoPayloadMessage.unknownFields().size() + ProtoBundle.ADAPTER.encodedSizeWithTag(1, protoPayloadMessage.header) + FlaggedMessage.ADAPTER.encodedSizeWithTag(2, protoPayloadMessage.body) + ProtoAdapter.BOOL.encodedSizeWithTag(6, protoPayloadMessage.isCompressed);
    }

    @Override
    public final Object redact(Object obj) {
        ProtoPayloadMessage protoPayloadMessage = (ProtoPayloadMessage) obj;
        ProtoBundle protoHeader = protoPayloadMessage.header;
        ProtoBundle protoHeader2 = protoHeader != null ? (ProtoBundle) ProtoBundle.ADAPTER.redact(protoHeader) : null;
        FlaggedMessage protoBody = protoPayloadMessage.body;
        // isCompressed is copied as is, and ByteString.EMPTY drops unknown fields from the
        // redacted copy.
        return new ProtoPayloadMessage(protoHeader2, protoBody != null ? (FlaggedMessage) FlaggedMessage.ADAPTER.redact(protoBody) : null, protoPayloadMessage.isCompressed, ByteString.EMPTY);
    }
}
