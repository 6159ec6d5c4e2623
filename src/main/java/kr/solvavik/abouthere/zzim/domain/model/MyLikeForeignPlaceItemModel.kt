/*
 * Holds one liked foreign place and derives its display text: a location line, a grade line built
 * from star rating and category, and a flag for whether reviews are shown.
 */
package kr.solvavik.abouthere.zzim.domain.model

import androidx.databinding.ObservableBoolean
import kr.solvavik.abouthere.base.extension.toDoubleOrNull
import kr.solvavik.abouthere.base.extension.toTextOrNull
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

data class MyLikeForeignPlaceItemModel(
    val placeId: Long? = 0L,
    val placeName: String? = null,
    val starRating: String? = null,
    val categoryName: String? = null,
    val rating: Double? = null,
    val reviewCount: Int? = null,
    val city: String? = null,
    val region: String? = null,
    val thumbnailPath: String? = null,
) {
    var isLike = ObservableBoolean(true)

    /**
     * Computed once at construction, so with city "A" and region "B" it gives "A ・ B", and a null
     * part is dropped.
     */
    val locationName: String =
        listOfNotNull(city.toTextOrNull(), region.toTextOrNull()).joinToString(" ・ ")

    val propertyGradeType: String?
        get() = (
            listOfNotNull(
                starRating.toDoubleOrNull()?.takeIf { it > 0.0 }
                    ?.let { ResourceContext.getString(R.string.foreign_building_place_grage, it.takeIf { it % 1.0 == 0.0 }?.toInt()?.toString() ?: it.toString()) },
                categoryName?.let { it.toTextOrNull() }
                ).joinToString(" · ")
        ).toTextOrNull()

    val isShowReview: Boolean
        get() {
            // A null count and a zero count both hide reviews.
            return reviewCount != null && reviewCount != 0
        }
}
