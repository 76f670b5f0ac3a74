/*
 * Works out which billing library generation the app uses: it takes a version string from app
 * meta-data or, failing that, a static field read by reflection, maps its major number to a
 * VersionRange, and logs the string when one was found.
 */
package io.privonor.wave

/**
 * Maps the billing library major version to a VersionRange bucket.
 */
internal class BillingVersionDetector(
    private val source: LazyHolder2,
) : () -> VersionRange {
    override fun invoke(): VersionRange {
        // Prefer the meta-data entry; fall back to the version constant of the billing library itself.
        val version = AppMetaData.readMetaString(source.source, StringConstants.billingVersionMetaKey)?.takeIf { it.isNotBlank() }
            ?: try {
                Class.forName(StringConstants.billingLibraryClass)
                    .getField(StringConstants.billingVersionField)
                    .get(null) as? String
            } catch (e: ClassNotFoundException) {
                null
            }

        val result = source.run {
            // Only the part before the first dot counts: "5.2.1" gives 5 and V5_V7, "8" gives
            // V8_PLUS, "0.9" gives NONE, and a missing or unparsable version also gives NONE.
            version?.substringBefore('.')?.toIntOrNull()?.let {
                when (it) {
                    in 1..4 -> VersionRange.V1_V4
                    in 5..7 -> VersionRange.V5_V7
                    in 8..Int.MAX_VALUE -> VersionRange.V8_PLUS
                    else -> VersionRange.NONE
                }
            } ?: VersionRange.NONE
        }

        version?.let { v ->
            ErrorReporter3.logger?.debug(
                LogCategory.TR,
                "Detected billing library",
                "Version" to v,
            )
        }

        return result
    }
}
