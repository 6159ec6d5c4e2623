/*
 * Models the rows of a place list as a closed set of item types, each carrying the layout resource
 * it inflates so a list adapter can choose a view per row. Place rows wrap display-ready UiData, a
 * per-row like state and a report payload, while Footer is one shared row.
 */
package kr.solvavik.abouthere.space.model.ui

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import java.io.Serializable
import kr.solvavik.abouthere.base.gtm.GtmOnAppear
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse

/**
 * placeUid defaults to -1 for rows without a place; Place replaces it through the override.
 */
sealed class SpacePLPUiData(
    @LayoutRes
    val layoutResId: Int,
    open val placeUid: Int = -1
): GtmOnAppear(), Serializable {

    class Place(
        override val placeUid: Int,
        val item: UiData
    ): SpacePLPUiData(R.layout.list_item_space_seller_card, placeUid) {

        var reportData: String = ""

        /**
         * Each Place gets its own LiveData starting at false, so a bound row can observe like
         * changes without the item being rebuilt.
         */
        var isLike = MutableLiveData(false)

        /**
         * The visibility fields hold View constants and all default to GONE, so a UiData built
         * with defaults shows none of the optional parts.
         */
        data class UiData(
            val thumbnail: String = "",
            val label: String = "",
            val title: String = "",
            val address: String = "" ,
            val packagePrice: String = "",
            val packageDisplayPrice: String = "",
            val packageProvided: Boolean = false,
            val packagSaleable: Boolean = false,
            val partTimePrice: String = "",
            val partTimeDisplayPrice: String = "",
            val partTimeProvided: Boolean = false,
            val partTimeSaleable: Boolean = false,
            val discountTitle: String = "",
            val reservationLabel: String = "",
            val reservationAutoCode: Boolean = false,
            val totalAddress: String = "",
            val longitude: String = "",
            val latitude: String = "",
            val reviewGrade: Double = 0.0,
            val reviewCount: Int = 0,
            val labelVisible: Int = View.GONE,
            val addressVisible: Int = View.GONE,
            val packageVisible: Int = View.GONE,
            val wonVisible: Int = View.GONE,
            val discountVisible: Int = View.GONE,
            val reservationVisible: Int = View.GONE,
        ): Serializable{

            // Declared in the body, so equals, hashCode, toString and copy ignore it, and two
            // UiData differing only here compare equal.
            var responseItem: SpacePlaceResponse.Item? = null
        }


        /**
         * Most fields default to null; isFavor starts false and is a var, so it can change on an
         * existing instance, and isSale starts true.
         */
        data class ReportData(
            val rate: Double? = null,
            val reviewCount: Int? = null,
            val packagePrice: String? = null,
            val partTimePlanPrice: String? = null,
            val placeId: Int? = null,
            val categoryId: Int? = null,
            val propertyType: String? = null,
            val location: ReportLocation? = null,
            val title: String? = null,
            var isFavor: Boolean = false,
            val badge: String? = null,
            val distance: String? = null,
            val listaddress: String? = null,
            val isSale: Boolean = true,
        ) : Serializable {
            data class ReportLocation(
                val lat: Double?,
                val lon: Double?
            ): Serializable
        }


    }

    /**
     * One instance serves every list and keeps the default placeUid of -1.
     */
    object Footer: SpacePLPUiData(R.layout.list_item_space_footer)

}
