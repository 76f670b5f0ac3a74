/*
 * Converts AdVendorConfig values to and from protobuf bytes with Wire. Tag 1 is a string, tags 2
 * and 4 to 7 are booleans, and tag 3 is a map handled by a lazily built adapter. Both encoders,
 * decode and encodedSize share this tag layout and the same map adapter instance, so the map's
 * wire form is decided in one place. Unknown fields read during decode are kept and written back
 * on encode.
 */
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

public final class ConsentAdapter extends ProtoAdapter {
    /**
     * Built from MapAdapterFactory2.INSTANCE on the first getValue and reused afterwards; every
     * map write, read and size for tag 3 goes through it.
     */
    public final Lazy mapAdapter;

    public ConsentAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        // The type URL and proto path are fixed here; the field encoding, class and syntax come
        // from the caller.
        super(fieldEncoding, type, "type.googleapis.com/ssp.service.v1.Consent", syntax, null, "ssp/service/v1/consent.proto");
        this.mapAdapter = LazyKt.lazy(MapAdapterFactory2.INSTANCE);
    }

    @Override
    public final Object redact(Object value) {
        AdVendorConfig config = (AdVendorConfig)value;
        // Redaction keeps every field and clears only the unknown fields.
        return config.copy(config.tcString, config.gdprApplies, config.additionalVendors, config.coppa, config.doNotSell, config.hasUserConsent, config.testMode, ByteString.EMPTY);
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        AdVendorConfig config = (AdVendorConfig)value;
        String tcString = config.tcString;
        ProtoAdapter.STRING.encodeWithTag(writer, 1, tcString);
        Boolean gdprApplies = config.gdprApplies;
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, gdprApplies);
        // The map is written under tag 3 by the lazy map adapter, which decides how its entries
        // are laid out.
        Map additionalVendors = config.additionalVendors;
        ((ProtoAdapter)this.mapAdapter.getValue()).encodeWithTag(writer, 3, additionalVendors);
        Boolean coppa = config.coppa;
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, coppa);
        Boolean doNotSell = config.doNotSell;
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, doNotSell);
        Boolean hasUserConsent = config.hasUserConsent;
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, hasUserConsent);
        Boolean testMode = config.testMode;
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, testMode);
        // Unknown fields come after the known ones, so a decode and re-encode keeps them.
        writer.writeBytes(config.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        AdVendorConfig config = (AdVendorConfig)value;
        // The reverse writer fills from the end: unknown fields first, then tags 7 down to 1,
        // gives the same final order as the forward encode.
        writer.writeBytes(config.unknownFields());
        Boolean testMode = config.testMode;
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, testMode);
        Boolean hasUserConsent = config.hasUserConsent;
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, hasUserConsent);
        Boolean doNotSell = config.doNotSell;
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, doNotSell);
        Boolean coppa = config.coppa;
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, coppa);
        Map additionalVendors = config.additionalVendors;
        ((ProtoAdapter)this.mapAdapter.getValue()).encodeWithTag(writer, 3, additionalVendors);
        Boolean gdprApplies = config.gdprApplies;
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, gdprApplies);
        String tcString = config.tcString;
        ProtoAdapter.STRING.encodeWithTag(writer, 1, tcString);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // Scalar fields start as null, so absent tags stay null, and a repeated scalar tag keeps
        // its last value.
        Object gdprApplies = null;
        Object decodedVendors = null;
        Object coppa = null;
        Object doNotSell = null;
        Object hasUserConsent = null;
        Object tcString = null;
        Object testMode = null;
        // Unlike the scalars, the map starts as an empty LinkedHashMap, so the decoded config
        // never has a null map; it is empty when tag 3 never appears.
        Map linkedHashMap = new LinkedHashMap();
        long beginMessage = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    tcString = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    gdprApplies = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 3:
                    // Each tag 3 occurrence is decoded and merged with putAll, so entries
                    // accumulate in arrival order and a later duplicate key replaces the earlier
                    // value; {a:1} followed by {a:2,b:3} gives {a:2,b:3}.
                    decodedVendors = ((ProtoAdapter)this.mapAdapter.getValue()).decode(reader);
                    linkedHashMap.putAll((Map)decodedVendors);
                    break;
                case 4:
                    coppa = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 5:
                    doNotSell = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 6:
                    hasUserConsent = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 7:
                    testMode = ProtoAdapter.BOOL.decode(reader);
                    break;
                default:
                    // Tags with no case are read and kept so that endMessageAndGetUnknownFields
                    // can return them.
                    reader.readUnknownField(nextTag);
                    break;
            }
        }
        ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        // No field is required here, so a message with no known tags still decodes, with null
        // scalars and an empty map.
        return new AdVendorConfig((String)tcString, (Boolean)gdprApplies, linkedHashMap, (Boolean)coppa, (Boolean)doNotSell, (Boolean)hasUserConsent, (Boolean)testMode, endMessageAndGetUnknownFields);
    }

    @Override
    public final int encodedSize(Object value) {
        AdVendorConfig config = (AdVendorConfig)value;
        // The total starts from the unknown-field length and adds one term per tag, and it must
        // equal the bytes encode writes for the same value.
        int result = config.unknownFields().size();
        String tcString = config.tcString;
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        result += protoAdapter.encodedSizeWithTag(1, tcString);
        Boolean gdprApplies = config.gdprApplies;
        ProtoAdapter<Boolean> protoAdapter2 = ProtoAdapter.BOOL;
        result += protoAdapter2.encodedSizeWithTag(2, gdprApplies);
        Map additionalVendors = config.additionalVendors;
        // The map's size comes from the same lazy adapter that encodes it, so the size and the
        // written bytes stay in step.
        result += ((ProtoAdapter)this.mapAdapter.getValue()).encodedSizeWithTag(3, additionalVendors);
        Boolean coppa = config.coppa;
        result += protoAdapter2.encodedSizeWithTag(4, coppa);
        Boolean doNotSell = config.doNotSell;
        result += protoAdapter2.encodedSizeWithTag(5, doNotSell);
        Boolean hasUserConsent = config.hasUserConsent;
        result += protoAdapter2.encodedSizeWithTag(6, hasUserConsent);
        Boolean testMode = config.testMode;
        return result + protoAdapter2.encodedSizeWithTag(7, testMode);
    }
}
