/*
 * Proto2 Wire enum for a list's include or exclude mode, with an adapter that decodes through
 * fromValue.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Whether the listed tags are the ones to include or to exclude.
 */
enum class ConsentType(override val value: Int) : WireEnum {
    INCLUDE(1),
    EXCLUDE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConsentType> = object : EnumAdapter<ConsentType>(ConsentType::class, Syntax.PROTO_2, INCLUDE) {
            override fun fromValue(value: Int): ConsentType? = ConsentType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ConsentType? = entries.firstOrNull { it.value == value }
    }
}
