/*
 * Holds a value that may arrive later and runs callbacks with it. A callback added before the
 * value is set waits in a list, while one added afterward runs at once.
 */
package io.privonor.wave;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DeferredValue {
    public Object value;
    public final ArrayList callbacks = new ArrayList();

    /**
     * Setting null leaves later callbacks queued, because addCallback treats null as not yet set.
     */
    public final void setValue(Object value) {
        this.value = value;
        for (Function1 callback : (ArrayList<Function1>) callbacks) {
            callback.invoke(value);
        }
        callbacks.clear();
    }

    public final void addCallback(Function1 callback) {
        Object obj = value;
        if (obj != null) {
            callback.invoke(obj);
        } else {
            this.callbacks.add(callback);
        }
    }

    public final void subscribe(Function1 callback) {
        addCallback(callback);
    }
}
