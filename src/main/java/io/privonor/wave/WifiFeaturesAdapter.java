/*
 * Wire protobuf adapter that converts ConfigMessage2 values to and from the wire form of the
 * DeviceFeatures.Wifi message. decode reads tags until the message ends, keeping the last value
 * seen for each of fields 1 to 7 and retaining unknown tags. Both encode methods and encodedSize
 * cover the same seven fields plus the retained unknown bytes. redact copies every field but drops
 * the unknown ones.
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

public final class WifiFeaturesAdapter extends ProtoAdapter {
    public WifiFeaturesAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        // The type URL is what Wire uses to pack and unpack this message inside a protobuf Any;
        // encoding, type and syntax come from the caller.
        super(fieldEncoding, type, "type.googleapis.com/ssp.service.v1.DeviceFeatures.Wifi", syntax, null, "ssp/service/v1/device_features.proto");
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        // Every field starts null, so an absent tag gives a null field in the result instead of a
        // default such as 0 or false.
        String str = null;
        Integer num = null;
        Integer num2 = null;
        String str2 = null;
        Boolean bool = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close
        // this nesting level.
        long beginMessage = reader.beginMessage();
        while (true) {
            // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
            // value, so two tag-2 entries of 3 and then 5 leave num at 5.
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        str = (String) ProtoAdapter.STRING.decode(reader);
                        break;
                    case 2:
                        num = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    case 3:
                        num2 = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    case 4:
                        str2 = (String) ProtoAdapter.STRING.decode(reader);
                        break;
                    case 5:
                        bool = (Boolean) ProtoAdapter.BOOL.decode(reader);
                        break;
                    case 6:
                        bool2 = (Boolean) ProtoAdapter.BOOL.decode(reader);
                        break;
                    case 7:
                        bool3 = (Boolean) ProtoAdapter.BOOL.decode(reader);
                        break;
                    default:
                        // Unknown tags are kept and handed back by endMessageAndGetUnknownFields,
                        // so fields this adapter does not know survive a decode and re-encode.
                        reader.readUnknownField(nextTag);
                        break;
                }
            } else {
                // Values are passed in tag order 1 to 7, followed by the unknown-field bytes.
                return new ConfigMessage2(str, num, num2, str2, bool, bool2, bool3, reader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override
    public void encode(ProtoWriter protoWriter, Object value) throws IOException {
        ConfigMessage2 configMessage2 = (ConfigMessage2) value;
        // encodeWithTag writes nothing for a null value, so null fields are left out of the
        // output.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, configMessage2.name);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, configMessage2.maxRetries);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, configMessage2.timeoutSeconds);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, configMessage2.endpoint);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 5, configMessage2.enabled);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 6, configMessage2.debug);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 7, configMessage2.verbose);
        // Unknown bytes are appended after the known fields.
        protoWriter.writeBytes(configMessage2.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter protoWriter, Object value) throws IOException {
        ConfigMessage2 configMessage2 = (ConfigMessage2) value;
        // ReverseProtoWriter builds its output from the end backwards. Writing the unknown bytes
        // first and then tags 7 down to 1 therefore gives the same byte order as the forward
        // encoder.
        protoWriter.writeBytes(configMessage2.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 7, configMessage2.verbose);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 6, configMessage2.debug);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 5, configMessage2.enabled);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, configMessage2.endpoint);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, configMessage2.timeoutSeconds);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, configMessage2.maxRetries);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, configMessage2.name);
    }

    @Override
    public int encodedSize(Object value) {
        ConfigMessage2 configMessage2 = (ConfigMessage2) value;
        // The size sums each tagged field (0 for a null field) plus the raw unknown bytes,
        // matching what encode writes. With only enabled set to true, that is 1 key byte plus 1
        // value byte, so 2.
        return ProtoAdapter.BOOL.encodedSizeWithTag(7, configMessage2.verbose) + ProtoAdapter.BOOL.encodedSizeWithTag(6, configMessage2.debug) + ProtoAdapter.BOOL.encodedSizeWithTag(5, configMessage2.enabled) + ProtoAdapter.STRING.encodedSizeWithTag(4, configMessage2.endpoint) + ProtoAdapter.INT32.encodedSizeWithTag(3, configMessage2.timeoutSeconds) + ProtoAdapter.INT32.encodedSizeWithTag(2, configMessage2.maxRetries) + ProtoAdapter.STRING.encodedSizeWithTag(1, configMessage2.name) + configMessage2.unknownFields().size();
    }

    @Override
    public Object redact(Object value) {
        ConfigMessage2 configMessage2 = (ConfigMessage2) value;
        // Redaction keeps every known field as is and only clears the unknown fields to
        // ByteString.EMPTY.
        return new ConfigMessage2(configMessage2.name, configMessage2.maxRetries, configMessage2.timeoutSeconds, configMessage2.endpoint, configMessage2.enabled, configMessage2.debug, configMessage2.verbose, ByteString.EMPTY);
    }
}
