/*
 * Models one image as a parcelable, serializable record with file metadata, an edit state, a
 * rotation and a latitude/longitude pair. cursorToImage fills the metadata from one MediaStore
 * row. latLon, setLocation and getLocation all read or write the same two coordinate fields.
 */
package kr.solvavik.abouthere.base.model.internal

import android.annotation.SuppressLint
import android.database.Cursor
import android.location.Location
import android.os.Parcelable
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kr.solvavik.abouthere.base.model.type.MimeType
import kr.solvavik.lib.gclog.gcLogE

@Parcelize
data class Image(
    var url: String? = null,
    var type: Int = 0,
    var imageId: Long = 0,
    var filePath: String? = null,
    var displayName: String? = null,
    var title: String? = null,
    var fileSize: Long = 0,
    var dateOfAdded: Long = 0,
    var checked: Boolean = false,
    var isResizing: Boolean = false,
    var degree: Int = 0, // 회전 각도
    var photo: Photo? = null,
    var imgpath: String? = null,
    var comment: String? = null,
    val vrimage: String = "N",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var state: State = State.NONE,
    var mimeType: MimeType? = null,
    var fileExtension: String? = null
) : Parcelable, Serializable {

    companion object {
        /**
         * Suppresses the lint warning that getColumnIndex may return -1 when a column is absent.
         */
        @SuppressLint("Range")
        fun cursorToImage(cursor: Cursor): Image {
            // This instance is returned even if a read fails: fields read before the failure keep
            // their values, and later ones stay at their defaults.
            val image = Image()

            try {
                image.imageId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                image.fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
                image.dateOfAdded =
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED))
                image.filePath =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                image.title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.TITLE))
                image.displayName =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
                image.mimeType =
                    MimeType.getMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)))
                // The extension comes from filePath, with a null path passed as an empty string,
                // e.g. "/sdcard/photo.jpg" gives "jpg".
                image.fileExtension = MimeTypeMap.getFileExtensionFromUrl(image.filePath ?: "")
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: Throwable) {
                gcLogE(e)
            }
            return image
        }
    }

    fun isVrImage(): Boolean {
        // The comparison ignores case, so "y" also counts, and the default "N" means not VR.
        return vrimage.uppercase(Locale.getDefault()) == "Y"
    }

    enum class State : Serializable {
        NONE, REMOVE, EDIT, ADD;

        /**
         * Each state maps to a fixed label, e.g. EDIT gives "CHANGE" and NONE gives "STAY".
         */
        val statusString: String
            get() = when (this) {
                NONE -> "STAY"
                REMOVE -> "REMOVE"
                EDIT -> "CHANGE"
                ADD -> "CREATE"
            }
    }

    /**
     * The array order is [latitude, longitude], and the setter reads indices 0 and 1, so a shorter
     * array throws.
     */
    var latLon: DoubleArray
        get() = doubleArrayOf(latitude, longitude)
        set(latLong) {
            this.latitude = latLong[0]
            this.longitude = latLong[1]
        }

    fun setLocation(location: Location?) {
        // A null location leaves the coordinates unchanged.
        location?.let {
            this.latitude = it.latitude
            this.longitude = it.longitude
        }
    }

    fun getLocation(): Location {
        // A new Location is built on each call, so changing it does not write back to this image.
        val location = Location("")
        location.latitude = latitude
        location.longitude = longitude
        return location
    }

    fun hasLatLon(): Boolean {
        // Only strictly positive pairs pass, so the 0.0 defaults and any negative coordinate, e.g.
        // latitude -33.9, return false.
        return latitude > 0 && longitude > 0
    }
}
