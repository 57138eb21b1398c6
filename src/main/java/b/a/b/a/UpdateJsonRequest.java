package b.a.b.a;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.listeners.UpdateResponseListener;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.galralia.rannaghar.MainActivity;
import com.galralia.rannaghar.R;
import com.galralia.rannaghar.UpdateHandle;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for a T type response body at a given URL that also
 * optionally sends along a JSON body. The response is used for the app's update check.
 *
 * @param <T> JSON type of response expected
 */
public abstract class UpdateJsonRequest<T> extends Request<T> {
    /** Content type for request. */
    public static final String PROTOCOL_CONTENT_TYPE =
            String.format("application/json; charset=%s", "utf-8");

    /** Lock guarding the listener. */
    public final Object lock = new Object();
    /**
     * Read under lock in deliverResponse. A null listener means the response is dropped.
     */
    public Response.Listener<T> responseListener;
    /**
     * Null means the request carries no body.
     */
    public final String requestBody;

    /**
     * Creates a new request with the given method.
     *
     * @param method the request method to use
     * @param url URL to fetch the JSON at
     * @param requestBody A {@link String} to post with the request. Null is allowed and
     *   indicates no body will be sent along with the request.
     * @param listener Listener to receive the JSON response
     * @param errorListener Error listener
     */
    public UpdateJsonRequest(int method, String url, String requestBody, Response.Listener<T> listener,
        Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        responseListener = listener;
        this.requestBody = requestBody;
    }

    /**
     * Volley delivers on the main thread, so the view changes below run there.
     */
    @Override
    public void deliverResponse(T response) {
        // The listener is read under the lock.
        Response.Listener<T> listener;
        // Only the read is locked; the listener runs outside the lock so a slow callback never
        // blocks other holders of it.
        synchronized (lock) {
            listener = responseListener;
        }
        if (listener != null) {
            // This cast assumes every listener is an UpdateResponseListener and the response is a
            // JSONObject; any other type throws ClassCastException.
            UpdateResponseListener updateListener = (UpdateResponseListener) listener;
            JSONObject jsonResponse = (JSONObject) response;
            try {
                // Expects an array keyed by the package name whose first element holds
                // "versionCode"; a missing key, an empty array or a missing field lands in the
                // JSONException handler and the layout is left unchanged.
                String updateVersionCode = jsonResponse.getJSONArray(updateListener.activity.getResources().getString(R.string.package_name))
                        .getJSONObject(0).getString("versionCode");
                // The static MainActivity.installedVersionCode is overwritten on every delivered
                // response, before the comparison.
                MainActivity.installedVersionCode = String.valueOf(updateListener.activity.appVersionCode);
                // Compared as strings, so any difference counts, including a lower server version;
                // "12" against "12.0" also differs.
                if (!MainActivity.installedVersionCode.equals(updateVersionCode)) {
                    // A mismatch both shows the banner and starts UpdateHandle, so each
                    // mismatching response launches the update screen again.
                    updateListener.activity.updateLayout.setVisibility(View.VISIBLE);
                    updateListener.activity.startActivity(new Intent(updateListener.activity.getBaseContext(), UpdateHandle.class));
                } else {
                    // Matching versions hide the banner.
                    updateListener.activity.updateLayout.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                // The stack trace goes only to standard error. No error listener is called for
                // this failure.
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getBodyContentType() {
        // Reported as the body's content type: application/json; charset=utf-8.
        return PROTOCOL_CONTENT_TYPE;
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body yields null, meaning no payload is written.
            return requestBody == null ? null : requestBody.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            // UTF-8 is always supported on the platform, so this branch is not expected to run.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                    requestBody, "utf-8");
            return null;
        }
    }
}
