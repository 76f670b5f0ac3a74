/*
 * Converts a message with four string fields, tags 1 to 4, to and from ClientInfo using Wire's
 * ProtoAdapter. `decode` demands tag 3 and lets the other fields stay null. `encode` writes fields
 * in tag order with unknown bytes last, and the reverse encoder writes them in the opposite
 * sequence for ReverseProtoWriter. `redact` keeps all four strings and drops only unknown fields.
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

public final class VungleRequestAdExtAdapter extends ProtoAdapter {
  public VungleRequestAdExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
    super(
        fieldEncoding,
        (KClass<?>) kClass,
        "type.googleapis.com/ext.adapter.vungle.v1.VungleRequestAdExt",
        syntax,
        null,
        "ext/adapter/vungle/v1/ext.proto");
  }

  @Override
  public final Object decode(ProtoReader protoReader) throws IOException {
    long beginMessage = protoReader.beginMessage();
    // `str` to `str4` hold tags 1 to 4 and stay null if absent. If a tag repeats, its last value
    // wins.
    String str = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    while (true) {
      int nextTag = protoReader.nextTag();
      if (nextTag == -1) {
        ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        // Checked only after the whole message is read. A message carrying only tags 1, 2 and 4
        // reaches here with `str3` null and throws an error naming `bid_token`.
        if (str3 == null) {
          throw Internal.missingRequiredFields(str3, "bid_token");
        }
        // Arguments follow tag order, matching `encode`, which reads `clientName`,
        // `clientVersion`, `packageName` and `buildId` for tags 1 to 4.
        return new ClientInfo(
            str,
            str2,
            str3,
            str4,
            unknownFields);
      }
      if (nextTag != 1) {
        if (nextTag != 2) {
          if (nextTag != 3) {
            if (nextTag != 4) {
              protoReader.readUnknownField(nextTag);
            } else {
              str4 = STRING.decode(protoReader);
            }
          } else {
            str3 = STRING.decode(protoReader);
          }
        } else {
          str2 = STRING.decode(protoReader);
        }
      } else {
        str = STRING.decode(protoReader);
      }
    }
  }

  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    ClientInfo clientInfo = (ClientInfo) obj;
    // Wire's `encodeWithTag` writes nothing for a null value, so absent optional fields add no
    // bytes.
    ProtoAdapter protoAdapter = STRING;
    protoAdapter.encodeWithTag(protoWriter, 1, clientInfo.clientName);
    protoAdapter.encodeWithTag(protoWriter, 2, clientInfo.clientVersion);
    protoAdapter.encodeWithTag(protoWriter, 3, clientInfo.packageName);
    protoAdapter.encodeWithTag(protoWriter, 4, clientInfo.buildId);
    protoWriter.writeBytes(clientInfo.unknownFields());
  }

  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    ClientInfo clientInfo = (ClientInfo) obj;
    reverseProtoWriter.writeBytes(clientInfo.unknownFields());
    ProtoAdapter protoAdapter = STRING;
    // Tags go from 4 down to 1 after the unknown bytes, because the reverse writer prepends and
    // the result must match the forward byte order.
    protoAdapter.encodeWithTag(reverseProtoWriter, 4, clientInfo.buildId);
    protoAdapter.encodeWithTag(reverseProtoWriter, 3, clientInfo.packageName);
    protoAdapter.encodeWithTag(reverseProtoWriter, 2, clientInfo.clientVersion);
    protoAdapter.encodeWithTag(reverseProtoWriter, 1, clientInfo.clientName);
  }

  @Override
  public final int encodedSize(Object obj) {
    ClientInfo clientInfo = (ClientInfo) obj;
    // A plain sum over the four tags plus unknown bytes, matching what both encoders write.
    return clientInfo.unknownFields().size()
        + STRING.encodedSizeWithTag(4, clientInfo.buildId)
        + STRING.encodedSizeWithTag(3, clientInfo.packageName)
        + STRING.encodedSizeWithTag(2, clientInfo.clientVersion)
        + STRING.encodedSizeWithTag(1, clientInfo.clientName);
  }

  @Override
  public final Object redact(Object obj) {
    ClientInfo clientInfo = (ClientInfo) obj;
    String str = clientInfo.buildId;
    String str2 = clientInfo.clientName;
    String str3 = clientInfo.clientVersion;
    String str4 = clientInfo.packageName;
    ByteString byteString = ByteString.EMPTY;
    // Rebuilt in tag order with the original strings, so only the unknown fields change, becoming
    // empty.
    return new ClientInfo(str2, str3, str4, str, byteString);
  }
}
