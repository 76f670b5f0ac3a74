/*
 * Wire ProtoAdapter for EventMessage, made of a required RequestHeader at tag 1, a required
 * ConfigMessage3 context at tag 2, bytes at tags 3 and 6, a TransactionListMessage at tag 4 and an
 * AdLoggerEntry enum at tag 5. Nested messages go through their own adapters. decode rejects a
 * message that lacks either required field, and redact recurses into the nested messages.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class ExternalEventRequestAdapter extends ProtoAdapter {
	public ExternalEventRequestAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
		super(fieldEncoding, type, "type.googleapis.com/external_events.service.v3.ExternalEventRequest", syntax, null, "external_events/service/v3/service.proto");
	}

	public final Object decode(ProtoReader reader) throws IOException {
		long messageToken = reader.beginMessage();
		// The locals start null so the checks after the loop can tell which fields never arrived.
		// A repeated tag overwrites the earlier value.
		RequestHeader type = null;
		ByteString data = null;
		AdLoggerEntry category = null;
		ConfigMessage3 context = null;
		TransactionListMessage extra = null;
		ByteString extraBytes = null;
		while (true) {
			int nextTag = reader.nextTag();
			if (nextTag != -1) {
				switch (nextTag) {
					case 1:
						type = (RequestHeader) RequestHeader.ADAPTER.decode(reader);
						break;
					case 2:
						context = (ConfigMessage3) ConfigMessage3.ADAPTER.decode(reader);
						break;
					case 3:
						data = (ByteString) ProtoAdapter.BYTES.decode(reader);
						break;
					case 4:
						extra = (TransactionListMessage) TransactionListMessage.ADAPTER.decode(reader);
						break;
					case 5:
						try {
							category = (AdLoggerEntry) AdLoggerEntry.ADAPTER.decode(reader);
							break;
						} catch (ProtoAdapter.EnumConstantNotFoundException e) {
							// An enum number with no matching AdLoggerEntry constant is stored as
							// an unknown varint field instead of failing the decode. It is then
							// written back on re-encode, while category keeps its earlier value,
							// or null if no valid value came.
							reader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
							break;
						}
					case 6:
						extraBytes = (ByteString) ProtoAdapter.BYTES.decode(reader);
						break;
					default:
						reader.readUnknownField(nextTag);
						break;
				}
			} else {
				ByteString unknownFields = reader.endMessageAndGetUnknownFields(messageToken);
				ProtoAdapter adapter = EventMessage.ADAPTER;
				// Both required fields are checked only after the whole message is read. The
				// exceptions name them device_timestamp and tracking, so a message missing both
				// fails on device_timestamp.
				if (type == null) {
					throw Internal.missingRequiredFields(type, "device_timestamp");
				}
				if (context == null) {
					throw Internal.missingRequiredFields(context, "tracking");
				}
				return new EventMessage(type, context, data, extra, category, extraBytes, unknownFields);
			}
		}
	}

	public final void encode(ProtoWriter writer, Object object) throws IOException {
		EventMessage value = (EventMessage) object;
		RequestHeader.ADAPTER.encodeWithTag(writer, 1, value.type);
		ConfigMessage3.ADAPTER.encodeWithTag(writer, 2, value.context);
		ProtoAdapter protoAdapter = ProtoAdapter.BYTES;
		protoAdapter.encodeWithTag(writer, 3, value.data);
		TransactionListMessage.ADAPTER.encodeWithTag(writer, 4, value.extra);
		AdLoggerEntry.ADAPTER.encodeWithTag(writer, 5, value.category);
		protoAdapter.encodeWithTag(writer, 6, value.extraBytes);
		writer.writeBytes(value.unknownFields());
	}

	/**
	 * Writing from tag 6 down to tag 1 after the unknown fields gives the same byte layout as the
	 * forward encode.
	 */
	public final void encode(ReverseProtoWriter writer, Object object) throws IOException {
		EventMessage value = (EventMessage) object;
		writer.writeBytes(value.unknownFields());
		ProtoAdapter protoAdapter = ProtoAdapter.BYTES;
		protoAdapter.encodeWithTag(writer, 6, value.extraBytes);
		AdLoggerEntry.ADAPTER.encodeWithTag(writer, 5, value.category);
		TransactionListMessage.ADAPTER.encodeWithTag(writer, 4, value.extra);
		protoAdapter.encodeWithTag(writer, 3, value.data);
		ConfigMessage3.ADAPTER.encodeWithTag(writer, 2, value.context);
		RequestHeader.ADAPTER.encodeWithTag(writer, 1, value.type);
	}

	public final int encodedSize(Object obj) {
		EventMessage value = (EventMessage) obj;
		int size = value.unknownFields().size();
		int typeSize = RequestHeader.ADAPTER.encodedSizeWithTag(1, value.type);
		int contextSize = ConfigMessage3.ADAPTER.encodedSizeWithTag(2, value.context);
		ProtoAdapter protoAdapter = ProtoAdapter.BYTES;
		return protoAdapter.encodedSizeWithTag(6, value.extraBytes) + AdLoggerEntry.ADAPTER.encodedSizeWithTag(5, value.category) + TransactionListMessage.ADAPTER.encodedSizeWithTag(4, value.extra) + protoAdapter.encodedSizeWithTag(3, value.data) + contextSize + typeSize + size;
	}

	public final Object redact(Object obj) {
		EventMessage value = (EventMessage) obj;
		// type and context go to their adapters without a null check, unlike extra, which is
		// redacted only when present. The bytes fields and category are copied unchanged, and the
		// unknown fields are dropped.
		RequestHeader type = RequestHeader.ADAPTER.redact(value.type);
		ConfigMessage3 context = ConfigMessage3.ADAPTER.redact(value.context);
		TransactionListMessage transactionListMessage = value.extra;
		TransactionListMessage extra = transactionListMessage != null ? (TransactionListMessage) TransactionListMessage.ADAPTER.redact(transactionListMessage) : null;
		return new EventMessage(type, context, value.data, extra, value.category, value.extraBytes, ByteString.EMPTY);
	}
}
