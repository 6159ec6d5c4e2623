/*
 * Lists the rating criterion types and finds one from a name string.
 */
package kr.solvavik.abouthere.review.presentation.model.data.write

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

@Immutable
@Keep
enum class ReviewWriteRatingItemType {
    /**
     * 기본
     */
    DEFAULT,
    /**
     * 시설 및 편의성
     */
    FACILITIES,
    /**
     * 청결
     */
    CLEANLINESS,
    /**
     * 서비스
     */
    SERVICES
    ;

    companion object {

        /**
         * 평가항목 타입 이름으로 찾기
         */
        fun getType(typeName: String? = null): ReviewWriteRatingItemType? {
            // The match ignores case, so "cleanliness" gives CLEANLINESS; a null or unmatched name
            // gives null.
            return ReviewWriteRatingItemType.values().find {
                typeName.equals(it.name, ignoreCase = true)
            }
        }
    }
}
