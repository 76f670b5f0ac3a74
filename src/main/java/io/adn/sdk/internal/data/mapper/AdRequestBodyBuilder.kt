/*
 * Builds one ad request body from the system, app and privacy data sources plus a caller-supplied
 * token. Each build call draws a fresh random request id. It reads the screen size once and hands
 * it to both the device-type check and the video size. The request always holds exactly one
 * impression, whose fields depend on the placement.
 */
package io.adn.sdk.internal.data.mapper

import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.common.utils.toInt
import io.adn.sdk.internal.data.api.local.AppInfoDataSource
import io.adn.sdk.internal.data.api.local.PrivacyDataSource
import io.adn.sdk.internal.data.api.local.SystemInfoDataSource
import io.adn.sdk.internal.data.dto.AdRequestBody
import io.adn.sdk.internal.data.dto.AppInfoDto
import io.adn.sdk.internal.data.dto.DeviceInfoDto
import io.adn.sdk.internal.data.dto.ImpressionDto
import io.adn.sdk.internal.data.dto.NativeDto
import io.adn.sdk.internal.data.dto.RegsDto
import io.adn.sdk.internal.data.dto.RegsExtDto
import io.adn.sdk.internal.data.dto.UserDataDto
import io.adn.sdk.internal.data.dto.UserDto
import io.adn.sdk.internal.data.dto.VideoDto
import io.adn.sdk.internal.domain.model.metrics.ScreenSize
import io.adn.sdk.publisher.AdnAdPlacement

/**
 * Builds the [AdRequestBody] from runtime context.
 */
internal class AdRequestBodyBuilder(
    private val systemInfoDataSource: SystemInfoDataSource,
    private val appInfoDataSource: AppInfoDataSource,
    private val privacyDataSource: PrivacyDataSource,
) {
    /**
     * Builds a complete [AdRequestBody] for the given placement and user token.
     *
     * @param token The user's ADN token.
     * @param placement The ad placement type.
     * @return A fully populated [AdRequestBody].
     */
    fun build(
        token: String,
        placement: AdnAdPlacement,
    ): AdRequestBody {
        // Reading the screen size once keeps the device type and the video dimensions on the same
        // value.
        val screenSize = systemInfoDataSource.screenSize()
        return AdRequestBody(
            id = randomUUID(),
            app = buildAppInfo(),
            device = buildDeviceInfo(screenSize),
            regs = buildRegs(),
            imp = listOf(buildImpression(placement, screenSize)),
            user = buildUser(token),
        )
    }

    private fun buildAppInfo(): AppInfoDto =
        AppInfoDto(
            bundle = appInfoDataSource.appBundleId,
            version = appInfoDataSource.appVersion,
        )

    /**
     * The OS is always sent as "android". A null manufacturer becomes an empty string rather than
     * a missing field.
     */
    private fun buildDeviceInfo(screenSize: ScreenSize): DeviceInfoDto =
        DeviceInfoDto(
            os = "android",
            osv = systemInfoDataSource.osVersion,
            make = systemInfoDataSource.manufacturer ?: "",
            model = systemInfoDataSource.model,
            language = systemInfoDataSource.locale(),
            deviceType = resolveDeviceType(screenSize),
        )

    /**
     * A REWARDED or INTERSTITIAL placement gets a video object sized to the screen in dp, and
     * NATIVE gets a native object. Any other placement gets neither. The rewarded flag is 1 only
     * for REWARDED, so INTERSTITIAL gives video with rewarded = 0.
     */
    private fun buildImpression(
        placement: AdnAdPlacement,
        screenSize: ScreenSize,
    ): ImpressionDto =
        ImpressionDto(
            id = "1",
            video =
                when (placement) {
                    AdnAdPlacement.REWARDED, AdnAdPlacement.INTERSTITIAL ->
                        VideoDto(
                            mimes = listOf("video/mp4"),
                            h = screenSize.heightDp,
                            w = screenSize.widthDp,
                        )
                    else -> null
                },
            native =
                when (placement) {
                    // The native request is a fixed JSON string with an empty asset list, so the
                    // request never asks for specific native assets.
                    AdnAdPlacement.NATIVE ->
                        NativeDto(request = """{"native":{"assets":[]}}""")
                    else -> null
                },
            rewarded = when (placement) {
                AdnAdPlacement.REWARDED -> 1
                else -> 0
            }
        )

    /**
     * lat carries the negated result of canUseData(), so the value flips whenever the consent
     * answer flips.
     */
    private fun buildRegs(): RegsDto =
        RegsDto(
            ext =
                RegsExtDto(
                    lat = privacyDataSource.canUseData().not().toInt(),
                ),
        )

    /**
     * The whole token is sent as the uids value of a single user data entry.
     */
    private fun buildUser(token: String): UserDto =
        UserDto(
            data =
                listOf(
                    UserDataDto(uids = token),
                ),
        )

    /**
     * Resolves the IAB device type from screen size.
     *
     * @param screenSize Screen size in dp.
     * @return 5 for tablet (short side >= 600 dp), 4 for phone.
     */
    private fun resolveDeviceType(screenSize: ScreenSize): Int {
        // Taking the smaller side makes the result the same in portrait and landscape. For
        // example, 411x891 dp has a short side of 411 and gives 4, while 1280x800 has a short side
        // of 800 and gives 5.
        val shortSideDp = minOf(screenSize.widthDp, screenSize.heightDp)
        return if (shortSideDp >= 600) {
            5
        } else {
            4
        }
    }
}
