// Stand-in for the StartApp ad SDK's entry point (no registry here serves the SDK): it records
// nothing, loads no ad and makes no network call.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {}

    public static void init(Context context, String accountId, String appId, boolean returnAds) {
    }
}
