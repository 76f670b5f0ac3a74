/*
 * Wire ProtoAdapter for a NetworkConfigMessage holding three optional nested messages: field 1
 * goes to header through LogConfigMessage.ADAPTER, field 2 to body through LogSettings.ADAPTER,
 * and field 3 to meta through LogConfig2.ADAPTER. Unrecognized tags are kept as unknown fields and
 * written back by both encode paths, while redact drops them.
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

public final class LoggingConfigAdapter extends ProtoAdapter {
    public LoggingConfigAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax messageSyntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/config.service.v1.LoggingConfig", messageSyntax, null, "config/service/v1/service.proto");
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        LogConfigMessage logConfigMessage = null;
        LogSettings loggingSettings = null;
        LogConfig2 logConfig = null;
        // Loops until nextTag() returns -1 at the end of the message; a repeated tag overwrites
        // the earlier value, so the last occurrence of a field wins.
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                return new NetworkConfigMessage(logConfigMessage, loggingSettings, logConfig, reader.endMessageAndGetUnknownFields(token));
            }
            if (tag == 1) {
                logConfigMessage = (LogConfigMessage) LogConfigMessage.ADAPTER.decode(reader);
            } else if (tag == 2) {
                loggingSettings = (LogSettings) LogSettings.ADAPTER.decode(reader);
            } else if (tag != 3) {
                // Any other tag, for example 4, is buffered by the reader and returned by
                // endMessageAndGetUnknownFields when the message ends.
                reader.readUnknownField(tag);
            } else {
                logConfig = (LogConfig2) LogConfig2.ADAPTER.decode(reader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        NetworkConfigMessage value = (NetworkConfigMessage) obj;
        // encodeWithTag writes nothing for a null value, so an absent field stays absent in the
        // output.
        LogConfigMessage.ADAPTER.encodeWithTag(writer, 1, value.header);
        LogSettings.ADAPTER.encodeWithTag(writer, 2, value.body);
        LogConfig2.ADAPTER.encodeWithTag(writer, 3, value.meta);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final Object redact(Object obj) {
        NetworkConfigMessage value = (NetworkConfigMessage) obj;
        LogConfigMessage header = value.header;
        LogConfigMessage logConfigMessageRedact = header != null ? (LogConfigMessage) LogConfigMessage.ADAPTER.redact(header) : null;
        LogSettings body = value.body;
        LogSettings loggingSettingsRedact = body != null ? (LogSettings) LogSettings.ADAPTER.redact(body) : null;
        LogConfig2 meta = value.meta;
        LogConfig2 logConfigRedact = meta != null ? (LogConfig2) LogConfig2.ADAPTER.redact(meta) : null;
        // The redacted copy redacts each non-null child, keeps null children null, and replaces
        // unknown fields with ByteString.EMPTY.
        return new NetworkConfigMessage(logConfigMessageRedact, loggingSettingsRedact, logConfigRedact, ByteString.EMPTY);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        NetworkConfigMessage value = (NetworkConfigMessage) obj;
        // ReverseProtoWriter fills from the end, so the steps run in reverse (unknown fields, then
        // 3, 2, 1) to yield the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields());
        LogConfig2.ADAPTER.encodeWithTag(writer, 3, value.meta);
        LogSettings.ADAPTER.encodeWithTag(writer, 2, value.body);
        LogConfigMessage.ADAPTER.encodeWithTag(writer, 1, value.header);
    }

    @Override
    public final int encodedSize(Object obj) {
        NetworkConfigMessage value = (NetworkConfigMessage) obj;
        // Must agree with what encode writes: each tagged field plus the raw unknown-field bytes.
        return LogConfig2.ADAPTER.encodedSizeWithTag(3, value.meta) + LogSettings.ADAPTER.encodedSizeWithTag(2, value.body) + LogConfigMessage.ADAPTER.encodedSizeWithTag(1, value.header) + value.unknownFields().size();
    }
}
