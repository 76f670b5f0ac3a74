/*
 * Converts campaign tracking-parameter messages between the protobuf wire form and
 * StringFieldsMessage2, following Wire's ProtoAdapter contract. decode reads tags 1 to 4 as
 * strings and keeps the bytes of any other field as unknown fields. The two encode methods write
 * the same four string fields plus those kept bytes, one building forwards and one backwards.
 * encodedSize adds up the same parts. redact drops only the unknown fields.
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

public final class CampaignProtoAdapter extends ProtoAdapter {
   public CampaignProtoAdapter(FieldEncoding encoding, KClass type, Syntax syntax) {
      // The type URL and proto source path identify the message to the base adapter; null is
      // passed as the identity value.
      super(encoding, type, "type.googleapis.com/shared.tracking_parameters.v1.TrackingParameters.Campaign", syntax, null, "shared/tracking_parameters/v1/tracking_parameters.proto");
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields, which
      // closes the message and returns the bytes of the fields it did not recognise.
      long token = reader.beginMessage();
      // A field that is absent on the wire stays null. If a tag appears twice, the last value read
      // wins.
      String field4 = null;
      String field2 = null;
      String field3 = null;
      String field1 = null;

      while(true) {
         int tag = reader.nextTag();
         // nextTag returns -1 at the end of the message, and only then is the result built. For
         // example, input with only tags 1 and 4 gives packageName and tag set, with adUnit and
         // sessionId null.
         if (tag == -1) {
            ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
            return new StringFieldsMessage2(field1, field2, field3, field4, unknownFields);
         }

         if (tag != 1) {
            if (tag != 2) {
               if (tag != 3) {
                  if (tag != 4) {
                     // Unrecognised tags are not lost: readUnknownField keeps them, so they come
                     // back in unknownFields and are written out again on re-encode.
                     reader.readUnknownField(tag);
                  } else {
                     field4 = (String)ProtoAdapter.STRING.decode(reader);
                  }
               } else {
                  field3 = (String)ProtoAdapter.STRING.decode(reader);
               }
            } else {
               field2 = (String)ProtoAdapter.STRING.decode(reader);
            }
         } else {
            field1 = (String)ProtoAdapter.STRING.decode(reader);
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      StringFieldsMessage2 message = (StringFieldsMessage2)value;
      ProtoAdapter adapter = ProtoAdapter.STRING;
      // Wire's encodeWithTag writes nothing for a null value, so a null field stays off the wire.
      adapter.encodeWithTag(writer, 1, message.packageName);
      adapter.encodeWithTag(writer, 2, message.adUnit);
      adapter.encodeWithTag(writer, 3, message.sessionId);
      adapter.encodeWithTag(writer, 4, message.tag);
      writer.writeBytes(message.unknownFields());
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      StringFieldsMessage2 message = (StringFieldsMessage2)value;
      // ReverseProtoWriter fills its output from the end backwards. Writing the unknown bytes
      // first and then tags 4 down to 1 therefore gives the same byte order as the forward encode.
      writer.writeBytes(message.unknownFields());
      ProtoAdapter adapter = ProtoAdapter.STRING;
      adapter.encodeWithTag(writer, 4, message.tag);
      adapter.encodeWithTag(writer, 3, message.sessionId);
      adapter.encodeWithTag(writer, 2, message.adUnit);
      adapter.encodeWithTag(writer, 1, message.packageName);
   }

   @Override
   public final int encodedSize(Object value) {
      StringFieldsMessage2 message = (StringFieldsMessage2)value;
      // The total must equal what encode writes: the unknown bytes plus, for each non-null string,
      // its tag, length prefix and UTF-8 bytes.
      int size = message.unknownFields().size();
      ProtoAdapter adapter = ProtoAdapter.STRING;
      size += adapter.encodedSizeWithTag(1, message.packageName);
      size += adapter.encodedSizeWithTag(2, message.adUnit);
      size += adapter.encodedSizeWithTag(3, message.sessionId);
      return size + adapter.encodedSizeWithTag(4, message.tag);
   }

   @Override
   public final Object redact(Object value) {
      StringFieldsMessage2 message = (StringFieldsMessage2)value;
      // All four strings are kept; only the unknown fields are replaced with empty bytes.
      ByteString unknownFields = ByteString.EMPTY;
      return new StringFieldsMessage2(message.packageName, message.adUnit, message.sessionId, message.tag, unknownFields);
   }
}
