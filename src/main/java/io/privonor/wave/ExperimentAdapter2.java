/*
 * Wire ProtoAdapter that reads and writes a two-field message as StatusMessage: tag 1 is a string
 * and tag 2 an ExperimentGroup. Decoding loops over tags until the reader signals the end, keeps
 * the last value seen for each tag and carries unrecognised tags along as unknown-field bytes.
 * Both fields are required, so input lacking either fails to decode. The forward and reverse
 * encoders write the same fields in opposite order.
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

public final class ExperimentAdapter2 extends ProtoAdapter {
    public ExperimentAdapter2(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.experiment.v1.Experiment", syntax, null, "shared/experiment/v1/experiment.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields to close
        // this message and collect the bytes of skipped tags.
        long beginMessage = protoReader.beginMessage();
        String strDecode = null;
        ExperimentGroup experimentGroup = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        try {
                            experimentGroup = ExperimentGroup.ADAPTER.decode(protoReader);
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number ExperimentGroup does not know is kept as a varint
                            // unknown field instead of failing, so it survives a re-encode; the
                            // group stays at its earlier value, null if none came before.
                            protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                        }
                    }
                } else {
                    strDecode = ProtoAdapter.STRING.decode(protoReader);
                }
            } else {
                ByteString byteStringEndMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                Object statusAdapter = StatusMessage.ADAPTER;
                // Both fields are required: input holding only tag 1 decodes the name and then
                // throws here for the missing group.
                if (strDecode == null) {
                    throw Internal.missingRequiredFields(strDecode, "name");
                }
                if (experimentGroup == null) {
                    throw Internal.missingRequiredFields(experimentGroup, "group");
                }
                return new StatusMessage(strDecode, experimentGroup, byteStringEndMessageAndGetUnknownFields);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object statusMessage) throws IOException {
        StatusMessage statusMessage2 = (StatusMessage) statusMessage;
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, statusMessage2.message);
        ExperimentGroup.ADAPTER.encodeWithTag(protoWriter, 2, statusMessage2.code);
        protoWriter.writeBytes(statusMessage2.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object statusMessage) throws IOException {
        StatusMessage statusMessage2 = (StatusMessage) statusMessage;
        // ReverseProtoWriter fills its output from the end backwards, so unknown fields go first
        // and tag 1 last, giving the same byte order as the forward encoder.
        reverseProtoWriter.writeBytes(statusMessage2.unknownFields());
        ExperimentGroup.ADAPTER.encodeWithTag(reverseProtoWriter, 2, statusMessage2.code);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, statusMessage2.message);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object statusMessage) {
        StatusMessage statusMessage2 = (StatusMessage) statusMessage;
        // This must equal the byte count the encoders produce, because Wire uses it to write the
        // length prefix when this message is nested in another.
        return statusMessage2.unknownFields().size() + ExperimentGroup.ADAPTER.encodedSizeWithTag(2, statusMessage2.code) + ProtoAdapter.STRING.encodedSizeWithTag(1, statusMessage2.message);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object statusMessage) {
        StatusMessage statusMessage2 = (StatusMessage) statusMessage;
        // Redaction keeps both fields as they are and drops only the unknown-field bytes.
        return new StatusMessage(statusMessage2.message, statusMessage2.code, ByteString.EMPTY);
    }
}
