/*
 * Wire ProtoAdapter for StringPairMessage, which holds two strings on tags 1 and 2. Encoding skips
 * a null field, but decode requires both fields to be present. redact keeps both strings and
 * clears the unknown fields.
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

public final class WrapperAdapter extends ProtoAdapter {
  public WrapperAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
    super(
		fieldEncoding, // fieldEncoding
		type, // type
		"type.googleapis.com/shared.wrapper.v1.Wrapper", // typeUrl
		syntax, // syntax
		null, // identity
		"shared/wrapper/v1/wrapper.proto" // sourceFile
    );
  }
  
  @Override
  public final int encodedSize(Object o) {
	StringPairMessage value = (StringPairMessage) o;
	// Example: key "a" and value "bc" give (1+1+1) + (1+1+2) = 7 bytes, plus any unknown fields.
	return value.unknownFields().size()
		+ ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
		+ ProtoAdapter.STRING.encodedSizeWithTag(2, value.value);
  }
  
  @Override
  public final void encode(ProtoWriter writer, Object o) throws IOException {
	StringPairMessage value = (StringPairMessage) o;
	ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
	ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
	writer.writeBytes(value.unknownFields());
	}
  
  @Override
  public final void encode(ReverseProtoWriter writer, Object o) throws IOException {
	StringPairMessage value = (StringPairMessage) o;
	writer.writeBytes(value.unknownFields());
	// Written in reverse, value then key, so the final bytes put key first, as the forward encoder
	// does.
	ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
	ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
	}
  
  @Override
  public final Object decode(ProtoReader reader) throws IOException {
	String key = null;
	String value = null;
	long token = reader.beginMessage();
	while (true) {
		int tag = reader.nextTag();
		if (tag == -1) {
			break;
		}
		switch (tag) {
		  case 1:
		  key = ProtoAdapter.STRING.decode(reader);
		  break;
		  case 2:
		  value = ProtoAdapter.STRING.decode(reader);
		  break;
		  default:
		  reader.readUnknownField(tag);
		}
	}
	ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
	// Both checks run after the whole message is read. key is checked first, so when both are
	// absent the exception names only "type". The names reported are "type" and "version", not the
	// Java field names.
	if (key == null) { throw Internal.missingRequiredFields(key, "type"); }
	if (value == null) { throw Internal.missingRequiredFields(value, "version"); }
	return new StringPairMessage(
		key, // key
		value, // value
		unknownFields // unknownFields
	);
	}
  
  @Override
  public final Object redact(Object o) {
	StringPairMessage value = (StringPairMessage) o;
	return new StringPairMessage(value.key, value.value, ByteString.EMPTY);
	}
	
}
