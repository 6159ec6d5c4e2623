package kr.solvavik.abouthere.base.model.external.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 이미지 응답.
 *
 * @property aepImgno 이미지 번호입니다.
 * @property aepImgpath 이미지 경로입니다.
 * @property aepImgsize 이미지 사이즈 값입니다.
 */
data class Aepimg(
    @SerializedName("aep_imgno")
    @Expose
    var aepImgno: String? = null,

    @SerializedName("aep_imgpath")
    @Expose
    var aepImgpath: String? = null,

    @SerializedName("aep_imgsize")
    @Expose
    var aepImgsize: String? = null,
): VideoImage() {

    /**
     * The image path comes straight from aep_imgpath, so the path is null whenever the response
     * omits that field.
     */
    override val path: String?
        get() = aepImgpath

    /**
     * This is a plain local flag, not serialized with the response, and it starts false.
     */
    override var isShowDeletedCover: Boolean = false
}
