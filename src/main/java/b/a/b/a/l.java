package b.a.b.a;

import b.a.b.w;

public class l {
    public final String a;
    public final w b;

    /**
     * The third argument is not read.
     */
    l(String key, w value, k ignored) {
        this.a = key;
        this.b = value;
    }

}
