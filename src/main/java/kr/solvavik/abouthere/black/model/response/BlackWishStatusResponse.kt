/*
 * Models a wish-status reply for kotlinx.serialization and Java serialization; nullable fields
 * lacking defaults must still appear under default Json settings.
 */
package kr.solvavik.abouthere.black.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BlackWishStatusResponse(
    /**
     * 조회한 serverTime
     */
    val time: Long?,
    /**
     * Entry 정보
     */
    val entry: Entry?
):java.io.Serializable {

    /**
     * Also java.io.Serializable, because the outer class is, and it holds Entry as a field.
     */
    @Serializable
    @Keep
    data class Entry(
        /**
         * 가장최신유지된 발급시각의 타임스탬프
         */
        val latestTs: Long?
    ):java.io.Serializable

}
