/*
 * Converts LogSettings to and from protobuf bytes for the LocalLogsConfig message. Tag 1 is a
 * repeated LogLevel2 enum list and tag 2 an optional boolean. The two encode methods and
 * encodedSize must use matching tags. redact only clears unknown fields.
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
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class LocalLogsConfigAdapter extends ProtoAdapter<LogSettings> {
  public LocalLogsConfigAdapter(
      FieldEncoding fieldEncoding,
      KClass<LogSettings> type,
      Syntax syntax) {
    super(fieldEncoding, type, "type.googleapis.com/config.service.v1.LocalLogsConfig", syntax, null, "config/service/v1/service.proto");
  }

  @Override
  public LogSettings decode(ProtoReader reader) throws IOException {
    List<LogLevel2> enabled_log_levels = new ArrayList<LogLevel2>();
    // Stays null when tag 2 is absent, so an absent value differs from false.
    Boolean enabled = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: {
          try {
            // Appends a known level. An unknown number throws and is handled below.
            LogLevel2.ADAPTER.tryDecode(reader, enabled_log_levels);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // Keeps an unrecognized level number, such as 7, as an unknown varint under tag 1, so
            // it is written back on encode.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 2: enabled = ProtoAdapter.BOOL.decode(reader); break;
        default: {
          // Unknown tags are buffered and returned with the message's unknown fields.
          reader.readUnknownField(tag);
        }
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new LogSettings(
      enabled_log_levels,
      enabled,
      unknownFields
    );
  }

  @Override
  public void encode(ProtoWriter writer, LogSettings value) throws IOException {
    LogLevel2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.enabled_log_levels);
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled);
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public void encode(ReverseProtoWriter writer, LogSettings value) throws IOException {
    // The reverse writer builds from the end: unknown fields first, then tag 2, then tag 1. This
    // matches the forward encode's byte order.
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled);
    LogLevel2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.enabled_log_levels);
  }

  @Override
  public int encodedSize(LogSettings value) {
    // Must equal the bytes either encode writes, since it sets the length prefix when this message
    // is nested.
    return value.unknownFields().size()
      + LogLevel2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.enabled_log_levels)
      + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled);
  }

  @Override
  public LogSettings redact(LogSettings value) {
    return new LogSettings(
      value.enabled_log_levels,
      value.enabled,
      ByteString.EMPTY
    );
  }
}
