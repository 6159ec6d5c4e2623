package kr.solvavik.abouthere.black.model.data

import androidx.annotation.Keep
import kr.solvavik.abouthere.black.model.response.BlackHomeResponse

/**
 * 블랙 리스트로 넘기는 지역(카테고리) 정보. Only code and name are needed; the rest comes from the
 * home category cell that was clicked.
 */
@Keep
data class BlackAreaData(
    val code: String?,
    val name: String?,
    val desc: String? = null,
    val count: Int = 0,
    val type: Int = 0,
    val contents: List<BlackHomeResponse.BlackContent>? = null,
    val isNew: Boolean? = false,
    val index: Int = 0,
) : java.io.Serializable
