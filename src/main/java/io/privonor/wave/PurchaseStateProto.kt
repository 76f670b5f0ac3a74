/*
 * Gives the Play purchase states their wire numbers and the Wire adapter that writes them as
 * varints and maps numbers back.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Play purchase state as reported in the Transaction message (field 20).
 */
enum class PurchaseStateProto(override val value: Int) : WireEnum {
    /**
     * 0 is the unset value and the adapter's identity; 3 is a separate constant, so the two
     * unspecified states differ on the wire.
     */
    ANDROID_PUR_STATE_UNSPECIFIED(0),
    ANDROID_PUR(1),
    ANDROID_PENDING(2),
    ANDROID_UNSPECIFIED(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PurchaseStateProto> = object : EnumAdapter<PurchaseStateProto>(PurchaseStateProto::class, Syntax.PROTO_2, ANDROID_PUR_STATE_UNSPECIFIED) {
            override fun fromValue(value: Int): PurchaseStateProto? = PurchaseStateProto.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): PurchaseStateProto? = entries.firstOrNull { it.value == value }
    }
}
