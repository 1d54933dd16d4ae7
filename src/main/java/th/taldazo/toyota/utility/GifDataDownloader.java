/*
 * Fetches the bytes at a URL on the AsyncTask background thread through ByteArrayHttpClient.
 */
package th.taldazo.toyota.utility;

import android.os.AsyncTask;
import android.util.Log;

public class GifDataDownloader extends AsyncTask<String, Void, byte[]> {

    private static final String TAG = "GifDataDownloader";

    @Override
    protected byte[] doInBackground(String... params) {
        // Only the first parameter is read. A null URL or running out of memory during the
        // download yields null.
        String url = params[0];
        if (url == null) return null;

        try {
            return ByteArrayHttpClient.get(url);
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "GifDecode OOM: " + url, e);
            return null;
        }
    }
}
