package io.privonor.wave;

import com.squareup.wire.Service;

/**
 * Marker type for the gRPC service interfaces built on Wire.
 */
public interface RpcService extends Service {
}
