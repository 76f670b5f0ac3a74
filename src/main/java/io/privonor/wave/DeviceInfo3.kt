/*
 * Gathers device, OS, screen, memory, locale and session facts behind getters for a device report.
 * Build fields, platform names and session start and end millis are read once, at construction.
 * Memory, locale, time zone, boot time, advertising id, session times and the emulator check are
 * recomputed on each call.
 */
package io.privonor.wave

import android.content.pm.PackageInfo
import android.graphics.Point
import android.os.Build
import android.os.SystemClock
import java.util.Locale
import java.util.TimeZone

internal class DeviceInfo3(
    private val isEnabled: Boolean, // getEnabled()
    private val appInfo: SessionTimes,
    private val visibleArea: Int,
    private val totalArea: Int,
    private val screenSize: Point,
    private val packageName: String,
    private val isTablet: Boolean,
    private val bundleId: String,
    private val appName: String,
    private val userAgent: CharSequence,
    private val packageInfo: PackageInfo?,
) {

    val platform = PlatformInfo.current().platform
    val platformName = PlatformInfo.current().name.lowercase()
    private val model = Build.MODEL
    private val brand = Build.BRAND
    /**
     * The model alias and the manufacturer just repeat the model and the brand read above.
     */
    private val modelAlias = model
    private val buildId = Build.ID
    private val abi = Build.CPU_ABI
    private val manufacturer = brand
    /**
     * Always true, because no constructor argument sets it.
     */
    private val isAvailable = true // getAvailable()
    private val startTime = appInfo.startMillis()
    private val endTime = appInfo.endMillis()
    private val platformId = PlatformInfo.current().name.lowercase()

    fun getPlatformId() = platformId

    fun getAppName() = appName

    fun getUserAgent() = userAgent.toString()

    fun getBundleId() = bundleId

    fun getAppVersion() = packageInfo?.versionName

    fun getOsName() = buildString {
        append(AdIdHolder.current.name.lowercase())
        // Appends the fixed word "Release" after the lowercased current name; replaceFirstChar
        // turns its lowercase r into R.
        append("release".replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
    }

    fun getAbi() = abi

    /**
     * Gives the visible area as a percentage of the total area, e.g. 50 of 200 gives 25.0. Because
     * the division is done in Double, a totalArea of 0 yields Infinity or NaN instead of throwing.
     * A visibleArea above Int.MAX_VALUE / 100 wraps before the conversion.
     */
    fun getDensityRatio(): Double = ((visibleArea * 100).toDouble() / totalArea.toDouble())

    /**
     * @return timestamp of the approximated boot time
     */
    fun getBootTime() = formatIso8601(System.currentTimeMillis() - SystemClock.elapsedRealtime())

    fun getPackageName(): String = packageName

    /**
     * Asks appInfo afresh each time, unlike the millis values cached at construction.
     */
    fun getStartTime() = appInfo.startTime()

    fun getEndTime() = appInfo.endTime()

    fun getBrand() = brand

    /**
     * The Runtime memory figures are JVM heap sizes in bytes, read at each call.
     */
    fun getFreeMemory() = Runtime.getRuntime().freeMemory()

    fun getEndTimeMillis() = endTime

    fun getLocale() = Locale.getDefault().toString()

    fun getManufacturer() = manufacturer

    fun getTotalMemory() = Runtime.getRuntime().totalMemory()

    fun getModelAlias() = modelAlias

    fun getBuildId() = buildId

    fun getModel() = model

    fun getProcessorCount() = Runtime.getRuntime().availableProcessors()

    fun getScreenHeight() = screenSize.y

    fun getScreenResolution() = "${screenSize.x}x${screenSize.y}"

    fun getScreenWidth() = screenSize.x

    fun getStartTimeMillis(): Long = startTime

    fun getTimeZoneId(): String = TimeZone.getDefault().id

    fun getMaxMemory() = Runtime.getRuntime().maxMemory()

    fun getSessionId() = appInfo.config.sessionId.value

    /**
     * An absent advertising id is returned as an empty string.
     */
    fun getAdvertisingId() = appInfo.adIdSource.fetchAdvertisingId().orEmpty()

    fun getEnabled() = isEnabled

    fun getAvailable() = isAvailable

    fun getTablet() = isTablet

    /**
     * Treats any build fingerprint containing "generic" as an emulator.
     */
    fun isEmulator() = Build.FINGERPRINT.contains("generic")
}
