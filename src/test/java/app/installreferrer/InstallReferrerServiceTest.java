/*
 * Tests the proxy that InstallReferrerServiceStub.asInterface returns, by pairing it with a local
 * Binder that plays the remote referrer service. The fake reads the request in the order the proxy
 * writes it: interface token, a presence flag, then the Bundle. It replies with a no-exception
 * header, a flag and a Bundle, so the test checks the parcel layout in both directions, including
 * a null request.
 */
package app.installreferrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import app.installreferrer.InstallReferrerService.InstallReferrerServiceStub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceTest {
    /**
     * Interface token for both sides; if the proxy writes any other token, enforceInterface in
     * onTransact throws.
     */
    private static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    /** A service in another process: answers transaction 1 with the referrer, echoing what it was sent. */
    static class ReferrerBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Only transaction code 1 is answered; returning false for any other code tells the
            // binder the transaction is unknown.
            if (code != 1) {
                return false;
            }
            data.enforceInterface(DESCRIPTOR);
            // A leading int of 0 means the caller passed null; any other value means a Bundle
            // follows in the parcel.
            Bundle sent = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            Bundle answer = new Bundle();
            answer.putString("install_referrer", "utm_source=test");
            // Echoes the package name it received, or the text "null", so the test can see what
            // the proxy marshalled.
            answer.putString("sent", sent == null ? "null" : sent.getString("package_name"));
            // The reply must follow the order the proxy reads: exception header, presence flag 1,
            // then the Bundle.
            reply.writeNoException();
            reply.writeInt(1);
            answer.writeToParcel(reply, 0);
            return true;
        }
    }

    @Test
    public void proxyAsksTheRemoteServiceForTheReferrer() throws Exception {
        // A null binder must give null rather than a proxy.
        assertNull(InstallReferrerServiceStub.asInterface(null));
        // The cast expects a proxy, since ReferrerBinder attaches no local interface for the
        // descriptor.
        InstallReferrerServiceStub.InstallReferrerServiceProxy service =
                (InstallReferrerServiceStub.InstallReferrerServiceProxy) InstallReferrerServiceStub.asInterface(new ReferrerBinder());

        Bundle request = new Bundle();
        request.putString("package_name", "com.galralia.rannaghar");
        Bundle answer = service.getInstallReferrer(request);
        assertEquals("utm_source=test", answer.getString("install_referrer"));
        assertEquals("com.galralia.rannaghar", answer.getString("sent"));
        // A null request goes out with flag 0, so the fake echoes "null".
        assertEquals("null", service.getInstallReferrer(null).getString("sent"));
    }
}
