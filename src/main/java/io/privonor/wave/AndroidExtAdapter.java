/*
 * Encodes and decodes, with Wire, an OpenRTB Android extension message of two fields: a required
 * unsigned 32-bit api_level at tag 1 and an optional flag at tag 2. Decoding gathers unknown tags
 * into the message so that encoding writes them back. Redaction keeps both fields but drops those
 * unknown bytes.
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

public final class AndroidExtAdapter extends ProtoAdapter {
  public AndroidExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
    super(
        fieldEncoding,
        kClass,
        "type.googleapis.com/third_party.iab.openrtb.v2.AndroidExt",
        syntax,
        null,
        "third_party/iab/openrtb/v2/ext.proto");
  }

  @Override
  public final Object decode(ProtoReader protoReader) throws IOException {
    long beginMessage = protoReader.beginMessage();
    Object obj = null;
    Object obj2 = null;
    // Reads until nextTag returns -1 at the message end; a repeated tag overwrites the earlier
    // value, so the last one wins.
    while (true) {
      int nextTag = protoReader.nextTag();
      if (nextTag == -1) {
        break;
      } else if (nextTag == 1) {
        obj = ProtoAdapter.UINT32.decode(protoReader);
      } else if (nextTag != 2) {
        // The reader buffers these and hands them back below as the message's unknown fields.
        protoReader.readUnknownField(nextTag);
      } else {
        obj2 = ProtoAdapter.BOOL.decode(protoReader);
      }
    }
    ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(
        beginMessage);
    Integer num = (Integer) obj;
    if (num != null) {
      return new IndexedFlagMessage(num.intValue(), (Boolean) obj2,
          endMessageAndGetUnknownFields);
    }
    // Without tag 1 decoding fails, even when tag 2 was read.
    throw Internal.missingRequiredFields(obj, "api_level");
  }

  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    IndexedFlagMessage indexedFlagMessage = (IndexedFlagMessage) obj;
    ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, Integer.valueOf(indexedFlagMessage.index));
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, indexedFlagMessage.visible);
    protoWriter.writeBytes(indexedFlagMessage.unknownFields());
  }

  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    IndexedFlagMessage indexedFlagMessage = (IndexedFlagMessage) obj;
    // The reverse writer fills from the end, so writing unknown fields first and tag 1 last gives
    // the same bytes as the forward encode: tag 1, tag 2, then unknown fields.
    reverseProtoWriter.writeBytes(indexedFlagMessage.unknownFields());
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 2, indexedFlagMessage.visible);
    ProtoAdapter.UINT32.encodeWithTag(reverseProtoWriter, 1,
        Integer.valueOf(indexedFlagMessage.index));
  }

  @Override
  public final int encodedSize(Object obj) {
    IndexedFlagMessage indexedFlagMessage = (IndexedFlagMessage) obj;
    // Index 5 with visible true costs 2 bytes per field (one key byte and one value byte), 4 in
    // all plus the unknown bytes; a null flag adds 0.
    return ProtoAdapter.BOOL.encodedSizeWithTag(2, indexedFlagMessage.visible)
        + ProtoAdapter.UINT32.encodedSizeWithTag(1, Integer.valueOf(indexedFlagMessage.index))
        + indexedFlagMessage.unknownFields().size();
  }

  @Override
  public final Object redact(Object obj) {
    IndexedFlagMessage indexedFlagMessage = (IndexedFlagMessage) obj;
    return new IndexedFlagMessage(indexedFlagMessage.index, indexedFlagMessage.visible,
        ByteString.EMPTY);
  }
}
