/*
 * Wire adapter for config.service.v1.LogsConfig, mapped onto DisabledLogsMessage: a required bool
 * at tag 1 stored as enabled, and a repeated BidEvent enum list at tag 2 stored as disabledLogs.
 * Sizing and both encoders box the primitive flag for Wire's BOOL adapter and write the list
 * through a repeated view of BidEvent.ADAPTER. Decode collects list elements from every tag-2
 * occurrence and keeps unrecognised enum numbers and unknown tags as unknown bytes. It throws when
 * the flag is missing.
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

import kotlin.reflect.KClass;

import okio.ByteString;

public final class LogsConfigAdapter extends ProtoAdapter<DisabledLogsMessage> {
    public LogsConfigAdapter(FieldEncoding fieldEncoding, KClass<DisabledLogsMessage> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/config.service.v1.LogsConfig", syntax, null, "config/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(DisabledLogsMessage disabledLogsMessage) {
        // enabled is a primitive, so the boxed value is never null and the flag is always sized
        // and written, even when false; the list is sized element by element under tag 2.
        return disabledLogsMessage.unknownFields().size() + ProtoAdapter.BOOL.encodedSizeWithTag(1, Boolean.valueOf(disabledLogsMessage.enabled)) + BidEvent.ADAPTER.asRepeated().encodedSizeWithTag(2, disabledLogsMessage.disabledLogs);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter protoWriter, DisabledLogsMessage disabledLogsMessage) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, Boolean.valueOf(disabledLogsMessage.enabled));
        // Each BidEvent in disabledLogs is written under tag 2 in list order.
        BidEvent.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, disabledLogsMessage.disabledLogs);
        protoWriter.writeBytes(disabledLogsMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter reverseProtoWriter, DisabledLogsMessage disabledLogsMessage) throws IOException {
        // The reverse writer emits the fields last to first: unknown bytes, then the list, then
        // the flag.
        reverseProtoWriter.writeBytes(disabledLogsMessage.unknownFields());
        BidEvent.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 2, disabledLogsMessage.disabledLogs);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 1, Boolean.valueOf(disabledLogsMessage.enabled));
    }

    @Override // com.squareup.wire.ProtoAdapter
    public DisabledLogsMessage decode(ProtoReader protoReader) throws IOException {
        // The list is created up front, so a message with no tag 2 decodes to an empty list rather
        // than null.
        ArrayList arrayList = new ArrayList();
        long beginMessage = protoReader.beginMessage();
        Object obj = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                obj = ProtoAdapter.BOOL.decode(protoReader);
            } else if (nextTag != 2) {
                protoReader.readUnknownField(nextTag);
            } else {
                try {
                    // tryDecode appends whatever it decodes at this tag to arrayList, so elements
                    // from separate tag-2 occurrences build up in wire order.
                    BidEvent.ADAPTER.tryDecode(protoReader, arrayList);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // An enum number with no BidEvent constant is left out of the list but kept as
                    // an unknown varint field, so it is written back on re-encoding.
                    protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                }
            }
        }
        ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        Boolean enabled = (Boolean) obj;
        // enabled is required: without a tag-1 value the decode fails with the field name
        // "enabled".
        if (enabled == null) {
            throw Internal.missingRequiredFields(obj, "enabled");
        }
        return new DisabledLogsMessage(enabled.booleanValue(), arrayList, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public DisabledLogsMessage redact(DisabledLogsMessage disabledLogsMessage) {
        // Redaction keeps the flag and the list and drops only the unknown fields.
        return new DisabledLogsMessage(disabledLogsMessage.enabled, disabledLogsMessage.disabledLogs, ByteString.EMPTY);
    }
}
