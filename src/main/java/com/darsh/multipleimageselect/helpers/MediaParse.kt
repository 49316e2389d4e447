/*
 * Turns a query cursor, read by its builder's projection, into MediaBean rows.
 */
package com.darsh.multipleimageselect.helpers

import android.database.Cursor

interface MediaParse {
    fun parseMedia(cursor: Cursor, mediaFetchBuilder: MediaFetchBuilder): List<MediaBean>
}
