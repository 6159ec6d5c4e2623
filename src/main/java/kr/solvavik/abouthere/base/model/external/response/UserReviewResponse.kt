/*
 * Maps a Gson-annotated user review list response into app models: review media become Image
 * entries, mixed VideoImage lists become ImageItemModel images, and each Item becomes a
 * ReviewData. Item also carries client-side state, such as the like flag and count kept in step by
 * setLike, plus UI flags declared outside the constructor. Items with adcno equal to 10 take their
 * images from medias; all other items take them from aepimg.
 */
package kr.solvavik.abouthere.base.model.external.response

import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import kr.solvavik.abouthere.base.extension.toFloatOrDefault
import kr.solvavik.abouthere.base.extension.toIntOrDefault
import kr.solvavik.abouthere.base.extension.toLongOrDefault
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.ValidationUtil

/**
 * 리뷰 미디어를 Image 로 변환
 */
fun ReviewMedia.convertImage(): Image {
    // A null mediaUid gives imageId 0; filePath becomes the url unchanged.
    return Image(url = filePath, imageId = mediaUid?.toLong() ?: 0L)
}

/**
 * Keeps every Aepimg, then only the ReviewMedia entries that are images, so the output groups by
 * kind rather than keeping the input order. For example, [video media, Aepimg, image media] gives
 * the Aepimg at index 0 and the image media at index 1.
 */
fun List<VideoImage>.videoImageToImage(): List<ImageItemModel.Image> {
    val list = mutableListOf<ImageItemModel.Image>()
    val imageList = mutableListOf<VideoImage>()
    imageList.addAll(filterIsInstance<Aepimg>())
    imageList.addAll(filter { it is ReviewMedia && it.isImage() })

    // The index is the position in the filtered list, not in the original one, and a null path
    // becomes an empty string.
    imageList.forEachIndexed { index, videoImage ->
        list.add(ImageItemModel.Image(
            "",
            videoImage.path.orEmpty(),
            index,
        ))
    }
    return list
}

data class UserReviewResponse(
    @SerializedName("count") var count: String? = null,
    @SerializedName("hero") var hero: Hero? = null,
    @SerializedName("items")
    var items: List<Item>? = null,
    @SerializedName("profileImg") var profileImg: String? = null,
    @SerializedName("total_page_cnt") var totalPageCnt: String? = null,
    @SerializedName("ugrade") var ugrade: String? = null,
    @SerializedName("unick") var unick: String? = null
) : Serializable {

    /**
     * Passes 0 as the fallback to toIntOrDefault when the page count string is null or does not
     * parse.
     */
    fun totalPageCntToInt() = totalPageCnt.toIntOrDefault(0)

    /**
     * Empty type; the hero field inside Item resolves to Item.Hero, because the nested name
     * shadows this one in that scope.
     */
    class Hero : Serializable

    data class Item(
        @Expose @SerializedName("adcno") var adcno: Int = 0,
        @Expose @SerializedName("aepcont") var aepcont: String? = null,
        @Expose @SerializedName("aepevent") var aepevent: String? = null,
        @Expose @SerializedName("aepimg") var aepimg: List<Aepimg>? = null,
        @Expose @SerializedName("aepno") var aepno: String? = null,
        @Expose @SerializedName("aepreg") var aepreg: Long? = null,
        @Expose @SerializedName("aerealstate") var aerealstate: String? = null,
        @Expose @SerializedName("aname") var aname: String? = null,
        @Expose @SerializedName("ano") var ano: String? = null,
        @Expose @SerializedName("armgname") var armgname: String? = null,
        @Expose @SerializedName("armgno") var armgno: String? = null,
        @Expose @SerializedName("arrate1") var arrate1: String? = null,
        @Expose @SerializedName("arrate2") var arrate2: String? = null,
        @Expose @SerializedName("arrate3") var arrate3: String? = null,
        @Expose @SerializedName("epilrate") var epilrate: Float? = null,
        @Expose @SerializedName("epilrate_textinfo") var epilrateTextinfo: String? = null,
        @Expose @SerializedName("hero") var hero: Hero? = null,
        @Expose @SerializedName("imgpath") var imgpath: String? = null,
        @Expose @SerializedName("imgstate") var imgstate: String? = null,
        @Expose @SerializedName("isBest") var isBest: Boolean = false,
        @Expose @SerializedName("isEditable") var isEditable: String? = null, // N or Y
        @Expose @SerializedName("islike") var islike: String? = null, // N or Y
        @Expose @SerializedName("likecount") var likecount: Int = 0,
        @Expose @SerializedName("medias") var medias: List<ReviewMedia>? = null,
        @Expose @SerializedName("o_comm") var oComm: List<OComm>? = null,
        @Expose @SerializedName("ugrade") var ugrade: String? = null,
        @Expose @SerializedName("unick") var unick: String? = null,
        @Expose @SerializedName("uno") var uno: String? = null,
        @Expose @SerializedName("upath") var upath: String? = null,
        @Expose @SerializedName("upath_yn") var upathYn: String? = null,
        @SerializedName("regTimeStamp") var regTimeStamp:String? = null,
        @SerializedName("useProfile")val useProfile:Boolean? = null
    ) : Serializable {
        // Recomputed on every access. When adcno is 10 (the same test as isTypeActivity), it
        // collects filePath values from image medias; otherwise it collects aepImgpath values from
        // aepimg. Null entries and null paths are skipped in both branches.
        val imagePaths
            get() :List<String> {
                val list = mutableListOf<String>()
                if (adcno == 10) {
                    medias?.filter { it != null && it.filePath != null && it.isImage() }?.forEach { media ->
                        media?.filePath?.let { list.add(it) }
                    }
                } else {
                    aepimg?.filter { it != null && it.aepImgpath != null }?.forEach {
                        it?.aepImgpath?.let { str -> list.add(str) }
                    }
                }
                return list
            }
        // These properties sit outside the primary constructor, so data class equals, hashCode,
        // copy and toString ignore them, and copy resets them to their initial values.
        var type = 1

        var isExpandOwnerMore: Boolean = false
        var isExpandUserMore: Boolean = false
        var isOwner: Boolean = false
        var realDoNo: Int = 0


        // The comparison ignores case, so "y" also counts, and a null flag yields false.
        fun hasEditableFlag() = this.isEditable?.uppercase(Locale.getDefault()) == "Y"

        // A null flag is treated as "N".
        fun isLikeBool() = (this.islike ?: "N").uppercase(Locale.getDefault()) == "Y"

        // Writes the flag first, then adjusts the count without checking the previous flag, so two
        // calls with true add 2. Starting from 0, setLike(false) leaves 0 and setLike(true) gives
        // 1; a decrement only happens when the count is above zero, so this method never pushes it
        // negative.
        fun setLike(isOn: Boolean) {
            this.islike = isOn.toYesOrNo()

            this.likecount.let {
                if (isOn && it > -1) {
                    this.likecount++
                } else if (!isOn && it > 0) {
                    this.likecount--
                }
            }
        }

        fun isTypeActivity() = this.adcno == 10

        // Picks one of the two lambdas by the adcno == 10 test, passes this item to it and returns
        // its result.
        fun <R> isTypeActivity(isTrue: (item: Item) -> R, isFalse: (item: Item) -> R): R {
            return when (isTypeActivity()) {
                true -> isTrue(this)
                false -> isFalse(this)
            }
        }

        // Every entry becomes an Image, including null entries, which get id 0 and whatever
        // checkImageUrl returns for null. An aepImgno that is null or does not parse also gives id
        // 0.
        fun aepimgToImageList(): List<Image> {
            val list = mutableListOf<Image>()
            this.aepimg?.forEach { aepimg ->
                val image = Image()
                val url = aepimg?.aepImgpath
                image.imageId = aepimg?.aepImgno.toLongOrDefault(0L)
                image.url = ValidationUtil.checkImageUrl(url)
                list.add(image)
            }
            return list
        }

        // Inside the body, regTimeStamp refers to the property, not this method. A non-empty
        // string wins; otherwise aepreg seconds are formatted, and a null aepreg gives "".
        fun regTimeStamp(): String {
            return if (TextUtils.isEmpty(regTimeStamp).not()){
                this.regTimeStamp!!
            }  else if (aepreg == null ) ""
            else DateUtils.getTimeFromTimeSecond(aepreg ?: 0L)
        }

        // The two point ratings fall back to 0f when they are missing or do not parse. Null medias
        // or oComm stay null, while null entries inside them are dropped. Unlike regTimeStamp(), a
        // null aepreg or comment time is formatted as 0 seconds instead of producing "".
        fun convertToReviewData(): ReviewData {
            // The numeric ids become null when their strings do not
            // parse as Int.
            return ReviewData(
                adcno = this.adcno,
                reviewUid = this.aepno?.toIntOrNull(),
                productUid = this.ano?.toIntOrNull(),
                memberUid = this.uno?.toIntOrNull(),
                memberName = this.unick,
                productName = this.armgname,
                satisfiedPoint = this.arrate1.toFloatOrDefault(0f),
                recommendPoint = this.arrate2.toFloatOrDefault(0f),
                averageGrade = this.epilrate,
                _likeYn = this.islike,
                _editableYn = this.isEditable,
                isBest = this.isBest,
                medias = medias?.filterNotNull(),
                comments = oComm?.filterNotNull()?.map {
                    // The blind flag of each comment is always null here.
                    ReviewData.Comment(
                        createdAt = DateUtils.getTimeFromTimeSecond(it.aepCmreg ?: 0),
                        _blindYn = null,
                        content = it.aepCmcont,
                        memberName = it.unick
                    )
                },
                createdAt = DateUtils.getTimeFromTimeSecond((aepreg ?: 0)),
                thumbnail = imgpath,
                memberImage = upath,
                content = aepcont,
                likeCount = likecount
            )
        }

        // aep_cmreg holds seconds and is formatted through DateUtils in convertToReviewData.
        data class OComm(
            @Expose @SerializedName("aep_cmcont") var aepCmcont: String? = null,
            @Expose @SerializedName("aep_cmno") var aepCmno: String? = null,
            @Expose @SerializedName("aep_cmreg") var aepCmreg: Long? = null,
            @Expose @SerializedName("unick") var unick: String? = null,
            @Expose @SerializedName("uno") var uno: String? = null,
            @Expose @SerializedName("upath") var upath: String? = null
        ) : Serializable

        // This is the type of Item.hero, which is distinct from the empty UserReviewResponse.Hero;
        // all its fields are nullable.
        class Hero(
            val address: String?,
            val mobile: String?,
            val group: Int?,
            val accept: Int?,
            val special: Int?,
            val badge_path: String?,
            val hide_badge: String?
        ) : Serializable
    }
}
