/*
 * Implements UiOptionsService by keeping a Wire GrpcClient in a public final field.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

public final class GrpcClientWrapper implements UiOptionsService {
    public final GrpcClient client;

    public GrpcClientWrapper(GrpcClient grpcClient) {
        this.client = grpcClient;
    }
}
