/*
 * Adapts an AdListener to ErrorCallback: completion is passed straight through, and each
 * WaveException is wrapped in a PrivonorException (extra argument 4) before reaching onFailure.
 */
package io.privonor.wave;

public final class AdCallbackWrapper implements ErrorCallback {
    public final EmptyMarker3 delegate;

    public AdCallbackWrapper(AdListener adListener) {
        this.delegate = adListener;
    }

    @Override
    public final void onComplete() {
        ((AdListener) this.delegate).onComplete();
    }

    @Override
    public final void onError(WaveException exception) {
        EmptyMarker3 emptyMarker3 = this.delegate;
        String message;
        // A null exception message becomes an empty string, so the wrapper always gets a non-null
        // message.
        PrivonorException adError = new PrivonorException((message = exception.getMessage()) == null ? "" : message, exception, 4);
        ((AdListener) emptyMarker3).onFailure(adError);
    }
}
