package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SpaceCellDetailPlanResponse(
    val partTimePlan: SpaceCellDetailResponse.Cell.PartTimePlan?,
    val packagePlan: SpaceCellDetailResponse.Cell.PackagePlan?,
    val banners: List<SpaceCellDetailResponse.Cell.Banner>?,
) {
    /**
     * Both checks can be true together, since nothing here keeps the two plans exclusive.
     */
    fun isPackagePlan() = packagePlan != null
    fun isPartTimePlan() = partTimePlan != null

    // The first banner's image, shown with the additional people price.
    val bannerImage: String? get() = banners?.firstOrNull()?.image

    // Dates from the package plan take precedence over those of the part-time plan.
    fun getSaleableDate(): List<String>? {
        // A package plan whose saleableDate is null still falls back to the part-time plan; null
        // when neither has dates.
        return packagePlan?.saleableDate ?: partTimePlan?.saleableDate
    }

}
