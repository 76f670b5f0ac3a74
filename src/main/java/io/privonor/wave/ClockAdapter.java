/*
 * Wire ProtoAdapter that converts a RangeMessage to and from protobuf bytes as two optional int64
 * fields, start at tag 1 and end at tag 2. decode, both encode methods and encodedSize must agree
 * on these tag numbers. redact returns a copy with the same values and no unknown fields.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class ClockAdapter extends ProtoAdapter {
	public ClockAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
		super(fieldEncoding, type, "type.googleapis.com/ssp.service.v1.DeviceFeatures.Clock", syntax, null, "ssp/service/v1/device_features.proto");
	}

	public final Object decode(ProtoReader reader) throws IOException {
		long messageToken = reader.beginMessage();
		Long start = null;
		Long end = null;
		// Fields are read until nextTag returns -1. A repeated tag overwrites the earlier value,
		// and an absent field leaves its value null.
		while (true) {
			int nextTag = reader.nextTag();
			if (nextTag != -1) {
				if (nextTag != 1) {
					if (nextTag != 2) {
						// Unrecognized tags are kept and returned as the message's unknown fields,
						// so they survive a decode and re-encode.
						reader.readUnknownField(nextTag);
					} else {
						end = (Long) ProtoAdapter.INT64.decode(reader);
					}
				} else {
					start = (Long) ProtoAdapter.INT64.decode(reader);
				}
			} else {
				return new RangeMessage(start, end, reader.endMessageAndGetUnknownFields(messageToken));
			}
		}
	}

	public final void encode(ProtoWriter writer, Object object) throws IOException {
		RangeMessage value = (RangeMessage) object;
		ProtoAdapter protoAdapter = ProtoAdapter.INT64;
		protoAdapter.encodeWithTag(writer, 1, value.start);
		protoAdapter.encodeWithTag(writer, 2, value.end);
		writer.writeBytes(value.unknownFields());
	}

	/**
	 * The reverse writer builds output from the end, so fields go in descending order with the
	 * unknown fields first, giving the same byte layout as the forward encode.
	 */
	public final void encode(ReverseProtoWriter writer, Object object) throws IOException {
		RangeMessage value = (RangeMessage) object;
		writer.writeBytes(value.unknownFields());
		ProtoAdapter protoAdapter = ProtoAdapter.INT64;
		protoAdapter.encodeWithTag(writer, 2, value.end);
		protoAdapter.encodeWithTag(writer, 1, value.start);
	}

	public final int encodedSize(Object obj) {
		RangeMessage value = (RangeMessage) obj;
		int size = value.unknownFields().size();
		ProtoAdapter protoAdapter = ProtoAdapter.INT64;
		return protoAdapter.encodedSizeWithTag(2, value.end) + protoAdapter.encodedSizeWithTag(1, value.start) + size;
	}

	public final Object redact(Object obj) {
		RangeMessage value = (RangeMessage) obj;
		return new RangeMessage(value.start, value.end, ByteString.EMPTY);
	}
}
