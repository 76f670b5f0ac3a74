/*
 * Encodes and decodes, with Wire, the click extras of an event tracking request: nested point
 * messages at tags 1 and 2, enums at tags 3 and 4, a flag at tag 5 and a double at tag 6. Only tag
 * 4, orientation, is required. Enum numbers the enums do not know are kept as unknown varint
 * fields rather than failing the decode, so a re-encode writes them back. Redaction recurses into
 * both point messages and drops the unknown bytes.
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

import kotlin.reflect.KClass;

import okio.ByteString;

public final class ClickExtrasAdapter extends ProtoAdapter {
  public ClickExtrasAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
    super(
        fieldEncoding,
        kClass,
        "type.googleapis.com/event_tracker.service.v1.TrackRequest.Extras.Click",
        syntax,
        null,
        "event_tracker/service/v1/service.proto");
  }

  @Override
  public final Object decode(ProtoReader protoReader) throws IOException {
    long beginMessage = protoReader.beginMessage();
    Object obj = null;
    Object obj2 = null;
    Object obj3 = null;
    Object obj4 = null;
    Object obj5 = null;
    Object obj6 = null;
    // Fields are read in stream order until -1; when a tag repeats, the later value replaces the
    // earlier one, and nested point messages are not merged.
    while (true) {
      int nextTag = protoReader.nextTag();
      if (nextTag == -1) {
        break;
      }
      switch (nextTag) {
        case 1:
          obj2 = PointMessage.ADAPTER.decode(protoReader);
          break;
        case 2:
          obj3 = PointMessage.ADAPTER.decode(protoReader);
          break;
        case 3:
          // An unrecognized number such as 9 is stored as unknown field 3 with value 9, and the
          // mode stays null.
          try {
            obj4 = AdFormat.ADAPTER.decode(protoReader);
            break;
          } catch (EnumConstantNotFoundException e) {
            protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
            break;
          }
        case 4:
          try {
            // Handled as in tag 3, but orientation is required: when the only orientation value is
            // unrecognized, it stays null here and the check below fails.
            obj = OrientationAdapter.ADAPTER.decode(protoReader);
            break;
          } catch (EnumConstantNotFoundException e2) {
            protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e2.value);
            break;
          }
        case 5:
          obj5 = ProtoAdapter.BOOL.decode(protoReader);
          break;
        case 6:
          obj6 = ProtoAdapter.DOUBLE.decode(protoReader);
          break;
        default:
          protoReader.readUnknownField(nextTag);
          break;
      }
    }
    ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(
        beginMessage);
    PointMessage pointMessage = (PointMessage) obj2;
    PointMessage pointMessage2 = (PointMessage) obj3;
    AdFormat adFormat = (AdFormat) obj4;
    OrientationAdapter orientationAdapter = (OrientationAdapter) obj;
    if (orientationAdapter != null) {
      return new NestedFieldsMessage(pointMessage, pointMessage2, adFormat, orientationAdapter,
          (Boolean) obj5, (Double) obj6, endMessageAndGetUnknownFields);
    }
    // obj is null on this path, and the error names orientation as the missing field.
    throw Internal.missingRequiredFields(obj, "orientation");
  }

  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    NestedFieldsMessage nestedFieldsMessage = (NestedFieldsMessage) obj;
    PointMessage.ADAPTER.encodeWithTag(protoWriter, 1, nestedFieldsMessage.primary);
    PointMessage.ADAPTER.encodeWithTag(protoWriter, 2, nestedFieldsMessage.secondary);
    AdFormat.ADAPTER.encodeWithTag(protoWriter, 3, nestedFieldsMessage.mode);
    OrientationAdapter.ADAPTER.encodeWithTag(protoWriter, 4, nestedFieldsMessage.kind);
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 5, nestedFieldsMessage.enabled);
    ProtoAdapter.DOUBLE.encodeWithTag(protoWriter, 6, nestedFieldsMessage.ratio);
    protoWriter.writeBytes(nestedFieldsMessage.unknownFields());
  }

  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    NestedFieldsMessage nestedFieldsMessage = (NestedFieldsMessage) obj;
    // Tags go from 6 down to 1, after the unknown bytes, because the reverse writer prepends; the
    // result matches the forward encode, tags 1 to 6 followed by unknown fields.
    reverseProtoWriter.writeBytes(nestedFieldsMessage.unknownFields());
    ProtoAdapter.DOUBLE.encodeWithTag(reverseProtoWriter, 6, nestedFieldsMessage.ratio);
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 5, nestedFieldsMessage.enabled);
    OrientationAdapter.ADAPTER.encodeWithTag(reverseProtoWriter, 4, nestedFieldsMessage.kind);
    AdFormat.ADAPTER.encodeWithTag(reverseProtoWriter, 3, nestedFieldsMessage.mode);
    PointMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 2, nestedFieldsMessage.secondary);
    PointMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 1, nestedFieldsMessage.primary);
  }

  @Override
  public final int encodedSize(Object obj) {
    NestedFieldsMessage nestedFieldsMessage = (NestedFieldsMessage) obj;
    // Sums each field's tagged size, and a null optional field adds 0; a message with only
    // orientation 1 and no unknown fields costs 2 bytes, one key byte and one varint byte.
    int size = nestedFieldsMessage.unknownFields().size();
    int encodedSizeWithTag = PointMessage.ADAPTER.encodedSizeWithTag(1,
        nestedFieldsMessage.primary) + size;
    return ProtoAdapter.DOUBLE.encodedSizeWithTag(6,
        nestedFieldsMessage.ratio) + ProtoAdapter.BOOL.encodedSizeWithTag(5,
        nestedFieldsMessage.enabled) + OrientationAdapter.ADAPTER.encodedSizeWithTag(4,
        nestedFieldsMessage.kind) + AdFormat.ADAPTER.encodedSizeWithTag(3,
        nestedFieldsMessage.mode) + PointMessage.ADAPTER.encodedSizeWithTag(2,
        nestedFieldsMessage.secondary) + encodedSizeWithTag;
  }

  @Override
  public final Object redact(Object obj) {
    NestedFieldsMessage nestedFieldsMessage = (NestedFieldsMessage) obj;
    // Each point is replaced by its own redacted copy and a null point stays null; mode,
    // orientation, flag and ratio are kept unchanged.
    PointMessage pointMessage = nestedFieldsMessage.primary;
    PointMessage pointMessage2 = null;
    if (pointMessage != null) {
      pointMessage = (PointMessage) PointMessage.ADAPTER.redact(pointMessage);
    } else {
      pointMessage = null;
    }
    PointMessage pointMessage3 = nestedFieldsMessage.secondary;
    if (pointMessage3 != null) {
      pointMessage2 = (PointMessage) PointMessage.ADAPTER.redact(pointMessage3);
    }
    return new NestedFieldsMessage(pointMessage, pointMessage2, nestedFieldsMessage.mode,
        nestedFieldsMessage.kind, nestedFieldsMessage.enabled, nestedFieldsMessage.ratio,
        ByteString.EMPTY);
  }
}
