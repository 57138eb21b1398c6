package a.b.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galralia.rannaghar.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * The app's shared actions for the menus, the drawer and the listeners: sharing the app, the store
 * pages, feedback and short messages.
 */
public class AppActions {
    /**
     * A single shared instance. The class has no fields, so every caller can use this one.
     */
    public static final AppActions instance = new AppActions();

    /**
     * Shares the app's store link as plain text.
     */
    public void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The link is built from the package_name string resource, so the shared link points at
        // whatever package that resource names.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getString(R.string.package_name));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }

    /**
     * Opens the app's store page, to rate it.
     */
    public void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getString(R.string.package_name))));
    }

    /**
     * Opens an e-mail to the feedback address.
     */
    public void sendFeedback(Activity activity) {
        // ACTION_SENDTO with a mailto: URI offers only apps that handle e-mail, and the subject is
        // the app name.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(intent);
    }

    /**
     * Opens the store's list of the developer's apps.
     */
    public void openMoreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.developer_id))));
    }

    /**
     * Shows the message in a Snackbar on the given view.
     */
    public void showMessage(String message, View view) {
        // Snackbar finds a parent layout from the given view, so the view must sit in a shown
        // layout.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
