/*
 * Holds values fixed at construction: a ratio of 0.9375, three longs of 8e9, 5e9 and 1e9, a false
 * flag, and three adlisteners.b_2 objects, each built from three equal values (10, 15 and 25).
 * Only j can change, and it starts at 0.
 */
package com.startapp.c;

public final class a_2 {
    public final a_3 a = new a_3();
    public int j = 0;
    public final double b;
    public final long c;
    public final long d;
    public final long e;
    public final boolean f;
    public final com.startapp.sdk.adsbase.adlisteners.b_2 g;
    public final com.startapp.sdk.adsbase.adlisteners.b_2 h;
    public final com.startapp.sdk.adsbase.adlisteners.b_2 i;

    public a_2() {
        // The byte argument is ignored, so both constructors give identical values.
        this((byte) 0);
    }

    public a_2(byte ignored) {
        b = 0.9375;
        c = 8000000000L;
        d = 5000000000L;
        e = 1000000000L;
        f = false;
        // g, h and i each get their own new instances, so they share no objects.
        g = new com.startapp.sdk.adsbase.adlisteners.b_2(new com.startapp.sdk.adsbase.adlisteners.a_2(10.0),
                new com.startapp.sdk.adsbase.adlisteners.a_2(10.0),
                new com.startapp.sdk.adsbase.adlisteners.a_2(10.0));

        h = new com.startapp.sdk.adsbase.adlisteners.b_2(new com.startapp.sdk.adsbase.adlisteners.a_2(15.0),
                new com.startapp.sdk.adsbase.adlisteners.a_2(15.0),
                new com.startapp.sdk.adsbase.adlisteners.a_2(15.0));

        i = new com.startapp.sdk.adsbase.adlisteners.b_2(new com.startapp.sdk.adsbase.adlisteners.a_2(25.0),
                new com.startapp.sdk.adsbase.adlisteners.a_2(25.0),
                new com.startapp.sdk.adsbase.adlisteners.a_2(25.0));
    }

    static final class a_3 {
        public a_3() {}
    }
}
