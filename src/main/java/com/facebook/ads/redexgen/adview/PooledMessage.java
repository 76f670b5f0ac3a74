package com.facebook.ads.redexgen.adview;

import android.os.Handler;
import android.os.Message;

public final class PooledMessage implements Poolable {
    public Message message;
    public MessagePool pool;

    public final void send() {
        // Throws if set was never called or this instance was already recycled.
        Checks.checkNotNull(message).sendToTarget();
        // The instance goes back to the pool, so it must not be used after sending.
        recycle();
    }

    public final boolean sendAtFrontOfQueue(Handler handler) {
        // The result is kept before recycling clears the fields.
        boolean didSend = handler.sendMessageAtFrontOfQueue(Checks.checkNotNull(message));
        recycle();
        return didSend;
    }

    private void recycle() {
        message = null;
        pool = null;
        MessagePool.release(this);
    }

    public PooledMessage() {
    }

    /**
     * Returns this so it can be chained.
     */
    public final PooledMessage set(Message message, MessagePool messagePool) {
        this.message = message;
        this.pool = messagePool;
        return this;
    }

    public PooledMessage(PoolFactory poolFactory) {
        this();
    }
}
