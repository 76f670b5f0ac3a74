/*
 * Marker interface that extends Wire's Service and declares no methods of its own.
 */
package io.privonor.wave;

import com.squareup.wire.Service;

public interface ApiService3 extends Service {
}
