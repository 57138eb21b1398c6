package b.a.b.a;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * Supplies the "volley" folder inside the app's cache directory.
 */
public class CacheDirSupplier implements DiskBasedCache.FileSupplier {
    public final Context context;
    /**
     * Stays null until the first call to get().
     */
    public File dir;

    /**
     * @param context context whose cache directory is used
     */
    public CacheDirSupplier(Context context) {
        this.context = context;
        this.dir = null;
    }

    /**
     * @return the cache directory, created lazily
     */
    public File get() {
        // The directory is not created on disk here, only the File object; this lazy check is not
        // synchronized.
        if (dir == null)
            dir = new File(context.getCacheDir(), "volley");
        // Later calls return the same File object, so the path is fixed at first use.
        return dir;
    }
}
