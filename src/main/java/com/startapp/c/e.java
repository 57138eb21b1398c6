/*
 * Tracks timed values and finds local peaks that rise more than c above a level read from the
 * injected source. It counts downward crossings of that level inside a sliding window of length b.
 * Each call to a(long,double) shifts the last three values and two times, trims old nodes from the
 * m-to-n linked list, and appends a node for the sample. It then recomputes p, the crossings per
 * second, and q, the mean height of the counted peaks. Trimmed nodes go back to pool a and are
 * reused by later appends.
 */
package com.startapp.c;

public final class e {
    public double e;
    public double f;
    public double g;
    public long h;
    public long i;
    public double j;
    public long k;
    public long l;
    public a_2 m;
    public a_2 n;
    public int o;
    public double p;
    public double q;
    public double r;
    public final b_2 a = new b_2();
    public final long b;
    public final double c;
    public final com.startapp.c.b_2 d;

    public e(double windowSeconds, double minDelta, com.startapp.c.b_2 source) {
        // Stored as windowSeconds × 1e9, which is the unit the time arguments are compared in; 2.5
        // becomes 2,500,000,000.
        b = (long) (windowSeconds * 1E09);
        this.c = minDelta;
        this.d = source;
    }

    public final double a() {
        return p;
    }

    public final double b() {
        return q;
    }

    public final void a(long time, double value) {
        // e, f and g hold the last three values, oldest first; h and i hold the previous and
        // current times.
        e = this.f;
        this.f = this.g;
        this.g = value;
        h = this.i;
        this.i = time;
        long cutoff = time - b;
        // drop the oldest nodes while the following one is also outside the window
        while (true) {
            a_2 oldest = this.m;
            // The oldest node is dropped only when its successor is also before the cutoff, so one
            // node at or just before the cutoff always remains. Its counts are subtracted from o
            // and r before it returns to the pool.
            if (oldest == null || oldest.b >= cutoff) {
                break;
            }
            a_2 next = oldest.a;
            if (next == null || next.b >= cutoff) {
                break;
            }
            this.m = next;
            this.o -= oldest.d;
            this.r -= oldest.e;
            a.a(oldest);
        }

        a_2 node = a.a();
        node.b = this.i;
        // c records the time of the last counted crossing when the node is appended; the head
        // node's c later serves as the start of the rate period.
        node.c = this.l;

        // Detect a peak
        double level = this.d.a();
        double older = e;
        double middle = this.f;
        // A local maximum at the middle value becomes the pending peak only if it exceeds the
        // level by more than c. Its height goes to j and its time (h, the middle sample's time)
        // goes to k.
        if (older < middle && middle > this.g) {
            double delta = middle - level;
            if (delta > c) {
                j = delta;
                k = h;
            }
        }
        // Previous value above the level and current value below it counts as one crossing. k > l
        // requires a peak found since the last count, and moving l forward blocks recounting until
        // a new peak. With values 1, 5, 2, level 3 and c = 1, the peak height is 2 and one
        // crossing is counted.
        if (this.f > level && level > this.g && k > this.l) {
            this.l = this.i;
            node.d = 1;
            node.e = j;
        }

        // The running totals o and r cover exactly the nodes from m to n.
        this.o += node.d;
        this.r += node.e;
        a_2 last = this.n;
        if (last != null) {
            last.a = node;
        }
        this.n = node;
        // Set by the first append only, since trimming never removes the last node.
        if (this.m == null) {
            this.m = node;
        }

        // The period runs from the head node's recorded crossing time to the latest crossing; 4
        // crossings over 2e9 give p = 2.0. If the period is not positive, p keeps its previous
        // value.
        long period = this.l - this.m.c;
        if (period > 0L) {
            p = (double) this.o / ((double) period / 1E09);
        }
        int count = this.o;
        // q is the mean recorded peak height, or 0 when no crossing is in the window.
        if (count > 0) {
            q = this.r / (double) count;
        } else {
            q = 0.0;
        }
    }

    // Reuses released nodes to avoid allocations.
    static final class b_2 {
        public a_2 a;

        public b_2() {}

        /**
         * Pops the head of the free list, linked through node.a, and resets every field; it
         * allocates a new node only when the list is empty.
         */
        public final a_2 a() {
            a_2 node = a;
            if (node == null) {
                node = new a_2();
            } else {
                a = node.a;
                node.a = null;
                node.b = 0L;
                node.c = 0L;
                node.d = 0;
                node.e = 0.0;
            }
            return node;
        }

        /**
         * Pushes the node onto the free list; its old fields stay until it is acquired again.
         */
        public final void a(a_2 node) {
            node.a = a;
            a = node;
        }
    }

    /**
     * a links to the next node (the newer node in the window, or the next free node in the pool),
     * b is the sample time, c is the crossing time at append, d is 1 if a crossing was counted,
     * and e is that peak's height.
     */
    static final class a_2 {
        public a_2 a;
        public long b;
        public long c;
        public int d;
        public double e;

        public a_2() {}
    }
}
