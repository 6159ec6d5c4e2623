/*
 * Gson-mapped model for a review listing response: summary counts, rating average, page count, a
 * write flag and a nullable list of review items, each carrying optional images and comments. All
 * classes are Serializable and marked @Keep, and their JSON keys come from @SerializedName rather
 * than property names. Item converts itself into ReviewWriteData by copying its place, group,
 * content and scores, encoding the real-review flag as a letter and rebuilding its images as
 * internal Image objects.
 */
package kr.solvavik.abouthere.base.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.model.internal.Image as Image2Data
import kr.solvavik.abouthere.base.model.internal.ReviewWriteData
import kr.solvavik.abouthere.base.util.ValidationUtil

/**
 * Holds aggregate figures for the whole listing alongside one page of items; items has no default,
 * so callers must pass it explicitly, even as null.
 */
@Keep
data class RealReviewResponse(

    @SerializedName("reviewCount")
    var reviewCount: Int = 0,

    @SerializedName("rateAverage")
    var rateAverage: Float = 0f,

    @SerializedName("imageReviewCount")
    var imageReviewCount: Int = 0,

    @SerializedName("commentCount")
    var commentCount: Int = 0,

    /**
     * 리뷰 전체 페이지 개수
     */
    @SerializedName("totalPage")
    var totalPage: Int = 0,

    @SerializedName("reviewWriteable")
    var reviewWriteable: Boolean = false,

    @SerializedName("items")
    var items: List<Item>?

): Serializable {


    /**
     * The three sub-scores are Int while the overall score is Double; only the sub-scores feed the
     * conversion below.
     */
    @Keep
    data class Item (

        @SerializedName("nickName")
        var nickName: String = "",

        @SerializedName("profilePath")
        var profilePath: String = "",

        @SerializedName("spaceGroupName")
        var spaceGroupName: String = "",

        @SerializedName("content")
        var content: String = "",

        @SerializedName("reviewId")
        var reviewId: Int = 0,

        @SerializedName("placeName")
        var placeName: String = "",

        @SerializedName("placeId")
        var placeId: Int = 0,

        @SerializedName("userId")
        var userId: Int = 0,

        @SerializedName("likeCount")
        var likeCount: Int = 0,

        @SerializedName("scoreOne")
        var scoreOne: Int = 0,
        @SerializedName("scoreTwo")
        var scoreTwo: Int = 0,
        @SerializedName("scoreThree")
        var scoreThree: Int = 0,

        /** 리뷰 작성 시각 millis */
        @SerializedName("timestamp")
        var timestamp: Long = 0,

        @SerializedName("score")
        var score: Double = 0.0,

        /** 좋아요 클릭한 리뷰인지 */
        @SerializedName("like")
        var like: Boolean = false,

        /** 리얼 리뷰인지 */
        @SerializedName("realReview")
        var realReview: Boolean = false,

        /** 베스트 선정 여부 */
        @SerializedName("best")
        var best: Boolean = false,

        @SerializedName("editable")
        var editable: Boolean = false,

        @SerializedName("images")
        var images: List<Image>?,

        @SerializedName("comments")
        var comments: List<Comment>?

    ): Serializable {

        /**
         * Arguments are positional, so their order must match ReviewWriteData's constructor
         * exactly; placeId fills two slots, the sub-scores are widened to Float (scoreOne 4
         * becomes 4.0f), and the fixed 0, "" and null slots carry nothing from this item.
         */
        fun convertToReviewWriteData(type: Int, mode: Int): ReviewWriteData = ReviewWriteData(
            type,
            mode,
            0,
            placeId,
            placeName,
            "",
            0,
            spaceGroupName,
            realState(),
            reviewId,
            content,
            scoreOne.toFloat(),
            scoreTwo.toFloat(),
            scoreThree.toFloat(),
            toImageList(),
            null,
            placeId,
            0
        )

        /** 리얼 리뷰면 "R", 아니면 "D" */
        private fun realState(): String {
            // A review with realReview = true yields "R"; the default false yields "D".
            return if(realReview) "R" else "D"
        }

        private fun toImageList(): MutableList<Image2Data> {
            val imgDataList = mutableListOf<Image2Data>()
            // A null images list gives an empty list rather than null; each id is widened to Long
            // (12 becomes 12L) and each path goes through ValidationUtil.checkImageUrl.
            images?.forEach { image ->
                imgDataList.add(
                    Image2Data().apply {
                        imageId = image.id.toLong()
                        url = ValidationUtil.checkImageUrl(image.path)
                    })
            }
            return imgDataList
        }

        /**
         * Image entry inside a review item; only id and path are read by toImageList, and size is
         * left unused there.
         */
        @Keep
        data class Image (

            @SerializedName("id")
            var id: Int = 0,

            /** 이미지 URL */
            @SerializedName("path")
            var path: String = "",

            @SerializedName("size")
            var size: String = ""

        ): Serializable

        /**
         * Comment entry on a review, carried as-is and not used by the write-data conversion.
         */
        @Keep
        data class Comment (

            @SerializedName("id")
            var id: Int = 0,

            /** 코멘트 작성 시간 millis 값 */
            @SerializedName("timestamp")
            var timestamp: Long = 0,

            @SerializedName("nickName")
            var nickName: String = "",

            @SerializedName("content")
            var content: String = ""

        ): Serializable

    }

}
