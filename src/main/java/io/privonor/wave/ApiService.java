package io.privonor.wave;

import com.squareup.wire.Service;

/**
 * Wire service marker interface with no methods of its own.
 */
public interface ApiService extends Service {
}
