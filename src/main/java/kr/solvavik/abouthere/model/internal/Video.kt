/*
 * Converts one row of a MediaStore video query into a mutable, serializable Video; the cursor must
 * already be positioned on a row.
 */
package kr.solvavik.abouthere.model.internal

import android.database.Cursor
import android.provider.MediaStore
import java.io.Serializable

data class Video(
    var videoId: Long = 0L,
    var filePath: String? = null,
    var displayName: String? = null,
    var title: String? = null,
    var fileSize: Long = 0L,
    var dateOfAdded: Long = 0L
): Serializable {
    companion object {
        /**
         * Columns are looked up by name, so a projection missing any of the six throws
         * IllegalArgumentException.
         */
        fun cusorToVideo(cursor: Cursor): Video {

            val video = Video(0, null, null, null, 0,0)
            video.videoId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID))
            video.fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE))
            video.dateOfAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_ADDED))
            // String columns may hold null, which these three nullable properties accept.
            video.filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA))
            video.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.TITLE))
            video.displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME))
            return video
        }
    }
}
