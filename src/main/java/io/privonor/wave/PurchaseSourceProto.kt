/*
 * Assigns the two purchase sources their proto2 numbers and provides the Wire adapter that writes
 * them as varints and maps numbers back to constants.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Where a reported purchase came from: a live purchase or a purchase-history sync (field 2 of the Transaction message).
 */
enum class PurchaseSourceProto(override val value: Int) : WireEnum {
    LIVE(0),
    HISTORY_SYNC(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PurchaseSourceProto> = object : EnumAdapter<PurchaseSourceProto>(PurchaseSourceProto::class, Syntax.PROTO_2, LIVE) {
            override fun fromValue(value: Int): PurchaseSourceProto? = PurchaseSourceProto.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): PurchaseSourceProto? = entries.firstOrNull { it.value == value }
    }
}
