/*
 * Wire enum for the video's end behaviour, numbered 1 to 3. Number 0 has no constant, so
 * fromValue(0) or any other unlisted number gives null, and SKIP serves as the adapter's identity
 * value.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * What the video does when it reaches its end.
 */
enum class VideoPosition(override val value: Int) : WireEnum {
    SKIP(1),
    LOOP(2),
    FREEZE(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VideoPosition> = object : EnumAdapter<VideoPosition>(VideoPosition::class, Syntax.PROTO_2, SKIP) {
            override fun fromValue(value: Int): VideoPosition? = VideoPosition.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): VideoPosition? = entries.firstOrNull { it.value == value }
    }
}
