package io.privonor.wave;

import com.squareup.wire.Service;

/**
 * Marker type of the gRPC service holder that the config and tracking senders use.
 */
public interface RemoteService extends Service {
}
