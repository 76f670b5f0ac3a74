/*
 * Wire enum with proto numbers 0 and 1. Its ADAPTER is built with VIEW_THROUGH_ADS as the identity
 * value.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * How an SKAdNetwork fidelity is rendered.
 */
enum class AdRenderingMode(override val value: Int) : WireEnum {
    VIEW_THROUGH_ADS(0),
    STOREKIT_RENDERED_ADS(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdRenderingMode> = AdRenderingModeAdapter(AdRenderingMode::class, Syntax.PROTO_2, VIEW_THROUGH_ADS) as ProtoAdapter<AdRenderingMode>

        /**
         * Scans entries linearly, so any number other than 0 or 1 returns null.
         */
        @JvmStatic
        fun fromValue(value: Int): AdRenderingMode? = entries.firstOrNull { it.value == value }
    }
}
