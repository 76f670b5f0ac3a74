/*
 * Proto2 Wire enum for creative file types, numbered from 1 with no zero constant.
 */
package io.privonor.wave

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * File type of a creative resource.
 */
enum class CreativeType3(override val value: Int) : WireEnum {
    MP4(1),
    WEBP(2),
    VIDEO(3),
    PNG(4),
    JPG(5),
    GIF(6),
    IMAGE(7),
    HTML(8),
    ZIP(9),
    OTHER(10);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CreativeType3> = MediaTypeAdapter(CreativeType3::class, Syntax.PROTO_2) as ProtoAdapter<CreativeType3>

        @JvmStatic
        fun fromValue(value: Int): CreativeType3? = entries.firstOrNull { it.value == value }
    }
}
