/*
 * Maps three inputs each into the range 0 to 1 and stores their weighted sum in d, which a()
 * returns. Each old value is multiplied by 0, so every call fully replaces the previous scores.
 */
package com.startapp.c;

public final class d implements b_2 {
    public double a;
    public double b;
    public double c;
    public double d;

    @Override
    public final double a() {
        return d;
    }

    public final void a(double first, double second, double third) {
        double previousA = this.a;
        // A bell curve centred at 7, doubled and capped at 1. An input of 7 gives 1, 8 gives 2e^-1
        // ≈ 0.74, and 9 gives 2e^-4 ≈ 0.037.
        this.a = Math.min(Math.exp(-Math.pow(first - 7.0, 2.0)) * 2.0, 1.0) * 1.0 + previousA * 0.0;

        double decayedB = b * 0.0;
        double secondScore;
        // Below 0 the score is 0. Up to 0.5 it rises as (2x)^4, so 0.25 gives 0.0625. From 0.5 to
        // 2 it is 1. Above 2 it decays as e^(6(2−x)), so 2.5 gives about 0.05.
        if (second < 0.0) {
            secondScore = 0.0;
        } else if (second < 0.5) {
            secondScore = Math.pow(second * 2.0, 4.0);
        } else if (second > 2.0) {
            secondScore = Math.exp((2.0 - second) * 6.0);
        } else {
            secondScore = 1.0;
        }
        b = secondScore * 1.0 + decayedB;

        double decayedC = c * 0.0;
        double thirdScore;
        // Same shape as the second input, but flat up to 5 and then decaying as e^(4(5−x)); an
        // input of 6 gives about 0.018.
        if (third < 0.0) {
            thirdScore = 0.0;
        } else if (third < 0.5) {
            thirdScore = Math.pow(third * 2.0, 4.0);
        } else if (third > 5.0) {
            thirdScore = Math.exp((5.0 - third) * 4.0);
        } else {
            thirdScore = 1.0;
        }
        c = 1.0 * thirdScore + decayedC;

        // weighted sum of the three scores
        double weightedA = this.a * 100.0 / 270.0;
        // The weights 100, 70 and 100 over 270 add up to 1, so d stays within 0 to 1, and all
        // three scores at 1 give 1.
        double weightedB = b * 70.0 / 270.0 + weightedA;
        d = c * 100.0 / 270.0 + weightedB;
    }
}
