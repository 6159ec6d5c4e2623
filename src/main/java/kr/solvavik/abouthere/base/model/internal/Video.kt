/*
 * Models one media row as a mutable Serializable value, which cusorToVideo fills in from a default
 * instance, field by field.
 */
package kr.solvavik.abouthere.base.model.internal

import android.annotation.SuppressLint
import android.database.Cursor
import android.provider.MediaStore
import java.io.Serializable

data class Video(
    var videoId: Long = 0,
    var filePath: String? = null,
    var displayName: String? = null,
    var title: String? = null,
    var fileSize: Long = 0,
    var dateOfAdded: Long = 0
) : Serializable {
    companion object {
        @SuppressLint("Range")
        fun cusorToVideo(cursor: Cursor): Video {

            val video = Video()
            // getColumnIndexOrThrow throws IllegalArgumentException if the query's projection
            // lacks any of _ID, SIZE, DATE_ADDED, DATA, TITLE or DISPLAY_NAME.
            video.videoId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
            video.fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
            video.dateOfAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))
            // getString can return null for a null column value, which the nullable String fields
            // accept.
            video.filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            video.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE))
            video.displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
            return video
        }
    }
}
