/*
 * Opens two preference files by name, the SDK's own file and the app's default file, and fetches
 * each one from the Context every time its property is read.
 */
package io.adn.sdk.internal.data.api.local

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own preferences, and the app's default preferences where a consent management
 * platform writes the IAB TCF / GPP strings.
 */
class SharedPreferencesDataSource(private val context: Context) {
    val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences("adn_sdk_preferences", Context.MODE_PRIVATE)

    /** Looked up on each read, so values a CMP writes later are seen. */
    val cmpPreferences: SharedPreferences
        get() = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
}
