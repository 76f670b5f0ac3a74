/*
 * A Wire ProtoAdapter that reads and writes a message with one required string field, tag 1, held
 * in TextPayloadMessage.value together with any unknown fields. It is registered under the type
 * URL and proto path given to the super constructor.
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

public final class VungleParamsAdapter extends ProtoAdapter {
  public VungleParamsAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
    super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.RequestAdResponse.VungleParams", syntax, null, "ssp/service/v1/service.proto");
  }

  @Override public final Object decode(ProtoReader reader) throws IOException {
    long token = reader.beginMessage();
    String placement_id = null;
    // Tags other than 1 are kept as unknown fields; if tag 1 repeats, the last value wins.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: placement_id = ProtoAdapter.STRING.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    Object adapter = TextPayloadMessage.ADAPTER;
    // A message without tag 1 fails decoding with the exception from missingRequiredFields instead
    // of producing a TextPayloadMessage.
    if (placement_id == null) {
      throw Internal.missingRequiredFields(placement_id, "placement_id");
    }
    return new TextPayloadMessage(placement_id, unknownFields);
  }

  @Override public final void encode(ProtoWriter writer, Object value) throws IOException {
    TextPayloadMessage message = (TextPayloadMessage) value;
    ProtoAdapter.STRING.encodeWithTag(writer, 1, message.value);
    writer.writeBytes(message.unknownFields());
  }

  @Override public final void encode(ReverseProtoWriter writer, Object value)
      throws IOException {
    TextPayloadMessage message = (TextPayloadMessage) value;
    // ReverseProtoWriter builds its output from the end. Writing the unknown fields first and the
    // field second therefore yields the same byte order as the forward encode: tag 1, then the
    // unknown fields.
    writer.writeBytes(message.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 1, message.value);
  }

  @Override public final int encodedSize(Object value) {
    TextPayloadMessage message = (TextPayloadMessage) value;
    return message.unknownFields().size()
        + ProtoAdapter.STRING.encodedSizeWithTag(1, message.value);
  }

  /**
   * Redaction only strips unknown fields; the string value is kept.
   */
  @Override public final Object redact(Object value) {
    TextPayloadMessage message = (TextPayloadMessage) value;
    return new TextPayloadMessage(message.value, ByteString.EMPTY);
  }
}
