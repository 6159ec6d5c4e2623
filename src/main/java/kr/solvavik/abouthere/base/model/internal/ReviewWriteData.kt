/*
 * Parcelable and Serializable bundle for a review screen. It holds type and mode as ints, place
 * and room identifiers, review text, three ratings, images and guide messages, and every field
 * except type, mode and doNo has a default.
 */
package kr.solvavik.abouthere.base.model.internal

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Keep
@Parcelize
data class ReviewWriteData(
    val type: Int,
    val mode: Int,
    val doNo: Int,
    val placeId: Int = 0,
    val name: String? = null,
    val url: String? = null,
    val roomId: Int = 0,
    val roomName: String? = null,
    val realState: String? = null,       // 리얼 여부
    val reviewId: Int = 0,
    val content: String? = null,
    val rate1: Float = 0.0f,
    val rate2: Float = 0.0f,
    val rate3: Float = 0.0f,
    val images: List<Image> = arrayListOf(),
    val messages: ReviewGuideMessage? = null,
    val ano:Int?=0,
    val categoryId :Int? = 0
) : Parcelable, Serializable {
    /**
     * Set from realState when the object is built and skipped when parceling, so it is recomputed
     * after unparceling and is true only when realState equals "R".
     */
    @IgnoredOnParcel
    val isReal: Boolean = realState == "R"
}
