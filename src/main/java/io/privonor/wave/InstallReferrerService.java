/*
 * One binder call: a request Bundle goes out, and a reply Bundle comes back, which the stub may
 * return as null.
 */
package io.privonor.wave;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The Play Store's install referrer service
 * (com.google.android.finsky.externalreferrer.IGetInstallReferrerService), reached by binding.
 */
public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
