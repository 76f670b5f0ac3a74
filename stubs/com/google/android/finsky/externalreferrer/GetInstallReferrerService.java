package com.google.android.finsky.externalreferrer;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Store's install referrer service, which no registry serves. A test binds
 * it for com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE. Call 1 answers for the
 * package named in the request: an organic install, begun at the package's first install time.
 */
public class GetInstallReferrerService extends Service {
    public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    @Override
    public IBinder onBind(Intent intent) {
        return new ReferrerBinder();
    }

    final class ReferrerBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
            long installBegin = 0;
            try {
                installBegin = getPackageManager().getPackageInfo(request.getString("package_name"), 0).firstInstallTime / 1000;
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                // An unknown package has no install time.
            }
            Bundle answer = new Bundle();
            // A fixed organic referrer and a zero click time, unlike the Play Store, which answers
            // with the referrer and click time it recorded for the install.
            answer.putString("install_referrer", "utm_source=google-play&utm_medium=organic");
            answer.putLong("referrer_click_timestamp_seconds", 0);
            answer.putLong("install_begin_timestamp_seconds", installBegin);
            answer.putBoolean("google_play_instant", false);
            reply.writeNoException();
            reply.writeInt(1);
            answer.writeToParcel(reply, 0);
            return true;
        }
    }
}
