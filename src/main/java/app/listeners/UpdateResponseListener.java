package app.listeners;

import com.android.volley.Response;
import com.galralia.rannaghar.MainActivity;

import org.json.JSONObject;

/**
 * Listener for update response.
 */
public class UpdateResponseListener implements Response.Listener<JSONObject> {
    /**
     * Held so the update check can reach this activity's views and version code.
     */
    public final MainActivity activity;

    /**
     * @param activity context
     */
    public UpdateResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The update check runs in the request's deliverResponse, which reaches the activity through
     * this listener.
     *
     * @param response response
     */
    @Override
    public void onResponse(JSONObject response) {
    }
}
