/*
 * Checks whether EXIF data holds GPS coordinates, tells whether a MimeType is one of the listed
 * readable image formats (null gives false), and writes a Location's coordinates back to the file.
 */
package kr.solvavik.abouthere.base.extension

import android.location.Location
import androidx.exifinterface.media.ExifInterface
import kr.solvavik.abouthere.base.model.type.MimeType

/**
 * exifInterface 의 GPS(위치정보)가 유효 한지 체크
 */
fun ExifInterface.hasLocation() = latLong != null

/**
 * ExifInterface 로 읽을 수 있는 이미지 포맷인지 여부
 */
fun MimeType?.isExifInterfaceReadSupportFormat() = when (this) {
    MimeType.IMAGE_JPEG,
    MimeType.IMAGE_PNG,
    MimeType.IMAGE_WEBP,
    MimeType.IMAGE_HEIC,
    MimeType.IMAGE_DNG,
    MimeType.IMAGE_CR2,
    MimeType.IMAGE_NEF,
    MimeType.IMAGE_NRW,
    MimeType.IMAGE_ARW,
    MimeType.IMAGE_RAW,
    MimeType.IMAGE_ORF,
    MimeType.IMAGE_PEF,
    MimeType.IMAGE_SRW,
    MimeType.IMAGE_RAF -> true
    else -> false
}

/**
 * 위치 정보 삽입 함수
 */
fun ExifInterface.setLocation(location: Location?) {
    // A null location leaves the EXIF data untouched.
    if (location == null) return

    try {
        setLatLong(location.latitude, location.longitude)
        // Writes the new tags to the file; any exception is only printed, so callers get no error.
        saveAttributes()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
