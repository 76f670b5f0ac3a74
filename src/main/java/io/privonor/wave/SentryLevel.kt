/*
 * Moshi reads and writes the @Json names, so renaming a constant keeps its JSON, while changing a
 * name breaks stored or sent values.
 */
package io.privonor.wave

import com.squareup.moshi.Json

/**
 * Sentry event and breadcrumb levels; the JSON names are the lower-case level names.
 */
enum class SentryLevel {
    @Json(name = "debug") DEBUG,
    @Json(name = "info") INFO,
    @Json(name = "warning") WARNING,
    @Json(name = "error") ERROR,
    @Json(name = "fatal") FATAL,
}
