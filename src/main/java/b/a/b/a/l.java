/*
 * Pairs a string key with a VolleyError, fixed at construction.
 */
package b.a.b.a;

import com.android.volley.VolleyError;

public class l {
    public final String a;
    public final VolleyError b;

    l(String key, VolleyError value, k ignored) {
        this.a = key;
        this.b = value;
    }

}
