/*
 * Binds to an install-referrer service and asks it for this app's referrer. fetchInstallReferrer
 * needs connectionState 2 with both referrerService and serviceConnection set; disconnect sets the
 * state to 3 and clears both.
 */
package io.privonor.wave;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class InstallReferrerConnection2 {
    public final Context appContext;
    public int connectionState = 0;
    public InstallReferrerService referrerService;
    public InstallReferrerConnection serviceConnection;

    public InstallReferrerConnection2(Context context) {
        // Only the application context is kept; it supplies the package name sent to the service
        // and the unbindService call.
        this.appContext = context.getApplicationContext();
    }

    public final void disconnect() {
        List list;
        this.connectionState = 3;
        InstallReferrerConnection installReferrerConnection = this.serviceConnection;
        if (installReferrerConnection != null) {
            list = CollectionsKt.emptyList();
            try {
                this.appContext.unbindService(installReferrerConnection);
                Unit unit = Unit.INSTANCE;
            } catch (Exception e) {
                ErrorReporter3.reportError(e, list);
            }
            // Cleared after the try, so the connection is dropped even if unbinding throws; that
            // failure goes to ErrorReporter3 with an empty list.
            this.serviceConnection = null;
        }
        this.referrerService = null;
    }

    public final BundleWrapper fetchInstallReferrer() throws RemoteException {
        if (this.connectionState != 2 || this.referrerService == null || this.serviceConnection == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle bundle = new Bundle();
        bundle.putString("package_name", this.appContext.getPackageName());
        try {
            Bundle referrerBundle = ((InstallReferrerServiceStub) this.referrerService).getInstallReferrer(bundle);
            if (referrerBundle != null) {
                return new BundleWrapper(referrerBundle);
            }
            // This RemoteException is thrown inside the try, so the catch below also resets
            // connectionState to 0 for a null reply before rethrowing it.
            throw new RemoteException("Install referrer service returned null");
        } catch (RemoteException e) {
            this.connectionState = 0;
            throw e;
        }
    }
}
