/*
 * Supplies a Wire adapter for maps from string keys to int32 values.
 */
package io.privonor.wave

import com.squareup.wire.ProtoAdapter

internal object StringToIntMapAdapterProvider : () -> Any? {
    override fun invoke(): Any? =
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32)

}
