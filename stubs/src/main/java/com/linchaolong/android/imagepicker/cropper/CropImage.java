// Stand-in for the image-picker library's cropper CropImage: its ActivityBuilder describes the crop
// of one picked image; here the crop is done in place, to the largest centred square, and written
// as a PNG file in the app's cache directory.
package com.linchaolong.android.imagepicker.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImage {

    public static class ActivityBuilder {

        private final Uri source;

        public ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * @return a file Uri of the cropped image, or null when the image can't be read or written
         */
        public Uri crop(Context context) {
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                Bitmap picked = BitmapFactory.decodeStream(in);
                if (picked == null) {
                    return null;
                }
                int side = Math.min(picked.getWidth(), picked.getHeight());
                Bitmap square = Bitmap.createBitmap(picked, (picked.getWidth() - side) / 2, (picked.getHeight() - side) / 2, side, side);
                File file = new File(context.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
                try (OutputStream out = new FileOutputStream(file)) {
                    square.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return Uri.fromFile(file);
            } catch (IOException e) {
                return null;
            }
        }
    }
}
