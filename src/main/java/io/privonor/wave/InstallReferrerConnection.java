/*
 * Keeps the install referrer service binding in step with a shared InstallReferrerConnection2. On
 * connect it stores a proxy for the service, sets connectionState to 2 and asks the fetcher for an
 * immediate fetch. On disconnect it clears the proxy, sets connectionState back to 0 and logs a
 * trace line. The state object is shared, so whatever else reads it sees each change.
 */
package io.privonor.wave;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class InstallReferrerConnection implements ServiceConnection {
    /**
     * Typed as Marker, but the constructor always stores an InstallReferrerFetcher here, so the
     * cast in onServiceConnected holds.
     */
    public final Marker callback;
    public final InstallReferrerConnection2 state;

    public InstallReferrerConnection(InstallReferrerConnection2 connectionState, InstallReferrerFetcher installReferrerFetcher) {
        this.state = connectionState;
        this.callback = installReferrerFetcher;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        InstallReferrerConnection2 connectionState = this.state;
        InstallReferrerService service;
        // A null binder still moves the state to 2, with referrerService left null.
        if (iBinder == null) {
            service = null;
        } else {
            // Android returns a local object only when the service lives in this process.
            // Otherwise the raw binder is wrapped in a stub that forwards calls across processes.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            service = iInterfaceQueryLocalInterface instanceof InstallReferrerService
                    ? (InstallReferrerService) iInterfaceQueryLocalInterface
                    : new InstallReferrerServiceStub(iBinder);
        }
        connectionState.referrerService = service;
        // Both state fields are written before scheduleFetch(0) is called, so the fetch sees the
        // new service and state value.
        this.state.connectionState = 2;
        ((InstallReferrerFetcher) this.callback).scheduleFetch(0);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        InstallReferrerConnection2 client = this.state;
        client.referrerService = null;
        client.connectionState = 0;
        Logger2.instance.trace(LogCategory.InstallReferrer, "Install referrer service disconnected");
    }
}
