/*
 * HttpCallState over a lock and GrpcCall that also keeps a TimedTask; enqueue wraps this state and
 * both result callbacks in an HttpCallExecutor and hands it to MainThreadExecutor.post.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcCall;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher extends HttpCallState {

    public final TimedTask handler;

    public CallbackDispatcher(Object lock, GrpcCall call, TimedTask handler) {
        super(lock, call, 0);
        this.handler = handler;
    }

    public final void enqueue(Function1 onSuccess, Function1 onFailure) {
        MainThreadExecutor.post(new HttpCallExecutor(0, this, onSuccess, onFailure));
    }
}
