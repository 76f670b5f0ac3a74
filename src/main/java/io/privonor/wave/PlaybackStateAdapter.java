/*
 * Wire protobuf adapter for the TrackingParameters.PlaybackState message, mapped onto
 * FlagsMessage2 with two optional booleans: enabled at tag 1 and verified at tag 2. decode fills
 * them from the stream and keeps unknown tags. The forward encode, reverse encode and encodedSize
 * cover the same two tags plus the unknown bytes. redact drops only those unknown bytes.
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

public final class PlaybackStateAdapter extends ProtoAdapter {
    public PlaybackStateAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto path identify this message type, for example when it is packed
        // into an Any.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.tracking_parameters.v1.TrackingParameters.PlaybackState", syntax, null, "shared/tracking_parameters/v1/tracking_parameters.proto");
    }

    @Override
    public final Object decode(final ProtoReader reader) throws IOException {
        Boolean bool = null;
        final long beginMessage = reader.beginMessage();
        Boolean bool2 = null;
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                // Tag 1 goes first, so bool2 holds enabled and bool holds verified. Swapping the
                // two arguments would silently exchange the flags.
                return new FlagsMessage2(bool2, bool, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    // Unknown tags are buffered by the reader and returned with the message's
                    // unknown fields.
                    reader.readUnknownField(nextTag);
                } else {
                    bool = ProtoAdapter.BOOL.decode(reader);
                }
            } else {
                bool2 = ProtoAdapter.BOOL.decode(reader);
            }
        }
    }

    @Override
    public final void encode(final ProtoWriter writer, final Object o) throws IOException {
        final FlagsMessage2 flagsMessage2 = (FlagsMessage2) o;
        final ProtoAdapter<Boolean> bool = ProtoAdapter.BOOL;
        // A null flag is skipped by encodeWithTag, so it stays absent on the wire.
        bool.encodeWithTag(writer, 1, flagsMessage2.enabled);
        bool.encodeWithTag(writer, 2, flagsMessage2.verified);
        writer.writeBytes(flagsMessage2.unknownFields());
    }

    @Override
    public final void encode(final ReverseProtoWriter writer, final Object o) throws IOException {
        final FlagsMessage2 flagsMessage2 = (FlagsMessage2) o;
        // Mirrored order for the back-to-front writer: unknown bytes, then tag 2, then tag 1,
        // which yields the same bytes as the forward encode.
        writer.writeBytes(flagsMessage2.unknownFields());
        final ProtoAdapter<Boolean> bool = ProtoAdapter.BOOL;
        bool.encodeWithTag(writer, 2, flagsMessage2.verified);
        bool.encodeWithTag(writer, 1, flagsMessage2.enabled);
    }

    @Override
    public final int encodedSize(final Object o) {
        final FlagsMessage2 flagsMessage2 = (FlagsMessage2) o;
        final int size = flagsMessage2.unknownFields().size();
        final ProtoAdapter<Boolean> bool = ProtoAdapter.BOOL;
        // The order of the sum does not matter. With both flags set and no unknown bytes, the size
        // is 4, one key byte and one value byte per flag.
        return bool.encodedSizeWithTag(2, flagsMessage2.verified) + bool.encodedSizeWithTag(1, flagsMessage2.enabled) + size;
    }

    @Override
    public final Object redact(final Object o) {
        final FlagsMessage2 flagsMessage2 = (FlagsMessage2) o;
        final ByteString empty = ByteString.EMPTY;
        final Boolean enabled = flagsMessage2.enabled;
        final Boolean verified = flagsMessage2.verified;
        // Both flags are kept as they are. Only the unknown bytes are replaced with an empty
        // ByteString.
        final FlagsMessage2 flagsMessage3 = new FlagsMessage2(enabled, verified, empty);
        return flagsMessage3;
    }
}
