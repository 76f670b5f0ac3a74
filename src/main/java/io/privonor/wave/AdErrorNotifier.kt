/*
 * Reports the exception captured at construction to the listener's onError when run.
 */
package io.privonor.wave

import io.privonor.wave.sdk.PrivonorAdListener

internal class AdErrorNotifier(private val listener: PrivonorAdListener, private val error: Exception) :
  Function0<Unit> {
  override fun invoke() {
    listener.onError(error)
  }
}
