/*
 * Returns a Wire map adapter with string keys and SharedExtraMessage values, calling newMapAdapter
 * on every invoke.
 */
package io.privonor.wave

import com.squareup.wire.ProtoAdapter

internal object StringMapAdapterFactory : () -> ProtoAdapter<Map<String, SharedExtraMessage>> {
    override fun invoke(): ProtoAdapter<Map<String, SharedExtraMessage>> = ProtoAdapter.newMapAdapter(
        ProtoAdapter.STRING,
        SharedExtraMessage.ADAPTER,
    )
}
