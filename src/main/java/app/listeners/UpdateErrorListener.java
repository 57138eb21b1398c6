package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galralia.rannaghar.MainActivity;

/**
 * Listener for update error.
 */
public class UpdateErrorListener implements Response.ErrorListener {

    /**
     * @param activity context
     */
    public UpdateErrorListener(MainActivity activity) {

    }

    /**
     * An unreachable update file leaves the update banner hidden.
     *
     * @param error error
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
