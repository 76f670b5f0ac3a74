/*
 * Wire ProtoAdapter that turns AppInfoMessage into protobuf bytes and back, using thirteen fields:
 * twelve single string or int64 values and one repeated string at tag 5. decode reads tags in a
 * loop into locals and fails if tag 1 never arrived. Both encode methods and encodedSize must list
 * the same tag-to-field pairs, and the reverse writer needs them in descending order. redact only
 * drops unknown fields. A new field has to be added to decode, both encodes, encodedSize and
 * redact together.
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
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class ProductAdapter extends ProtoAdapter<AppInfoMessage> {

    public ProductAdapter(
            FieldEncoding fieldEncoding,
            KClass<AppInfoMessage> type,
            Syntax syntax
    ) {
        // The type URL and .proto path name this message type in Wire's metadata.
        super(fieldEncoding, type, "type.googleapis.com/shared.external_events.transaction.v1.Transaction.Product",
                syntax, null, "shared/external_events/transaction/v1/transaction.proto");
    }

    @Override
    public AppInfoMessage decode(ProtoReader reader) throws IOException {
        // Starts empty rather than null, so a message with no tag 5 entries decodes to an empty
        // list.
        List<String> localized_in = new ArrayList<>();
        String product_id = null;
        String version_name = null;
        String installer = null;
        String locale = null;
        String country = null;
        String brand = null;
        String model = null;
        String os_version = null;
        String sdk_version = null;
        String advertising_id = null;
        // A boxed Long, so an absent tag 12 stays null instead of defaulting to 0.
        Long install_time = null;
        String user_agent = null;

        // Read the message fields
        long token = reader.beginMessage();
        int tag;
        // nextTag returns -1 once this message's bytes are used up. A singular tag that appears
        // twice keeps the last value, because each case reassigns.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    product_id = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    version_name = ProtoAdapter.STRING.decode(reader);
                    break;
                case 3:
                    installer = ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    locale = ProtoAdapter.STRING.decode(reader);
                    break;
                case 5:
                    // Each tag 5 occurrence appends, so two entries "en" and "de" give a
                    // two-element list in wire order.
                    localized_in.add(ProtoAdapter.STRING.decode(reader));
                    break;
                case 6:
                    country = ProtoAdapter.STRING.decode(reader);
                    break;
                case 7:
                    brand = ProtoAdapter.STRING.decode(reader);
                    break;
                case 8:
                    model = ProtoAdapter.STRING.decode(reader);
                    break;
                case 9:
                    os_version = ProtoAdapter.STRING.decode(reader);
                    break;
                case 10:
                    sdk_version = ProtoAdapter.STRING.decode(reader);
                    break;
                case 11:
                    advertising_id = ProtoAdapter.STRING.decode(reader);
                    break;
                case 12:
                    install_time = (Long) ProtoAdapter.INT64.decode(reader);  // Explicitly cast to Long
                    break;
                case 13:
                    user_agent = ProtoAdapter.STRING.decode(reader);
                    break;
                default:
                    // Unrecognised tags are kept, not dropped, so they come back out through
                    // unknownFields when the message is encoded again.
                    reader.readUnknownField(tag);
                    break;
            }
        }

        // This must run after the loop. It closes the message opened by beginMessage and returns
        // the bytes of every unknown field.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // product_id is a required field
        if (product_id == null) {
            // Only tag 1 is checked and every other field may be null. The returned exception is
            // thrown, so decode never yields a message without it.
            throw Internal.missingRequiredFields(product_id, "product_id");
        }

        // Return the decoded AppInfoMessage
        return new AppInfoMessage(product_id, version_name, installer, locale, localized_in, country, brand, model,
                os_version, sdk_version, advertising_id, install_time, user_agent, unknownFields);
    }

    /**
     * Writes fields in ascending tag order, then the unknown fields. Null singular values and an
     * empty list write nothing.
     */
    @Override
    public void encode(ProtoWriter writer, AppInfoMessage message) throws IOException {
        // Encode all fields
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.packageName);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.versionName);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.installer);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.locale);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, message.localizedIn);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, message.country);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, message.brand);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, message.model);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, message.osVersion);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, message.sdkVersion);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, message.advertisingId);
        ProtoAdapter.INT64.encodeWithTag(writer, 12, message.installTime);
        ProtoAdapter.STRING.encodeWithTag(writer, 13, message.userAgent);
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AppInfoMessage message) throws IOException {
        // ReverseProtoWriter fills its buffer from the end, so the calls run in reverse: unknown
        // fields first and tag 1 last. This gives the same byte order as the forward encode.
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 13, message.userAgent);
        ProtoAdapter.INT64.encodeWithTag(writer, 12, message.installTime);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, message.advertisingId);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, message.sdkVersion);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, message.osVersion);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, message.model);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, message.brand);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, message.country);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, message.localizedIn);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.locale);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.installer);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.versionName);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.packageName);
    }

    /**
     * The sum must match exactly what encode writes, and null fields add 0. For example, a message
     * holding only a 3-byte string at tag 1 costs 1 key byte, 1 length byte and 3 bytes, so 5.
     */
    @Override
    public int encodedSize(AppInfoMessage message) {
        return message.unknownFields().size() +
                ProtoAdapter.STRING.encodedSizeWithTag(1, message.packageName) +
                ProtoAdapter.STRING.encodedSizeWithTag(2, message.versionName) +
                ProtoAdapter.STRING.encodedSizeWithTag(3, message.installer) +
                ProtoAdapter.STRING.encodedSizeWithTag(4, message.locale) +
                ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, message.localizedIn) +
                ProtoAdapter.STRING.encodedSizeWithTag(6, message.country) +
                ProtoAdapter.STRING.encodedSizeWithTag(7, message.brand) +
                ProtoAdapter.STRING.encodedSizeWithTag(8, message.model) +
                ProtoAdapter.STRING.encodedSizeWithTag(9, message.osVersion) +
                ProtoAdapter.STRING.encodedSizeWithTag(10, message.sdkVersion) +
                ProtoAdapter.STRING.encodedSizeWithTag(11, message.advertisingId) +
                ProtoAdapter.INT64.encodedSizeWithTag(12, message.installTime) +
                ProtoAdapter.STRING.encodedSizeWithTag(13, message.userAgent);
    }

    /**
     * Keeps every field value as it is, including advertisingId and userAgent, and only replaces
     * the unknown fields with ByteString.EMPTY.
     */
    @Override
    public AppInfoMessage redact(AppInfoMessage message) {
        return new AppInfoMessage(
                message.packageName, message.versionName, message.installer, message.locale,
                message.localizedIn, message.country, message.brand, message.model,
                message.osVersion, message.sdkVersion, message.advertisingId, message.installTime,
                message.userAgent, ByteString.EMPTY
        );
    }
}
