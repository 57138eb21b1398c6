// Stand-in for the scoring function that com.startapp.c.c calls: a logistic curve of x around
// the midpoint p with steepness q, and the same curve shifted and scaled by an offset (c passes
// a(0, p, q)) so that the score is 0 at x = 0 and runs towards 1.
package b.d.a.a.a;

public final class b_2 {
    private b_2() {}

    public static double a(double x, double p, double q) {
        return 1.0 / (1.0 + Math.exp(-q * (x - p)));
    }

    public static double a(double x, double p, double q, double offset) {
        return (a(x, p, q) - offset) / (1.0 - offset);
    }
}
