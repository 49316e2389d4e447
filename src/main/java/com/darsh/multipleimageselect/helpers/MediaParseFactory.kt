/*
 * Builds MediaParse strategies that turn a content-provider cursor into MediaBean lists: one keeps
 * a single entry per group, the other keeps every media row. Both walk the cursor from its last
 * row back to its first, so results come out in reverse of the query's sort order. Columns are
 * read by their position in the builder's projection: id, name, file path, then date. Rows whose
 * file path does not exist on disk are dropped, and an interrupt or exception ends the walk with
 * the rows gathered so far.
 */
package com.darsh.multipleimageselect.helpers

import android.database.Cursor
import android.util.Log
import com.darsh.multipleimageselect.config.PickType
import java.io.File

class MediaParseFactory {
    companion object {
        /**
         * Returns the same per-group parser as createVideoFolderParse, as a new instance on each
         * call.
         */
        fun createImageFolderParse(): MediaParse {
            return createMediaFolder();
        }

        fun createImageParse(): MediaParse {
            return createMeida(mediaType = PickType.ImageType);
        }

        fun createVideoFolderParse(): MediaParse {
            return createMediaFolder();
        }

        fun createVideoParse(): MediaParse {
            return createMeida(mediaType = PickType.VideoType);
        }

        /**
         * Keeps the first row met per group id in the backward walk; for cursor rows A (group 5),
         * B (group 7), C (group 5) it yields C, then B. Every entry gets media type 0.
         */
        private fun createMediaFolder(): MediaParse {
            return object : MediaParse {
                override fun parseMedia(cursor: Cursor, mediaFetchBuilder: MediaFetchBuilder): List<MediaBean> {
                    val processedGroups: MutableSet<Long> = HashSet()
                    val mediaBeans = mutableListOf<MediaBean>()
                    val projection = mediaFetchBuilder.getProjection()!!
                    // An empty cursor makes moveToLast false, so an empty list is returned.
                    if (cursor.moveToLast()) {
                        try {
                            do {
                                // isInterrupted leaves the flag set, so the loader loop still sees
                                // this interrupt afterwards.
                                if (Thread.currentThread().isInterrupted) {
                                    return mediaBeans
                                }
                                val groupId = cursor.getLong(cursor.getColumnIndex(projection[0]))
                                val groupName = cursor.getString(cursor.getColumnIndex(projection[1]))
                                val mediaSource = cursor.getString(cursor.getColumnIndex(projection[2]))
                                val addDate = cursor.getString(cursor.getColumnIndex(projection[3]))
                                // A null name or missing file skips the row without marking its
                                // group, so an earlier row of that group can still supply the
                                // entry.
                                if (null != groupName && !processedGroups.contains(groupId)
                                    && imageRealExist(mediaSource)
                                ) {
                                    mediaBeans.add(
                                        MediaBean(
                                            groupId, groupName, mediaSource, 0, addDate
                                        )
                                    )
                                    processedGroups.add(groupId)
                                }
                            } while (cursor.moveToPrevious())
                        } catch (e: Exception) {
                            // An exception on any row, such as a projection column absent from the
                            // cursor, ends the walk; rows added before it are still returned.
                            Log.e("MediaParse", e.message, e)
                        }
                    }
                    return mediaBeans
                }
            }
        }

        /**
         * Keeps every row whose file exists, with no de-duplication, tagging each with the given
         * PickType value as its media type.
         */
        private fun createMeida(mediaType: Int): MediaParse {
            return object : MediaParse {
                override fun parseMedia(cursor: Cursor, mediaFetchBuilder: MediaFetchBuilder): List<MediaBean> {
                    val mediaBeans = mutableListOf<MediaBean>()
                    // Loop to cursor through all image and add to list.
                    val projection = mediaFetchBuilder.getProjection()!!
                    if (cursor.moveToLast()) {
                        try {
                            do {
                                if (Thread.currentThread().isInterrupted) {
                                    return mediaBeans
                                }
                                val groupId = cursor.getLong(cursor.getColumnIndex(projection[0]))
                                val mediaName = cursor.getString(cursor.getColumnIndex(projection[1]))
                                val mediaSource = cursor.getString(cursor.getColumnIndex(projection[2]))
                                val addDate = cursor.getString(cursor.getColumnIndex(projection[3]))
                                if (imageRealExist(mediaSource)) {
                                    mediaBeans.add(MediaBean(groupId, mediaName, mediaSource, mediaType, addDate))
                                }
                            } while (cursor.moveToPrevious())
                        } catch (e: Exception) {
                            Log.e("MediaParse", e.message, e)
                        }
                    }
                    return mediaBeans
                }
            }
        }

        /**
         * 真实存在的文件
         */
        private fun imageRealExist(imageSource: String): Boolean {
            // File.exists is also true for a directory, so a directory path passes this check.
            val file = File(imageSource)
            return file.exists()
        }
    }


}
