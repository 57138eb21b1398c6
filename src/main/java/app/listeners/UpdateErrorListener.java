package app.listeners;

import com.galralia.rannaghar.MainActivity;

/**
 * Listener for update error.
 */
public class UpdateErrorListener implements b.a.b.s.a_2 {

    /**
     * @param activity context
     */
    public UpdateErrorListener(MainActivity activity) {

    }
}
