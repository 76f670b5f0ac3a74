package io.privonor.wave.dsp.ads

/**
 * Base class for all exceptions related to ad show failures.
 *
 * @property codeNumber The numeric error code.
 * @property code The error code string (e.g. "AD_EXPIRED").
 * @property description Human-readable description of the error.
 * @property cause The underlying [Throwable] that caused the exception, if any.
 */
public open class PrivonorAdsAdDisplayFailureException(
    codeNumber: Int,
    code: String,
    description: String,
    cause: Throwable? = null,
) : PrivonorAdsException(codeNumber, code, description, cause) {
    /**
     * Thrown when the ad in the cache has expired.
     *
     * @property codeNumber The numeric error code (4).
     * @property code The error code string ("AD_EXPIRED").
     * @property description Human-readable description of the error.
     */
    public class AdExpired :
        PrivonorAdsAdDisplayFailureException(
            codeNumber = 4,
            code = "AD_EXPIRED",
            description = "The ad in the cache has expired and can no longer be shown. Make another request with a new bid token.",
        )

    /**
     * Thrown when the ad failed to show.
     *
     * @property codeNumber The numeric error code (5).
     * @property code The error code string ("AD_UNABLE_TO_SHOW").
     * @property description Human-readable description of the error.
     * @property cause The underlying [Throwable] that caused the exception, if any.
     */
    public class ShowError(cause: Throwable? = null) :
        PrivonorAdsAdDisplayFailureException(
            codeNumber = 5,
            code = "AD_UNABLE_TO_SHOW",
            description = "The loaded ad cannot be shown. Make another request with a new bid token.",
            cause = cause,
        )

    /**
     * Thrown when the ad could not be displayed because of network issues.
     *
     * @property codeNumber The numeric error code (7).
     * @property code The error code string ("NETWORK_ERROR").
     * @property description Human-readable description of the error.
     */
    public class ConnectionError :
        PrivonorAdsAdDisplayFailureException(
            codeNumber = 7,
            code = "NETWORK_ERROR",
            description = "Request cannot be processed because of network issues. Try again when network connectivity is available.",
        )

    /**
     * Thrown when the ad should have been loaded before it is shown.
     *
     * @property codeNumber The numeric error code (6).
     * @property code The error code string ("AD_NOT_LOADED").
     * @property description Human-readable description of the error.
     */
    public class NotAvailable :
        PrivonorAdsAdDisplayFailureException(
            codeNumber = 6,
            code = "AD_NOT_LOADED",
            description = "The ad should be loaded before it can be shown. Try again after loading.",
        )
}
