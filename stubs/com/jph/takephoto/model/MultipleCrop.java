// Stand-in for TakePhoto's com.jph.takephoto.model.MultipleCrop: a batch of images cropped one after
// another, each into its own output file.
package com.jph.takephoto.model;

import android.app.Activity;
import android.net.Uri;

import com.jph.takephoto.uitl.TImageFiles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MultipleCrop {
    private ArrayList<Uri> uris;
    private ArrayList<Uri> outUris;
    private ArrayList<TImage> tImages;

    public static MultipleCrop of(ArrayList<Uri> uris, Activity activity, TImage.FromType fromType) throws TException {
        return new MultipleCrop(uris, activity, fromType);
    }

    private MultipleCrop(ArrayList<Uri> uris, Activity activity, TImage.FromType fromType) throws TException {
        if (uris == null || uris.isEmpty()) {
            throw new TException(TExceptionType.TYPE_URI_NULL);
        }
        this.uris = uris;
        this.outUris = new ArrayList<>(uris.size());
        this.tImages = new ArrayList<>(uris.size());
        for (Uri uri : uris) {
            outUris.add(Uri.fromFile(TImageFiles.getTempFile(activity, uri)));
            tImages.add(TImage.of(uri, fromType));
        }
    }

    public ArrayList<Uri> getUris() {
        return uris;
    }

    public ArrayList<Uri> getOutUris() {
        return outUris;
    }

    public ArrayList<TImage> gettImages() {
        return tImages;
    }

    /**
     * Records the outcome of the crop written to outUri; a cropped image then reports the output
     * file. The map holds "index" (position of outUri) and "isLast".
     */
    public Map<String, Object> setCropWithUri(Uri outUri, boolean cropped) {
        int index = outUris.indexOf(outUri);
        if (index >= 0) {
            if (cropped) {
                TImage image = tImages.get(index);
                image.setOriginalPath(outUri.getPath());
                image.setCropped(true);
            }
        }
        Map<String, Object> result = new HashMap<>();
        result.put("index", index);
        result.put("isLast", index == outUris.size() - 1);
        return result;
    }
}
