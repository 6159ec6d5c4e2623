/*
 * Describes one uploaded review image, decoded by kotlinx.serialization, with defaults filling any
 * fields missing from the payload.
 */
package kr.solvavik.abouthere.review.data.model.remote.data.write

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A missing url decodes as an empty string and other missing fields as null; Keep stops code
 * shrinking from removing the class.
 */
@Serializable
@Keep
data class ReviewWriteUploadImageData(
    val url: String = "",
    val confirmToken: String? = null,
    val originalFileName: String? = null,
    val imageId: Int? = null,
    val failReason: String? = null
)
