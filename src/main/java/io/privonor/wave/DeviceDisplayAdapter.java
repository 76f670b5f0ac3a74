/*
 * Converts OptionsMessage to and from protobuf wire format with the Wire library, registered under
 * the type URL and proto path given to the constructor. decode accepts fields in any order and
 * keeps unrecognised ones. The two encode methods must produce the same bytes, and encodedSize
 * must match them exactly. redact copies a message and drops only its unknown fields.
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

public final class DeviceDisplayAdapter extends ProtoAdapter {
    public DeviceDisplayAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.DeviceFeatures.Display", syntax, null, "ssp/service/v1/device_features.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // The token returned here must be passed to endMessageAndGetUnknownFields to close this
        // message and collect its unknown fields.
        long beginMessage = protoReader.beginMessage();
        // Every field starts as null, so a tag missing from the input reaches the constructor as
        // null rather than as a default. If a tag repeats, the later value overwrites the earlier
        // one, so two tag 2 entries leave the second float.
        Object loop2 = null;
        Object duration2 = null;
        Object autoplay2 = null;
        Object height2 = null;
        Object url2 = null;
        Object scale2 = null;
        Object title2 = null;
        Object label2 = null;
        Object width2 = null;
        Object muted2 = null;
        Object volume2 = null;
        Object debug2 = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 once the message's bytes are used up.
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    debug2 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 2:
                    volume2 = ProtoAdapter.FLOAT.decode(protoReader);
                    break;
                case 3:
                    muted2 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 4:
                    width2 = ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 5:
                    label2 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 6:
                    title2 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 7:
                    scale2 = ProtoAdapter.FLOAT.decode(protoReader);
                    break;
                case 8:
                    url2 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 9:
                    height2 = ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 10:
                    autoplay2 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 11:
                    duration2 = ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 12:
                    loop2 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                default:
                    // Skipped fields are buffered by the reader and come back from
                    // endMessageAndGetUnknownFields, so re-encoding the message keeps them.
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
        // Constructor arguments follow tag order 1 through 12, which differs from the order the
        // locals were declared in.
        OptionsMessage display = new OptionsMessage((Boolean) debug2, (Float) volume2, (Boolean) muted2, (Integer) width2, (String) label2, (String) title2, (Float) scale2, (String) url2, (Integer) height2, (Boolean) autoplay2, (Integer) duration2, (Boolean) loop2, protoReader.endMessageAndGetUnknownFields(beginMessage));
        return display;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        OptionsMessage display = (OptionsMessage) value;

        // encodeWithTag writes nothing for a null value, so absent fields add no bytes and decode
        // back as null.
        BOOL.encodeWithTag(protoWriter, 1, display.debug);
        ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 2, display.volume);
        BOOL.encodeWithTag(protoWriter, 3, display.muted);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, display.width);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, display.label);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, display.title);
        ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 7, display.scale);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 8, display.url);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 9, display.height);
        BOOL.encodeWithTag(protoWriter, 10, display.autoplay);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 11, display.duration);
        BOOL.encodeWithTag(protoWriter, 12, display.loop);
        // Unknown fields are written as raw bytes after all known tags, with no tag of their own.
        protoWriter.writeBytes(display.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        OptionsMessage display = (OptionsMessage) value;

        // ReverseProtoWriter places each write in front of the bytes already written, so unknown
        // fields first and tags 12 down to 1 give the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(display.unknownFields());
        BOOL.encodeWithTag(reverseProtoWriter, 12, display.loop);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 11, display.duration);
        BOOL.encodeWithTag(reverseProtoWriter, 10, display.autoplay);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 9, display.height);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 8, display.url);
        ProtoAdapter.FLOAT.encodeWithTag(reverseProtoWriter, 7, display.scale);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 6, display.title);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 5, display.label);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 4, display.width);
        BOOL.encodeWithTag(reverseProtoWriter, 3, display.muted);
        ProtoAdapter.FLOAT.encodeWithTag(reverseProtoWriter, 2, display.volume);
        BOOL.encodeWithTag(reverseProtoWriter, 1, display.debug);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object display) {
        // Null fields count as zero, and unknown fields count at their raw length because they are
        // written without a tag. For example, a message with only debug set to true and no unknown
        // fields is two bytes: one for the tag and one for the value.
        int encodedSizeWithTag = ((OptionsMessage) display).unknownFields().size() + BOOL.encodedSizeWithTag(1, ((OptionsMessage) display).debug);
        int encodedSizeWithTag2 = ProtoAdapter.FLOAT.encodedSizeWithTag(2, ((OptionsMessage) display).volume);
        int encodedSizeWithTag3 = BOOL.encodedSizeWithTag(3, ((OptionsMessage) display).muted);
        int encodedSizeWithTag4 = ProtoAdapter.INT32.encodedSizeWithTag(4, ((OptionsMessage) display).width);
        int encodedSizeWithTag5 = ProtoAdapter.STRING.encodedSizeWithTag(5, ((OptionsMessage) display).label);
        int encodedSizeWithTag6 = ProtoAdapter.STRING.encodedSizeWithTag(6, ((OptionsMessage) display).title);
        int encodedSizeWithTag7 = ProtoAdapter.FLOAT.encodedSizeWithTag(7, ((OptionsMessage) display).scale);
        int encodedSizeWithTag8 = ProtoAdapter.STRING.encodedSizeWithTag(8, ((OptionsMessage) display).url);
        int encodedSizeWithTag9 = ProtoAdapter.INT32.encodedSizeWithTag(9, ((OptionsMessage) display).height);
        int encodedSizeWithTag10 = BOOL.encodedSizeWithTag(10, ((OptionsMessage) display).autoplay);
        int encodedSizeWithTag11 = ProtoAdapter.INT32.encodedSizeWithTag(11, ((OptionsMessage) display).duration);
        int encodedSizeWithTag12 = BOOL.encodedSizeWithTag(12, ((OptionsMessage) display).loop);
        return encodedSizeWithTag12 + encodedSizeWithTag11 + encodedSizeWithTag10 + encodedSizeWithTag9 + encodedSizeWithTag8 + encodedSizeWithTag7 + encodedSizeWithTag6 + encodedSizeWithTag5 + encodedSizeWithTag4 + encodedSizeWithTag3 + encodedSizeWithTag2 + encodedSizeWithTag;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object value) {
        OptionsMessage display = (OptionsMessage) value;
        // Every known field is kept unchanged; only the unknown-field bytes are replaced with an
        // empty ByteString.
        return new OptionsMessage(display.debug, display.volume, display.muted, display.width, display.label, display.title, display.scale, display.url, display.height, display.autoplay, display.duration, display.loop, ByteString.EMPTY);
    }
}
