/*
 * Implements ApiService by holding the supplied Wire GrpcClient in a public field.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

public final class GrpcServiceClient implements ApiService {
    public final GrpcClient client;

    public GrpcServiceClient(GrpcClient client) {
        this.client = client;
    }
}
