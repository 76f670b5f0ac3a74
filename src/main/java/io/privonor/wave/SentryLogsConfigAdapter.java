/*
 * Converts a log configuration between protobuf wire bytes and LogConfig2 through Wire's
 * ProtoAdapter. Tag 1 holds repeated log levels, tag 2 repeated strings, and tags 3 and 4 nested
 * messages. `decode` gathers fields in any order and builds the object once the message ends,
 * while both encode paths and `encodedSize` use the same four tags. Unknown fields survive a
 * `decode`/`encode` round trip but are dropped by `redact`.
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

public final class SentryLogsConfigAdapter extends ProtoAdapter {
  /**
   * Passes the type URL and the proto source path to ProtoAdapter, with null as the identity
   * value.
   */
  public SentryLogsConfigAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
    super(
        fieldEncoding,
        (KClass<?>) kClass,
        "type.googleapis.com/config.service.v1.SentryLogsConfig",
        syntax,
        null,
        "config/service/v1/service.proto");
  }

  @Override
  public final Object decode(ProtoReader protoReader) throws IOException {
    // The lists start empty, so absent repeated fields decode as empty lists; absent message
    // fields stay null.
    ArrayList addAll = new ArrayList();
    ArrayList addAll2 = new ArrayList();
    long beginMessage = protoReader.beginMessage();
    ExceptionReport exceptionReport = null;
    LogSourceProto logSourceProto = null;
    while (true) {
      int nextTag = protoReader.nextTag();
      // `nextTag` returns -1 once the message ends, and only then is the result built.
      if (nextTag == -1) {
        return new LogConfig2(
            addAll,
            addAll2,
            exceptionReport,
            logSourceProto,
            protoReader.endMessageAndGetUnknownFields(beginMessage));
      }
      if (nextTag != 1) {
        if (nextTag != 2) {
          if (nextTag != 3) {
            if (nextTag != 4) {
              // Unrecognised tags are recorded so they are written back out through
              // `unknownFields`.
              protoReader.readUnknownField(nextTag);
            } else {
              // If tag 4 appears twice, the later message replaces the earlier one; tag 3 behaves
              // the same way.
              logSourceProto = (LogSourceProto) LogSourceProto.ADAPTER.decode(protoReader);
            }
          } else {
            exceptionReport = (ExceptionReport) ExceptionReport.ADAPTER.decode(protoReader);
          }
        } else {
          // Each occurrence of tag 2 appends one string, keeping wire order.
          addAll2.add(STRING.decode(protoReader));
        }
      } else {
        try {
          // A known level is appended to the list. A number LogLevel2 does not define raises
          // EnumConstantNotFoundException and is kept as an unknown varint under tag 1, so the
          // message still decodes and the value is not lost on re-encode.
          LogLevel2.ADAPTER.tryDecode(protoReader, addAll);
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
        }
      }
    }
  }

  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    LogConfig2 logConfig2 = (LogConfig2) obj;
    LogLevel2.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, logConfig2.enabledLogLevels);
    STRING.asRepeated().encodeWithTag(protoWriter, 2, logConfig2.disabledLogTags);
    ExceptionReport.ADAPTER.encodeWithTag(protoWriter, 3, logConfig2.sampling);
    LogSourceProto.ADAPTER.encodeWithTag(protoWriter, 4, logConfig2.fallback);
    // Unknown bytes follow the known fields.
    protoWriter.writeBytes(logConfig2.unknownFields());
  }

  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    LogConfig2 logConfig2 = (LogConfig2) obj;
    // ReverseProtoWriter fills its output from the end, so writing unknown bytes first and tags
    // from 4 down to 1 yields the same byte order as the forward `encode`.
    reverseProtoWriter.writeBytes(logConfig2.unknownFields());
    LogSourceProto.ADAPTER.encodeWithTag(reverseProtoWriter, 4, logConfig2.fallback);
    ExceptionReport.ADAPTER.encodeWithTag(reverseProtoWriter, 3, logConfig2.sampling);
    STRING.asRepeated().encodeWithTag(reverseProtoWriter, 2, logConfig2.disabledLogTags);
    LogLevel2.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 1, logConfig2.enabledLogLevels);
  }

  @Override
  public final int encodedSize(Object obj) {
    LogConfig2 logConfig2 = (LogConfig2) obj;
    // The size is a plain sum, so the order of the terms does not matter. It must count the same
    // tags the encoders write.
    return logConfig2.unknownFields().size()
        + STRING.asRepeated().encodedSizeWithTag(2, logConfig2.disabledLogTags)
        + LogLevel2.ADAPTER.asRepeated().encodedSizeWithTag(1, logConfig2.enabledLogLevels)
        + ExceptionReport.ADAPTER.encodedSizeWithTag(3, logConfig2.sampling)
        + LogSourceProto.ADAPTER.encodedSizeWithTag(4, logConfig2.fallback);
  }

  @Override
  public final Object redact(Object obj) {
    LogConfig2 logConfig2 = (LogConfig2) obj;
    // Nested messages are redacted recursively and the lists are reused as they are. The unknown
    // fields are replaced by an empty ByteString.
    ExceptionReport exceptionReport =
        logConfig2.sampling != null ? ExceptionReport.ADAPTER.redact(logConfig2.sampling) : null;
    LogSourceProto logSourceProto =
        logConfig2.fallback != null ? LogSourceProto.ADAPTER.redact(logConfig2.fallback) : null;
    ByteString byteString = ByteString.EMPTY;
    return new LogConfig2(logConfig2.enabledLogLevels, logConfig2.disabledLogTags, exceptionReport, logSourceProto, byteString);
  }
}
