/*
 * Wire ProtoAdapter for PairWithTimestamp, whose key is the string at tag 1 named hash, whose
 * value is the string at tag 2 named version, and whose long expiresAt is the int64 at tag 3 named
 * version_code. All three fields are required on decode. Because expiresAt is a primitive long it
 * is always written, even when zero.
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
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class SdkAdapter extends ProtoAdapter {
	public SdkAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
		super(fieldEncoding, type, "type.googleapis.com/shared.sdk.v1.SDK", syntax, null, "shared/sdk/v1/sdk.proto");
	}

	public final Object decode(ProtoReader reader) throws IOException {
		long messageToken = reader.beginMessage();
		String hash = null;
		String version = null;
		Long versionCode = null;
		// A repeated tag overwrites the earlier value; unrecognized tags are kept as unknown
		// fields.
		while (true) {
			int nextTag = reader.nextTag();
			if (nextTag != -1) {
				if (nextTag != 1) {
					if (nextTag != 2) {
						if (nextTag != 3) {
							reader.readUnknownField(nextTag);
						} else {
							versionCode = (Long) ProtoAdapter.INT64.decode(reader);
						}
					} else {
						version = (String) ProtoAdapter.STRING.decode(reader);
					}
				} else {
					hash = (String) ProtoAdapter.STRING.decode(reader);
				}
			} else {
				ByteString unknownFields = reader.endMessageAndGetUnknownFields(messageToken);
				ProtoAdapter adapter = PairWithTimestamp.ADAPTER;
				// Required fields are checked in tag order after reading, so a message missing
				// both hash and version fails on hash. The version code is unboxed only once it is
				// known to be non-null.
				if (hash == null) {
					throw Internal.missingRequiredFields(hash, "hash");
				}
				if (version == null) {
					throw Internal.missingRequiredFields(version, "version");
				}
				if (versionCode != null) {
					return new PairWithTimestamp(hash, version, versionCode.longValue(), unknownFields);
				}
				throw Internal.missingRequiredFields(versionCode, "version_code");
			}
		}
	}

	public final void encode(ProtoWriter writer, Object object) throws IOException {
		PairWithTimestamp value = (PairWithTimestamp) object;
		ProtoAdapter protoAdapter = ProtoAdapter.STRING;
		protoAdapter.encodeWithTag(writer, 1, value.key);
		protoAdapter.encodeWithTag(writer, 2, value.value);
		ProtoAdapter.INT64.encodeWithTag(writer, 3, Long.valueOf(value.expiresAt));
		writer.writeBytes(value.unknownFields());
	}

	/**
	 * The reverse writer prepends, so the unknown fields and tag 3 are written first to come out
	 * last in the final bytes.
	 */
	public final void encode(ReverseProtoWriter writer, Object object) throws IOException {
		PairWithTimestamp value = (PairWithTimestamp) object;
		writer.writeBytes(value.unknownFields());
		ProtoAdapter.INT64.encodeWithTag(writer, 3, Long.valueOf(value.expiresAt));
		ProtoAdapter protoAdapter = ProtoAdapter.STRING;
		protoAdapter.encodeWithTag(writer, 2, value.value);
		protoAdapter.encodeWithTag(writer, 1, value.key);
	}

	public final int encodedSize(Object obj) {
		PairWithTimestamp value = (PairWithTimestamp) obj;
		int size = value.unknownFields().size();
		ProtoAdapter protoAdapter = ProtoAdapter.STRING;
		return ProtoAdapter.INT64.encodedSizeWithTag(3, Long.valueOf(value.expiresAt)) + protoAdapter.encodedSizeWithTag(2, value.value) + protoAdapter.encodedSizeWithTag(1, value.key) + size;
	}

	public final Object redact(Object obj) {
		PairWithTimestamp value = (PairWithTimestamp) obj;
		// There are no nested messages, so redaction only drops the unknown fields.
		return new PairWithTimestamp(value.key, value.value, value.expiresAt, ByteString.EMPTY);
	}
}
