// Stand-in for a StartApp ad SDK type built by com.startapp.c.a_2: it holds one threshold.
package com.startapp.sdk.adsbase.adlisteners;

public final class a_2 {
    public final double a;

    public a_2(double threshold) {
        this.a = threshold;
    }
}
