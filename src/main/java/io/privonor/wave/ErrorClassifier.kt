/*
 * Returns true for the listed gRPC statuses and for any I/O failure, and false for everything
 * else.
 */
package io.privonor.wave

import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import java.io.IOException

/**
 * Tells errors that may pass on a later try (the network or the server for a while) from the
 * others.
 */
object ErrorClassifier {
    /**
     * The GrpcException branch comes first, so its status decides the answer, and NOT_FOUND gives
     * false.
     */
    @JvmStatic
    fun isTransient(exception: Exception): Boolean = when (exception) {
        is GrpcException -> exception.grpcStatus in setOf(
            GrpcStatus.UNAVAILABLE,
            GrpcStatus.DEADLINE_EXCEEDED,
            GrpcStatus.RESOURCE_EXHAUSTED,
            GrpcStatus.ABORTED,
        )
        is IOException -> true
        else -> false
    }
}
