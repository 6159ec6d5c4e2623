/*
 * Holds one review attachment parsed by Gson, supplies VideoImage with a display path, and tells
 * images apart from videos.
 */
package kr.solvavik.abouthere.base.model.external.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReviewMedia(
    @SerializedName(value = "filePath") @Expose var filePath: String? = null,
    @SerializedName(value = "mediaCode") @Expose var mediaCode: String? = null,
    @SerializedName(value = "mediaUid") @Expose var mediaUid: Int? = null,
    @SerializedName(value = "thumbnail") @Expose var thumbnail: String? = null,
) : VideoImage() {
    override val path: String?
        get(){
            // A non-null thumbnail always takes precedence over filePath.
            return thumbnail ?: filePath
        }

    override var isShowDeletedCover: Boolean = false

    fun isImage(): Boolean{
        // Case is ignored, so "IMAGE" also matches, and a null mediaCode gives false here and in
        // isVideo.
        return "image".equals(mediaCode, ignoreCase = true)
    }

    fun isVideo(): Boolean{
        return "video".equals(mediaCode, ignoreCase = true)
    }
}
