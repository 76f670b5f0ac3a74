package io.privonor.wave;

import kotlin.text.StringsKt;

public final class CallbackAdapter implements ErrorCallback {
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
        ((AdListener) this.delegate).onFailure(new PrivonorException(StringsKt.orEmpty(waveException.getMessage()), waveException, 4));
    }
}
