/*
 * Bridges ErrorCallback to AdListener. Completion passes straight through. A WaveException is
 * wrapped in a PrivonorException with code 4 and the exception's message, or an empty string when
 * that message is null.
 */
package io.privonor.wave;


public final class CallbackAdapter implements ErrorCallback {
    /**
     * Typed as EmptyMarker3 but always assigned an AdListener, so the casts below always succeed.
     */
    public final EmptyMarker3 delegate;

    public CallbackAdapter(AdListener listener) {
        this.delegate = listener;
    }

    @Override // io.privonor.wave.ErrorCallback
    public final void onComplete() {
        ((AdListener) this.delegate).onComplete();
    }

    @Override // io.privonor.wave.ErrorCallback
    public final void onError(WaveException waveException) {
        String message = waveException.getMessage();
        ((AdListener) this.delegate).onFailure(new PrivonorException(message == null ? "" : message, waveException, 4));
    }
}
