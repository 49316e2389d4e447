// Stand-in for TakePhoto's com.jph.takephoto.uitl.TImageFiles: file helpers for picked images.
package com.jph.takephoto.uitl;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TImageFiles {

    /**
     * Writes the bitmap as JPEG to the file behind a file Uri; nothing happens for a null bitmap
     * or Uri.
     */
    public static void writeToFile(Bitmap bitmap, Uri imageUri) {
        if (bitmap == null || imageUri == null || imageUri.getPath() == null) {
            return;
        }
        File file = new File(imageUri.getPath());
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A new file in the cache folder for the crop of the image behind photoUri.
     */
    public static File getTempFile(Context context, Uri photoUri) {
        String name = photoUri == null ? null : photoUri.getLastPathSegment();
        String extension = getExtension(name);
        File dir = new File(context.getCacheDir(), "takephoto_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "crop_" + System.nanoTime() + "." + (TextUtils.isEmpty(extension) ? "jpg" : extension));
    }

    /**
     * True when the MIME type names an image.
     */
    public static boolean checkMimeType(Context context, String minType) {
        return !TextUtils.isEmpty(minType) && minType.startsWith("image");
    }

    /**
     * The MIME type of a content Uri from its provider, of a file Uri from its extension.
     */
    public static String getMimeType(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("content".equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = getExtension(uri.getPath());
        return TextUtils.isEmpty(extension) ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    private static String getExtension(String name) {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? null : name.substring(dot + 1);
    }
}
