/*
 * Reads and writes the MediaAndAudio device-features protobuf message as OutputPortInfo using
 * Wire. decode fills the fields from tags 1 to 6, the two encode methods and encodedSize handle
 * the same six tags plus any retained unknown fields, and redact returns a copy that keeps every
 * known field and drops only the unknown ones.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class MediaAndAudioAdapter extends ProtoAdapter {
    public MediaAndAudioAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.DeviceFeatures.MediaAndAudio", syntax, null, "ssp/service/v1/device_features.proto");
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        ArrayList<String> outputPortTypes = new ArrayList<>();
        ArrayList<String> outputPortNames = new ArrayList<>();
        // beginMessage returns a token that endMessageAndGetUnknownFields needs later to close
        // this message and collect the bytes of unrecognised tags.
        long token = reader.beginMessage();
        // Scalar fields start null and stay null when their tag never appears; a tag seen twice
        // keeps the last value decoded.
        Boolean isEnabled = null;
        Boolean isMuted = null;
        Integer count = null;
        String name = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                if (tag == 1) {
                    isEnabled = (Boolean) ProtoAdapter.BOOL.decode(reader);
                } else if (tag == 2) {
                    isMuted = (Boolean) ProtoAdapter.BOOL.decode(reader);
                } else if (tag == 3) {
                    count = (Integer) ProtoAdapter.INT32.decode(reader);
                } else if (tag == 4) {
                    name = (String) ProtoAdapter.STRING.decode(reader);
                } else if (tag == 5) {
                    // Tags 5 and 6 are repeated strings: each occurrence appends one element, so
                    // three tag-5 entries give a three-element outputPortTypes list.
                    outputPortTypes.add((String) ProtoAdapter.STRING.decode(reader));
                } else if (tag != 6) {
                    // Any tag other than 1 to 6 is kept as an unknown field rather than dropped,
                    // so it survives a decode and re-encode.
                    reader.readUnknownField(tag);
                } else {
                    outputPortNames.add((String) ProtoAdapter.STRING.decode(reader));
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                return new OutputPortInfo(isEnabled, isMuted, count, name, outputPortTypes, outputPortNames, unknownFields);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        OutputPortInfo mediaAndAudio = (OutputPortInfo) obj;
        // Fields go out in ascending tag order with the retained unknown bytes last; Wire writes
        // nothing for a null scalar.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, mediaAndAudio.isEnabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, mediaAndAudio.isMuted);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, mediaAndAudio.count);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, mediaAndAudio.name);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, mediaAndAudio.outputPortTypes);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, mediaAndAudio.outputPortNames);
        writer.writeBytes(mediaAndAudio.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        OutputPortInfo mediaAndAudio = (OutputPortInfo) obj;
        // ReverseProtoWriter builds its output from the end backwards, so writing unknown fields
        // first and tags 6 down to 1 yields the same byte order as the forward encode.
        writer.writeBytes(mediaAndAudio.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, mediaAndAudio.outputPortNames);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, mediaAndAudio.outputPortTypes);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, mediaAndAudio.name);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, mediaAndAudio.count);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, mediaAndAudio.isMuted);
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, mediaAndAudio.isEnabled);
    }

    @Override
    public final int encodedSize(Object obj) {
        OutputPortInfo mediaAndAudio = (OutputPortInfo) obj;
        // Must equal the number of bytes either encode writes: the unknown fields' size plus each
        // tagged field's size.
        return mediaAndAudio.unknownFields().size() + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, mediaAndAudio.outputPortNames) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, mediaAndAudio.outputPortTypes) + ProtoAdapter.STRING.encodedSizeWithTag(4, mediaAndAudio.name) + ProtoAdapter.INT32.encodedSizeWithTag(3, mediaAndAudio.count) + ProtoAdapter.BOOL.encodedSizeWithTag(2, mediaAndAudio.isMuted) + ProtoAdapter.BOOL.encodedSizeWithTag(1, mediaAndAudio.isEnabled);
    }

    @Override
    public final Object redact(Object obj) {
        OutputPortInfo mediaAndAudio = (OutputPortInfo) obj;
        // Redaction here only replaces the unknown fields with ByteString.EMPTY; every known
        // field, including both lists, is passed on unchanged.
        ByteString unknownFields = ByteString.EMPTY;
        Boolean isEnabled = mediaAndAudio.isEnabled;
        Boolean isMuted = mediaAndAudio.isMuted;
        Integer count = mediaAndAudio.count;
        String name = mediaAndAudio.name;
        List outputPortTypes = mediaAndAudio.outputPortTypes;
        List outputPortNames = mediaAndAudio.outputPortNames;
        return new OutputPortInfo(isEnabled, isMuted, count, name, outputPortTypes, outputPortNames, unknownFields);
    }
}
