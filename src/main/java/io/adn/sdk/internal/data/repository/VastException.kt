/*
 * Ad exception wrapping an AdError, whose numeric code errorCode() returns directly.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException

/** Ad exception carrying a VAST error. */
internal class VastException(
  override val error: AdError,
  errorUrls: List<String>? = null,
) : AdException(error) {

  fun errorCode(): Int = error.code
}
