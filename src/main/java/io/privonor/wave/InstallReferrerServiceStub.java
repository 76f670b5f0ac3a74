/*
 * Client side of the binder call: it marshals the request into a parcel, sends transaction 1 and
 * unmarshals the reply.
 */
package io.privonor.wave;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Talks to a remote install referrer service through its binder: call 1 sends the request bundle
 * and reads the reply bundle.
 */
public final class InstallReferrerServiceStub implements InstallReferrerService {
    public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    public final IBinder remote;

    public InstallReferrerServiceStub(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public Bundle getInstallReferrer(Bundle request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The remote side checks this token against its descriptor before reading the call.
            data.writeInterfaceToken(DESCRIPTOR);
            // The 1 marks a non-null bundle ahead of its contents; the reply's leading int has the
            // same meaning.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            // Flags 0 make this a blocking two-way call, so reply is filled when transact returns.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            // Both parcels go back to the pool even when the call throws.
            reply.recycle();
            data.recycle();
        }
    }
}
