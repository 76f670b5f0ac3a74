/*
 * Wire adapter for a message with two optional fields, a bool under tag 1 and a double under tag
 * 2, mapped to FlagRatioMessage's enabled and ratio. decode, both encode methods and encodedSize
 * use the same tags. Unknown fields are kept so they survive a decode and re-encode.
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

public final class ProgressBarAdapter extends ProtoAdapter {
    public ProgressBarAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.UiOptions.Video.ProgressBar", syntax, null, "ssp/service/v1/ui_options.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Both fields start null, meaning absent, and a repeated tag overwrites the earlier value.
        Double d = null;
        long beginMessage = protoReader.beginMessage();
        Boolean bool = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // -1 ends the message, and the collected unknown fields go into the result.
                return new FlagRatioMessage(bool, d, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    // Tags other than 1 and 2 are stored as unknown fields, not dropped.
                    protoReader.readUnknownField(nextTag);
                } else {
                    d = (Double) ProtoAdapter.DOUBLE.decode(protoReader);
                }
            } else {
                bool = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        FlagRatioMessage flagRatioMessage = (FlagRatioMessage) obj;
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, flagRatioMessage.enabled);
        ProtoAdapter.DOUBLE.encodeWithTag(protoWriter, 2, flagRatioMessage.ratio);
        protoWriter.writeBytes(flagRatioMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        FlagRatioMessage flagRatioMessage = (FlagRatioMessage) obj;
        // The reverse writer builds from the end, so this reversed order produces tag 1, tag 2 and
        // then unknown bytes, the same as the forward encode.
        reverseProtoWriter.writeBytes(flagRatioMessage.unknownFields());
        ProtoAdapter.DOUBLE.encodeWithTag(reverseProtoWriter, 2, flagRatioMessage.ratio);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 1, flagRatioMessage.enabled);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        FlagRatioMessage flagRatioMessage = (FlagRatioMessage) obj;
        // Null fields add 0. For example, enabled true and ratio 0.5 with no unknown fields give 2
        // bytes for the bool (key plus value) and 9 for the double (key plus 8 bytes), 11 in all.
        return ProtoAdapter.DOUBLE.encodedSizeWithTag(2, flagRatioMessage.ratio) + ProtoAdapter.BOOL.encodedSizeWithTag(1, flagRatioMessage.enabled) + flagRatioMessage.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        FlagRatioMessage flagRatioMessage = (FlagRatioMessage) obj;
        // Both values are copied as they are; only the unknown fields are cleared.
        return new FlagRatioMessage(flagRatioMessage.enabled, flagRatioMessage.ratio, ByteString.EMPTY);
    }
}
