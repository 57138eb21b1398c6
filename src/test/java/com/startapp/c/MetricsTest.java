package com.startapp.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MetricsTest {
    /**
     * Sample times are passed in nanoseconds, and one millisecond is 1,000,000 of them.
     */
    private static final long MS = 1_000_000L;

    /**
     * A 2 Hz wave of amplitude 1 sampled every 10 ms for 5 s against a flat level of 0; the phase
     * keeps samples off the peaks.
     */
    @Test
    public void peakRateDetectorCountsBeatsPerSecondAndTheirMeanHeight() {
        e detector = new e(2.5, 0.5, () -> 0.0);
        // This gives 501 samples: t = 0, 10, ..., 5000 ms.
        for (long t = 0; t <= 5000; t += 10) {
            detector.a(t * MS, Math.sin(2 * Math.PI * 2 * t / 1000.0 + 0.3));
        }
        assertEquals(2.0, detector.a(), 1e-9);
        assertEquals(1.0, detector.b(), 0.01);

        e flat = new e(2.5, 0.5, () -> 0.0);
        for (long t = 0; t <= 5000; t += 10) {
            // The same wave at amplitude 0.2, for which both expected values are exactly 0.
            flat.a(t * MS, 0.2 * Math.sin(2 * Math.PI * 2 * t / 1000.0 + 0.3));
        }
        assertEquals(0.0, flat.a(), 0.0);
        assertEquals(0.0, flat.b(), 0.0);
    }

    @Test
    public void scoresWeighTheirInputsIntoOneBetweenZeroAndOne() {
        d best = new d();
        best.a(7.0, 1.0, 1.0);
        assertEquals(1.0, best.a(), 1e-9);
        best.a(0.0, -1.0, -1.0);
        assertEquals(0.0, best.a(), 1e-9);
        best.a(7.0, 0.25, 6.0);
        // Worked example: (100 + 4.375 + 1.832) / 270 ≈ 0.3934.
        assertEquals((100 + 70 * Math.pow(0.5, 4) + 100 * Math.exp(-4)) / 270, best.a(), 1e-9);

        // Saturated first and second inputs carry their weights, 2000 and 1000 of 5000; the other two
        // parts only decay from 0.
        c score = new c();
        for (int i = 0; i < 20000; i++) {
            score.a(20.0, 2.0);
        }
        assertEquals(0.6, score.a(), 0.001);
    }
}
