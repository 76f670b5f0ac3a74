/*
 * Kotlin serialization classes that define the JSON body of a bid request. The top-level request
 * holds an id, the app, the device, regulation data, a list of impressions and the user, and each
 * nested class becomes one JSON object. The app version is written under the key ver and the
 * device type under devicetype.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** OpenRTB-like bid request body sent to the ADN bid endpoint. */
@Serializable
internal data class AdRequestBody(
    val id: String,
    val app: AppInfoDto,
    val device: DeviceInfoDto,
    val regs: RegsDto,
    val imp: List<ImpressionDto>,
    val user: UserDto,
)

@Serializable
internal data class AppInfoDto(
    val bundle: String,
    @SerialName("ver") val version: String,
)

@Serializable
internal data class DeviceInfoDto(
    val os: String,
    val osv: String,
    val make: String,
    val model: String,
    val language: String,
    @SerialName("devicetype") val deviceType: Int,
)

@Serializable
internal data class RegsDto(
    val ext: RegsExtDto,
)

/**
 * The video and native fields default to null, so an impression can carry either one, both or
 * neither, while rewarded is always given as an Int.
 */
@Serializable
internal data class ImpressionDto(
    val id: String,
    val video: VideoDto? = null,
    val native: NativeDto? = null,
    val rewarded: Int,
)

@Serializable
internal data class VideoDto(
    val mimes: List<String>,
    val h: Int,
    val w: Int,
)

@Serializable
internal data class NativeDto(
    val request: String,
)

@Serializable
internal data class UserDataDto(
    val uids: String,
)
