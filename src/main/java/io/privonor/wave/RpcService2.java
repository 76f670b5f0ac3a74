/*
 * Marker interface that puts this SDK's RPC services under Wire's Service type.
 */
package io.privonor.wave;

import com.squareup.wire.Service;

public interface RpcService2 extends Service {
}
