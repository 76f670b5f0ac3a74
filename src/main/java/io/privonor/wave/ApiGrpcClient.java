package io.privonor.wave;

import com.squareup.wire.GrpcClient;

/**
 * {@link ConfigService} backed by a Wire {@link GrpcClient}.
 */
public final class ApiGrpcClient implements ConfigService {

    /**
     * Wire client that issues the service calls.
     */
    public final GrpcClient client;

    public ApiGrpcClient(GrpcClient client) {
        this.client = client;
    }

}
