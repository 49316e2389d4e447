// Stand-in for TakePhoto's com.jph.takephoto.uitl.IntentUtils (app fork): the Intents that open the
// camera, the pickers, the multi-select screen and the crop screen.
package com.jph.takephoto.uitl;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.darsh.multipleimageselect.activities.ImageSelectActivity;
import com.darsh.multipleimageselect.config.PickType;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TContextWrap;

public class IntentUtils {

    public static Intent getCaptureIntent(Uri outPutUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    public static Intent getPickIntentWithDocuments() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return intent;
    }

    public static Intent getPickIntentWithGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * Opens the multi-select screen, which returns the chosen items under "images".
     */
    public static Intent getPickMultipleIntent(TContextWrap contextWrap, int limit, PickType pickType) {
        Intent intent = new Intent(contextWrap.getActivity(), ImageSelectActivity.class);
        intent.putExtra(ImageSelectActivity.EXTRA_LIMIT, limit);
        intent.putExtra(ImageSelectActivity.EXTRA_PICK_TYPE, pickType);
        return intent;
    }

    /**
     * The system crop screen (com.android.camera.action.CROP) writing its result to outPutUri.
     */
    public static Intent getCropIntentWithOtherApp(Uri targetUri, Uri outPutUri, CropOptions options) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(targetUri, "image/*");
        intent.putExtra("crop", "true");
        if (options.getAspectX() > 0 && options.getAspectY() > 0) {
            intent.putExtra("aspectX", options.getAspectX());
            intent.putExtra("aspectY", options.getAspectY());
        }
        if (options.getOutputX() > 0 && options.getOutputY() > 0) {
            intent.putExtra("outputX", options.getOutputX());
            intent.putExtra("outputY", options.getOutputY());
        }
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        return intent;
    }
}
