/*
 * Wire Service subtype that declares no methods of its own.
 */
package io.privonor.wave;

import com.squareup.wire.Service;

public interface ConfigService extends Service {
}
