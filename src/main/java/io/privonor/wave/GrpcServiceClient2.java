/*
 * Implements ApiService2 by holding the gRPC client passed to its constructor.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

public final class GrpcServiceClient2 implements ApiService2 {
    public final GrpcClient client;

    public GrpcServiceClient2(GrpcClient grpcClient) {
        this.client = grpcClient;
    }
}
