/*
 * Holds a proto2 message of 25 optional fields, which are enums, strings, numbers, times, a
 * signature byte string and flags, plus a list of AppInfoMessage products. Every scalar field may
 * be null, while products is always a list, possibly empty. The constructor passes products
 * through immutableCopyOf. equals and hashCode take the unknown field bytes first and then walk
 * all fields and the list in declaration order. The computed hash is stored in the base class, so
 * later calls skip the work.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

class ProductFeedMessage(
    val format: EventKind?,
    val placement: PurchaseSourceProto?,
    val campaignId: String?,
    val priority: Int?,
    val startTime: Long?,
    val endTime: Long?,
    val budget: Long?,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val clickUrl: String?,
    val trackingUrl: String?,
    val landingUrl: String?,
    val brand: String?,
    val expiry: Long?,
    val sequence: Int?,
    val signature: ByteString?,
    val language: String?,
    val region: String?,
    val status: PurchaseStateProto?,
    val muted: Boolean?,
    val skippable: Boolean?,
    val color: String?,
    val rewarded: Boolean?,
    val creativeId: String?,
    products: List<AppInfoMessage>,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ProductFeedMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * equals and hashCode use this property, and element order matters for both, because List
     * equality and hashing are positional.
     */
    val products: List<AppInfoMessage> = immutableCopyOf("products", products)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProductFeedMessage) return false
        // Checks stop at the first difference; unknown bytes come first, so messages with
        // identical fields but different unread data are unequal.
        if (unknownFields != other.unknownFields) return false
        if (format != other.format) return false
        if (placement != other.placement) return false
        if (campaignId != other.campaignId) return false
        if (priority != other.priority) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (budget != other.budget) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        if (clickUrl != other.clickUrl) return false
        if (trackingUrl != other.trackingUrl) return false
        if (landingUrl != other.landingUrl) return false
        if (brand != other.brand) return false
        if (expiry != other.expiry) return false
        if (sequence != other.sequence) return false
        // signature is an okio ByteString, compared by its bytes rather than by identity.
        if (signature != other.signature) return false
        if (language != other.language) return false
        if (region != other.region) return false
        if (status != other.status) return false
        if (muted != other.muted) return false
        if (skippable != other.skippable) return false
        if (color != other.color) return false
        if (rewarded != other.rewarded) return false
        if (creativeId != other.creativeId) return false
        if (products != other.products) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks an empty cache. Each step multiplies by 37 and adds the next field's hash,
        // with null as 0: for h from unknownFields, format hash f, products hash p and every other
        // field null, the result is h*37^26 + f*37^25 + p, wrapped to Int.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (format?.hashCode() ?: 0)
            result = result * 37 + (placement?.hashCode() ?: 0)
            result = result * 37 + (campaignId?.hashCode() ?: 0)
            result = result * 37 + (priority?.hashCode() ?: 0)
            result = result * 37 + (startTime?.hashCode() ?: 0)
            result = result * 37 + (endTime?.hashCode() ?: 0)
            result = result * 37 + (budget?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (description?.hashCode() ?: 0)
            result = result * 37 + (imageUrl?.hashCode() ?: 0)
            result = result * 37 + (clickUrl?.hashCode() ?: 0)
            result = result * 37 + (trackingUrl?.hashCode() ?: 0)
            result = result * 37 + (landingUrl?.hashCode() ?: 0)
            result = result * 37 + (brand?.hashCode() ?: 0)
            result = result * 37 + (expiry?.hashCode() ?: 0)
            result = result * 37 + (sequence?.hashCode() ?: 0)
            result = result * 37 + (signature?.hashCode() ?: 0)
            result = result * 37 + (language?.hashCode() ?: 0)
            result = result * 37 + (region?.hashCode() ?: 0)
            result = result * 37 + (status?.hashCode() ?: 0)
            // A Boolean adds its own non-zero hash, so false and null give different results here.
            result = result * 37 + (muted?.hashCode() ?: 0)
            result = result * 37 + (skippable?.hashCode() ?: 0)
            result = result * 37 + (color?.hashCode() ?: 0)
            result = result * 37 + (rewarded?.hashCode() ?: 0)
            result = result * 37 + (creativeId?.hashCode() ?: 0)
            result = result * 37 + products.hashCode()
            // A sum of exactly 0 looks the same as an empty cache, so it is recomputed on every
            // call.
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws AssertionError; instances come only from the constructor, so changing a field
     * means building another message.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Encodes the message and returns it as base64 instead of a field listing.
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProductFeedMessage> = ProductFeedAdapter(FieldEncoding.LENGTH_DELIMITED,
        ProductFeedMessage::class, Syntax.PROTO_2)
    }
}
