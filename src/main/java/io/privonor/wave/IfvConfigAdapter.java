/*
 * Wire ProtoAdapter for ValuesMessage, a three-field message with a bool on tag 1, a 64-bit
 * integer on tag 2 and a 32-bit integer on tag 3. Sizing and both encoders use the same mapping.
 * decode rebuilds the message and keeps unknown tags, while redact drops only the unknown fields.
 * Null fields are skipped.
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

public final class IfvConfigAdapter extends ProtoAdapter {
  public IfvConfigAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
    super(
		fieldEncoding, // fieldEncoding
		type, // type
		"type.googleapis.com/config.service.v1.IFVConfig", // typeUrl
		syntax, // syntax
		null, // identity
		"config/service/v1/service.proto" // sourceFile
    );
  }
  
  @Override
  public final int encodedSize(Object o) {
	ValuesMessage value = (ValuesMessage) o;
	// Example: flag true alone costs 2 bytes (a tag plus one varint byte), while intValue -1 costs
	// 11, because a negative INT32 is written as a ten-byte sign-extended varint.
	return value.unknownFields().size()
		+ ProtoAdapter.BOOL.encodedSizeWithTag(1, value.flag)
		+ ProtoAdapter.INT64.encodedSizeWithTag(2, value.longValue)
		+ ProtoAdapter.INT32.encodedSizeWithTag(3, value.intValue);
  }
  
  @Override
  public final void encode(ProtoWriter writer, Object o) throws IOException {
	ValuesMessage value = (ValuesMessage) o;
	ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.flag);
	ProtoAdapter.INT64.encodeWithTag(writer, 2, value.longValue);
	ProtoAdapter.INT32.encodeWithTag(writer, 3, value.intValue);
	writer.writeBytes(value.unknownFields());
	}
  
  @Override
  public final void encode(ReverseProtoWriter writer, Object o) throws IOException {
	ValuesMessage value = (ValuesMessage) o;
	// The reverse writer puts unknown bytes and tags 3 down to 1 in forward order, matching the
	// other encode.
	writer.writeBytes(value.unknownFields());
	ProtoAdapter.INT32.encodeWithTag(writer, 3, value.intValue);
	ProtoAdapter.INT64.encodeWithTag(writer, 2, value.longValue);
	ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.flag);
	}
  
  @Override
  public final Object decode(ProtoReader reader) throws IOException {
	Boolean enabled = null;
	Long duration = null;
	Integer count = null;
	long token = reader.beginMessage();
	while (true) {
		int tag = reader.nextTag();
		if (tag == -1) {
			break;
		}
		// The locals enabled, duration and count fill flag, longValue and intValue in constructor
		// order; a repeated tag keeps its last value.
		switch (tag) {
		  case 1:
		  enabled = ProtoAdapter.BOOL.decode(reader);
		  break;
		  case 2:
		  duration = ProtoAdapter.INT64.decode(reader);
		  break;
		  case 3:
		  count = ProtoAdapter.INT32.decode(reader);
		  break;
		  default:
		  reader.readUnknownField(tag);
		}
	}
	ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
	return new ValuesMessage(
		enabled, // enabled
		duration, // duration
		count, // count
		unknownFields // unknownFields
	);
	}
  
  @Override
  public final Object redact(Object o) {
	ValuesMessage value = (ValuesMessage) o;
	return new ValuesMessage(value.flag, value.longValue, value.intValue, ByteString.EMPTY);
	}
	
}
