/*
 * Converts NetworkInfoMessage to and from protobuf bytes with Wire. decode collects eleven fields
 * by tag, including two repeated enum lists, and needs none of them to be present. The two
 * encoders mirror each other in order, and encodedSize must match their output byte for byte.
 * Unknown tags are kept and written back after the known fields.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Wire adapter for NetworkInfoMessage; fields are numbered in declaration order and unknown fields are kept.
 */
public final class NetworkInfoAdapter extends ProtoAdapter<NetworkInfoMessage> {

    public NetworkInfoAdapter(
            FieldEncoding fieldEncoding,
            KClass<NetworkInfoMessage> type,
            Syntax syntax
    ) {
        // No type identifier or source path is registered, unlike adapters that pass them; only
        // encoding, type and syntax are set.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public NetworkInfoMessage decode(ProtoReader reader) throws IOException {
        Integer signalStrength = null;
        Integer bandwidth = null;
        Integer latency = null;
        Boolean connected = null;
        // The repeated fields start as empty lists, never null, so a message without tags 5 or 6
        // decodes to empty lists.
        List<TransportType> transportTypes = new ArrayList<>();
        List<Capability> capabilities = new ArrayList<>();
        Long timestamp = null;
        Boolean roaming = null;
        Boolean wifi = null;
        Boolean metered = null;
        String carrierName = null;
        // Paired with endMessageAndGetUnknownFields below; the token marks where this message's
        // bytes end.
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    signalStrength = ProtoAdapter.INT32.decode(reader);
                    break;
                case 2:
                    bandwidth = ProtoAdapter.INT32.decode(reader);
                    break;
                case 3:
                    latency = ProtoAdapter.INT32.decode(reader);
                    break;
                case 4:
                    connected = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 5:
                    // Each occurrence of tag 5 carries one value and is appended, so list order
                    // follows wire order and duplicates are kept.
                    transportTypes.add(TransportType.ADAPTER.decode(reader));
                    break;
                case 6:
                    capabilities.add(Capability.ADAPTER.decode(reader));
                    break;
                case 7:
                    timestamp = ProtoAdapter.INT64.decode(reader);
                    break;
                case 8:
                    roaming = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 9:
                    wifi = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 10:
                    metered = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 11:
                    carrierName = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    // Skipped tags are buffered by the reader and returned as unknownFields below.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        // There are no required-field checks, so an empty input decodes to all nulls, two empty
        // lists and no unknown bytes.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new NetworkInfoMessage(signalStrength, bandwidth, latency, connected, transportTypes, capabilities, timestamp, roaming, wifi, metered, carrierName, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, NetworkInfoMessage message) throws IOException {
        // Null singular values are skipped by encodeWithTag, so only set fields are written, in
        // ascending tag order.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, message.getSignalStrength());
        ProtoAdapter.INT32.encodeWithTag(writer, 2, message.getBandwidth());
        ProtoAdapter.INT32.encodeWithTag(writer, 3, message.getLatency());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.getConnected());
        // asRepeated writes one tagged entry per element, matching how decode reads them; an empty
        // list writes nothing.
        TransportType.ADAPTER.asRepeated().encodeWithTag(writer, 5, message.getTransportTypes());
        Capability.ADAPTER.asRepeated().encodeWithTag(writer, 6, message.getCapabilities());
        ProtoAdapter.INT64.encodeWithTag(writer, 7, message.getTimestamp());
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, message.getRoaming());
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, message.getWifi());
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, message.getMetered());
        ProtoAdapter.STRING.encodeWithTag(writer, 11, message.getCarrierName());
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, NetworkInfoMessage message) throws IOException {
        // Reverse order of the forward encoder, because ReverseProtoWriter prepends; the result
        // puts tag 1 first and unknown bytes last.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 11, message.getCarrierName());
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, message.getMetered());
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, message.getWifi());
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, message.getRoaming());
        ProtoAdapter.INT64.encodeWithTag(writer, 7, message.getTimestamp());
        Capability.ADAPTER.asRepeated().encodeWithTag(writer, 6, message.getCapabilities());
        TransportType.ADAPTER.asRepeated().encodeWithTag(writer, 5, message.getTransportTypes());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.getConnected());
        ProtoAdapter.INT32.encodeWithTag(writer, 3, message.getLatency());
        ProtoAdapter.INT32.encodeWithTag(writer, 2, message.getBandwidth());
        ProtoAdapter.INT32.encodeWithTag(writer, 1, message.getSignalStrength());
    }

    @Override
    public int encodedSize(NetworkInfoMessage message) {
        // Must equal what encode writes. A signalStrength of -70 as INT32 is sign-extended to a
        // 10-byte varint, plus 1 key byte, which is 11 bytes; a null field adds 0.
        return message.unknownFields().size()
                + ProtoAdapter.INT32.encodedSizeWithTag(1, message.getSignalStrength())
                + ProtoAdapter.INT32.encodedSizeWithTag(2, message.getBandwidth())
                + ProtoAdapter.INT32.encodedSizeWithTag(3, message.getLatency())
                + ProtoAdapter.BOOL.encodedSizeWithTag(4, message.getConnected())
                + TransportType.ADAPTER.asRepeated().encodedSizeWithTag(5, message.getTransportTypes())
                + Capability.ADAPTER.asRepeated().encodedSizeWithTag(6, message.getCapabilities())
                + ProtoAdapter.INT64.encodedSizeWithTag(7, message.getTimestamp())
                + ProtoAdapter.BOOL.encodedSizeWithTag(8, message.getRoaming())
                + ProtoAdapter.BOOL.encodedSizeWithTag(9, message.getWifi())
                + ProtoAdapter.BOOL.encodedSizeWithTag(10, message.getMetered())
                + ProtoAdapter.STRING.encodedSizeWithTag(11, message.getCarrierName());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public NetworkInfoMessage redact(NetworkInfoMessage message) {
        // The same list objects are passed on; only the unknown bytes are cleared.
        return new NetworkInfoMessage(message.getSignalStrength(), message.getBandwidth(), message.getLatency(), message.getConnected(), message.getTransportTypes(), message.getCapabilities(), message.getTimestamp(), message.getRoaming(), message.getWifi(), message.getMetered(), message.getCarrierName(), ByteString.EMPTY);
    }
}
