/*
 * Encodes and decodes, with Wire, the install button options of a video UI setting: strings at
 * tags 1, 6, 7 and 8, an unsigned integer at tag 2, an enum at tag 3 and nested messages at tags 4
 * and 5. No field is required, so a missing field never makes decoding fail, and an empty body
 * yields a message of nulls. Unknown tags and unrecognized enum numbers are kept as unknown
 * fields, so a re-encode writes them back. Redaction keeps scalars and strings, redacts the two
 * nested messages and drops the unknown bytes.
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

public final class InstallButtonAdapter extends ProtoAdapter {
  public InstallButtonAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
    super(
        fieldEncoding,
        kClass,
        "type.googleapis.com/ssp.service.v1.UiOptions.Video.InstallButton",
        syntax,
        null,
        "ssp/service/v1/ui_options.proto");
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
    Object obj7 = null;
    Object obj8 = null;
    // Variables are filled in reverse name order (obj8 holds tag 1, obj holds tag 8); a repeated
    // tag keeps only its last value.
    while (true) {
      int nextTag = protoReader.nextTag();
      if (nextTag == -1) {
        break;
      }
      switch (nextTag) {
        case 1:
          obj8 = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 2:
          obj7 = ProtoAdapter.UINT32.decode(protoReader);
          break;
        case 3:
          // An unknown enum number is added back as a varint unknown field under tag 3, and the
          // field stays null.
          try {
            obj6 = AdSizeInfo.ADAPTER.decode(protoReader);
            break;
          } catch (EnumConstantNotFoundException e) {
            protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
            break;
          }
        case 4:
          obj5 = ProtoPair.ADAPTER.decode(protoReader);
          break;
        case 5:
          obj4 = AdConfigInfo.ADAPTER.decode(protoReader);
          break;
        case 6:
          obj3 = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 7:
          obj2 = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 8:
          obj = ProtoAdapter.STRING.decode(protoReader);
          break;
        default:
          protoReader.readUnknownField(nextTag);
          break;
      }
    }
    // Nulls go straight to the constructor, since no required-field check applies.
    return new AdMetadataMessage2((String) obj8, (Integer) obj7, (AdSizeInfo) obj6,
        (ProtoPair) obj5, (AdConfigInfo) obj4, (String) obj3, (String) obj2, (String) obj,
        protoReader.endMessageAndGetUnknownFields(beginMessage));
  }

  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    AdMetadataMessage2 adMetadataMessage2 = (AdMetadataMessage2) obj;
    // One STRING adapter serves tags 1, 6, 7 and 8.
    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
    protoAdapter.encodeWithTag(protoWriter, 1, adMetadataMessage2.adUnitId);
    ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, adMetadataMessage2.priority);
    AdSizeInfo.ADAPTER.encodeWithTag(protoWriter, 3, adMetadataMessage2.metadata);
    ProtoPair.ADAPTER.encodeWithTag(protoWriter, 4, adMetadataMessage2.requestInfo);
    AdConfigInfo.ADAPTER.encodeWithTag(protoWriter, 5, adMetadataMessage2.configInfo);
    protoAdapter.encodeWithTag(protoWriter, 6, adMetadataMessage2.title);
    protoAdapter.encodeWithTag(protoWriter, 7, adMetadataMessage2.url);
    protoAdapter.encodeWithTag(protoWriter, 8, adMetadataMessage2.callbackUrl);
    protoWriter.writeBytes(adMetadataMessage2.unknownFields());
  }

  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    AdMetadataMessage2 adMetadataMessage2 = (AdMetadataMessage2) obj;
    // The unknown bytes come first and tags run 8 down to 1 because the reverse writer builds from
    // the end, which gives the same final layout as the forward encode.
    reverseProtoWriter.writeBytes(adMetadataMessage2.unknownFields());
    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
    protoAdapter.encodeWithTag(reverseProtoWriter, 8, adMetadataMessage2.callbackUrl);
    protoAdapter.encodeWithTag(reverseProtoWriter, 7, adMetadataMessage2.url);
    protoAdapter.encodeWithTag(reverseProtoWriter, 6, adMetadataMessage2.title);
    AdConfigInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 5, adMetadataMessage2.configInfo);
    ProtoPair.ADAPTER.encodeWithTag(reverseProtoWriter, 4, adMetadataMessage2.requestInfo);
    AdSizeInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 3, adMetadataMessage2.metadata);
    ProtoAdapter.UINT32.encodeWithTag(reverseProtoWriter, 2, adMetadataMessage2.priority);
    protoAdapter.encodeWithTag(reverseProtoWriter, 1, adMetadataMessage2.adUnitId);
  }

  @Override
  public final int encodedSize(Object obj) {
    AdMetadataMessage2 adMetadataMessage2 = (AdMetadataMessage2) obj;
    // A null field adds nothing; with only adUnitId "ab" set, the size is 1 key byte, 1 length
    // byte and 2 text bytes, 4 in all.
    int size = adMetadataMessage2.unknownFields().size();
    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
    return protoAdapter.encodedSizeWithTag(8, adMetadataMessage2.callbackUrl) + protoAdapter.encodedSizeWithTag(
        7, adMetadataMessage2.url) + protoAdapter.encodedSizeWithTag(6,
        adMetadataMessage2.title) + AdConfigInfo.ADAPTER.encodedSizeWithTag(5,
        adMetadataMessage2.configInfo) + ProtoPair.ADAPTER.encodedSizeWithTag(4,
        adMetadataMessage2.requestInfo) + AdSizeInfo.ADAPTER.encodedSizeWithTag(3,
        adMetadataMessage2.metadata) + ProtoAdapter.UINT32.encodedSizeWithTag(2,
        adMetadataMessage2.priority) + protoAdapter.encodedSizeWithTag(1,
        adMetadataMessage2.adUnitId) + size;
  }

  @Override
  public final Object redact(Object obj) {
    AdMetadataMessage2 adMetadataMessage2 = (AdMetadataMessage2) obj;
    AdConfigInfo redactedConfigInfo = null;
    // Only the nested messages at tags 4 and 5 are redacted, each through its own adapter; strings
    // such as the URLs are copied unchanged, and the unknown fields become the empty byte string.
    ProtoPair protoPair2 = adMetadataMessage2.requestInfo;
    if (protoPair2 != null) {
      protoPair2 =
          (ProtoPair) ProtoPair.ADAPTER.redact(protoPair2);
    } else {
      protoPair2 = null;
    }
    AdConfigInfo adConfigInfo = adMetadataMessage2.configInfo;
    if (adConfigInfo != null) {
      redactedConfigInfo = (AdConfigInfo) AdConfigInfo.ADAPTER.redact(adConfigInfo);
    }
    return new AdMetadataMessage2(adMetadataMessage2.adUnitId, adMetadataMessage2.priority,
        adMetadataMessage2.metadata, protoPair2, redactedConfigInfo, adMetadataMessage2.title,
        adMetadataMessage2.url, adMetadataMessage2.callbackUrl, ByteString.EMPTY);
  }
}
