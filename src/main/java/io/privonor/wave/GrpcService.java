/*
 * Implements RemoteService, WaveService and ApiService3 while declaring no methods, and keeps the
 * GrpcClient it was built with in a public final field.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

public final class GrpcService implements RemoteService, WaveService, ApiService3 {
    public final GrpcClient client;

    public GrpcService(GrpcClient grpcClient) {
        this.client = grpcClient;
    }
}
