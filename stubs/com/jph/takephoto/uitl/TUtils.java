// Stand-in for TakePhoto's com.jph.takephoto.uitl.TUtils (app fork): starts the pick, capture and
// crop screens and converts the multi-select result.
package com.jph.takephoto.uitl;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;

import com.darsh.multipleimageselect.helpers.MediaBean;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TExceptionType;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TIntentWap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TUtils {

    public static void startActivityForResult(TContextWrap contextWrap, TIntentWap intentWap) {
        if (contextWrap.getFragment() != null) {
            contextWrap.getFragment().startActivityForResult(intentWap.getIntent(), intentWap.getRequestCode());
        } else {
            contextWrap.getActivity().startActivityForResult(intentWap.getIntent(), intentWap.getRequestCode());
        }
    }

    /**
     * Starts the first Intent from defaultIndex on that some app answers.
     */
    public static void sendIntentBySafely(TContextWrap contextWrap, List<TIntentWap> intentWapList, int defaultIndex) throws TException {
        for (int i = defaultIndex; i < intentWapList.size(); i++) {
            try {
                startActivityForResult(contextWrap, intentWapList.get(i));
                return;
            } catch (ActivityNotFoundException e) {
                // try the next one
            }
        }
        throw new TException(TExceptionType.TYPE_NO_MATCH_PICK_INTENT);
    }

    public static void captureBySafely(TContextWrap contextWrap, TIntentWap intentWap) throws TException {
        try {
            startActivityForResult(contextWrap, intentWap);
        } catch (ActivityNotFoundException e) {
            throw new TException(TExceptionType.TYPE_NO_CAMERA);
        }
    }

    /**
     * Crops in another app (request code 1001).
     */
    public static void cropWithOtherAppBySafely(TContextWrap contextWrap, Uri imageUri, Uri outPutUri, CropOptions options) throws TException {
        try {
            startActivityForResult(contextWrap, new TIntentWap(IntentUtils.getCropIntentWithOtherApp(imageUri, outPutUri, options), 1001));
        } catch (ActivityNotFoundException e) {
            throw new TException(TExceptionType.TYPE_NO_MATCH_CROP_INTENT);
        }
    }

    /**
     * The library's own crop screen is not part of this stand-in: the system crop screen is sent
     * under the own screen's request code (6709), which the crop control answers the same way.
     */
    public static void cropWithOwnApp(TContextWrap contextWrap, Uri imageUri, Uri outPutUri, CropOptions options) throws TException {
        try {
            startActivityForResult(contextWrap, new TIntentWap(IntentUtils.getCropIntentWithOtherApp(imageUri, outPutUri, options), 6709));
        } catch (ActivityNotFoundException e) {
            throw new TException(TExceptionType.TYPE_NO_MATCH_CROP_INTENT);
        }
    }

    /**
     * The items chosen in the multi-select screen as TImages (their file path, and the item).
     */
    public static ArrayList<TImage> getTImagesWithImages(ArrayList<MediaBean> images, TImage.FromType fromType) {
        ArrayList<TImage> tImages = new ArrayList<>();
        if (images != null) {
            for (MediaBean image : images) {
                tImages.add(TImage.of(image, fromType));
            }
        }
        return tImages;
    }

    public static ArrayList<Uri> convertImageToUri(Context context, ArrayList<MediaBean> images) throws TException {
        ArrayList<Uri> uris = new ArrayList<>();
        if (images != null) {
            for (MediaBean image : images) {
                if (image.getSource() == null) {
                    throw new TException(TExceptionType.TYPE_URI_NULL);
                }
                uris.add(Uri.fromFile(new File(image.getSource())));
            }
        }
        return uris;
    }
}
