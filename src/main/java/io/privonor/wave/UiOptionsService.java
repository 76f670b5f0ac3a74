/*
 * Wire service interface that declares no RPC methods of its own.
 */
package io.privonor.wave;

import com.squareup.wire.Service;

public interface UiOptionsService extends Service {
}
