/*
 * Client side of a Binder interface whose single call, getInstallReferrer, sends a Bundle to a
 * remote service and returns the Bundle it replies with. asInterface returns the local object when
 * the binder lives in this process and already implements the interface. Otherwise it wraps the
 * binder in a proxy that marshals the call into Parcels.
 */
package app.installreferrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {

    abstract class InstallReferrerServiceStub extends Binder implements InstallReferrerService {
        public static final class InstallReferrerServiceProxy implements InstallReferrerService {
            public IBinder remote;

            public InstallReferrerServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * The request holds the interface token, then 1 followed by the bundle, or 0 for null.
             * The reply holds an exception marker, then 1 followed by a bundle, or 0, which
             * returns null.
             */
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Bundle out = null;
                Parcel in = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    in.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    if (bundle != null) {
                        in.writeInt(1);
                        bundle.writeToParcel(in, 0);
                    } else {
                        in.writeInt(0);
                    }
                    if (!this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, in, reply, 0)) {
                        InstallReferrerServiceStub.getDefaultImpl();
                    }
                    // readException rethrows any exception the service reported, so a failed
                    // remote call surfaces here before the result is read.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        out = Bundle.CREATOR.createFromParcel(reply);
                    }
                    return out;
                } finally {
                    // Both Parcels are recycled on every path, including when transact or
                    // readException throws.
                    reply.recycle();
                    in.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }

        public static InstallReferrerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (iin == null || !(iin instanceof InstallReferrerService)) {
                return new InstallReferrerServiceProxy(binder);
            }
            return (InstallReferrerService) iin;
        }

        public static InstallReferrerService getDefaultImpl() {
            return null;
        }
    }
}
