/*
 * Holds in-memory copies of the persisted install date, open and session counts, and last open
 * date.
 */
package io.adn.sdk.internal.data.repository

internal data class SdkSessionCache(
  var installDate: String?,
  var appOpenCount: Int,
  var sessionCount: Int,
  var lastAppOpenDate: String?,
)
