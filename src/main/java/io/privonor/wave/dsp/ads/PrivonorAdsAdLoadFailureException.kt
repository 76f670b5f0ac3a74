package io.privonor.wave.dsp.ads

/**
 * Base class for all exceptions related to ad loading failures.
 *
 * @property codeNumber The numeric error code.
 * @property code The error code string (e.g. "AD_UNABLE_TO_LOAD").
 * @property description Human-readable description of the error.
 * @property cause The underlying [Throwable] that caused the exception, if any.
 */
public open class PrivonorAdsAdLoadFailureException(
    codeNumber: Int,
    code: String,
    description: String,
    cause: Throwable? = null,
) : PrivonorAdsException(codeNumber, code, description, cause) {
    /**
     * Thrown when the Privonor Ads SDK is not yet initialized.
     *
     * @property codeNumber The numeric error code (1).
     * @property code The error code string ("PRIVONOR_ADS_NOT_INITIALIZED").
     * @property description Human-readable description of the error.
     */
    public class NotInitialized :
        PrivonorAdsAdLoadFailureException(
            codeNumber = 1,
            code = "PRIVONOR_ADS_NOT_INITIALIZED",
            description = "Privonor Ads SDK is not initialized. Initialize Privonor Ads SDK before loading an ad.",
        )

    /**
     * Thrown when there was an error while retrieving the ad.
     *
     * @property codeNumber The numeric error code (2).
     * @property code The error code string ("SERVER_ERROR").
     * @property description Human-readable description of the error.
     * @property cause The underlying [Throwable] that caused the exception, if any.
     */
    public class RetrievalError(cause: Throwable?) :
        PrivonorAdsAdLoadFailureException(
            codeNumber = 2,
            code = "SERVER_ERROR",
            description = "Internal server error.",
            cause = cause,
        )

    /**
     * Thrown when the ad could not be loaded.
     *
     * @property codeNumber The numeric error code (3 by default).
     * @property code The error code string ("AD_UNABLE_TO_LOAD" by default).
     * @property description Human-readable description of the error.
     * @property cause The underlying [Throwable] that caused the exception, if any.
     */
    public open class LoadError internal constructor(
        codeNumber: Int = 3,
        code: String = "AD_UNABLE_TO_LOAD",
        description: String = "The received ad cannot be loaded. Make another request with a new bid token.",
        cause: Throwable? = null,
    ) : PrivonorAdsAdLoadFailureException(
        codeNumber = codeNumber,
        code = code,
        description = description,
        cause = cause,
    )

    /**
     * Thrown when the ad could not be loaded because of network issues.
     *
     * @property codeNumber The numeric error code (7).
     * @property code The error code string ("NETWORK_ERROR").
     * @property description Human-readable description of the error.
     */
    public class ConnectionError :
        PrivonorAdsAdLoadFailureException(
            codeNumber = 7,
            code = "NETWORK_ERROR",
            description = "Request cannot be processed because of network issues. Try again when network connectivity is available.",
        )

    /**
     * Thrown when the passed ad token was loaded for a different placement id.
     *
     * @property codeNumber The numeric error code (9).
     * @property code The error code string ("PLACEMENT_ID_MISMATCH").
     * @property description Human-readable description of the error.
     */
    public class PlacementIdMismatch :
        LoadError(
            codeNumber = 9,
            code = "PLACEMENT_ID_MISMATCH",
            description = "The passed ad token was loaded for a different placement id. " +
                "Make sure the ad token's placement id matches the placement id in the argument.",
        )

    /**
     * Thrown when the passed ad token was loaded for a different placement type.
     *
     * @property codeNumber The numeric error code (8).
     * @property code The error code string ("PLACEMENT_TYPE_MISMATCH").
     * @property description Human-readable description of the error.
     */
    public class PlacementTypeMismatch :
        LoadError(
            codeNumber = 8,
            code = "PLACEMENT_TYPE_MISMATCH",
            description = "The passed ad token was loaded for a different placement type. " +
                "Make sure the ad token's placement type corresponds to the load method.",
        )
}
