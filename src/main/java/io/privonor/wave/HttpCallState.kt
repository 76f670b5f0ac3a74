package io.privonor.wave

import com.squareup.wire.GrpcCall

/**
 * One gRPC request together with the call that sends it and the attempt it starts from.
 */
open class HttpCallState(
    @JvmField val request: Any,
    @JvmField val grpcCall: GrpcCall<Any, Any>,
    @JvmField val attempt: Int,
)
