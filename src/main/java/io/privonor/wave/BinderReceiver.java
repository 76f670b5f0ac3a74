/*
 * Receives an IBinder sent by another process in a Binder transaction and hands it to a consumer
 * through a blocking queue.
 */
package io.privonor.wave;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.ArrayBlockingQueue;

public final class BinderReceiver extends Binder {
    /**
     * Capacity one means put blocks the binder thread until a consumer takes the previous binder.
     */
    public final ArrayBlockingQueue<IBinder> binders = new ArrayBlockingQueue<>(1);

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            try {
                data.enforceInterface(StringConstants2.string9);
                // A leading zero int marks that a binder follows; any other value reads nothing
                // but still replies success.
                if (data.readInt() == 0) {
                    IBinder readStrongBinder = data.readStrongBinder();
                    if (readStrongBinder != null) {
                        this.binders.put(readStrongBinder);
                    }
                }
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            } catch (Exception ignored) {
                // Falls through to the default handling below.
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
