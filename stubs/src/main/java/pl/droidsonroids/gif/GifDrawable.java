// Stand-in for android-gif-drawable's GifDrawable (the served library needs a native library no
// JVM loads): shows the first frame of the GIF as a still BitmapDrawable.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

    /**
     * @throws IOException when the bytes are missing or not an image
     */
    public GifDrawable(byte[] bytes) throws IOException {
        super(null, firstFrame(bytes));
    }

    /**
     * A still frame has nothing to repeat, so the count has no effect.
     */
    public void setLoopCount(int loopCount) {
    }

    private static Bitmap firstFrame(byte[] bytes) throws IOException {
        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Not a decodable image");
        }
        return bitmap;
    }
}
