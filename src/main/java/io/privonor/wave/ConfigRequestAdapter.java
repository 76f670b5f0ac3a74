/*
 * Wire ProtoAdapter for PreferredLanguagesMessage, made of a repeated string list at tag 1, an
 * int32 priority at tag 2, country code, locale and timezone strings at tags 3 to 5, and a nested
 * ConfigMessage3 at tag 6. The nested message is handled by that type's own adapter. The decoded
 * values feed the constructor, the encoders write them back under the same tags, and redact strips
 * unknown fields, including those inside the nested message.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class ConfigRequestAdapter extends ProtoAdapter {
	public ConfigRequestAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
		super(fieldEncoding, type, "type.googleapis.com/config.service.v1.ConfigRequest", syntax, null, "config/service/v1/service.proto");
	}

	public final Object decode(ProtoReader reader) throws IOException {
		// The list starts empty, so a message without any tag 1 decodes to an empty list rather
		// than null.
		ArrayList preferred_languages = new ArrayList();
		long messageToken = reader.beginMessage();
		Integer priority = null;
		String countryCode = null;
		String locale = null;
		String timezone = null;
		ConfigMessage3 deviceInfo = null;
		while (true) {
			int nextTag = reader.nextTag();
			if (nextTag != -1) {
				switch (nextTag) {
					case 1:
						// Each tag 1 occurrence appends, so duplicates are kept in arrival order;
						// two entries for the same language give a list of two.
						preferred_languages.add(ProtoAdapter.STRING.decode(reader));
						break;
					case 2:
						// If a scalar tag repeats, the last value seen is kept; an absent field
						// stays null.
						priority = (Integer) ProtoAdapter.INT32.decode(reader);
						break;
					case 3:
						countryCode = (String) ProtoAdapter.STRING.decode(reader);
						break;
					case 4:
						locale = (String) ProtoAdapter.STRING.decode(reader);
						break;
					case 5:
						timezone = (String) ProtoAdapter.STRING.decode(reader);
						break;
					case 6:
						deviceInfo = (ConfigMessage3) ConfigMessage3.ADAPTER.decode(reader);
						break;
					default:
						// Unrecognized tags are preserved as unknown fields and re-emitted on
						// encode.
						reader.readUnknownField(nextTag);
						break;
				}
			} else {
				return new PreferredLanguagesMessage(preferred_languages, priority, countryCode, locale, timezone, deviceInfo, reader.endMessageAndGetUnknownFields(messageToken));
			}
		}
	}

	public final void encode(ProtoWriter writer, Object object) throws IOException {
		PreferredLanguagesMessage value = (PreferredLanguagesMessage) object;
		ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.preferredLanguages);
		ProtoAdapter.INT32.encodeWithTag(writer, 2, value.priority);
		ProtoAdapter protoAdapter = ProtoAdapter.STRING;
		protoAdapter.encodeWithTag(writer, 3, value.countryCode);
		protoAdapter.encodeWithTag(writer, 4, value.locale);
		protoAdapter.encodeWithTag(writer, 5, value.timezone);
		ConfigMessage3.ADAPTER.encodeWithTag(writer, 6, value.deviceInfo);
		writer.writeBytes(value.unknownFields());
	}

	/**
	 * After the unknown fields, writing runs from tag 6 down to tag 1 because the reverse writer
	 * prepends, which yields the same layout as the forward encode.
	 */
	public final void encode(ReverseProtoWriter writer, Object object) throws IOException {
		PreferredLanguagesMessage value = (PreferredLanguagesMessage) object;
		writer.writeBytes(value.unknownFields());
		ConfigMessage3.ADAPTER.encodeWithTag(writer, 6, value.deviceInfo);
		ProtoAdapter protoAdapter = ProtoAdapter.STRING;
		protoAdapter.encodeWithTag(writer, 5, value.timezone);
		protoAdapter.encodeWithTag(writer, 4, value.locale);
		protoAdapter.encodeWithTag(writer, 3, value.countryCode);
		ProtoAdapter.INT32.encodeWithTag(writer, 2, value.priority);
		ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.preferredLanguages);
	}

	public final int encodedSize(Object obj) {
		PreferredLanguagesMessage value = (PreferredLanguagesMessage) obj;
		int size = value.unknownFields().size();
		ProtoAdapter protoAdapter = ProtoAdapter.STRING;
		// Null fields contribute nothing, and the repeated field adds the tagged size of every
		// list element.
		return ConfigMessage3.ADAPTER.encodedSizeWithTag(6, value.deviceInfo) + protoAdapter.encodedSizeWithTag(5, value.timezone) + protoAdapter.encodedSizeWithTag(4, value.locale) + protoAdapter.encodedSizeWithTag(3, value.countryCode) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.priority) + protoAdapter.asRepeated().encodedSizeWithTag(1, value.preferredLanguages) + size;
	}

	public final Object redact(Object obj) {
		PreferredLanguagesMessage value = (PreferredLanguagesMessage) obj;
		ConfigMessage3 deviceInfo = value.deviceInfo;
		// The nested message is redacted through its own adapter only when present; the language
		// list and the scalar fields pass through unchanged.
		ConfigMessage3 redactedDeviceInfo = deviceInfo != null ? (ConfigMessage3) ConfigMessage3.ADAPTER.redact(deviceInfo) : null;
		return new PreferredLanguagesMessage(value.preferredLanguages, value.priority, value.countryCode, value.locale, value.timezone, redactedDeviceInfo, ByteString.EMPTY);
	}
}
