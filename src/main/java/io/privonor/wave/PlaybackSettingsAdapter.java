/*
 * Wire ProtoAdapter for the RequestAdResponse.PlaybackSettings message. It holds four uint32
 * volume fields under tags 19 to 22, two for video and two for audio. Decode keeps unknown tags,
 * both encode methods write them back, encodedSize adds up exactly what they write, and redact
 * drops only the unknown fields.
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

public final class PlaybackSettingsAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        // A null means the tag was absent; when a tag repeats, the last value wins.
        Object volumeAudioNotMuted = null;
        Object volumeAudioMuted = null;
        Object volumeVideoNotMuted = null;
        Object volumeVideoMuted = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 19:
                    // UINT32 values are held in a Java int, so a wire value above
                    // Integer.MAX_VALUE such as 3000000000 reads back as -1294967296.
                    volumeVideoMuted = ProtoAdapter.UINT32.decode(protoReader);
                    continue;
                case 20:
                    volumeVideoNotMuted = ProtoAdapter.UINT32.decode(protoReader);
                    continue;
                case 21:
                    volumeAudioMuted = ProtoAdapter.UINT32.decode(protoReader);
                    continue;
                case 22:
                    volumeAudioNotMuted = ProtoAdapter.UINT32.decode(protoReader);
                    continue;
                default:
                    // Unrecognised tags are kept so they survive re-encoding.
                    protoReader.readUnknownField(nextTag);
                    continue;
            }
        }
        ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        return new PlaybackSettings((Integer) volumeVideoMuted, (Integer) volumeVideoNotMuted, (Integer) volumeAudioMuted,
                (Integer) volumeAudioNotMuted, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        PlaybackSettings value = (PlaybackSettings) obj;
        ProtoAdapter<Integer> adapter = ProtoAdapter.UINT32;
        adapter.encodeWithTag(protoWriter, 19, value.volumeVideoMuted);
        adapter.encodeWithTag(protoWriter, 20, value.volumeVideoNotMuted);
        adapter.encodeWithTag(protoWriter, 21, value.volumeAudioMuted);
        adapter.encodeWithTag(protoWriter, 22, value.volumeAudioNotMuted);
        // Unknown bytes follow the four known fields.
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        PlaybackSettings value = (PlaybackSettings) obj;
        // The reverse writer fills its output from the end, so unknown bytes come first and the
        // tags are written in descending order.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter<Integer> adapter = ProtoAdapter.UINT32;
        adapter.encodeWithTag(reverseProtoWriter, 22, value.volumeAudioNotMuted);
        adapter.encodeWithTag(reverseProtoWriter, 21, value.volumeAudioMuted);
        adapter.encodeWithTag(reverseProtoWriter, 20, value.volumeVideoNotMuted);
        adapter.encodeWithTag(reverseProtoWriter, 19, value.volumeVideoMuted);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        PlaybackSettings value = (PlaybackSettings) obj;
        // The total must match what encode writes: the unknown bytes plus each present field's
        // tagged size.
        int size = value.unknownFields().size();
        ProtoAdapter<Integer> adapter = ProtoAdapter.UINT32;
        size = adapter.encodedSizeWithTag(19, value.volumeVideoMuted) + size;
        size = adapter.encodedSizeWithTag(20, value.volumeVideoNotMuted) + size;
        size = adapter.encodedSizeWithTag(21, value.volumeAudioMuted) + size;
        return adapter.encodedSizeWithTag(22, value.volumeAudioNotMuted) + size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        PlaybackSettings value = (PlaybackSettings) obj;
        // Only the unknown fields are cleared; all four volumes are copied as they are.
        ByteString unknownFields = ByteString.EMPTY;
        Integer volumeVideoMuted = value.volumeVideoMuted;
        Integer volumeVideoNotMuted = value.volumeVideoNotMuted;
        Integer volumeAudioMuted = value.volumeAudioMuted;
        Integer volumeAudioNotMuted = value.volumeAudioNotMuted;
        return new PlaybackSettings(volumeVideoMuted, volumeVideoNotMuted, volumeAudioMuted, volumeAudioNotMuted, unknownFields);
    }

    public PlaybackSettingsAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Passes the type URL and the proto source path, with a null identity value.
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.RequestAdResponse.PlaybackSettings", syntax, (Object) null, "ssp/service/v1/service.proto");
    }
}
