/*
 * Tracks app-open and session statistics in an SdkSessionCache that is loaded once from
 * SharedPreferences at construction. Reads come from the cache. Each write updates the cache first
 * and then persists it with apply(), inside runCatching, so a failure is logged nowhere and
 * swallowed. The host is expected to report background and foreground transitions. A new session
 * starts when the app returns after staying in the background longer than the configured
 * inactivity window.
 */
package io.adn.sdk.internal.data.repository

import android.content.SharedPreferences
import io.adn.sdk.internal.common.utils.durationSecond
import io.adn.sdk.internal.common.utils.utcNow
import io.adn.sdk.internal.data.api.local.SharedPreferencesDataSource
import io.adn.sdk.internal.domain.repository.SdkConfigRepository
import io.adn.sdk.internal.domain.repository.SdkSessionRepository

internal class SdkSessionRepositoryImpl(
  dataSource: SharedPreferencesDataSource,
  private val sdkConfigRepository: SdkConfigRepository,
) : SdkSessionRepository {
  private val prefs: SharedPreferences = dataSource.sharedPreferences

  private val cache =
    SdkSessionCache(
      installDate = prefs.getString("sdk_install_time", null),
      appOpenCount = prefs.getInt("sdk_app_open_count", 0),
      sessionCount = prefs.getInt("sdk_session_count", 0),
      lastAppOpenDate = prefs.getString("sdk_session_start_date", null),
    )

  /**
   * Reset by startNewSession; getSessionDuration counts whole seconds from this instant.
   */
  private var sessionStartDate: Long = System.currentTimeMillis()
  private val appOpenDate = utcNow()
  private var appBackgroundDate: Long? = null

  override fun getAppOpenCount(): Int = cache.appOpenCount

  override fun getAppOpenDate(): String = appOpenDate

  /**
   * Falls back to this launch's open date until initializeInstallDateIfNeeded has stored one.
   */
  override fun getInstallDate(): String = cache.installDate ?: appOpenDate

  override fun getPreviousSessionStartDate(): String? = cache.lastAppOpenDate

  override fun getSessionCount(): Int = cache.sessionCount

  override fun getSessionDuration(): Int = durationSecond(sessionStartDate).toInt()

  override fun handleAppBackground() {
    appBackgroundDate = System.currentTimeMillis()
  }

  override fun handleAppForeground() {
    val background = appBackgroundDate
    // Without a recorded background time, inactivity counts as 0, so no new session starts.
    val inactiveTime = if (background != null) System.currentTimeMillis() - background else 0L

    // Example: with sessionInactivitySeconds = 30, a 45000 ms gap exceeds 30000 and starts a
    // session, but a gap of exactly 30000 does not.
    if (inactiveTime > sdkConfigRepository.getInitConfig().sessionInactivitySeconds * 1000L) {
      startNewSession()
    }

    // Cleared so a later foreground call is not measured against a stale background time.
    appBackgroundDate = null
  }

  override fun handleAppStart() {
    runCatching {
      // The stored value must be read before it is overwritten, so that the cache keeps the
      // previous launch's date rather than this one.
      cache.lastAppOpenDate = prefs.getString("sdk_session_start_date", null)
      prefs.edit().putString("sdk_session_start_date", appOpenDate).apply()
    }
  }

  override fun incrementAppOpenCount() {
    runCatching {
      cache.appOpenCount++
      prefs.edit().putInt("sdk_app_open_count", cache.appOpenCount).apply()
    }
  }

  override fun initializeInstallDateIfNeeded() {
    runCatching {
      if (cache.installDate == null) {
        cache.installDate = appOpenDate
        prefs.edit().putString("sdk_install_time", appOpenDate).apply()
      }
    }
  }

  override fun startNewSession() {
    sessionStartDate = System.currentTimeMillis()
    incrementSessionCount()
  }

  private fun incrementSessionCount() {
    runCatching {
      cache.sessionCount++
      prefs.edit().putInt("sdk_session_count", cache.sessionCount).apply()
    }
  }
}
