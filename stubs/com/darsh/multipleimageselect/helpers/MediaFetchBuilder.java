// Stand-in for multiple-image-select's com.darsh.multipleimageselect.helpers.MediaFetchBuilder: one
// media store query. The projection lists id, name, file path and date added in that order, as the
// parsers read them; rows come oldest first and the parsers walk them from the last.
package com.darsh.multipleimageselect.helpers;

import android.net.Uri;
import android.provider.MediaStore;

public class MediaFetchBuilder {
    private final Uri queryUri;
    private final String[] projection;
    private final String selection;
    private final String[] selectionArgs;
    private final String sortOrder;

    private MediaFetchBuilder(Uri queryUri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        this.queryUri = queryUri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
    }

    public static MediaFetchBuilder createImageMediaFetchBuilder() {
        return new MediaFetchBuilder(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED},
                MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"},
                MediaStore.Images.Media.DATE_ADDED);
    }

    public static MediaFetchBuilder createVideoMediaFetchBuilder() {
        return new MediaFetchBuilder(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
                        MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_ADDED},
                null, null,
                MediaStore.Video.Media.DATE_ADDED);
    }

    public Uri getQueryUri() {
        return queryUri;
    }

    public String[] getProjection() {
        return projection;
    }

    public String getSelection() {
        return selection;
    }

    public String[] getSelectionArgs() {
        return selectionArgs;
    }

    public String getSortOrder() {
        return sortOrder;
    }
}
