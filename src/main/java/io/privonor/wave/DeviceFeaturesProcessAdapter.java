/*
 * Wire ProtoAdapter that encodes and decodes ErrorReporting messages under the
 * DeviceFeatures.Process type URL. The message has three int64 fields at tags 1 to 3 and a bool at
 * tag 4. encodedSize, both encode methods and decode must use the same tag numbers, or written
 * bytes will not read back. The forward writer writes fields in ascending tag order and then the
 * unknown bytes. The reverse writer builds its output from the end, so it writes the same steps in
 * the opposite order. decode leaves any absent field null, and redact keeps every value but drops
 * the unknown fields.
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

public final class DeviceFeaturesProcessAdapter extends ProtoAdapter {
    public DeviceFeaturesProcessAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.DeviceFeatures.Process", syntax, null, "ssp/service/v1/device_features.proto");
    }

    @Override
    public final int encodedSize(Object value) {
        ErrorReporting errorReporting = (ErrorReporting) value;
        // The size is the unknown-field bytes plus each field's tagged size. It has to match what
        // encode writes, because a parent message uses this number as the length prefix.
        return errorReporting.unknownFields().size() + ProtoAdapter.INT64.encodedSizeWithTag(1, errorReporting.firstValue) + ProtoAdapter.INT64.encodedSizeWithTag(2, errorReporting.secondValue) + ProtoAdapter.INT64.encodedSizeWithTag(3, errorReporting.thirdValue) + ProtoAdapter.BOOL.encodedSizeWithTag(4, errorReporting.flag);
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        ErrorReporting errorReporting = (ErrorReporting) value;
        // Fields go out in ascending tag order, and the unknown fields are appended last so that
        // unrecognised data survives a decode/encode round trip.
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, errorReporting.firstValue);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, errorReporting.secondValue);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, errorReporting.thirdValue);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 4, errorReporting.flag);
        protoWriter.writeBytes(errorReporting.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        ErrorReporting errorReporting = (ErrorReporting) value;
        // ReverseProtoWriter prepends each write, so the unknown fields come first here and the
        // tags descend. The final bytes match the forward encode.
        reverseProtoWriter.writeBytes(errorReporting.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 4, errorReporting.flag);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 3, errorReporting.thirdValue);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 2, errorReporting.secondValue);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 1, errorReporting.firstValue);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Each local stays null when its tag never appears and is passed to ErrorReporting as
        // null. If a tag repeats, the last value read wins.
        Long l = null;
        Long l2 = null;
        Long l3 = null;
        Boolean bool = null;
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields to close
        // this nested message.
        long token = protoReader.beginMessage();
        while (true) {
            int tag = protoReader.nextTag();
            if (tag == -1) {
                break;
            }
            if (tag == 1) {
                l = ProtoAdapter.INT64.decode(protoReader);
            } else if (tag == 2) {
                l2 = ProtoAdapter.INT64.decode(protoReader);
            } else if (tag == 3) {
                l3 = ProtoAdapter.INT64.decode(protoReader);
            } else if (tag != 4) {
                protoReader.readUnknownField(tag);
            } else {
                bool = ProtoAdapter.BOOL.decode(protoReader);
            }
        }
        return new ErrorReporting(l, l2, l3, bool, protoReader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public final Object redact(Object value) {
        ErrorReporting errorReporting = (ErrorReporting) value;
        // Redaction copies all four values unchanged and clears only the unknown-field bytes.
        return new ErrorReporting(errorReporting.firstValue, errorReporting.secondValue, errorReporting.thirdValue, errorReporting.flag, ByteString.EMPTY);
    }
}
