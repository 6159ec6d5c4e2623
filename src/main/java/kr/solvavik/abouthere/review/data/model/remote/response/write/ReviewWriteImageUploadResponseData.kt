/*
 * Decodes an image-upload response into two lists of images, mapped from the JSON keys
 * successImageInfos and failureImageInfos.
 */
package kr.solvavik.abouthere.review.data.model.remote.response.write

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteUploadImageData

/**
 * Both lists default to empty, so a response without either key still decodes.
 */
@Serializable
@Keep
data class ReviewWriteImageUploadResponseData(
    @SerialName("successImageInfos") val successUploadedImages : List<ReviewWriteUploadImageData> = emptyList(),
    @SerialName("failureImageInfos") val failureUploadedImages : List<ReviewWriteUploadImageData> = emptyList()
)
