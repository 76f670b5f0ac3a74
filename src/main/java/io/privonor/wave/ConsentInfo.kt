package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Third extra of an event tracker request (TrackRequest.Extras field 3). No sender sets it, so
 * only its default is known.
 */
enum class ConsentInfo(override val value: Int) : WireEnum {
    UNSPECIFIED(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConsentInfo> = object : EnumAdapter<ConsentInfo>(
            ConsentInfo::class,
            Syntax.PROTO_2,
            UNSPECIFIED,
        ) {
            override fun fromValue(value: Int): ConsentInfo? = ConsentInfo.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ConsentInfo? = entries.firstOrNull { it.value == value }
    }
}
