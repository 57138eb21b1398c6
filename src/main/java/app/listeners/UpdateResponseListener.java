package app.listeners;

import com.galralia.rannaghar.MainActivity;

import org.json.JSONObject;

/**
 * Listener for update response.
 */
public class UpdateResponseListener implements b.a.b.s.b_2<JSONObject> {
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
}
