// Stand-in for the StartApp ad SDK's ad class: it shows no splash and no ad on back.
package com.startapp.sdk.adsbase;

import android.app.Activity;

public final class StartAppAd {
    private StartAppAd() {}

    public static void disableSplash() {
    }

    public static void onBackPressed(Activity activity) {
    }
}
