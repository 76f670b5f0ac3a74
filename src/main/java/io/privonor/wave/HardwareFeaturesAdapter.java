/*
 * Wire protobuf adapter for the DeviceFeatures.Hardware message, mapped onto ThermalStatusMessage
 * with sixteen tagged fields. Tags 1, 3 and 4 are booleans; 2, 5, 6, 13 and 14 are int32; 7, 15
 * and 16 are strings; 8 is a float; 9 to 11 are repeated floats; 12 is an int64. decode gathers
 * values per tag into locals and builds the message when the reader reports the end. The forward
 * encode, reverse encode, encodedSize and redact all follow the same tag-to-field table, so
 * changing one tag means changing all five places. Unknown tags are carried through in the
 * message's unknown fields.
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
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class HardwareFeaturesAdapter extends ProtoAdapter {
    public HardwareFeaturesAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto path name the message type, for example when it is packed into an
        // Any.
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.DeviceFeatures.Hardware", syntax, null, "ssp/service/v1/device_features.proto");
    }

    @Override
    public final Object decode(final ProtoReader reader) throws IOException {
        // The three lists collect the repeated float tags 9, 10 and 11. They start empty rather
        // than null, so a message with none of those tags decodes with empty lists.
        final List list = new ArrayList();
        final List list2 = new ArrayList();
        final List list3 = new ArrayList();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message and collect its unknown bytes.
        final long beginMessage = reader.beginMessage();
        // Scalar fields start as null, which means the tag was not present on the wire.
        Boolean bool = null;
        Integer n = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        Integer n2 = null;
        Integer n3 = null;
        String string = null;
        Float f = null;
        Long n4 = null;
        Integer n5 = null;
        Integer n6 = null;
        String string2 = null;
        String string3 = null;
        while (true) {
            final int nextTag = reader.nextTag();
            // -1 marks the end of this message. Every scalar whose tag never appeared stays null.
            if (nextTag == -1) {
                // Arguments follow tag order 1 to 16, with the three lists at positions 9 to 11. A
                // wrong position would silently swap fields of the same type, for example two
                // int32s.
                return new ThermalStatusMessage(bool, n, bool2, bool3, n2, n3, string, f, list, list2, list3, n4, n5, n6, string2, string3, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            // Cases are listed from high to low tag, but order does not matter. Each case consumes
            // exactly one value, which keeps the loop aligned with the stream.
            switch (nextTag) {
                default: {
                    // Unrecognized tags are buffered by the reader and end up in the unknown
                    // fields rather than being lost.
                    reader.readUnknownField(nextTag);
                    continue;
                }
                case 16: {
                    // Tag 16 is sessionId and tag 15 is sourceName. For scalar tags, a later
                    // occurrence overwrites an earlier one, so the last value wins.
                    string3 = ProtoAdapter.STRING.decode(reader);
                    continue;
                }
                case 15: {
                    string2 = ProtoAdapter.STRING.decode(reader);
                    continue;
                }
                case 14: {
                    n6 = ProtoAdapter.INT32.decode(reader);
                    continue;
                }
                case 13: {
                    n5 = ProtoAdapter.INT32.decode(reader);
                    continue;
                }
                case 12: {
                    // Tag 12 is the only int64 field, timestamp. It is read as a Long.
                    n4 = ProtoAdapter.INT64.decode(reader);
                    continue;
                }
                case 11: {
                    // Each occurrence of tags 9, 10 or 11 appends one float. Repeated entries
                    // therefore keep their wire order instead of overwriting one another.
                    list3.add(ProtoAdapter.FLOAT.decode(reader));
                    continue;
                }
                case 10: {
                    list2.add(ProtoAdapter.FLOAT.decode(reader));
                    continue;
                }
                case 9: {
                    list.add(ProtoAdapter.FLOAT.decode(reader));
                    continue;
                }
                case 8: {
                    // Tag 8 is the single ambientTemperature float, distinct from the three
                    // repeated float lists.
                    f = ProtoAdapter.FLOAT.decode(reader);
                    continue;
                }
                case 7: {
                    string = ProtoAdapter.STRING.decode(reader);
                    continue;
                }
                case 6: {
                    n3 = ProtoAdapter.INT32.decode(reader);
                    continue;
                }
                case 5: {
                    n2 = ProtoAdapter.INT32.decode(reader);
                    continue;
                }
                case 4: {
                    bool3 = ProtoAdapter.BOOL.decode(reader);
                    continue;
                }
                case 3: {
                    bool2 = ProtoAdapter.BOOL.decode(reader);
                    continue;
                }
                case 2: {
                    n = ProtoAdapter.INT32.decode(reader);
                    continue;
                }
                case 1: {
                    // Tag 1, cpuThrottled, is the first constructor argument.
                    bool = ProtoAdapter.BOOL.decode(reader);
                    continue;
                }
            }
        }
    }

    @Override
    public final void encode(final ProtoWriter writer, final Object o) throws IOException {
        final ThermalStatusMessage thermalStatusMessage = (ThermalStatusMessage) o;
        // Fields are written in ascending tag order. encodeWithTag skips null scalars, so unset
        // fields add nothing to the output.
        final ProtoAdapter<Boolean> bool = ProtoAdapter.BOOL;
        bool.encodeWithTag(writer, 1, thermalStatusMessage.cpuThrottled);
        final ProtoAdapter<Integer> int32 = ProtoAdapter.INT32;
        int32.encodeWithTag(writer, 2, thermalStatusMessage.cpuLoad);
        bool.encodeWithTag(writer, 3, thermalStatusMessage.gpuThrottled);
        bool.encodeWithTag(writer, 4, thermalStatusMessage.skinThrottled);
        int32.encodeWithTag(writer, 5, thermalStatusMessage.batteryLevel);
        int32.encodeWithTag(writer, 6, thermalStatusMessage.thermalState);
        final ProtoAdapter<String> string = ProtoAdapter.STRING;
        string.encodeWithTag(writer, 7, thermalStatusMessage.deviceName);
        final ProtoAdapter<Float> float1 = ProtoAdapter.FLOAT;
        float1.encodeWithTag(writer, 8, thermalStatusMessage.ambientTemperature);
        // asRepeated writes one tagged float per element rather than one packed block. An empty
        // list writes nothing.
        float1.asRepeated().encodeWithTag(writer, 9, thermalStatusMessage.cpuTemperatures);
        float1.asRepeated().encodeWithTag(writer, 10, thermalStatusMessage.gpuTemperatures);
        float1.asRepeated().encodeWithTag(writer, 11, thermalStatusMessage.skinTemperatures);
        // The timestamp at tag 12 uses INT64, so the full long range round-trips.
        ProtoAdapter.INT64.encodeWithTag(writer, 12, thermalStatusMessage.timestamp);
        int32.encodeWithTag(writer, 13, thermalStatusMessage.sampleCount);
        int32.encodeWithTag(writer, 14, thermalStatusMessage.maxLevel);
        string.encodeWithTag(writer, 15, thermalStatusMessage.sourceName);
        string.encodeWithTag(writer, 16, thermalStatusMessage.sessionId);
        // Unknown bytes captured at decode are appended after all known tags.
        writer.writeBytes(thermalStatusMessage.unknownFields());
    }

    @Override
    public final void encode(final ReverseProtoWriter writer, final Object o) throws IOException {
        final ThermalStatusMessage thermalStatusMessage = (ThermalStatusMessage) o;
        // The reverse writer builds its output back to front. Listing unknown bytes first and then
        // tags 16 down to 1 gives the same bytes as the forward encode.
        writer.writeBytes(thermalStatusMessage.unknownFields());
        final ProtoAdapter<String> string = ProtoAdapter.STRING;
        string.encodeWithTag(writer, 16, thermalStatusMessage.sessionId);
        string.encodeWithTag(writer, 15, thermalStatusMessage.sourceName);
        final ProtoAdapter<Integer> int32 = ProtoAdapter.INT32;
        int32.encodeWithTag(writer, 14, thermalStatusMessage.maxLevel);
        int32.encodeWithTag(writer, 13, thermalStatusMessage.sampleCount);
        ProtoAdapter.INT64.encodeWithTag(writer, 12, thermalStatusMessage.timestamp);
        final ProtoAdapter<Float> float1 = ProtoAdapter.FLOAT;
        // The lists also go in reverse, 11 then 10 then 9, to keep the mirrored order intact.
        float1.asRepeated().encodeWithTag(writer, 11, thermalStatusMessage.skinTemperatures);
        float1.asRepeated().encodeWithTag(writer, 10, thermalStatusMessage.gpuTemperatures);
        float1.asRepeated().encodeWithTag(writer, 9, thermalStatusMessage.cpuTemperatures);
        float1.encodeWithTag(writer, 8, thermalStatusMessage.ambientTemperature);
        string.encodeWithTag(writer, 7, thermalStatusMessage.deviceName);
        int32.encodeWithTag(writer, 6, thermalStatusMessage.thermalState);
        int32.encodeWithTag(writer, 5, thermalStatusMessage.batteryLevel);
        final ProtoAdapter<Boolean> bool = ProtoAdapter.BOOL;
        bool.encodeWithTag(writer, 4, thermalStatusMessage.skinThrottled);
        bool.encodeWithTag(writer, 3, thermalStatusMessage.gpuThrottled);
        int32.encodeWithTag(writer, 2, thermalStatusMessage.cpuLoad);
        bool.encodeWithTag(writer, 1, thermalStatusMessage.cpuThrottled);
    }

    @Override
    public final int encodedSize(final Object o) {
        final ThermalStatusMessage thermalStatusMessage = (ThermalStatusMessage) o;
        // The total must match what encode writes: unknown bytes plus each field's tag and value
        // size, where a null field or empty list adds 0. A message with only cpuThrottled=true and
        // no unknown bytes sizes to 2, one key byte and one value byte.
        final int size = thermalStatusMessage.unknownFields().size();
        final ProtoAdapter<Boolean> bool = ProtoAdapter.BOOL;
        final int n = size + bool.encodedSizeWithTag(1, thermalStatusMessage.cpuThrottled);
        final ProtoAdapter<Integer> int32 = ProtoAdapter.INT32;
        final int n2 = n + int32.encodedSizeWithTag(2, thermalStatusMessage.cpuLoad) + bool.encodedSizeWithTag(3, thermalStatusMessage.gpuThrottled) + bool.encodedSizeWithTag(4, thermalStatusMessage.skinThrottled) + int32.encodedSizeWithTag(5, thermalStatusMessage.batteryLevel) + int32.encodedSizeWithTag(6, thermalStatusMessage.thermalState);
        final ProtoAdapter<String> string = ProtoAdapter.STRING;
        final int n3 = n2 + string.encodedSizeWithTag(7, thermalStatusMessage.deviceName);
        final ProtoAdapter<Float> float1 = ProtoAdapter.FLOAT;
        // Each element of a repeated float list costs 5 bytes: one key byte plus four fixed bytes.
        // Three CPU temperatures therefore add 15, while the tag 16 key takes two bytes because
        // the tag exceeds 15.
        return n3 + float1.encodedSizeWithTag(8, thermalStatusMessage.ambientTemperature) + float1.asRepeated().encodedSizeWithTag(9, thermalStatusMessage.cpuTemperatures) + float1.asRepeated().encodedSizeWithTag(10, thermalStatusMessage.gpuTemperatures) + float1.asRepeated().encodedSizeWithTag(11, thermalStatusMessage.skinTemperatures) + ProtoAdapter.INT64.encodedSizeWithTag(12, thermalStatusMessage.timestamp) + int32.encodedSizeWithTag(13, thermalStatusMessage.sampleCount) + int32.encodedSizeWithTag(14, thermalStatusMessage.maxLevel) + string.encodedSizeWithTag(15, thermalStatusMessage.sourceName) + string.encodedSizeWithTag(16, thermalStatusMessage.sessionId);
    }

    @Override
    public final Object redact(final Object o) {
        final ThermalStatusMessage thermalStatusMessage = (ThermalStatusMessage) o;
        // Redaction here only strips unknown bytes. None of the sixteen known fields is cleared or
        // masked.
        final ByteString empty = ByteString.EMPTY;
        final Boolean cpuThrottled = thermalStatusMessage.cpuThrottled;
        final Integer cpuLoad = thermalStatusMessage.cpuLoad;
        final Boolean gpuThrottled = thermalStatusMessage.gpuThrottled;
        final Boolean skinThrottled = thermalStatusMessage.skinThrottled;
        final Integer batteryLevel = thermalStatusMessage.batteryLevel;
        final Integer thermalState = thermalStatusMessage.thermalState;
        final String deviceName = thermalStatusMessage.deviceName;
        final Float ambientTemperature = thermalStatusMessage.ambientTemperature;
        final List cpuTemperatures = thermalStatusMessage.cpuTemperatures;
        final List gpuTemperatures = thermalStatusMessage.gpuTemperatures;
        final List skinTemperatures = thermalStatusMessage.skinTemperatures;
        final Long timestamp = thermalStatusMessage.timestamp;
        final Integer sampleCount = thermalStatusMessage.sampleCount;
        final Integer maxLevel = thermalStatusMessage.maxLevel;
        final String sourceName = thermalStatusMessage.sourceName;
        final String sessionId = thermalStatusMessage.sessionId;
        // The copy keeps every known field, the three list references included, and swaps only the
        // unknown fields for the empty ByteString.
        final ThermalStatusMessage thermalStatusMessage2 = new ThermalStatusMessage(cpuThrottled, cpuLoad, gpuThrottled, skinThrottled, batteryLevel, thermalState, deviceName, ambientTemperature, cpuTemperatures, gpuTemperatures, skinTemperatures, timestamp, sampleCount, maxLevel, sourceName, sessionId, empty);
        return thermalStatusMessage2;
    }
}
