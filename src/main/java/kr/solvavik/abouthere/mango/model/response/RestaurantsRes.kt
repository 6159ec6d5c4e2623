/*
 * Decodes the Mango Pick restaurant list response. Unlike EatDealsRes, the response and its page
 * also implement java.io.Serializable.
 */
package kr.solvavik.abouthere.mango.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 망고픽 식당 리스트 응답: 식당 페이지와 카테고리/정렬 필터
 */
@Keep
@Serializable
data class RestaurantsRes(
    val restaurants: Restaurants?,
    val filter: Filter?,
) : java.io.Serializable {
    /**
     * Overrides Pageable's pageNo and listSize. Each Restaurant in items must be serializable too,
     * or Java serialization of this page fails.
     */
    @Keep
    @Serializable
    data class Restaurants(
        override val pageNo: Int?,
        override val listSize: Int?,
        val items: List<Restaurant>?,
    ) : Pageable(), java.io.Serializable

    @Keep
    @Serializable
    data class Filter(
        val categories: List<Category>?,
        val sortCodes: List<SortCode>?,
    ) : java.io.Serializable {
        @Keep
        @Serializable
        data class Category(
            val categoryUid: Int?,
            val categoryName: String?,
        ) : java.io.Serializable

        /**
         * This is a separate type from EatDealsRes.Filter.SortCode even though their fields match.
         * It is Parcelable through parcelize as well as Serializable.
         */
        @Keep
        @Serializable
        @Parcelize
        data class SortCode(
            val code: String?,
            val label: String?,
        ) : Parcelable, java.io.Serializable
    }
}
