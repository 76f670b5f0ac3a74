/*
 * Converts BidRequest to and from protobuf bytes for the PrivonorExt message, which uses tags 1 to
 * 9. These hold two strings, three nested messages, a boolean and three doubles. decode gathers
 * fields as they arrive, then rejects the message if tag 1 or tag 2 never appeared. The forward
 * encode, the reverse encode and encodedSize cover the same nine tags. redact keeps the scalar
 * fields, redacts each nested message that is present and drops unknown fields.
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

/**
 * Wire adapter for the PrivonorExt message; view_url and click_url are required, all other fields are
 * optional and stay null when absent.
 */
public final class PrivonorExtAdapter extends ProtoAdapter<BidRequest> {
  public PrivonorExtAdapter(
      FieldEncoding fieldEncoding,
      KClass<BidRequest> type,
      Syntax syntax) {
    super(fieldEncoding, type, "type.googleapis.com/third_party.iab.openrtb.v2.PrivonorExt", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
  }

  @Override
  public BidRequest decode(ProtoReader reader) throws IOException {
    // Null marks a field not yet seen. A field that repeats on the wire keeps its last value.
    String view_url = null;
    String click_url = null;
    KeyValueMessage2 device = null;
    TrackerMessage geo = null;
    Boolean consent = null;
    SdkProtoMessage format = null;
    Double bid_floor = null;
    Double timeout_seconds = null;
    Double scale = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: view_url = ProtoAdapter.STRING.decode(reader); break;
        case 2: click_url = ProtoAdapter.STRING.decode(reader); break;
        // A second occurrence of a nested-message tag replaces the earlier value instead of
        // merging with it.
        case 3: device = KeyValueMessage2.ADAPTER.decode(reader); break;
        case 4: geo = TrackerMessage.ADAPTER.decode(reader); break;
        case 5: consent = ProtoAdapter.BOOL.decode(reader); break;
        case 6: format = SdkProtoMessage.ADAPTER.decode(reader); break;
        // The doubles are boxed, so a missing bid_floor stays null and is distinct from 0.0.
        case 7: bid_floor = ProtoAdapter.DOUBLE.decode(reader); break;
        case 8: timeout_seconds = ProtoAdapter.DOUBLE.decode(reader); break;
        case 9: scale = ProtoAdapter.DOUBLE.decode(reader); break;
        default: {
          // Unrecognized tags are kept and come back as unknownFields.
          reader.readUnknownField(tag);
        }
      }
    }
    // Pairs with the beginMessage token, and must come after the loop has read every tag.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // The checks run in tag order, so a message lacking both fields reports only view_url.
    if (view_url == null) {
      throw Internal.missingRequiredFields(view_url, "view_url");
    }
    if (click_url == null) {
      throw Internal.missingRequiredFields(click_url, "click_url");
    }
    return new BidRequest(
      view_url,
      click_url,
      device,
      geo,
      consent,
      format,
      bid_floor,
      timeout_seconds,
      scale,
      unknownFields
    );
  }

  @Override
  public void encode(ProtoWriter writer, BidRequest value) throws IOException {
    // A null field writes nothing, so optional fields that were absent at decode stay absent here.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appId);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placementId);
    KeyValueMessage2.ADAPTER.encodeWithTag(writer, 3, value.device);
    TrackerMessage.ADAPTER.encodeWithTag(writer, 4, value.geo);
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.consent);
    SdkProtoMessage.ADAPTER.encodeWithTag(writer, 6, value.format);
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.bidFloor);
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.timeoutSeconds);
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.scale);
    // Unknown fields come last, so a decode and encode round trip keeps them.
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public void encode(ReverseProtoWriter writer, BidRequest value) throws IOException {
    // The reverse writer prepends its output. Unknown fields therefore come first and tags run
    // from 9 down to 1, giving the same bytes as the forward encode.
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.scale);
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.timeoutSeconds);
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.bidFloor);
    SdkProtoMessage.ADAPTER.encodeWithTag(writer, 6, value.format);
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.consent);
    TrackerMessage.ADAPTER.encodeWithTag(writer, 4, value.geo);
    KeyValueMessage2.ADAPTER.encodeWithTag(writer, 3, value.device);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placementId);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appId);
  }

  @Override
  public int encodedSize(BidRequest value) {
    // Must match the bytes either encode writes, because it sizes the length prefix when this
    // message is nested.
    return value.unknownFields().size()
      + ProtoAdapter.STRING.encodedSizeWithTag(1, value.appId)
      + ProtoAdapter.STRING.encodedSizeWithTag(2, value.placementId)
      + KeyValueMessage2.ADAPTER.encodedSizeWithTag(3, value.device)
      + TrackerMessage.ADAPTER.encodedSizeWithTag(4, value.geo)
      + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.consent)
      + SdkProtoMessage.ADAPTER.encodedSizeWithTag(6, value.format)
      + ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.bidFloor)
      + ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.timeoutSeconds)
      + ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.scale);
  }

  @Override
  public BidRequest redact(BidRequest value) {
    // Each nested message is redacted only when present. The strings, the boolean and the doubles
    // are carried over unchanged.
    return new BidRequest(
      value.appId,
      value.placementId,
      value.device != null ? KeyValueMessage2.ADAPTER.redact(value.device) : null,
      value.geo != null ? TrackerMessage.ADAPTER.redact(value.geo) : null,
      value.consent,
      value.format != null ? SdkProtoMessage.ADAPTER.redact(value.format) : null,
      value.bidFloor,
      value.timeoutSeconds,
      value.scale,
      ByteString.EMPTY
    );
  }
}
