/*
 * Converts the ExternalEventAdditionalInfo protobuf to and from TransactionListMessage with Wire.
 * Decoding reads tags 1 to 4 as single nested messages and tag 5 as a list of ProductFeedMessage.
 * It rejects input that lacks tag 1 or tag 2, and it keeps unread tags as unknown fields. The
 * encoders and encodedSize walk the same five tags from the message's fields, and redact rebuilds
 * the message from redacted copies of each nested part.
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

public final class ExternalEventAdditionalInfoAdapter extends ProtoAdapter {
   public ExternalEventAdditionalInfoAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
      super(fieldEncoding, type, "type.googleapis.com/external_events.service.v3.ExternalEventAdditionalInfo", syntax, null, "external_events/service/v3/service.proto");
   }

   @Override
   public Object decode(ProtoReader reader) throws IOException {
      // Optional parts start null and stay null when their tag never appears; the two required
      // parts are checked after the loop.
      ProfileMessage2 status = null;
      RecordMessage payment = null;
      ReportDetailsMessage networkInfo = null;
      AdditionalInfo adInfo = null;
      ArrayList transactions = new ArrayList();
      // The token must be handed to endMessageAndGetUnknownFields once nextTag reports -1, the end
      // of this message.
      long token = reader.beginMessage();
      while(true) {
         int tag = reader.nextTag();
         if(tag == -1) {
            break;
         }
         switch(tag) {
            // Tags 1 to 4 each keep only their last occurrence; an earlier value is overwritten.
            case 1: {
               adInfo = (AdditionalInfo)AdditionalInfo.ADAPTER.decode(reader);
               break;
            }
            case 2: {
               networkInfo = (ReportDetailsMessage)ReportDetailsMessage.ADAPTER.decode(reader);
               break;
            }
            case 3: {
               payment = (RecordMessage)RecordMessage.ADAPTER.decode(reader);
               break;
            }
            case 4: {
               status = (ProfileMessage2)ProfileMessage2.ADAPTER.decode(reader);
               break;
            }
            case 5: {
               // Tag 5 appends, so every occurrence is kept in arrival order.
               transactions.add(((ProductFeedMessage)ProductFeedMessage.ADAPTER.decode(reader)));
               break;
            }
            default: {
               // Unrecognised tags are consumed and buffered by the reader, so they end up in
               // unknownFields and are written back on encode.
               reader.readUnknownField(tag);
               break;
            }
         }
      }

      ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
      ProtoAdapter adapter = TransactionListMessage.ADAPTER;
      // Tags 1 and 2 are required and missing either one throws. Absent tags 3 and 4 leave null,
      // and an absent tag 5 leaves an empty list.
      if(adInfo == null) {
         throw Internal.missingRequiredFields(adInfo, "ad_info");
      }
      if(networkInfo == null) {
         throw Internal.missingRequiredFields(networkInfo, "network_info");
      }
      return new TransactionListMessage(adInfo, networkInfo, payment, status, transactions, unknownFields);
   }

   /**
    * Writes tags 1 to 5 in order, then the preserved unknown bytes. encodeWithTag writes nothing
    * for a null optional part, and an empty list writes nothing.
    */
   @Override
   public void encode(ProtoWriter writer, Object value) throws IOException {
      AdditionalInfo.ADAPTER.encodeWithTag(writer, 1, ((TransactionListMessage)value).header);
      ReportDetailsMessage.ADAPTER.encodeWithTag(writer, 2, ((TransactionListMessage)value).account);
      RecordMessage.ADAPTER.encodeWithTag(writer, 3, ((TransactionListMessage)value).payment);
      ProfileMessage2.ADAPTER.encodeWithTag(writer, 4, ((TransactionListMessage)value).status);
      ProductFeedMessage.ADAPTER.asRepeated().encodeWithTag(writer, 5, ((TransactionListMessage)value).transactions);
      writer.writeBytes(((TransactionListMessage)value).unknownFields());
   }

   /**
    * ReverseProtoWriter builds its output from the end backwards. Writing the unknown bytes first
    * and then tags 5 down to 1 therefore gives the same bytes as the forward encode.
    */
   @Override
   public void encode(ReverseProtoWriter writer, Object value) throws IOException {
      writer.writeBytes(((TransactionListMessage)value).unknownFields());
      ProductFeedMessage.ADAPTER.asRepeated().encodeWithTag(writer, 5, ((TransactionListMessage)value).transactions);
      ProfileMessage2.ADAPTER.encodeWithTag(writer, 4, ((TransactionListMessage)value).status);
      RecordMessage.ADAPTER.encodeWithTag(writer, 3, ((TransactionListMessage)value).payment);
      ReportDetailsMessage.ADAPTER.encodeWithTag(writer, 2, ((TransactionListMessage)value).account);
      AdditionalInfo.ADAPTER.encodeWithTag(writer, 1, ((TransactionListMessage)value).header);
   }

   /**
    * Must equal what either encode writes: each present tag's key and length-prefixed body plus
    * the unknown bytes, with null parts adding 0.
    */
   @Override
   public int encodedSize(Object value) {
      return ((TransactionListMessage)value).unknownFields().size() + AdditionalInfo.ADAPTER.encodedSizeWithTag(1, ((TransactionListMessage)value).header) + ReportDetailsMessage.ADAPTER.encodedSizeWithTag(2, ((TransactionListMessage)value).account) + RecordMessage.ADAPTER.encodedSizeWithTag(3, ((TransactionListMessage)value).payment) + ProfileMessage2.ADAPTER.encodedSizeWithTag(4, ((TransactionListMessage)value).status) + ProductFeedMessage.ADAPTER.asRepeated().encodedSizeWithTag(5, ((TransactionListMessage)value).transactions);
   }

   /**
    * Redacts the two required parts directly and the optional ones only when present, so nulls
    * stay null; unknown fields are dropped.
    */
   @Override
   public Object redact(Object value) {
      AdditionalInfo adInfo = AdditionalInfo.ADAPTER.redact(((TransactionListMessage)value).header);
      ReportDetailsMessage networkInfo = ReportDetailsMessage.ADAPTER.redact(((TransactionListMessage)value).account);
      RecordMessage payment = ((TransactionListMessage)value).payment;
      ProfileMessage2 redactedStatus = null;
      RecordMessage redactedPayment = payment == null ? null : RecordMessage.ADAPTER.redact(((TransactionListMessage)value).payment);
      ProfileMessage2 status = ((TransactionListMessage)value).status;
      if(status != null) {
         redactedStatus = ProfileMessage2.ADAPTER.redact(((TransactionListMessage)value).status);
      }
      // Redaction runs on a copy, so the source message's list is left as it is.
      List transactions = new ArrayList(((TransactionListMessage)value).transactions);
      Internal.redactElements(transactions, ProductFeedMessage.ADAPTER);
      return new TransactionListMessage(adInfo, networkInfo, redactedPayment, redactedStatus, transactions, ByteString.EMPTY);
   }
}
