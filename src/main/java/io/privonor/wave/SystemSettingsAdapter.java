/*
 * Wire ProtoAdapter for the DeviceFeatures SystemSettings message, mapped to PreferenceSettings.
 * It has three optional bools at tags 1 to 3, a repeated string list at tag 4, and kept unknown
 * fields. All four operations must keep the same pairing: 1 gdprApplies, 2 limitAdTracking, 3
 * testMode, 4 preferredLanguages. Reordering a tag in only one of them would corrupt round trips.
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

import kotlin.reflect.KClass;

import okio.ByteString;

public final class SystemSettingsAdapter extends ProtoAdapter {
    public SystemSettingsAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.DeviceFeatures.SystemSettings", syntax, null, "ssp/service/v1/device_features.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        PreferenceSettings value = (PreferenceSettings) obj;
        // Repeated strings are counted with one tag per element; for example, "en" and "de" add 2
        // × (1 tag + 1 length + 2 bytes) = 8.
        return value.unknownFields().size() + ProtoAdapter.BOOL.encodedSizeWithTag(1, value.gdprApplies) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.limitAdTracking) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.testMode) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.preferredLanguages);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        PreferenceSettings value = (PreferenceSettings) obj;
        ProtoAdapter<Boolean> protoAdapter = ProtoAdapter.BOOL;
        protoAdapter.encodeWithTag(protoWriter, 1, value.gdprApplies);
        protoAdapter.encodeWithTag(protoWriter, 2, value.limitAdTracking);
        protoAdapter.encodeWithTag(protoWriter, 3, value.testMode);
        // Each list element is written as its own tag-4 field.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 4, value.preferredLanguages);
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        PreferenceSettings value = (PreferenceSettings) obj;
        // Writes in reverse (unknown bytes, then tags 4 down to 1), so the output reads tags 1 to
        // 4 followed by unknown fields, as the forward encoder writes it.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 4, value.preferredLanguages);
        ProtoAdapter<Boolean> protoAdapter = ProtoAdapter.BOOL;
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, value.testMode);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, value.limitAdTracking);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, value.gdprApplies);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Collects every tag-4 value in arrival order, so an absent field gives an empty list,
        // never null.
        ArrayList arrayList = new ArrayList();
        long beginMessage = protoReader.beginMessage();
        Boolean bool = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // Arguments follow redact's order, so the value from tag 2 lands in
                // limitAdTracking and the one from tag 3 in testMode.
                return new PreferenceSettings(bool, bool2, bool3, arrayList, protoReader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag == 1) {
                // A repeated tag overwrites the earlier value, so the last one wins.
                bool = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
            } else if (nextTag == 2) {
                bool2 = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
            } else if (nextTag == 3) {
                bool3 = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
            } else if (nextTag != 4) {
                // Unrecognized tags are kept and returned as unknown fields.
                protoReader.readUnknownField(nextTag);
            } else {
                arrayList.add((String) ProtoAdapter.STRING.decode(protoReader));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        PreferenceSettings value = (PreferenceSettings) obj;
        // Keeps every known field and drops only the unknown bytes.
        return new PreferenceSettings(value.gdprApplies, value.limitAdTracking, value.testMode, value.preferredLanguages, ByteString.EMPTY);
    }
}
