/*
 * Converts the TelephonyAndSim device-features protobuf to and from NetworkInfoMessage2 using
 * Wire. Decoding fills fourteen locals by tag: tags 1 to 13 hold single int32, bool or string
 * values, and tag 14 collects a list of strings. These go positionally to the NetworkInfoMessage2
 * constructor together with any unknown fields. The two encode methods and encodedSize read the
 * same fourteen fields back by tag, and redact copies them while dropping unknown fields. No field
 * is required, so an empty input decodes to all nulls and an empty list.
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

public final class TelephonyAndSimAdapter extends ProtoAdapter {
   public TelephonyAndSimAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
      // Supplies the type URL and proto path Wire uses to identify this message; encoding, class
      // and syntax come from the caller.
      super(fieldEncoding, type, "type.googleapis.com/ssp.service.v1.DeviceFeatures.TelephonyAndSim", syntax, null, "ssp/service/v1/device_features.proto");
   }

   @Override
   public Object decode(ProtoReader reader) throws IOException {
      // Every scalar starts null, so a tag that never appears stays null in the built message.
      // encodeWithTag writes nothing for null, so absence survives a round trip.
      Integer signalStrength = null;
      Boolean roaming = null;
      Integer cellId = null;
      Boolean dataRoaming = null;
      Integer networkType = null;
      String carrierName = null;
      Integer countryCode = null;
      String operatorName = null;
      Boolean wifiConnected = null;
      Boolean airplaneMode = null;
      Boolean locationEnabled = null;
      Boolean simPresent = null;
      String simOperator = null;
      // Starts empty rather than null, so a message without tag 14 yields an empty list.
      ArrayList radioAccessTechnologies = new ArrayList();
      // The token from beginMessage must go back to endMessageAndGetUnknownFields to close this
      // message and collect the skipped fields.
      long token = reader.beginMessage();
      while(true) {
         int tag = reader.nextTag();
         // Every known or unknown tag ends with continue, which returns to nextTag. Only tag -1,
         // the end of the message, reaches break, which leaves the switch but not the loop. The
         // code after the switch then runs once, and its return ends the loop.
         switch(tag) {
            case -1: {
               break;
            }
            // If tag 1 appears twice the later value overwrites the earlier one; tags 2 to 13
            // behave the same way.
            case 1: {
               signalStrength = (Integer)ProtoAdapter.INT32.decode(reader);
               continue;
            }
            case 2: {
               roaming = (Boolean)ProtoAdapter.BOOL.decode(reader);
               continue;
            }
            case 3: {
               cellId = (Integer)ProtoAdapter.INT32.decode(reader);
               continue;
            }
            case 4: {
               dataRoaming = (Boolean)ProtoAdapter.BOOL.decode(reader);
               continue;
            }
            case 5: {
               networkType = (Integer)ProtoAdapter.INT32.decode(reader);
               continue;
            }
            case 6: {
               carrierName = (String)ProtoAdapter.STRING.decode(reader);
               continue;
            }
            case 7: {
               countryCode = (Integer)ProtoAdapter.INT32.decode(reader);
               continue;
            }
            case 8: {
               operatorName = (String)ProtoAdapter.STRING.decode(reader);
               continue;
            }
            case 9: {
               wifiConnected = (Boolean)ProtoAdapter.BOOL.decode(reader);
               continue;
            }
            case 10: {
               airplaneMode = (Boolean)ProtoAdapter.BOOL.decode(reader);
               continue;
            }
            case 11: {
               locationEnabled = (Boolean)ProtoAdapter.BOOL.decode(reader);
               continue;
            }
            case 12: {
               simPresent = (Boolean)ProtoAdapter.BOOL.decode(reader);
               continue;
            }
            case 13: {
               simOperator = (String)ProtoAdapter.STRING.decode(reader);
               continue;
            }
            case 14: {
               // Unlike tags 1 to 13, each tag-14 occurrence is appended, so three tag-14 fields
               // give a list of three strings.
               radioAccessTechnologies.add(((String)ProtoAdapter.STRING.decode(reader)));
               continue;
            }
            default: {
               // Unrecognised tags are consumed and buffered by the reader, so they come back from
               // endMessageAndGetUnknownFields and are written out again on encode.
               reader.readUnknownField(tag);
               continue;
            }
         }

         ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
         // Constructor arguments follow tag order 1 to 14, and the encoders read tag 1 from
         // signalStrengthLte, tag 2 from isRoamingLte and so on. Adding or moving a field means
         // keeping this argument list, those field reads and the tag numbers in step.
         return new NetworkInfoMessage2(signalStrength, roaming, cellId, dataRoaming, networkType, carrierName, countryCode, operatorName, wifiConnected, airplaneMode, locationEnabled, simPresent, simOperator, radioAccessTechnologies, unknownFields);
      }
   }

   @Override
   public void encode(ProtoWriter writer, Object value) throws IOException {
      // INT32 fields are varints. Tag 1 holding 5 costs 2 bytes, while a negative value such as
      // -90 is sign-extended to a 10-byte varint, 11 bytes with its key.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, ((NetworkInfoMessage2)value).signalStrengthLte);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, ((NetworkInfoMessage2)value).isRoamingLte);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, ((NetworkInfoMessage2)value).cellIdGsm);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, ((NetworkInfoMessage2)value).isRoamingGsm);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, ((NetworkInfoMessage2)value).networkType);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, ((NetworkInfoMessage2)value).carrierName);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, ((NetworkInfoMessage2)value).countryCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, ((NetworkInfoMessage2)value).operatorName);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, ((NetworkInfoMessage2)value).isWifiConnected);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, ((NetworkInfoMessage2)value).airplaneMode);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, ((NetworkInfoMessage2)value).locationEnabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, ((NetworkInfoMessage2)value).isSimPresent);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, ((NetworkInfoMessage2)value).simOperator);
      // Strings cannot be packed, so each list element gets its own tag-14 key, length and bytes;
      // an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, ((NetworkInfoMessage2)value).radioAccessTechnologies);
      // Unknown bytes go last, after every known tag.
      writer.writeBytes(((NetworkInfoMessage2)value).unknownFields());
   }

   /**
    * ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first and then
    * tags 14 down to 1 gives the same byte order as the forward encode, and reordering these lines
    * changes the output.
    */
   @Override
   public void encode(ReverseProtoWriter writer, Object value) throws IOException {
      writer.writeBytes(((NetworkInfoMessage2)value).unknownFields());
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, ((NetworkInfoMessage2)value).radioAccessTechnologies);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, ((NetworkInfoMessage2)value).simOperator);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, ((NetworkInfoMessage2)value).isSimPresent);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, ((NetworkInfoMessage2)value).locationEnabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, ((NetworkInfoMessage2)value).airplaneMode);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, ((NetworkInfoMessage2)value).isWifiConnected);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, ((NetworkInfoMessage2)value).operatorName);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, ((NetworkInfoMessage2)value).countryCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, ((NetworkInfoMessage2)value).carrierName);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, ((NetworkInfoMessage2)value).networkType);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, ((NetworkInfoMessage2)value).isRoamingGsm);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, ((NetworkInfoMessage2)value).cellIdGsm);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, ((NetworkInfoMessage2)value).isRoamingLte);
      ProtoAdapter.INT32.encodeWithTag(writer, 1, ((NetworkInfoMessage2)value).signalStrengthLte);
   }

   /**
    * Must equal the byte count either encode produces: the unknown bytes plus each present field's
    * key and value, with null fields adding 0. For example, a 4-character ASCII carrier name adds
    * 1 key byte, 1 length byte and 4 data bytes, 6 in all, and each present bool adds 2.
    */
   @Override
   public int encodedSize(Object value) {
      return ((NetworkInfoMessage2)value).unknownFields().size() + ProtoAdapter.INT32.encodedSizeWithTag(1, ((NetworkInfoMessage2)value).signalStrengthLte) + ProtoAdapter.BOOL.encodedSizeWithTag(2, ((NetworkInfoMessage2)value).isRoamingLte) + ProtoAdapter.INT32.encodedSizeWithTag(3, ((NetworkInfoMessage2)value).cellIdGsm) + ProtoAdapter.BOOL.encodedSizeWithTag(4, ((NetworkInfoMessage2)value).isRoamingGsm) + ProtoAdapter.INT32.encodedSizeWithTag(5, ((NetworkInfoMessage2)value).networkType) + ProtoAdapter.STRING.encodedSizeWithTag(6, ((NetworkInfoMessage2)value).carrierName) + ProtoAdapter.INT32.encodedSizeWithTag(7, ((NetworkInfoMessage2)value).countryCode) + ProtoAdapter.STRING.encodedSizeWithTag(8, ((NetworkInfoMessage2)value).operatorName) + ProtoAdapter.BOOL.encodedSizeWithTag(9, ((NetworkInfoMessage2)value).isWifiConnected) + ProtoAdapter.BOOL.encodedSizeWithTag(10, ((NetworkInfoMessage2)value).airplaneMode) + ProtoAdapter.BOOL.encodedSizeWithTag(11, ((NetworkInfoMessage2)value).locationEnabled) + ProtoAdapter.BOOL.encodedSizeWithTag(12, ((NetworkInfoMessage2)value).isSimPresent) + ProtoAdapter.STRING.encodedSizeWithTag(13, ((NetworkInfoMessage2)value).simOperator) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, ((NetworkInfoMessage2)value).radioAccessTechnologies);
   }

   @Override
   public Object redact(Object value) {
      // Every field value, the list reference included, passes through unchanged; only the unknown
      // fields are replaced with ByteString.EMPTY.
      return new NetworkInfoMessage2(((NetworkInfoMessage2)value).signalStrengthLte, ((NetworkInfoMessage2)value).isRoamingLte, ((NetworkInfoMessage2)value).cellIdGsm, ((NetworkInfoMessage2)value).isRoamingGsm, ((NetworkInfoMessage2)value).networkType, ((NetworkInfoMessage2)value).carrierName, ((NetworkInfoMessage2)value).countryCode, ((NetworkInfoMessage2)value).operatorName, ((NetworkInfoMessage2)value).isWifiConnected, ((NetworkInfoMessage2)value).airplaneMode, ((NetworkInfoMessage2)value).locationEnabled, ((NetworkInfoMessage2)value).isSimPresent, ((NetworkInfoMessage2)value).simOperator, ((NetworkInfoMessage2)value).radioAccessTechnologies, ByteString.EMPTY);
   }
}
