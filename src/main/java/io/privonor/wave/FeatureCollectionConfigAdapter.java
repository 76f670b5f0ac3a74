/*
 * Wire protobuf adapter for the FeatureCollectionConfig message, mapped onto TrackingConfigMessage
 * with a boolean at tag 1 and an int64 at tag 2. decode reads tags until the message ends and
 * keeps unknown tags so they round-trip. The forward encode, reverse encode and encodedSize must
 * all agree on the same two tags plus the unknown bytes. redact copies the message with only its
 * unknown fields dropped.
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

public final class FeatureCollectionConfigAdapter extends ProtoAdapter {
    public FeatureCollectionConfigAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto path identify this message type, for example when it is packed
        // into an Any.
        super(fieldEncoding, kClass, "type.googleapis.com/config.service.v1.FeatureCollectionConfig", syntax, null, "config/service/v1/service.proto");
    }

    @Override
    public final Object decode(final ProtoReader reader) throws IOException {
        // The token returned here must be handed back to endMessageAndGetUnknownFields to close
        // this same message.
        final long beginMessage = reader.beginMessage();
        Boolean bool = null;
        Long n = null;
        while (true) {
            final int nextTag = reader.nextTag();
            // -1 marks the end of the message. Any field whose tag never appeared stays null.
            if (nextTag == -1) {
                return new TrackingConfigMessage(bool, n, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    // Unrecognized tags are buffered by the reader and returned as the message's
                    // unknown fields at the end.
                    reader.readUnknownField(nextTag);
                } else {
                    // A repeated scalar tag overwrites the earlier value, so the last occurrence
                    // wins.
                    n = ProtoAdapter.INT64.decode(reader);
                }
            } else {
                bool = ProtoAdapter.BOOL.decode(reader);
            }
        }
    }

    @Override
    public final void encode(final ProtoWriter writer, final Object o) throws IOException {
        final TrackingConfigMessage trackingConfigMessage = (TrackingConfigMessage) o;
        // encodeWithTag writes nothing for a null value, so an absent field stays absent on the
        // wire.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, trackingConfigMessage.enabled);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, trackingConfigMessage.value);
        writer.writeBytes(trackingConfigMessage.unknownFields());
    }

    @Override
    public final void encode(final ReverseProtoWriter writer, final Object o) throws IOException {
        final TrackingConfigMessage trackingConfigMessage = (TrackingConfigMessage) o;
        // The reverse writer fills its buffer from the back. Writing unknown bytes first and then
        // tags 2 and 1 therefore yields the same layout as the forward encode.
        writer.writeBytes(trackingConfigMessage.unknownFields());
        ProtoAdapter.INT64.encodeWithTag(writer, 2, trackingConfigMessage.value);
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, trackingConfigMessage.enabled);
    }

    @Override
    public final int encodedSize(final Object o) {
        final TrackingConfigMessage trackingConfigMessage = (TrackingConfigMessage) o;
        // Must equal what encode writes: the unknown bytes plus each field's tag and value. A null
        // field adds 0, so enabled=true alone sizes to 2 bytes.
        final int size = trackingConfigMessage.unknownFields().size();
        final ProtoAdapter<Boolean> bool = ProtoAdapter.BOOL;
        return size + bool.encodedSizeWithTag(1, trackingConfigMessage.enabled) + ProtoAdapter.INT64.encodedSizeWithTag(2, trackingConfigMessage.value);
    }

    @Override
    public final Object redact(final Object o) {
        final TrackingConfigMessage trackingConfigMessage = (TrackingConfigMessage) o;
        final ByteString empty = ByteString.EMPTY;
        final Boolean enabled = trackingConfigMessage.enabled;
        final Long value = trackingConfigMessage.value;
        // Both known fields are kept as they are. Only the unknown bytes are replaced with an
        // empty ByteString.
        final TrackingConfigMessage trackingConfigMessage2 = new TrackingConfigMessage(enabled, value, empty);
        return trackingConfigMessage2;
    }
}
