// Stand-in for a StartApp ad SDK type built by com.startapp.c.a_2: it holds three a_2.
package com.startapp.sdk.adsbase.adlisteners;

public final class b_2 {
    public final a_2 a;
    public final a_2 b;
    public final a_2 c;

    public b_2(a_2 first, a_2 second, a_2 third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }
}
