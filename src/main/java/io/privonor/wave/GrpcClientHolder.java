/*
 * Wraps one Wire GrpcClient in a final field as an RpcService, adding no behavior.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

/**
 * Holds the gRPC client.
 */
public final class GrpcClientHolder implements RpcService {
  public final GrpcClient client;

  public GrpcClientHolder(GrpcClient client) {
    this.client = client;
  }
}
