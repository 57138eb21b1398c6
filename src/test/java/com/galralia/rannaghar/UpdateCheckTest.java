/*
 * Feeds update-server answers straight into the app's own Volley request, so no network is used,
 * and then checks how MainActivity's banner, the update screen and the store link react. A
 * differing versionCode shows the banner and starts the update screen. A matching versionCode
 * hides the banner. A body that is not JSON fails parsing and changes nothing.
 */
package com.galralia.rannaghar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.listeners.UpdateErrorListener;
import app.listeners.UpdateResponseListener;
import b.a.b.a.UpdateJsonObjectRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UpdateCheckTest extends AppHarness {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.galralia.rannaghar";

    /** The update server's answer, through the app's own request with the listeners MainActivity hands it. */
    private static Response<JSONObject> answer(MainActivity main, String body) {
        UpdateJsonObjectRequest request = new UpdateJsonObjectRequest("https://updates.example/new_app_version.json", null,
                new UpdateResponseListener(main), new UpdateErrorListener(main));
        Response<JSONObject> response = request.parseNetworkResponse(
                new NetworkResponse(body.getBytes(StandardCharsets.UTF_8)));
        if (response.isSuccess()) {
            request.deliverResponse(response.result);
        }
        return response;
    }

    @Test
    public void anotherVersionShowsTheBannerAndTheUpdateScreen() {
        MainActivity main = start(MainActivity.class, null);
        assertEquals(View.GONE, main.updateLayout.getVisibility());
        answer(main, "{\"com.galralia.rannaghar\": [{\"versionCode\": \"2\"}]}");
        assertEquals(View.VISIBLE, main.updateLayout.getVisibility());
        UpdateHandle update = follow(main, UpdateHandle.class);

        // Pressing back on the update screen shows a toast and keeps the screen open. The update
        // button does leave it: it opens the store page and finishes the screen.
        update.onBackPressed();
        assertEquals("\u0986\u09aa\u09a1\u09c7\u099f \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 !", ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());
        update.updateNowButton.performClick();
        assertEquals(STORE, shadowOf(update).getNextStartedActivity().getDataString());
        assertTrue(update.isFinishing());

        // Tapping the banner itself also opens the store page, using ACTION_VIEW.
        main.updateLayout.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    @Test
    public void theSameVersionHidesTheBannerAndAFileThatIsNotJsonIsAParseError() {
        MainActivity main = start(MainActivity.class, null);
        // The banner is forced visible first so that hiding it can be observed. A versionCode of
        // "1" hides it and starts no update screen.
        main.updateLayout.setVisibility(View.VISIBLE);
        answer(main, "{\"com.galralia.rannaghar\": [{\"versionCode\": \"1\"}]}");
        assertEquals(View.GONE, main.updateLayout.getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The HTML body fails JSON parsing. Because the helper delivers nothing on failure, the
        // banner stays hidden.
        Response<JSONObject> broken = answer(main, "<html>not found</html>");
        assertTrue(broken.error instanceof ParseError);
        assertEquals(View.GONE, main.updateLayout.getVisibility());
    }
}
