/*
 * Defines the four review service kinds and looks one up either from a name string or from a
 * category id.
 */
package kr.solvavik.abouthere.review.presentation.model.data

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import kr.solvavik.abouthere.base.consts.CategoryConst

@Keep
@Immutable
enum class ReviewServiceKey {
    STAY_OVERSEA,
    RENT_PLACE,
    ACTIVITY,
    STAY_DOMESTIC;

    companion object {
        fun getServiceKey(keyName: String?): ReviewServiceKey? {
            for (key in entries) {
                // The second argument makes the match ignore case, and the call works on a null
                // receiver, so "activity" finds ACTIVITY while a null or unknown name falls
                // through to null.
                if (keyName.equals(key.name, true)) {
                    return key
                }
            }
            return null
        }

        /**
         * Overseas, space rental and activity ids each map to their own key, and eight domestic
         * lodging categories all map to STAY_DOMESTIC. A null or any other id returns null.
         */
        fun getServiceKey(categoryId: Int?): ReviewServiceKey? {
            return when (categoryId) {
                CategoryConst.OVERSEAS.categoryId -> STAY_OVERSEA
                CategoryConst.SPACERENTAL.categoryId -> RENT_PLACE
                CategoryConst.ACTIVITY.categoryId -> ACTIVITY
                CategoryConst.MOTEL.categoryId,
                CategoryConst.HOTEL.categoryId,
                CategoryConst.PENSION.categoryId,
                CategoryConst.RESORT.categoryId,
                CategoryConst.CAMPING.categoryId,
                CategoryConst.GUESTHOUSE.categoryId,
                CategoryConst.HANOK.categoryId,
                CategoryConst.HOMEANDVILLA.categoryId -> STAY_DOMESTIC
                else -> null
            }
        }
    }
}
