/*
 * Maps SDK failures to public errors, each pairing a numeric code with a readable message. Most
 * cases reuse the code of an internal AdError value, while InternalError carries whatever code it
 * is given. Because the interface is sealed, a `when` over it can cover every case without an else
 * branch.
 */
package io.adn.sdk.publisher

import io.adn.sdk.internal.domain.error.AdError

sealed interface AdnAdError {
    val errorCode: Int
    val errorMessage: String

    data object BadRequest : AdnAdError {
        override val errorCode = AdError.BadRequest.code
        override val errorMessage = "Bad Request"
    }

    data object ServerError : AdnAdError {
        /**
         * Server failures report the HTTP request error code.
         */
        override val errorCode = AdError.HttpRequestError.code
        override val errorMessage = "Server Error"
    }

    data object SdkInitFailure : AdnAdError {
        override val errorCode = AdError.SdkInitError.code
        override val errorMessage = "Sdk Init Failure"
    }

    data object SdkNotInitialized : AdnAdError {
        override val errorCode = AdError.SdkNotInit.code
        override val errorMessage = "Sdk Not Initialized"
    }

    /**
     * The given code is exposed unchanged as errorCode, so it need not match any AdError value.
     */
    data class InternalError(private val internalErrorCode: Int) : AdnAdError {
        override val errorCode = internalErrorCode
        override val errorMessage = "Internal Error"
    }

    data object NoFill : AdnAdError {
        override val errorCode = AdError.NoFillError.code
        override val errorMessage = "No Fill"
    }

    data object Timeout : AdnAdError {
        override val errorCode = AdError.LoadTimeout.code
        override val errorMessage = "Request Timed Out"
    }
}
