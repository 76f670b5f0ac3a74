/*
 * Converts EventConfigMessage to and from protobuf bytes for the AdLoggerConfig message. Tag 1 is
 * a repeated enum list and tag 2 a repeated nested-message list. decode reads tags until the
 * message ends and collects both lists. The two encode methods and encodedSize must agree on tags
 * and byte counts. redact strips unknown fields and redacts each nested rule.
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
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class AdLoggerConfigAdapter extends ProtoAdapter<EventConfigMessage> {
  public AdLoggerConfigAdapter(
      FieldEncoding fieldEncoding,
      KClass<EventConfigMessage> type,
      Syntax syntax) {
    // The type URL is the name Wire uses when this message is packed into a google.protobuf.Any.
    super(fieldEncoding, type, "type.googleapis.com/config.service.v1.AdLoggerConfig", syntax, null, "config/service/v1/service.proto");
  }

  @Override
  public EventConfigMessage decode(ProtoReader reader) throws IOException {
    List<AdLoggerEntry> enabled_event_types = new ArrayList<AdLoggerEntry>();
    List<NetworkListMessage> collection_rules = new ArrayList<NetworkListMessage>();
    long token = reader.beginMessage();
    // nextTag returns -1 once the message ends. Each repeated tag appends, so entries keep their
    // wire order.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: {
          try {
            // tryDecode appends a known enum constant to the list. An unrecognized number throws
            // instead.
            AdLoggerEntry.ADAPTER.tryDecode(reader, enabled_event_types);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // Keeps the unrecognized number as an unknown varint field so re-encoding still emits
            // it. For example, a value of 9 with no matching constant survives a decode and encode
            // round trip.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 2: collection_rules.add(NetworkListMessage.ADAPTER.decode(reader)); break;
        default: {
          // Unrecognized tags are kept in the reader's unknown-field buffer rather than dropped.
          reader.readUnknownField(tag);
        }
      }
    }
    // Must be called with the token from beginMessage after the loop. It returns the bytes of
    // every field kept as unknown.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new EventConfigMessage(
      enabled_event_types,
      collection_rules,
      unknownFields
    );
  }

  @Override
  public void encode(ProtoWriter writer, EventConfigMessage value) throws IOException {
    AdLoggerEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.enabled_event_types);
    NetworkListMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.collection_rules);
    // Unknown fields are written after the known ones, so a round trip keeps them at the end.
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public void encode(ReverseProtoWriter writer, EventConfigMessage value) throws IOException {
    // The reverse writer fills its buffer from the back. Writing unknown fields first and tags in
    // descending order therefore gives the same byte order as the forward encode.
    writer.writeBytes(value.unknownFields());
    NetworkListMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.collection_rules);
    AdLoggerEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.enabled_event_types);
  }

  @Override
  public int encodedSize(EventConfigMessage value) {
    // Must equal the byte count either encode writes, since it sizes the length prefix when this
    // message is nested.
    return value.unknownFields().size()
      + AdLoggerEntry.ADAPTER.asRepeated().encodedSizeWithTag(1, value.enabled_event_types)
      + NetworkListMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.collection_rules);
  }

  @Override
  public EventConfigMessage redact(EventConfigMessage value) {
    // The list is copied because redactElements replaces elements in the list it is given, so the
    // original message's list stays untouched.
    List<NetworkListMessage> collection_rules = new ArrayList<NetworkListMessage>(value.collection_rules);
    Internal.redactElements(collection_rules, NetworkListMessage.ADAPTER);
    // Enum entries have nothing to redact and are reused as they are. Unknown fields are dropped.
    return new EventConfigMessage(
      value.enabled_event_types,
      collection_rules,
      ByteString.EMPTY
    );
  }
}
