package b.a.b.a;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request whose response body is parsed as a {@link JSONObject}.
 */
public class UpdateJsonObjectRequest extends UpdateJsonRequest<JSONObject> {

    /**
     * Creates a new request.
     *
     * @param url URL to fetch the JSON at
     * @param jsonRequest A {@link JSONObject} to post with the request. Null is allowed and
     *   indicates no body will be sent along with the request.
     * @param listener Listener to receive the JSON response
     * @param errorListener Error listener
     */
    public UpdateJsonObjectRequest(String url, JSONObject jsonRequest,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A null body selects GET and no payload; any non-null body selects POST and is sent as
        // its JSON text.
        super(jsonRequest == null ? Method.GET : Method.POST, url, (jsonRequest == null) ? null : jsonRequest.toString(),
                listener, errorListener);
    }

    /**
     * Runs on a request-queue worker thread. The result reaches deliverResponse on the main
     * thread.
     */
    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response headers, with UTF-8 used when none is given.
            String jsonString =
                new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // Text that is not a single JSON object throws JSONException here and ends up as a
            // ParseError below.
            JSONObject jsonResponse = new JSONObject(jsonString);
            // The cache entry is derived from the same response, so a parse failure never produces
            // one.
            return Response.success(jsonResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both failures become an error result instead of an exception, so callers only have
            // to inspect the returned value.
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
