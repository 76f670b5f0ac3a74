package io.privonor.wave;

import kotlin.jvm.functions.Function1;

/**
 * Supplies a value and accepts a callback that is handed the value once it is set (the install
 * referrer fetcher hands its handler to the referrer settings this way).
 */
public interface CallbackSource {
    public Object getValue();
    
    public void setCallback(Function1 callback);
}
