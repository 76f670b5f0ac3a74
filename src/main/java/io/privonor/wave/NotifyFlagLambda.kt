/*
 * Posts true to readyLiveData, and postValue accepts calls from background threads.
 */
package io.privonor.wave

class NotifyFlagLambda(private val viewModel: AdViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.readyLiveData.postValue(true)
    }
}
