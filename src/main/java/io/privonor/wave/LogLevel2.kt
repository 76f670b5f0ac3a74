/*
 * Wire enum whose numbers run 0 to 6, from UNSPECIFIED to CRITICAL, in the order of LogLevel with
 * UNSPECIFIED ahead.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Log level as sent to and configured by the server.
 */
enum class LogLevel2(override val value: Int) : WireEnum {
    LOG_LEVEL_UNSPECIFIED(0),
    LOG_LEVEL_TRACE(1),
    LOG_LEVEL_DEBUG(2),
    LOG_LEVEL_INFO(3),
    LOG_LEVEL_WARN(4),
    LOG_LEVEL_ERROR(5),
    LOG_LEVEL_CRITICAL(6);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogLevel2> = object : EnumAdapter<LogLevel2>(LogLevel2::class, Syntax.PROTO_2, LOG_LEVEL_UNSPECIFIED) {
            override fun fromValue(value: Int): LogLevel2? = LogLevel2.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): LogLevel2? = entries.firstOrNull { it.value == value }
    }
}
