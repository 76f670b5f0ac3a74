package io.privonor.wave

import io.privonor.wave.utils.joshi.DateJsonAdapter

/**
 * Each call builds a new serializer with both adapters.
 */
object MoshiProvider : () -> ValueSerializer {

    override fun invoke(): ValueSerializer {
        return ValueSerializer(
            AdapterBuilder()
                .addAdapter(ProtoJsonAdapterFactory())
                .addAdapter(DateJsonAdapter())
                .build()
        )
    }
}
