/*
 * Treats an exception as a failure unless it is a GrpcException whose status is OK. Any other
 * exception type, such as an IOException, has a null status, so it counts as a failure.
 */
package io.privonor.wave

import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus

object GrpcFailurePredicate : (Exception) -> Boolean {
    override fun invoke(p1: Exception): Boolean {
        val grpcException: GrpcException? = p1 as? GrpcException
        return grpcException?.grpcStatus != GrpcStatus.OK
    }
}
