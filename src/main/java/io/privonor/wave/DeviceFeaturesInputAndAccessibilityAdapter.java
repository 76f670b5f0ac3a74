/*
 * Converts AccessibilityStateMessage to and from protobuf bytes for the
 * DeviceFeatures.InputAndAccessibility message. Tags 1 to 7 hold two repeated string lists, four
 * optional booleans and one nested PrivacySettings message. decode leaves absent optional fields
 * null, while the repeated lists start empty. The forward encode, the reverse encode and
 * encodedSize read the same fields under the same tags. redact clears unknown fields and redacts
 * only the nested message.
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

/**
 * Adapter for the input and accessibility features of the device.
 */
public final class DeviceFeaturesInputAndAccessibilityAdapter extends ProtoAdapter<AccessibilityStateMessage> {
  public DeviceFeaturesInputAndAccessibilityAdapter(
      FieldEncoding fieldEncoding,
      KClass<AccessibilityStateMessage> type,
      Syntax syntax) {
    super(fieldEncoding, type, "type.googleapis.com/ssp.service.v1.DeviceFeatures.InputAndAccessibility", syntax, null, "ssp/service/v1/device_features.proto");
  }

  @Override
  public AccessibilityStateMessage decode(ProtoReader reader) throws IOException {
    List<String> input_methods_enabled = new ArrayList<String>();
    // Boxed, so an absent field stays null and is told apart from false.
    Boolean keyboard_available = null;
    Boolean is_accessibility_mode_enabled = null;
    List<String> accessibility_service_names = new ArrayList<String>();
    Boolean is_screen_reader_enabled = null;
    Boolean is_high_contrast_enabled = null;
    PrivacySettings extra = null;
    long token = reader.beginMessage();
    // Scalar tags overwrite earlier values: if tag 2 arrives as true and then false,
    // keyboard_available ends up false. String tags append instead.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: input_methods_enabled.add(ProtoAdapter.STRING.decode(reader)); break;
        case 2: keyboard_available = ProtoAdapter.BOOL.decode(reader); break;
        case 3: is_accessibility_mode_enabled = ProtoAdapter.BOOL.decode(reader); break;
        case 4: accessibility_service_names.add(ProtoAdapter.STRING.decode(reader)); break;
        case 5: is_screen_reader_enabled = ProtoAdapter.BOOL.decode(reader); break;
        case 6: is_high_contrast_enabled = ProtoAdapter.BOOL.decode(reader); break;
        // A repeated tag 7 replaces the earlier message rather than merging with it.
        case 7: extra = PrivacySettings.ADAPTER.decode(reader); break;
        default: {
          // Unrecognized tags are kept and later returned as unknownFields.
          reader.readUnknownField(tag);
        }
      }
    }
    // Must pair with the beginMessage token, once the loop has read every tag.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new AccessibilityStateMessage(
      input_methods_enabled,
      keyboard_available,
      is_accessibility_mode_enabled,
      accessibility_service_names,
      is_screen_reader_enabled,
      is_high_contrast_enabled,
      extra,
      unknownFields
    );
  }

  @Override
  public void encode(ProtoWriter writer, AccessibilityStateMessage value) throws IOException {
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.input_methods_enabled);
    // A null boolean writes nothing, so a field absent on decode stays absent on encode.
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_2);
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.value_3);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.accessibility_service_names);
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.value_5);
    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.value_6);
    PrivacySettings.ADAPTER.encodeWithTag(writer, 7, value.value_7);
    // Unknown fields follow the known ones, so they survive a round trip.
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public void encode(ReverseProtoWriter writer, AccessibilityStateMessage value) throws IOException {
    // The reverse writer prepends its output. Unknown fields therefore come first here, and tags
    // run from 7 down to 1, producing the same byte order as the forward encode.
    writer.writeBytes(value.unknownFields());
    PrivacySettings.ADAPTER.encodeWithTag(writer, 7, value.value_7);
    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.value_6);
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.value_5);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.accessibility_service_names);
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.value_3);
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_2);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.input_methods_enabled);
  }

  @Override
  public int encodedSize(AccessibilityStateMessage value) {
    // Must match the byte count written by either encode, because it sizes the length prefix when
    // this message is nested.
    return value.unknownFields().size()
      + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.input_methods_enabled)
      + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.value_2)
      + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.value_3)
      + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.accessibility_service_names)
      + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.value_5)
      + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.value_6)
      + PrivacySettings.ADAPTER.encodedSizeWithTag(7, value.value_7);
  }

  @Override
  public AccessibilityStateMessage redact(AccessibilityStateMessage value) {
    // The strings and booleans are reused as they are. Only the nested message is redacted, and
    // unknown fields are cleared.
    return new AccessibilityStateMessage(
      value.input_methods_enabled,
      value.value_2,
      value.value_3,
      value.accessibility_service_names,
      value.value_5,
      value.value_6,
      value.value_7 != null ? PrivacySettings.ADAPTER.redact(value.value_7) : null,
      ByteString.EMPTY
    );
  }
}
