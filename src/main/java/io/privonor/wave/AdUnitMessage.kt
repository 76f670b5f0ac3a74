/*
 * Holds one ad unit as an immutable proto2 Wire message. The constructor fixes every field, and
 * markup, mediation and ttlSeconds only repeat title, pub_targeting and duration under other
 * names. Equality and hashing cover unknownFields plus each declared constructor field, in the
 * same order. The hash is computed once and kept in the inherited hashCode field. Serialisation
 * goes through ADAPTER, which toString also uses, so printing a message encodes it. Builders are
 * not available, so copies must be made through the constructor.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Wire message describing an ad unit.
 */
class AdUnitMessage(
    @JvmField val adUnitName: String,
    @JvmField val title: String,
    @JvmField val description: String? = null,
    @JvmField val url: String? = null,
    @JvmField val placementType: BidStatus? = null,
    @JvmField val format: AdSource? = null,
    @JvmField val width: Int? = null,
    @JvmField val label: String,
    @JvmField val locale: String,
    @JvmField val pub_targeting: Bidder,
    @JvmField val pricing: ByteStringPayload,
    @JvmField val consent: ImpressionTrackersMessage? = null,
    @JvmField val publisherName: String? = null,
    @JvmField val appName: String? = null,
    @JvmField val height: Int? = null,
    @JvmField val duration: Int? = null,
    apisList: List<BidStatus> = emptyList(),
    @JvmField val creativeUrl: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AdUnitMessage, Nothing>(ADAPTER, unknownFields) {
    /** The ad markup (adm) and the bidder under the names the ad loaders read. */
    @JvmField val markup: String = title

    /**
     * Same reference as pub_targeting, so it is neither compared nor hashed on its own;
     * pub_targeting already is.
     */
    @JvmField val mediation: Bidder = pub_targeting

    /** The bid's time to live in seconds (tag 17), under the name the ad cache's expiry check reads. */
    @JvmField val ttlSeconds: Int? = duration

    /**
     * Read-only copy of apisList, so changes the caller later makes to its own list do not reach
     * the message.
     */
    @JvmField val apis: List<BidStatus> = immutableCopyOf("apis", apisList)

    /**
     * Cheap checks run first (identity, type, then unknownFields) before the field-by-field
     * comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AdUnitMessage) return false
        if (unknownFields != other.unknownFields) return false
        return adUnitName == other.adUnitName
                && title == other.title
                && description == other.description
                && url == other.url
                && placementType == other.placementType
                && format == other.format
                && width == other.width
                && label == other.label
                && locale == other.locale
                && pub_targeting == other.pub_targeting
                && pricing == other.pricing
                && consent == other.consent
                && publisherName == other.publisherName
                && appName == other.appName
                && height == other.height
                && duration == other.duration
                && apis == other.apis
                && creativeUrl == other.creativeUrl
    }

    /**
     * Zero marks "not yet computed", so a message whose hash really comes out as 0 recomputes it
     * on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37
            result = HashCombiner.combineHash(adUnitName, result, 37)
            result = HashCombiner.combineHash(title, result, 37)
            // Each step adds one field's hash and then multiplies by 37, and an absent nullable
            // field adds 0. The field order here must stay in step with equals.
            result = (result + (description?.hashCode() ?: 0)) * 37
            result = (result + (url?.hashCode() ?: 0)) * 37
            result = (result + (placementType?.hashCode() ?: 0)) * 37
            result = (result + (format?.hashCode() ?: 0)) * 37
            result = (result + (width?.hashCode() ?: 0)) * 37
            result = HashCombiner.combineHash(label, result, 37)
            result = HashCombiner.combineHash(locale, result, 37)
            result = (pub_targeting.hashCode() + result) * 37
            result = (pricing.hashCode() + result) * 37
            result = (result + (consent?.hashCode() ?: 0)) * 37
            result = (result + (publisherName?.hashCode() ?: 0)) * 37
            result = (result + (appName?.hashCode() ?: 0)) * 37
            result = (result + (height?.hashCode() ?: 0)) * 37
            result = (result + (duration?.hashCode() ?: 0)) * 37
            result = HashUtils.combineList(apis, result, 37)
            // The last field is added without the trailing multiply.
            result += creativeUrl?.hashCode() ?: 0


            hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Output is the Base64 of the full wire encoding, not a field listing, and it is encoded
     * afresh on each call.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // Passed to the Message superclass as this type's serializer; it is also the adapter that
        // toString encodes with.
        @JvmField
        val ADAPTER: ProtoAdapter<AdUnitMessage> = BidResponseAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            AdUnitMessage::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<AdUnitMessage>

    }
}
