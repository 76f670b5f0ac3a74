package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

/**
 * Init endpoint answer: de diagnostics enabled, bte boot time extra, sid session inactivity
 * seconds, eid extra init debug JSON, tee token encryption enabled.
 */
@Serializable
data class RemoteInitConfigResponse(
    val de: Boolean = false,
    val bte: Boolean = true,
    val sid: Int = 300,
    val eid: String? = null,
    val tee: Boolean = true,
)
