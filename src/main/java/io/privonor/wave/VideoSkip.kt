/*
 * Wire enum for the skip action, numbered 1 and 2. Number 0 has no constant, so fromValue(0) or
 * any other unlisted number gives null, and SKIP_TO_END serves as the adapter's identity value.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * What the skip action of the video does.
 */
enum class VideoSkip(override val value: Int) : WireEnum {
    SKIP_TO_END(1),
    CLOSE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VideoSkip> = object : EnumAdapter<VideoSkip>(VideoSkip::class, Syntax.PROTO_2, SKIP_TO_END) {
            override fun fromValue(value: Int): VideoSkip? = VideoSkip.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): VideoSkip? = entries.firstOrNull { it.value == value }
    }
}
