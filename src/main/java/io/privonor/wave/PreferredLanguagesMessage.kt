/*
 * Defines a Wire proto2 message with a language list, a priority, a country code, a locale, a
 * timezone and a nested ConfigMessage3, encoded and decoded by the ConfigRequestAdapter held in
 * ADAPTER. All fields are optional and default to an empty list or null. Equality and the cached
 * hash cover every field plus unknownFields. toString gives the Base64 of the encoded bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class PreferredLanguagesMessage(
    preferredLanguages: List<String> = emptyList(),
    @JvmField
    val priority: Int? = null,
    @JvmField
    val countryCode: String? = null,
    @JvmField
    val locale: String? = null,
    @JvmField
    val timezone: String? = null,
    @JvmField
    val deviceInfo: ConfigMessage3? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PreferredLanguagesMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Wire's immutableCopyOf keeps a read-only copy, so later changes to the caller's list do not
     * reach this message.
     */
    @JvmField
    val preferredLanguages: List<String> = immutableCopyOf("preferred_languages", preferredLanguages)

    /**
     * Always throws; create instances through the constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PreferredLanguagesMessage) return false
        if (unknownFields != other.unknownFields) return false
        // Lists compare by content and order, so [en, de] and [de, en] are not equal.
        if (preferredLanguages != other.preferredLanguages) return false
        if (priority != other.priority) return false
        if (countryCode != other.countryCode) return false
        if (locale != other.locale) return false
        if (timezone != other.timezone) return false
        if (deviceInfo != other.deviceInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means not computed yet; null fields add 0 through Kotlin's nullable
        // hashCode.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + preferredLanguages.hashCode()
            result = result * 37 + priority.hashCode()
            result = result * 37 + countryCode.hashCode()
            result = result * 37 + locale.hashCode()
            result = result * 37 + timezone.hashCode()
            result = result * 37 + deviceInfo.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PreferredLanguagesMessage> = ConfigRequestAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                PreferredLanguagesMessage::class,
            Syntax.PROTO_2,
        ) as ProtoAdapter<PreferredLanguagesMessage>
    }
}
