/*
 * Converts between protobuf bytes and LogConfigMessage: a required bool at tag 1, a repeated
 * LogLevel2 enum at tag 2, repeated strings at tag 3, and nested ExceptionReport and
 * LogSourceProto messages at tags 4 and 5. decode adds up list entries and hands nested messages
 * to their own adapters, then refuses to build a message without tag 1. The encoders write the
 * fields back from enabled, disabledLogLevels, disabledLogTags, settings and sdkConfig. redact
 * recurses into the two nested messages and drops unknown bytes.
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
import java.util.ArrayList;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class ServerLogsConfigAdapter extends ProtoAdapter {
    public ServerLogsConfigAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/config.service.v1.ServerLogsConfig", syntax, null, "config/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        // The lists are created up front, so absent repeated tags give empty lists, never null.
        ArrayList<LogLevel2> disabledLogLevels = new ArrayList<>();
        ArrayList disabledLogTags = new ArrayList();
        long token = reader.beginMessage();
        ExceptionReport exceptionReport = null;
        Boolean enabled = null;
        LogSourceProto logSourceProto = null;
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                if (nextTag != 5) {
                                    reader.readUnknownField(nextTag);
                                } else {
                                    logSourceProto = (LogSourceProto) LogSourceProto.ADAPTER.decode(reader);
                                }
                            } else {
                                // A repeated tag 4 replaces the previous ExceptionReport rather
                                // than merging with it, and the same holds for tag 5.
                                exceptionReport = (ExceptionReport) ExceptionReport.ADAPTER.decode(reader);
                            }
                        } else {
                            // Each occurrence of tag 3 appends one string, keeping input order.
                            disabledLogTags.add(ProtoAdapter.STRING.decode(reader));
                        }
                    } else {
                        try {
                            // tryDecode adds the decoded LogLevel2 constants to the list; a number
                            // with no matching constant raises EnumConstantNotFoundException
                            // instead.
                            LogLevel2.ADAPTER.tryDecode(reader, disabledLogLevels);
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The unrecognised enum number is kept as an unknown varint under tag
                            // 2, so it is written back on re-encode, though it never appears in
                            // disabledLogLevels.
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        }
                    }
                } else {
                    enabled = (Boolean) ProtoAdapter.BOOL.decode(reader);
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                Object instance = LogConfigMessage.ADAPTER;
                // enabled is the only required field; the lists may be empty and both nested
                // messages may be null.
                if (enabled != null) {
                    return new LogConfigMessage(enabled.booleanValue(), disabledLogLevels, disabledLogTags, exceptionReport, logSourceProto, unknownFields);
                }
                throw Internal.missingRequiredFields(enabled, "enabled");
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        LogConfigMessage value = (LogConfigMessage) obj;
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, Boolean.valueOf(value.enabled));
        // asRepeated writes one tagged entry per list element; an empty list writes nothing.
        LogLevel2.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.disabledLogLevels);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.disabledLogTags);
        ExceptionReport.ADAPTER.encodeWithTag(writer, 4, value.settings);
        LogSourceProto.ADAPTER.encodeWithTag(writer, 5, value.sdkConfig);
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        LogConfigMessage value = (LogConfigMessage) obj;
        // The reverse order mirrors the forward encode so that both produce identical bytes.
        reverseProtoWriter.writeBytes(value.unknownFields());
        LogSourceProto.ADAPTER.encodeWithTag(reverseProtoWriter, 5, value.sdkConfig);
        ExceptionReport.ADAPTER.encodeWithTag(reverseProtoWriter, 4, value.settings);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 3, value.disabledLogTags);
        LogLevel2.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 2, value.disabledLogLevels);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 1, Boolean.valueOf(value.enabled));
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        LogConfigMessage value = (LogConfigMessage) obj;
        int size = value.unknownFields().size();
        // The bool term is always counted, even for false, because the primitive is boxed to a
        // non-null value: 1 tag byte plus 1 value byte.
        return LogSourceProto.ADAPTER.encodedSizeWithTag(5, value.sdkConfig) + ExceptionReport.ADAPTER.encodedSizeWithTag(4, value.settings) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.disabledLogTags) + LogLevel2.ADAPTER.asRepeated().encodedSizeWithTag(2, value.disabledLogLevels) + ProtoAdapter.BOOL.encodedSizeWithTag(1, Boolean.valueOf(value.enabled)) + size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        LogConfigMessage value = (LogConfigMessage) obj;
        ExceptionReport exceptionReport = value.settings;
        // Nested messages are redacted through their own adapters and null stays null; the two
        // lists are passed on unchanged.
        ExceptionReport redactedReport = exceptionReport != null ? (ExceptionReport) ExceptionReport.ADAPTER.redact(exceptionReport) : null;
        LogSourceProto logSourceProto = value.sdkConfig;
        LogSourceProto redactedSource = logSourceProto != null ? (LogSourceProto) LogSourceProto.ADAPTER.redact(logSourceProto) : null;
        return new LogConfigMessage(value.enabled, value.disabledLogLevels, value.disabledLogTags, redactedReport, redactedSource, ByteString.EMPTY);
    }
}
