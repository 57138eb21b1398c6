package b.a.b.a;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * Supplies the "volley" folder inside the app's cache directory.
 */
public class n implements DiskBasedCache.FileSupplier {
    public final Context b;
    public File a;

    /**
     * @param context context whose cache directory is used
     */
    public n(Context context) {
        this.b = context;
        this.a = null;
    }

    /**
     * @return the cache directory, created lazily
     */
    public File get() {
        // The directory is not created on disk here, only the File object; this lazy check is not
        // synchronized.
        if (a == null)
            a = new File(b.getCacheDir(), "volley");
        return a;
    }
}
