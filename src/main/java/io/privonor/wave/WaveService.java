/*
 * Marker interface joining service definitions to Wire's RPC Service type, without declaring any
 * methods.
 */
package io.privonor.wave;

import com.squareup.wire.Service;

public interface WaveService extends Service {
}
