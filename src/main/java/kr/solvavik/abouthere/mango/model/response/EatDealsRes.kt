/*
 * Decodes the eat-deal list response. The product page extends Pageable to get its page number and
 * size, and the filter types also implement java.io.Serializable.
 */
package kr.solvavik.abouthere.mango.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 잇딜 리스트 응답: 상품 페이지와 지역/정렬 필터
 */
@Keep
@Serializable
data class EatDealsRes(
    val products: Products?,
    val filter: Filter?,
) {
    /**
     * pageNo and listSize override members that Pageable declares, and items may be null as well
     * as empty.
     */
    @Keep
    @Serializable
    data class Products(
        override val pageNo: Int?,
        override val listSize: Int?,
        val items: List<EatDeal>?,
    ) : Pageable()

    @Keep
    @Serializable
    data class Filter(
        val areas: List<Area>?,
        val sortCodes: List<SortCode>?,
    ) : java.io.Serializable {
        @Keep
        @Serializable
        data class Area(
            val areaUid: Int?,
            val areaName: String?,
        ) : java.io.Serializable

        /**
         * This is Parcelable through the parcelize plugin and also java.io.Serializable, so it can
         * go into a Bundle either way.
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
