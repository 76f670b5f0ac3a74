/*
 * Persists the remote init config response in shared preferences and rebuilds a RemoteInitConfig
 * from it. save writes every field plus a cached marker in a single edit, and getCachedConfig
 * returns null until that marker exists. Callers therefore get null before the first save.
 */
package io.adn.sdk.internal.data.api.local

import io.adn.sdk.internal.data.dto.RemoteInitConfigResponse
import io.adn.sdk.internal.domain.model.config.RemoteInitConfig

class RemoteInitConfigCacheDataSource(
    sharedPreferencesDataSource: SharedPreferencesDataSource,
) {
    private val preferences = sharedPreferencesDataSource.sharedPreferences

    private fun hasCachedConfig(): Boolean = preferences.getBoolean(KEY_CACHED, false)

    fun getCachedConfig(): RemoteInitConfig? {
        // The defaults below matter only for keys absent despite the marker. For example, an eid
        // of null makes putString remove that key, so the read gives null.
        if (!hasCachedConfig()) return null

        return RemoteInitConfig(
            isDiagnosticEnabled = preferences.getBoolean(KEY_DIAGNOSTIC_ENABLED, false),
            isBootTimeExtraEnabled = preferences.getBoolean(KEY_EXTRA_BOOT_TIME, true),
            isTokenEncryptionEnabled = preferences.getBoolean(KEY_TOKEN_ENCRYPTION_ENABLED, true),
            sessionInactivitySeconds = preferences.getInt(KEY_SESSION_INACTIVITY_SECONDS, 300),
            extraInitDebugJson = preferences.getString(KEY_EXTRA_INIT_DEBUG, null),
        )
    }

    fun save(response: RemoteInitConfigResponse) {
        preferences.edit().apply {
            putBoolean(KEY_CACHED, true)
            putBoolean(KEY_DIAGNOSTIC_ENABLED, response.de)
            putBoolean(KEY_EXTRA_BOOT_TIME, response.bte)
            putInt(KEY_SESSION_INACTIVITY_SECONDS, response.sid)
            putString(KEY_EXTRA_INIT_DEBUG, response.eid)
            putBoolean(KEY_TOKEN_ENCRYPTION_ENABLED, response.tee)
            // apply updates the in-memory preferences immediately and writes to disk in the
            // background. A following getCachedConfig already sees the new values.
            apply()
        }
    }

    private companion object {
        const val KEY_CACHED = "sdk_remote_init_config_cached"
        const val KEY_DIAGNOSTIC_ENABLED =
            "sdk_remote_init_config_diagnostic_enabled"
        const val KEY_EXTRA_BOOT_TIME = "sdk_remote_init_config_extra_boot_time"
        const val KEY_TOKEN_ENCRYPTION_ENABLED =
            "sdk_remote_init_config_token_encryption_enabled"
        const val KEY_SESSION_INACTIVITY_SECONDS =
            "sdk_remote_init_config_session_inactivity_seconds"
        const val KEY_EXTRA_INIT_DEBUG = "sdk_remote_init_config_extra_init_debug"
    }
}
