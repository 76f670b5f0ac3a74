package io.privonor.wave;

import com.squareup.wire.GrpcCall;

/**
 * Pairs a request message with its gRPC call.
 */
public abstract class GrpcMessageCall2 {

    public final Object message;
    public final GrpcCall call;

    public GrpcMessageCall2(Object message, GrpcCall call) {
        this.message = message;
        this.call = call;
        // Reads the shared defaults instance so that it is initialised.
        CallDefaults defaults = CallDefaults.INSTANCE;
    }

    /**
     * The flags value is ignored and behaves like the two-argument form.
     */
    public GrpcMessageCall2(Object message, GrpcCall call, int flags) {
        this(message, call);
    }
}
