/*
 * Sends the user to the app's store listing through an ACTION_VIEW intent, building the listing
 * from the package_name string resource, then closes the update screen.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galralia.rannaghar.R;
import com.galralia.rannaghar.UpdateHandle;

public class UpdateNowClickListener implements View.OnClickListener {
    public final UpdateHandle updateHandle;

    public UpdateNowClickListener(UpdateHandle updateHandle) {
        this.updateHandle = updateHandle;
    }

    @Override
    public void onClick(View v) {
        updateHandle.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                .parse("https://play.google.com/store/apps/details?id=" + updateHandle.getResources().getString(R.string.package_name))));
        // Finishing right after the launch removes the update screen from the back stack.
        updateHandle.finish();
    }
}
