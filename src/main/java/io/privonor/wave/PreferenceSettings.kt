/*
 * Holds nullable GDPR, limit-ad-tracking and test-mode flags plus an ordered list of languages as
 * a proto2 Wire message that keeps its unknownFields. Equality and the cached hash cover all four
 * fields and unknownFields, and toString yields the base64 of the ADAPTER encoding.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class PreferenceSettings(
    @JvmField val gdprApplies: Boolean?,
    @JvmField val limitAdTracking: Boolean?,
    @JvmField val testMode: Boolean?,
    preferredLanguages: List<String>,
    unknownFields: ByteString,
) : Message<PreferenceSettings, Nothing>(ADAPTER, unknownFields = unknownFields) {
    /**
     * The constructor argument is passed through Wire's immutableCopyOf, tagged with the proto
     * field name preferred_languages, and only the result is exposed.
     */
    @JvmField val preferredLanguages: List<String> = immutableCopyOf("preferred_languages", preferredLanguages)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PreferenceSettings) return false
        if (unknownFields != other.unknownFields) return false
        // A null flag differs from false here, so an unset flag never equals an explicit false.
        if (gdprApplies != other.gdprApplies) return false
        if (limitAdTracking != other.limitAdTracking) return false
        if (testMode != other.testMode) return false
        // Lists compare element by element in order, so the same languages in a different order
        // are unequal.
        if (preferredLanguages != other.preferredLanguages) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (gdprApplies?.hashCode() ?: 0)
            result = result * 37 + (limitAdTracking?.hashCode() ?: 0)
            result = result * 37 + (testMode?.hashCode() ?: 0)
            // The list is non-null, so it needs no null fallback; an empty list still contributes
            // its own hash.
            result = result * 37 + preferredLanguages.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        return ADAPTER.encodeByteString(this).base64()
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        // The cast is not checked at runtime, because generic types are erased.
        @JvmField
        val ADAPTER: ProtoAdapter<PreferenceSettings> = SystemSettingsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PreferenceSettings::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<PreferenceSettings>
    }
}
