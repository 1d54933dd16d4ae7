// Stand-in for the image-picker library's ImagePicker: starts the system's image picker
// (ACTION_GET_CONTENT for image/*) from a fragment and hands the chosen image back through the
// callback, cropped by CropImage.ActivityBuilder when cropping is on.
package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.linchaolong.android.imagepicker.cropper.CropImage;

public class ImagePicker {

    private static final int REQUEST_PICK_IMAGE = 0x1F01;

    private boolean cropImage;
    private Callback callback;

    public void setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
    }

    public void startChooser(Fragment fragment, Callback callback) {
        this.callback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * Forwarded from the fragment's onActivityResult. A picked image goes to onPickImage and, with
     * cropping on, its crop to onCropImage.
     */
    public void onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri picked = data.getData();
        callback.onPickImage(picked);
        if (cropImage) {
            CropImage.ActivityBuilder builder = new CropImage.ActivityBuilder(picked);
            callback.cropConfig(builder);
            Uri cropped = builder.crop(fragment.requireContext());
            if (cropped != null) {
                callback.onCropImage(cropped);
            }
        }
    }

    /**
     * Forwarded from the fragment's onRequestPermissionsResult. ACTION_GET_CONTENT needs no
     * permission, so no request is ever pending.
     */
    public void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
    }

    public interface Callback {

        /**
         * Called before cropping, to set up the crop.
         */
        void cropConfig(CropImage.ActivityBuilder builder);

        void onPickImage(Uri imageUri);

        void onCropImage(Uri imageUri);
    }
}
