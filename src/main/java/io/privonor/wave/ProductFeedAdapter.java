/*
 * Converts the Transaction message between its protobuf wire bytes and ProductFeedMessage, and
 * keeps fields it doesn't know so they survive a decode and re-encode. decode gathers every field
 * into locals and builds the message once at the end. The two encode methods write the same
 * fields, forward in tag order or backward for the reverse writer. encodedSize must agree byte for
 * byte with what encode writes, since ProtoWriter uses it for the length prefix when this message
 * is nested in another. redact copies the message, redacting each product and dropping unknown
 * fields.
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

/**
 * Adapter of the Transaction message (ProductFeedMessage): fields 1-25 are optional scalars and
 * enums, field 26 the repeated products (AppInfoMessage).
 */
public final class ProductFeedAdapter extends ProtoAdapter<ProductFeedMessage> {

    public ProductFeedAdapter(
            FieldEncoding fieldEncoding,
            KClass<ProductFeedMessage> type,
            Syntax syntax
    ) {
        // Registers the Transaction type URL and its .proto path with ProtoAdapter; the null
        // between them is the identity value, which a message type doesn't have.
        super(fieldEncoding, type, "type.googleapis.com/shared.external_events.transaction.v1.Transaction",
                syntax, null, "shared/external_events/transaction/v1/transaction.proto");
    }

    /**
     * Reads tags until nextTag returns -1 at the message end. Each singular field takes the last
     * value seen for its tag, so tag 3 read as "a" and then "b" leaves campaignId "b", while each
     * tag 26 appends one product.
     */
    @Override
    public ProductFeedMessage decode(ProtoReader reader) throws IOException {
        // Starts empty rather than null, so a message with no tag 26 still gets an empty product
        // list.
        List<AppInfoMessage> products = new ArrayList<>();
        // Singular fields stay null when their tag never appears, and encode later treats that
        // null as absent and skips it.
        EventKind format = null;
        PurchaseSourceProto placement = null;
        String campaignId = null;
        Integer priority = null;
        Long startTime = null;
        Long endTime = null;
        Long budget = null;
        String title = null;
        String description = null;
        String imageUrl = null;
        String clickUrl = null;
        String trackingUrl = null;
        String landingUrl = null;
        String brand = null;
        Long expiry = null;
        Integer sequence = null;
        ByteString signature = null;
        String language = null;
        String region = null;
        PurchaseStateProto status = null;
        Boolean muted = null;
        Boolean skippable = null;
        String color = null;
        Boolean rewarded = null;
        String creativeId = null;

        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields below,
        // which closes this message and returns the bytes kept for unknown tags.
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                // For the three enum fields, a number with no constant leaves the field null, and
                // its raw value moves into the unknown bytes, so encode writes it back after all
                // known fields rather than in its tag position.
                case 1:
                    try {
                        format = EventKind.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An unknown constant is kept as an unknown field, as Wire does.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 2:
                    try {
                        placement = PurchaseSourceProto.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An unknown constant is kept as an unknown field, as Wire does.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 3:
                    campaignId = ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    // INT32 is a plain varint, not zigzag, so a negative priority such as -1 takes
                    // ten bytes on the wire, the same as an INT64.
                    priority = ProtoAdapter.INT32.decode(reader);
                    break;
                case 5:
                    startTime = ProtoAdapter.INT64.decode(reader);
                    break;
                case 6:
                    endTime = ProtoAdapter.INT64.decode(reader);
                    break;
                case 7:
                    budget = ProtoAdapter.INT64.decode(reader);
                    break;
                case 8:
                    title = ProtoAdapter.STRING.decode(reader);
                    break;
                case 9:
                    description = ProtoAdapter.STRING.decode(reader);
                    break;
                case 10:
                    imageUrl = ProtoAdapter.STRING.decode(reader);
                    break;
                case 11:
                    clickUrl = ProtoAdapter.STRING.decode(reader);
                    break;
                case 12:
                    trackingUrl = ProtoAdapter.STRING.decode(reader);
                    break;
                case 13:
                    landingUrl = ProtoAdapter.STRING.decode(reader);
                    break;
                case 14:
                    brand = ProtoAdapter.STRING.decode(reader);
                    break;
                case 15:
                    expiry = ProtoAdapter.INT64.decode(reader);
                    break;
                case 16:
                    sequence = ProtoAdapter.INT32.decode(reader);
                    break;
                case 17:
                    signature = ProtoAdapter.BYTES.decode(reader);
                    break;
                case 18:
                    language = ProtoAdapter.STRING.decode(reader);
                    break;
                case 19:
                    region = ProtoAdapter.STRING.decode(reader);
                    break;
                case 20:
                    try {
                        status = PurchaseStateProto.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An unknown constant is kept as an unknown field, as Wire does.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 21:
                    muted = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 22:
                    skippable = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 23:
                    color = ProtoAdapter.STRING.decode(reader);
                    break;
                case 24:
                    rewarded = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 25:
                    creativeId = ProtoAdapter.STRING.decode(reader);
                    break;
                case 26:
                    // Each occurrence of tag 26 is a whole length-delimited AppInfoMessage,
                    // decoded by that type's adapter and appended in wire order.
                    products.add(AppInfoMessage.ADAPTER.decode(reader));
                    break;
                // Any other tag is read past and buffered by the reader rather than failing the
                // decode; those bytes come back from endMessageAndGetUnknownFields.
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }

        // Closes this message on the reader; the returned bytes hold every skipped tag and are
        // empty when there were none.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // The constructor's argument order follows tags 1 to 26 and then the unknown bytes;
        // swapping two same-typed arguments, such as title and description, would compile and
        // silently mix the fields.
        return new ProductFeedMessage(
                format, placement, campaignId, priority, startTime, endTime, budget, title,
                description, imageUrl, clickUrl, trackingUrl, landingUrl, brand, expiry, sequence,
                signature, language, region, status, muted, skippable, color, rewarded, creativeId,
                products, unknownFields);
    }

    /**
     * Writes fields in ascending tag order; encodeWithTag writes nothing for a null value, so
     * absent fields cost no bytes.
     */
    @Override
    public void encode(ProtoWriter writer, ProductFeedMessage message) throws IOException {
        // Enum fields are written as the constant's number, encoded as a varint.
        EventKind.ADAPTER.encodeWithTag(writer, 1, message.getFormat());
        PurchaseSourceProto.ADAPTER.encodeWithTag(writer, 2, message.getPlacement());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.getCampaignId());
        ProtoAdapter.INT32.encodeWithTag(writer, 4, message.getPriority());
        ProtoAdapter.INT64.encodeWithTag(writer, 5, message.getStartTime());
        ProtoAdapter.INT64.encodeWithTag(writer, 6, message.getEndTime());
        ProtoAdapter.INT64.encodeWithTag(writer, 7, message.getBudget());
        ProtoAdapter.STRING.encodeWithTag(writer, 8, message.getTitle());
        ProtoAdapter.STRING.encodeWithTag(writer, 9, message.getDescription());
        ProtoAdapter.STRING.encodeWithTag(writer, 10, message.getImageUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 11, message.getClickUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 12, message.getTrackingUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 13, message.getLandingUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 14, message.getBrand());
        ProtoAdapter.INT64.encodeWithTag(writer, 15, message.getExpiry());
        ProtoAdapter.INT32.encodeWithTag(writer, 16, message.getSequence());
        // Written as a length prefix followed by the raw bytes; an empty ByteString still writes a
        // tag and a zero length, because only null is skipped.
        ProtoAdapter.BYTES.encodeWithTag(writer, 17, message.getSignature());
        ProtoAdapter.STRING.encodeWithTag(writer, 18, message.getLanguage());
        ProtoAdapter.STRING.encodeWithTag(writer, 19, message.getRegion());
        PurchaseStateProto.ADAPTER.encodeWithTag(writer, 20, message.getStatus());
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, message.getMuted());
        ProtoAdapter.BOOL.encodeWithTag(writer, 22, message.getSkippable());
        ProtoAdapter.STRING.encodeWithTag(writer, 23, message.getColor());
        ProtoAdapter.BOOL.encodeWithTag(writer, 24, message.getRewarded());
        ProtoAdapter.STRING.encodeWithTag(writer, 25, message.getCreativeId());
        // asRepeated writes one tagged, length-prefixed record per product and nothing for an
        // empty list, matching how decode appends them one by one.
        AppInfoMessage.ADAPTER.asRepeated().encodeWithTag(writer, 26, message.getProducts());
        // Unknown bytes go last, after all known fields, so tags kept from decode, including
        // unrecognized enum numbers, reappear at the end of the output.
        writer.writeBytes(message.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its buffer from the end toward the start, so fields are written
     * here in descending tag order and come out ascending, giving the same bytes as the forward
     * encode.
     */
    @Override
    public void encode(ReverseProtoWriter writer, ProductFeedMessage message) throws IOException {
        // Written first so it lands last in the output, where the forward encode also puts it.
        writer.writeBytes(message.unknownFields());
        AppInfoMessage.ADAPTER.asRepeated().encodeWithTag(writer, 26, message.getProducts());
        ProtoAdapter.STRING.encodeWithTag(writer, 25, message.getCreativeId());
        ProtoAdapter.BOOL.encodeWithTag(writer, 24, message.getRewarded());
        ProtoAdapter.STRING.encodeWithTag(writer, 23, message.getColor());
        ProtoAdapter.BOOL.encodeWithTag(writer, 22, message.getSkippable());
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, message.getMuted());
        PurchaseStateProto.ADAPTER.encodeWithTag(writer, 20, message.getStatus());
        ProtoAdapter.STRING.encodeWithTag(writer, 19, message.getRegion());
        ProtoAdapter.STRING.encodeWithTag(writer, 18, message.getLanguage());
        ProtoAdapter.BYTES.encodeWithTag(writer, 17, message.getSignature());
        ProtoAdapter.INT32.encodeWithTag(writer, 16, message.getSequence());
        ProtoAdapter.INT64.encodeWithTag(writer, 15, message.getExpiry());
        ProtoAdapter.STRING.encodeWithTag(writer, 14, message.getBrand());
        ProtoAdapter.STRING.encodeWithTag(writer, 13, message.getLandingUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 12, message.getTrackingUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 11, message.getClickUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 10, message.getImageUrl());
        ProtoAdapter.STRING.encodeWithTag(writer, 9, message.getDescription());
        ProtoAdapter.STRING.encodeWithTag(writer, 8, message.getTitle());
        ProtoAdapter.INT64.encodeWithTag(writer, 7, message.getBudget());
        ProtoAdapter.INT64.encodeWithTag(writer, 6, message.getEndTime());
        ProtoAdapter.INT64.encodeWithTag(writer, 5, message.getStartTime());
        ProtoAdapter.INT32.encodeWithTag(writer, 4, message.getPriority());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.getCampaignId());
        PurchaseSourceProto.ADAPTER.encodeWithTag(writer, 2, message.getPlacement());
        EventKind.ADAPTER.encodeWithTag(writer, 1, message.getFormat());
    }

    /**
     * Adds up each field's key, length and value bytes plus the unknown bytes. For example, a
     * message holding only campaignId "ab" is 1 key byte (3 << 3 | 2 = 26) + 1 length byte + 2 =
     * 4, and muted alone is 3, since tag 21's key 168 needs two varint bytes.
     */
    @Override
    public int encodedSize(ProductFeedMessage message) {
        // Any field written by encode must be counted here too, or a nested message gets a length
        // prefix that disagrees with its bytes.
        return message.unknownFields().size() +
                EventKind.ADAPTER.encodedSizeWithTag(1, message.getFormat()) +
                PurchaseSourceProto.ADAPTER.encodedSizeWithTag(2, message.getPlacement()) +
                ProtoAdapter.STRING.encodedSizeWithTag(3, message.getCampaignId()) +
                ProtoAdapter.INT32.encodedSizeWithTag(4, message.getPriority()) +
                ProtoAdapter.INT64.encodedSizeWithTag(5, message.getStartTime()) +
                ProtoAdapter.INT64.encodedSizeWithTag(6, message.getEndTime()) +
                ProtoAdapter.INT64.encodedSizeWithTag(7, message.getBudget()) +
                ProtoAdapter.STRING.encodedSizeWithTag(8, message.getTitle()) +
                ProtoAdapter.STRING.encodedSizeWithTag(9, message.getDescription()) +
                ProtoAdapter.STRING.encodedSizeWithTag(10, message.getImageUrl()) +
                ProtoAdapter.STRING.encodedSizeWithTag(11, message.getClickUrl()) +
                ProtoAdapter.STRING.encodedSizeWithTag(12, message.getTrackingUrl()) +
                ProtoAdapter.STRING.encodedSizeWithTag(13, message.getLandingUrl()) +
                ProtoAdapter.STRING.encodedSizeWithTag(14, message.getBrand()) +
                ProtoAdapter.INT64.encodedSizeWithTag(15, message.getExpiry()) +
                ProtoAdapter.INT32.encodedSizeWithTag(16, message.getSequence()) +
                ProtoAdapter.BYTES.encodedSizeWithTag(17, message.getSignature()) +
                ProtoAdapter.STRING.encodedSizeWithTag(18, message.getLanguage()) +
                ProtoAdapter.STRING.encodedSizeWithTag(19, message.getRegion()) +
                PurchaseStateProto.ADAPTER.encodedSizeWithTag(20, message.getStatus()) +
                ProtoAdapter.BOOL.encodedSizeWithTag(21, message.getMuted()) +
                ProtoAdapter.BOOL.encodedSizeWithTag(22, message.getSkippable()) +
                ProtoAdapter.STRING.encodedSizeWithTag(23, message.getColor()) +
                ProtoAdapter.BOOL.encodedSizeWithTag(24, message.getRewarded()) +
                ProtoAdapter.STRING.encodedSizeWithTag(25, message.getCreativeId()) +
                AppInfoMessage.ADAPTER.asRepeated().encodedSizeWithTag(26, message.getProducts());
    }

    /**
     * Only products are redacted, element by element, through AppInfoMessage's own redact; the 25
     * other fields are copied as they are, and unknown fields are dropped.
     */
    @Override
    public ProductFeedMessage redact(ProductFeedMessage message) {
        // Copied because Internal.redactElements replaces list elements in place, and the original
        // message's product list must stay untouched.
        List<AppInfoMessage> products = new ArrayList<>(message.getProducts());
        Internal.redactElements(products, AppInfoMessage.ADAPTER);
        return new ProductFeedMessage(
                message.getFormat(), message.getPlacement(), message.getCampaignId(),
                message.getPriority(), message.getStartTime(), message.getEndTime(),
                message.getBudget(), message.getTitle(), message.getDescription(),
                message.getImageUrl(), message.getClickUrl(), message.getTrackingUrl(),
                message.getLandingUrl(), message.getBrand(), message.getExpiry(),
                message.getSequence(), message.getSignature(), message.getLanguage(),
                message.getRegion(), message.getStatus(), message.getMuted(),
                message.getSkippable(), message.getColor(), message.getRewarded(),
                message.getCreativeId(),
                products, ByteString.EMPTY);
    }
}
