package io.privonor.wave

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

/**
 * Each call builds a new serializer with both adapters. Model classes with a generated adapter
 * (@JsonClass) use it; other Kotlin classes go through the reflective Kotlin factory.
 */
object MoshiProvider : () -> ValueSerializer {

    override fun invoke(): ValueSerializer {
        return ValueSerializer(
            Moshi.Builder()
                .add(ProtoJsonAdapterFactory())
                .add(Date::class.java, Rfc3339DateJsonAdapter())
                .addLast(KotlinJsonAdapterFactory())
                .build()
        )
    }
}
