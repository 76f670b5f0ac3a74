/*
 * GrpcMessageCall2 subtype that pairs a Wire message with its GrpcCall and passes 0 as the third
 * base argument.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcCall;
import com.squareup.wire.Message;

public final class GrpcMessageCall extends GrpcMessageCall2 {
    public GrpcMessageCall(Message message, GrpcCall grpcCall) {
        super(message, grpcCall, 0);
    }
}
