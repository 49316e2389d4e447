// Stand-in for TakePhoto's com.jph.takephoto.uitl.TUriParse (app fork): turns the Uris that the
// camera, gallery and document pickers return into file paths.
package com.jph.takephoto.uitl;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TExceptionType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TUriParse {

    /**
     * The authority of the app's FileProvider (declared in the manifest).
     */
    static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    /**
     * A file Uri becomes a content Uri of the app's FileProvider, so that another app (the camera)
     * may write to it; other Uris are returned as they are.
     */
    public static Uri convertFileUriToFileProviderUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return FileProvider.getUriForFile(context, getFileProviderName(context), new File(uri.getPath()));
        }
        return uri;
    }

    /**
     * The path of an image chosen in the documents picker; fails when no path can be had or the
     * file is not an image.
     */
    public static String getFilePathWithDocumentsUri(Uri uri, Activity activity) throws TException {
        if (uri == null) {
            throw new TException(TExceptionType.TYPE_URI_NULL);
        }
        String path = getFilePathWithUri(uri, activity);
        if (TextUtils.isEmpty(path)) {
            throw new TException(TExceptionType.TYPE_URI_PARSE_FAIL);
        }
        String mimeType = TImageFiles.getMimeType(activity, uri);
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = TImageFiles.getMimeType(activity, Uri.fromFile(new File(path)));
        }
        if (!TImageFiles.checkMimeType(activity, mimeType)) {
            throw new TException(TExceptionType.TYPE_NOT_IMAGE);
        }
        return path;
    }

    /**
     * The path is resolved on an io thread and delivered on the main thread; a Uri that gives no
     * path ends in onError.
     */
    public static Observable<String> getFilePathWithUriObservable(final Uri uri, final Activity activity) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                if (uri == null) {
                    throw new TException(TExceptionType.TYPE_URI_NULL);
                }
                String path = getFilePathWithUri(uri, activity);
                if (TextUtils.isEmpty(path)) {
                    throw new TException(TExceptionType.TYPE_URI_PARSE_FAIL);
                }
                return path;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * file: gives its path. A content Uri gives the file the media store names for it; when the
     * provider names none (documents, other apps, the app's own FileProvider), its content is
     * copied into the cache folder and that copy's path is given.
     */
    static String getFilePathWithUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        if (!"content".equals(scheme)) {
            return null;
        }
        if (getFileProviderName(context).equals(uri.getAuthority())) {
            File own = ownFileProviderFile(context, uri);
            if (own != null) {
                return own.getAbsolutePath();
            }
        }
        String path = queryDataColumn(context, uri);
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    /**
     * The camera writes through the app's FileProvider into a file of the app: its path is the Uri
     * path under one of the app's folders.
     */
    private static File ownFileProviderFile(Context context, Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        File[] roots = {context.getExternalCacheDir(), context.getCacheDir(), context.getExternalFilesDir(null),
                context.getFilesDir()};
        String[] segments = path.split("/", 3);
        if (segments.length < 3) {
            return null;
        }
        for (File root : roots) {
            if (root == null) {
                continue;
            }
            File candidate = new File(root, segments[2]);
            if (candidate.exists()) {
                return candidate;
            }
        }
        return null;
    }

    private static String queryDataColumn(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), "takephoto_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = uri.getLastPathSegment();
        File target = new File(dir, System.currentTimeMillis() + "_" + (name == null ? "image" : new File(name).getName()));
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
