/*
 * Gets a NamedIntPair from a bound remote service in three steps, and each step waits for its own
 * asynchronous reply. fetch resolves an Intent, either from a content provider call or from a
 * fixed action and package, binds to it and waits for a binder. requestService then sends a
 * request on that binder and waits for a second binder on a callback. requestInfo sends the app's
 * package name on the second binder and waits for the result on another callback. A failure or
 * timeout at any step gives null, and fetch releases the connection before it returns.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.TimeUnit;

public final class AppTracker {
    public final Context context;

    public AppTracker(Application application0) {
        super();
        this.context = application0;
    }

    /**
     * Blocks the calling thread for up to about three times timeoutMs plus IPC time, because the
     * bind, the service request and the info request each wait separately.
     */
    public final NamedIntPair fetch(long timeoutMs) {
        Intent intent0;
        try {
            Uri uri0 = new Uri.Builder().scheme("content").authority(ServiceConstants.AUTHORITY).build();
            Bundle bundle0 = new Bundle();
            bundle0.putString(ServiceConstants.EXTRA_KEY, ServiceConstants.ACTION);
            // A failed call, a null bundle or a missing parcelable all leave intent0 null, and the
            // code then falls through to the default Intent below.
            Bundle bundle1 = this.context.getContentResolver().call(uri0, ServiceConstants.CALL_METHOD, null, bundle0);
            // API 33 added the typed getParcelable overload; older versions use the untyped one
            // with a cast.
            if(Build.VERSION.SDK_INT >= 33) {
                intent0 = bundle1 == null ? null : bundle1.getParcelable(ServiceConstants.INTENT_KEY, Intent.class);
            }
            else {
                intent0 = bundle1 == null ? null : ((Intent)bundle1.getParcelable(ServiceConstants.INTENT_KEY));
            }
        }
        catch(Exception unused_ex) {
            intent0 = null;
        }
        if(intent0 == null) {
            intent0 = new Intent(ServiceConstants.ACTION).setPackage(ServiceConstants.PACKAGE);
        }
        ServiceBinderConnection connection = new ServiceBinderConnection();
        // The service is unbound on every path, including a failed bind.
        try {
            // Flag 1 is Context.BIND_AUTO_CREATE. If the bind is refused, the method returns null
            // at once and the finally block still runs.
            if(!this.context.bindService(intent0, connection, 1)) {
                return null;
            }
            IBinder iBinder0;
            try {
                // Waits up to timeoutMs for a binder on the connection's queue. poll gives null on
                // timeout, and an interrupt is handled the same way.
                iBinder0 = (IBinder)connection.binderQueue.poll(timeoutMs, TimeUnit.MILLISECONDS);
            }
            catch(InterruptedException unused_ex) {
                iBinder0 = null;
            }
            if(iBinder0 == null) {
                return null;
            }
            IBinder iBinder1 = this.requestService(iBinder0, timeoutMs);
            if(iBinder1 == null) {
                return null;
            }
            return this.requestInfo(iBinder1, timeoutMs);
        }
        catch(Exception unused_ex) {
            return null;
        }
        finally {
            try {
                this.context.unbindService(connection);
            }
            catch(Exception unused_ex) {
            }
        }
    }

    /**
     * Sends one transaction that carries the package name and a callback binder, then waits on the
     * callback's queue. The reply parcel is only checked for a remote exception, which
     * readException rethrows to the caller.
     */
    public final NamedIntPair requestInfo(IBinder iBinder0, long timeoutMs) throws RemoteException {
        NamedIntPair namedIntPair0;
        ResultReceiverBinder callback = new ResultReceiverBinder();
        Parcel parcel0 = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel0.writeInterfaceToken(ServiceConstants.INFO_DESCRIPTOR);
            parcel0.writeInt(1);
            // Writes a header whose last four bytes hold a placeholder length, and size1 marks
            // where the payload starts. For example, with size1 = 40 and size2 = 72, the value 32
            // is written back at position 36.
            ParcelWriter.writeCompactInt(parcel0, 20293, 65535);
            int size1 = parcel0.dataPosition();
            ParcelWriter.writeLengthPrefixedString(parcel0, 1, this.context.getPackageName());
            ParcelWriter.writeLengthPrefixedString(parcel0, 2, null);
            int size2 = parcel0.dataPosition();
            // Back-patch the length of the parcelable written above.
            parcel0.setDataPosition(size1 - 4);
            parcel0.writeInt(size2 - size1);
            parcel0.setDataPosition(size2);
            // The callback is written after the patched block, so the length covers only the two
            // string fields.
            parcel0.writeStrongBinder(callback);
            iBinder0.transact(1, parcel0, parcel1, 0);
            parcel1.readException();
        }
        finally {
            // Both parcels are recycled even if transact or readException throws. The exception
            // then reaches fetch, which returns null.
            parcel0.recycle();
            parcel1.recycle();
        }
        try {
            // Gives null after timeoutMs or on interrupt.
            namedIntPair0 = (NamedIntPair)callback.resultQueue.poll(timeoutMs, TimeUnit.MILLISECONDS);
        }
        catch(InterruptedException unused_ex) {
            namedIntPair0 = null;
        }
        return namedIntPair0;
    }

    /**
     * Writes a length-prefixed block at the parcel's current position: three int fields (6, 300
     * and 0) followed by the package name. The method seeks back to patch the length, so nothing
     * else may write to the parcel between its start and its end.
     */
    public final void writeRequest(Parcel parcel0) {
        ParcelWriter.writeCompactInt(parcel0, 20293, 65535);
        int size = parcel0.dataPosition();
        ParcelWriter.writeCompactInt(parcel0, 1, 4);
        parcel0.writeInt(6);
        ParcelWriter.writeCompactInt(parcel0, 2, 4);
        parcel0.writeInt(300);
        ParcelWriter.writeCompactInt(parcel0, 3, 4);
        parcel0.writeInt(0);
        ParcelWriter.writeLengthPrefixedString(parcel0, 4, this.context.getPackageName());
        int size1 = parcel0.dataPosition();
        // Back-patch the length of the parcelable written above.
        parcel0.setDataPosition(size - 4);
        parcel0.writeInt(size1 - size);
        parcel0.setDataPosition(size1);
    }

    /**
     * The request parcel holds, in order, the token, the callback binder, the int 1 and then the
     * block from writeRequest. Changing that order changes what the remote side receives.
     */
    public final IBinder requestService(IBinder binder0, long timeoutMs) throws RemoteException {
        IBinder iBinder0;
        BinderReceiver callback = new BinderReceiver();
        Parcel parcel0 = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel0.writeInterfaceToken(ServiceConstants.SERVICE_DESCRIPTOR);
            parcel0.writeStrongBinder(callback);
            parcel0.writeInt(1);
            this.writeRequest(parcel0);
            binder0.transact(46, parcel0, parcel1, 0);
            parcel1.readException();
        }
        finally {
            parcel0.recycle();
            parcel1.recycle();
        }
        try {
            // The second binder arrives on the callback's queue, not in the reply parcel. The
            // result is null after timeoutMs or on interrupt.
            iBinder0 = (IBinder)callback.binders.poll(timeoutMs, TimeUnit.MILLISECONDS);
        }
        catch(InterruptedException unused_ex) {
            iBinder0 = null;
        }
        return iBinder0;
    }
}
