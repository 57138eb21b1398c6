package b.a.b.a;

import a.b.a.A;

import b.a.b.o;
import b.a.b.s;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request whose response body is parsed as a {@link JSONObject}.
 */
public class i extends j<JSONObject> {

    /**
     * Creates a new request.
     *
     * @param url URL to fetch the JSON at
     * @param jsonRequest A {@link JSONObject} to post with the request. Null is allowed and
     *   indicates no body will be sent along with the request.
     * @param listener Listener to receive the JSON response
     * @param errorListener Error listener
     */
    public i(String url, JSONObject jsonRequest,
            s.b_2<JSONObject> listener, s.a_2 errorListener) {
        // A null body selects method 0 and no payload; any non-null body selects method 1 and is
        // sent as its JSON text.
        super(jsonRequest == null ? 0 : 1, url, (jsonRequest == null) ? null : jsonRequest.toString(),
                listener, errorListener);
    }

    @Override
    public s<JSONObject> a(b.a.b.m response) {
        try {
            // The charset comes from the response headers, with UTF-8 used when none is given.
            String jsonString =
                new String(response.a, A.d.a(response.b, "utf-8"));
            JSONObject jsonResponse = new JSONObject(jsonString);
            // The cache entry is derived from the same response, so a parse failure never produces
            // one.
            return new s<>(jsonResponse, A.d.a(response));
        } catch (UnsupportedEncodingException e) {
            // Both failures become an error result instead of an exception, so callers only have
            // to inspect the returned value.
            return new s<>(new o(e));
        } catch (JSONException je) {
            return new s<>(new o(je));
        }
    }
}
