/*
 * Smooths two inputs, combines them with two decaying terms through fixed weights, and folds the
 * result into a slowly changing score i, which a() returns.
 */
package com.startapp.c;

public final class c implements b_2 {
    /**
     * Computed once at class load, each from the same pair of parameters that a(double,double)
     * later passes alongside it as the fourth argument.
     */
    public static final double a = b.d.a.a.a.b_2.a(0.0, 8.0, 2.0);
    public static final double b_4 = b.d.a.a.a.b_2.a(0.0, 0.2, 20.0);
    public static final double c = b.d.a.a.a.b_2.a(0.0, 0.2, 6.0);
    public static final double d = b.d.a.a.a.b_2.a(0.0, 0.4, 5.0);

    public double e;
    public double f;
    public double g;
    public double h;
    public double i;

    public final void a(double first, double second) {
        // exponential moving averages of the inputs
        e = first * 0.050000000000000044 + e * 0.95;
        // Weights are 0.05 for the new input and 0.95 for the old value; from e = 0, an input of
        // 10 gives e = 0.5.
        f = second * 0.050000000000000044 + f * 0.95;
        double decayedG = g * 0.995;
        // The new term is Math.abs(0.0), which is zero, so each call only decays g and h by 0.995;
        // starting from 0 they stay at 0.
        g = Math.abs(0.0) * 0.0050000000000000044 + decayedG;
        double decayedH = h * 0.995;
        h = Math.abs(0.0) * 0.0050000000000000044 + decayedH;

        // The four terms are weighted 2000, 1000, 1000 and 1000 over 5000, which is 0.4, 0.2, 0.2
        // and 0.2.
        double partA = b.d.a.a.a.b_2.a(e, 8.0, 2.0, a) * 2000.0 / 5000.0;
        double partB = b.d.a.a.a.b_2.a(f, 0.2, 20.0, b_4) * 1000.0 / 5000.0 + partA;
        double partC = b.d.a.a.a.b_2.a(g, 0.2, 6.0, c) * 1000.0 / 5000.0 + partB;

        // Another moving average with a new weight of about 0.0005 against 0.9995, so i responds
        // only over thousands of calls.
        i = (b.d.a.a.a.b_2.a(h, 0.4, 5.0, d) * 1000.0 / 5000.0 + partC) * 0.0004999999999999449 + i * 0.9995;
    }

    @Override
    public final double a() {
        return i;
    }
}
