package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Wire adapter that reads and writes the consent message as AdVendorConfig, with a vendor map on
 * tag 3.
 */
public final class ConsentAdapter extends ProtoAdapter {
    public final Lazy mapAdapter;

    public ConsentAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        super(fieldEncoding, type, "type.googleapis.com/ssp.service.v1.Consent", syntax, null, "ssp/service/v1/consent.proto");
        // The map adapter is created on first use.
        this.mapAdapter = LazyKt.lazy(MapAdapterFactory2.INSTANCE);
    }

    @Override
    public final Object redact(Object value) {
        AdVendorConfig config = (AdVendorConfig)value;
        // Redaction keeps every field and clears only the unknown fields.
        return config.copy(config.placement, config.consentGiven, config.additionalVendors, config.gdprApplies, config.ccpaApplies, config.limitAdTracking, config.testMode, ByteString.EMPTY);
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        AdVendorConfig config = (AdVendorConfig)value;
        String placement = config.placement;
        ProtoAdapter.STRING.encodeWithTag(writer, 1, placement);
        Boolean consentGiven = config.consentGiven;
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, consentGiven);
        Map additionalVendors = config.additionalVendors;
        ((ProtoAdapter)this.mapAdapter.getValue()).encodeWithTag(writer, 3, additionalVendors);
        Boolean gdprApplies = config.gdprApplies;
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, gdprApplies);
        Boolean ccpaApplies = config.ccpaApplies;
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, ccpaApplies);
        Boolean limitAdTracking = config.limitAdTracking;
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, limitAdTracking);
        Boolean testMode = config.testMode;
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, testMode);
        writer.writeBytes(config.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        AdVendorConfig config = (AdVendorConfig)value;
        // Reverse order: unknown fields first, then tags 7 down to 1, so the output matches the
        // forward writer.
        writer.writeBytes(config.unknownFields());
        Boolean testMode = config.testMode;
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, testMode);
        Boolean limitAdTracking = config.limitAdTracking;
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, limitAdTracking);
        Boolean ccpaApplies = config.ccpaApplies;
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, ccpaApplies);
        Boolean gdprApplies = config.gdprApplies;
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, gdprApplies);
        Map additionalVendors = config.additionalVendors;
        ((ProtoAdapter)this.mapAdapter.getValue()).encodeWithTag(writer, 3, additionalVendors);
        Boolean consentGiven = config.consentGiven;
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, consentGiven);
        String placement = config.placement;
        ProtoAdapter.STRING.encodeWithTag(writer, 1, placement);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        Object consentGiven = null;
        Object decodedVendors = null;
        Object gdprApplies = null;
        Object ccpaApplies = null;
        Object limitAdTracking = null;
        Object placement = null;
        Object testMode = null;
        // The map starts empty, so a message without tag 3 still gives a non-null map.
        Map linkedHashMap = new LinkedHashMap();
        long beginMessage = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    placement = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    consentGiven = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 3:
                    decodedVendors = ((ProtoAdapter)this.mapAdapter.getValue()).decode(reader);
                    // Tag 3 may appear many times, each holding entries; they are merged, and a
                    // later duplicate key overwrites an earlier one.
                    linkedHashMap.putAll((Map)decodedVendors);
                    break;
                case 4:
                    gdprApplies = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 5:
                    ccpaApplies = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 6:
                    limitAdTracking = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 7:
                    testMode = ProtoAdapter.BOOL.decode(reader);
                    break;
                default:
                    // Unknown tags are kept so they can be written back on encode.
                    reader.readUnknownField(nextTag);
                    break;
            }
        }
        ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        return new AdVendorConfig((String)placement, (Boolean)consentGiven, linkedHashMap, (Boolean)gdprApplies, (Boolean)ccpaApplies, (Boolean)limitAdTracking, (Boolean)testMode, endMessageAndGetUnknownFields);
    }

    @Override
    public final int encodedSize(Object value) {
        AdVendorConfig config = (AdVendorConfig)value;
        int result = config.unknownFields().size();
        String placement = config.placement;
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        result += protoAdapter.encodedSizeWithTag(1, placement);
        Boolean consentGiven = config.consentGiven;
        ProtoAdapter<Boolean> protoAdapter2 = ProtoAdapter.BOOL;
        result += protoAdapter2.encodedSizeWithTag(2, consentGiven);
        Map additionalVendors = config.additionalVendors;
        // Map size covers every entry with its tag, matching what encode writes for tag 3.
        result += ((ProtoAdapter)this.mapAdapter.getValue()).encodedSizeWithTag(3, additionalVendors);
        Boolean gdprApplies = config.gdprApplies;
        result += protoAdapter2.encodedSizeWithTag(4, gdprApplies);
        Boolean ccpaApplies = config.ccpaApplies;
        result += protoAdapter2.encodedSizeWithTag(5, ccpaApplies);
        Boolean limitAdTracking = config.limitAdTracking;
        result += protoAdapter2.encodedSizeWithTag(6, limitAdTracking);
        Boolean testMode = config.testMode;
        return result + protoAdapter2.encodedSizeWithTag(7, testMode);
    }
}
