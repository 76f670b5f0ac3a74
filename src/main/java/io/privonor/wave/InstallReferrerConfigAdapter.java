/*
 * Wire protobuf adapter that converts between NullableValues and the three-field
 * InstallReferrerConfig message: a bool at tag 1, an int64 at tag 2 and an int32 at tag 3. The two
 * encode methods and encodedSize must agree field by field, because Wire sizes a message first and
 * then writes it. Decode fills nullable locals as tags arrive and builds the object only at the
 * end-of-message marker. Fields it does not know are carried through as unknown bytes, so they
 * survive a decode and re-encode.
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

public final class InstallReferrerConfigAdapter extends ProtoAdapter<NullableValues> {
    public InstallReferrerConfigAdapter(FieldEncoding encoding, KClass type, Syntax syntax) {
        super(encoding, type, "type.googleapis.com/config.service.v1.InstallReferrerConfig", syntax, null, "config/service/v1/service.proto");
    }

    /**
     * Sums the unknown-field bytes and each field's tagged size. Wire counts a null field as zero
     * bytes, so an absent field adds nothing.
     */
    @Override
    public final int encodedSize(NullableValues value) {
        return value.unknownFields().size() + ProtoAdapter.BOOL.encodedSizeWithTag(1, value.flag) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.count);
    }

    @Override
    public final void encode(ProtoWriter writer, NullableValues value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.flag);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.count);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, NullableValues value) throws IOException {
        // ReverseProtoWriter fills its buffer from the back, so writing unknown fields first and
        // tags in descending order yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.count);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp);
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.flag);
    }

    @Override
    public final NullableValues decode(ProtoReader reader) throws IOException {
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message and collect its unknown fields.
        long token = reader.beginMessage();
        Boolean flag = null;
        Long timestamp = null;
        Integer count = null;

        while(true) {
            int nextTag = reader.nextTag();

            switch (nextTag) {
                // nextTag returns -1 when the message ends, so the object is built only once every
                // field has been read. A repeated tag keeps its last value.
                case -1:
                    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                    return new NullableValues(flag, timestamp, count, unknownFields);
                case 1:
                    flag = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 2:
                    timestamp = ProtoAdapter.INT64.decode(reader);
                    break;
                case 3:
                    count = ProtoAdapter.INT32.decode(reader);
                    break;
                default:
                    // Any other tag is stored as unknown, not dropped.
                    reader.readUnknownField(nextTag);
            }
        }
    }

    @Override
    public final NullableValues redact(NullableValues value) {
        // The redacted copy keeps all three values and drops only the unknown fields.
        ByteString empty = ByteString.EMPTY;
        return new NullableValues(value.flag, value.timestamp, value.count, empty);
    }
}
