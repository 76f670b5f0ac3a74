/*
 * Converts a nine-field protobuf message held in ProtoPayload2 to and from wire bytes under Wire's
 * ProtoAdapter contract. encodedSize and both encode methods walk the same tag-to-field mapping:
 * strings on tags 1 to 5 and 7, a double on 6, and 64-bit integers on 8 and 9. decode rebuilds a
 * ProtoPayload2 from that mapping, and redact copies a payload without its unknown fields. Every
 * field is boxed, so null means absent and is neither sized nor written.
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

public final class AdInfoAdapter2 extends ProtoAdapter {
  public AdInfoAdapter2(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
    super(
		fieldEncoding, // fieldEncoding
		type, // type
		"type.googleapis.com/shared.external_events.ad_info.v1.AdInfo.Wfn", // typeUrl
		syntax, // syntax
		null, // identity
		"shared/external_events/ad_info/v1/ad_info.proto" // sourceFile
    );
  }
  
  @Override
  public final int encodedSize(Object o) {
	ProtoPayload2 value = (ProtoPayload2) o;
	// The size must match what encode writes: each non-null field adds its tag byte plus its
	// payload. For example, name "ab" alone gives 1 tag + 1 length + 2 bytes = 4, and amount alone
	// gives 1 + 8 = 9. Unknown fields add their raw byte count.
	return value.unknownFields().size()
		+ ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
		+ ProtoAdapter.STRING.encodedSizeWithTag(2, value.label)
		+ ProtoAdapter.STRING.encodedSizeWithTag(3, value.category)
		+ ProtoAdapter.STRING.encodedSizeWithTag(4, value.source)
		+ ProtoAdapter.STRING.encodedSizeWithTag(5, value.target)
		+ ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.amount)
		+ ProtoAdapter.STRING.encodedSizeWithTag(7, value.currency)
		+ ProtoAdapter.INT64.encodedSizeWithTag(8, value.startTimestamp)
		+ ProtoAdapter.INT64.encodedSizeWithTag(9, value.endTimestamp);
  }
  
  @Override
  public final void encode(ProtoWriter writer, Object o) throws IOException {
	ProtoPayload2 value = (ProtoPayload2) o;
	ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
	ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label);
	ProtoAdapter.STRING.encodeWithTag(writer, 3, value.category);
	ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source);
	ProtoAdapter.STRING.encodeWithTag(writer, 5, value.target);
	ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.amount);
	ProtoAdapter.STRING.encodeWithTag(writer, 7, value.currency);
	ProtoAdapter.INT64.encodeWithTag(writer, 8, value.startTimestamp);
	ProtoAdapter.INT64.encodeWithTag(writer, 9, value.endTimestamp);
	// Unknown fields go after the known tags, so bytes kept by decode are passed through again on
	// re-encode.
	writer.writeBytes(value.unknownFields());
	}
  
  @Override
  public final void encode(ReverseProtoWriter writer, Object o) throws IOException {
	ProtoPayload2 value = (ProtoPayload2) o;
	// ReverseProtoWriter builds its output from the end backwards, so writing the unknown fields
	// first and then tags 9 down to 1 yields the same byte order as the forward encode.
	writer.writeBytes(value.unknownFields());
	ProtoAdapter.INT64.encodeWithTag(writer, 9, value.endTimestamp);
	ProtoAdapter.INT64.encodeWithTag(writer, 8, value.startTimestamp);
	ProtoAdapter.STRING.encodeWithTag(writer, 7, value.currency);
	ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.amount);
	ProtoAdapter.STRING.encodeWithTag(writer, 5, value.target);
	ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source);
	ProtoAdapter.STRING.encodeWithTag(writer, 3, value.category);
	ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label);
	ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
	}
  
  @Override
  public final Object decode(ProtoReader reader) throws IOException {
	String name = null;
	String label = null;
	String category = null;
	String source = null;
	String target = null;
	Double amount = null;
	String currency = null;
	Long startTimestamp = null;
	Long endTimestamp = null;
	// The token from beginMessage must be handed back to endMessageAndGetUnknownFields once
	// nextTag returns -1, which marks the end of this message.
	long token = reader.beginMessage();
	while (true) {
		int tag = reader.nextTag();
		if (tag == -1) {
			break;
		}
		// A tag that appears more than once keeps its last value, since each case overwrites the
		// local.
		switch (tag) {
		  case 1:
		  name = ProtoAdapter.STRING.decode(reader);
		  break;
		  case 2:
		  label = ProtoAdapter.STRING.decode(reader);
		  break;
		  case 3:
		  category = ProtoAdapter.STRING.decode(reader);
		  break;
		  case 4:
		  source = ProtoAdapter.STRING.decode(reader);
		  break;
		  case 5:
		  target = ProtoAdapter.STRING.decode(reader);
		  break;
		  case 6:
		  amount = ProtoAdapter.DOUBLE.decode(reader);
		  break;
		  case 7:
		  currency = ProtoAdapter.STRING.decode(reader);
		  break;
		  case 8:
		  startTimestamp = ProtoAdapter.INT64.decode(reader);
		  break;
		  case 9:
		  endTimestamp = ProtoAdapter.INT64.decode(reader);
		  break;
		  default:
		  // Unrecognised tags are not dropped: the reader keeps them and returns them below as
		  // unknownFields.
		  reader.readUnknownField(tag);
		}
	}
	ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
	return new ProtoPayload2(
		name, // name
		label, // label
		category, // category
		source, // source
		target, // target
		amount, // amount
		currency, // currency
		startTimestamp, // startTimestamp
		endTimestamp, // endTimestamp
		unknownFields // unknownFields
	);
	}
  
  @Override
  public final Object redact(Object o) {
	ProtoPayload2 value = (ProtoPayload2) o;
	// Every known field is copied as is; only the unknown fields are cleared to ByteString.EMPTY.
	return new ProtoPayload2(
		value.name,
		value.label,
		value.category,
		value.source,
		value.target,
		value.amount,
		value.currency,
		value.startTimestamp,
		value.endTimestamp,
		ByteString.EMPTY
	);
	}
	
}
