/*
 * Converts TitledMessage to and from protobuf wire data with Wire. Tag 1 is a required label
 * string, tag 2 a required AdFormat2 type, tag 3 an optional url string, and tag 4 an optional
 * PlacementConfig. decode keeps unrecognized tags and unrecognized enum numbers as unknown fields.
 * The two encode methods and encodedSize handle the same four tags plus those unknown bytes, and
 * redact changes only the nested config.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class PlacementAdapter extends ProtoAdapter {
    public PlacementAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.placement.v1.Placement", syntax, null, "shared/placement/v1/placement.proto");
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        Object extras = null;
        Object url = null;
        Object type = null;
        Object label = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                label = ((ProtoAdapter) ProtoAdapter.STRING).decode(protoReader);
            } else if (nextTag == 2) {
                try {
                    type = ((ProtoAdapter) AdFormat2.ADAPTER).decode(protoReader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // An enum number that AdFormat2 does not know is kept as an unknown varint
                    // field, so the raw value survives re-encoding; type stays null in that case.
                    protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                }
            } else if (nextTag == 3) {
                url = ((ProtoAdapter) ProtoAdapter.STRING).decode(protoReader);
            } else if (nextTag != 4) {
                protoReader.readUnknownField(nextTag);
            } else {
                extras = ((ProtoAdapter) PlacementConfig.ADAPTER).decode(protoReader);
            }
        }
        ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        Object adapter = TitledMessage.ADAPTER;
        String str = (String) label;
        // The label is checked before the type. A message that has a label but whose tag 2 holds
        // an unrecognized number leaves type null, so it is rejected as missing "type" even though
        // the raw number was kept.
        if (str != null) {
            AdFormat2 adFormat2 = (AdFormat2) type;
            if (adFormat2 != null) {
                // url and extras are optional and may be null.
                return new TitledMessage(str, adFormat2, (String) url, (PlacementConfig) extras, endMessageAndGetUnknownFields);
            }
            throw Internal.missingRequiredFields(type, "type");
        }
        throw Internal.missingRequiredFields(label, "");
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        TitledMessage titledMessage = (TitledMessage) value;
        ((ProtoAdapter) ProtoAdapter.STRING).encodeWithTag(protoWriter, 1, titledMessage.label);
        ((ProtoAdapter) AdFormat2.ADAPTER).encodeWithTag(protoWriter, 2, titledMessage.type);
        ((ProtoAdapter) ProtoAdapter.STRING).encodeWithTag(protoWriter, 3, titledMessage.url);
        ((ProtoAdapter) PlacementConfig.ADAPTER).encodeWithTag(protoWriter, 4, titledMessage.extras);
        protoWriter.writeBytes(titledMessage.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        TitledMessage titledMessage = (TitledMessage) value;
        // The fields are written from tag 4 down to tag 1 after the unknown bytes, because
        // ReverseProtoWriter builds its output back to front.
        reverseProtoWriter.writeBytes(titledMessage.unknownFields());
        ((ProtoAdapter) PlacementConfig.ADAPTER).encodeWithTag(reverseProtoWriter, 4, titledMessage.extras);
        ((ProtoAdapter) ProtoAdapter.STRING).encodeWithTag(reverseProtoWriter, 3, titledMessage.url);
        ((ProtoAdapter) AdFormat2.ADAPTER).encodeWithTag(reverseProtoWriter, 2, titledMessage.type);
        ((ProtoAdapter) ProtoAdapter.STRING).encodeWithTag(reverseProtoWriter, 1, titledMessage.label);
    }

    @Override
    public final int encodedSize(Object value) {
        TitledMessage titledMessage = (TitledMessage) value;
        // Must match what the encoders write; absent optional fields add 0.
        return ((ProtoAdapter) PlacementConfig.ADAPTER).encodedSizeWithTag(4, titledMessage.extras) + ((ProtoAdapter) ProtoAdapter.STRING).encodedSizeWithTag(3, titledMessage.url) + ((ProtoAdapter) AdFormat2.ADAPTER).encodedSizeWithTag(2, titledMessage.type) + ((ProtoAdapter) ProtoAdapter.STRING).encodedSizeWithTag(1, titledMessage.label) + titledMessage.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        TitledMessage titledMessage = (TitledMessage) value;
        PlacementConfig placementConfig = titledMessage.extras;
        // Only a config that is present is redacted. The label, type and url are copied unchanged,
        // and unknown fields are dropped.
        PlacementConfig redactedConfig = placementConfig != null ? (PlacementConfig) PlacementConfig.ADAPTER.redact(placementConfig) : null;
        return new TitledMessage(titledMessage.label, titledMessage.type, titledMessage.url, redactedConfig, ByteString.EMPTY);
    }
}
