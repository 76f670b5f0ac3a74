/*
 * Reports device facts for requests. OS release, maker and model are read from Build once at
 * construction, while locale and screen size are read on every call.
 */
package io.adn.sdk.internal.data.api.local

import android.content.Context
import android.os.Build
import io.adn.sdk.internal.domain.model.metrics.ScreenSize
import java.util.Locale

internal class SystemInfoDataSource(private val context: Context) {
    val osVersion: String = Build.VERSION.RELEASE ?: ""
    val manufacturer: String? = Build.MANUFACTURER
    val model: String = Build.MODEL ?: ""

    fun locale(): String = Locale.getDefault().toLanguageTag()

    /**
     * Divides pixels by density and truncates the result, so 1080 px at density 2.625 gives 411
     * dp.
     */
    fun screenSize(): ScreenSize {
        val metrics = context.resources.displayMetrics
        return ScreenSize(
            widthDp = (metrics.widthPixels / metrics.density).toInt(),
            heightDp = (metrics.heightPixels / metrics.density).toInt(),
        )
    }
}
