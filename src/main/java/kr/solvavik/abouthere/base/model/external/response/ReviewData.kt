/*
 * Holds one review parsed from JSON by Gson and turns it into a UserReviewResponse.Item. Yes/no
 * flags stay raw strings and are read as Booleans through isTrueOrFalse, so the raw values can
 * still be passed on. The expand properties are UI state kept outside the constructor.
 */
package kr.solvavik.abouthere.base.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.extension.toYesOrNo

/**
 * The edit flag is read from either "editYn" or "editableYn", whichever key the payload carries.
 */
data class ReviewData(

    val adcno: Int = 0,

    val reviewUid: Int?,
    val productUid: Int?,
    val hostUid: Int? = null,
    val memberUid: Int?,
    val memberName: String?,
    val productName: String?,
    val satisfiedPoint: Float?,
    val recommendPoint: Float?,
    val averageGrade: Float? = null,

    @SerializedName("likeYn")
    private var _likeYn: String?,

    @SerializedName(
        value = "editYn",
        alternate = ["editableYn"])
    private var _editableYn: String?,

    val isBest: Boolean?,
    val medias: List<ReviewMedia>?,
    val comments: List<Comment>? = null,
    val createdAt: String? = null,
    val thumbnail: String?,
    val memberImage: String? = null,
    val content: String?,
    var likeCount: Int?,
    val statusCode: String? = null

) : Serializable {

    val isEditable: Boolean get() = _editableYn.isTrueOrFalse()

    /**
     * Setting isLike writes the flag back through toYesOrNo, so a later
     * convertToUserReviewResponseItem passes the updated value on in islike.
     */
    var isLike: Boolean
        get() = _likeYn.isTrueOrFalse()
        set(value) {
            _likeYn = value.toYesOrNo()
        }

    var isExpandOwnerMore: Boolean = false
    var isExpandUserMore: Boolean = false

    data class Comment(
        val createdAt: String?,

        @SerializedName("blindYn")
        private val _blindYn: String?,

        val content: String?,
        val memberName: String?,
    ): Serializable {

        // Evaluated from the raw flag each time it is read
        val isBlind: Boolean get() = _blindYn.isTrueOrFalse()

    }

    fun convertToUserReviewResponseItem(
        adcno: Int = 10
    ): UserReviewResponse.Item {

        return UserReviewResponse.Item().apply {
            // The Item gets the parameter, not this review's own adcno, so callers that omit it
            // get 10.
            this.adcno = adcno
            // Kotlin's toString on a null Int yields "null", so missing ids arrive as that text.
            aepno = reviewUid.toString()
            ano = productUid.toString()
            uno = memberUid.toString()
            unick = memberName
            armgname = productName
            arrate1 = satisfiedPoint.toString()
            arrate2 = recommendPoint.toString()
            epilrate = averageGrade
            islike = _likeYn
            isEditable = _editableYn
            // Null flags, lists and counts become false, an empty list and 0 here.
            isBest = this@ReviewData.isBest ?: false
            this.medias = this@ReviewData.medias ?: listOf()
            oComm = comments?.map {
                UserReviewResponse.Item.OComm(
                    aepCmcont = it.content,
                    unick = memberName
                )
            }
            imgpath = thumbnail
            upath = memberImage
            aepcont = this@ReviewData.content
            likecount = this@ReviewData.likeCount ?: 0
        }
    }

}
