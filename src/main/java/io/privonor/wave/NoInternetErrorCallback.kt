/*
 * Reports code 2, "No Internet Connection", to the listener; with a null listener nothing happens.
 */
package io.privonor.wave

import io.privonor.wave.sdk.PrivonorAdShowListener

class NoInternetErrorCallback(val listener: PrivonorAdShowListener?) :
    Function0<Unit> {
    override fun invoke() {
        listener?.onError(PrivonorException2(2, "No Internet Connection"))
    }

}
