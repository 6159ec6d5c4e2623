package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 블랙 프로젝트 스킴 모델
 */
data class BlackModel(
    @SerializedName("ano") @Expose
    val productId: Int = 0
) : BaseModel()
