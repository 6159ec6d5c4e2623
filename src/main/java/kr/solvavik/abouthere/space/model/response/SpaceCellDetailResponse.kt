/*
 * Models the server's cell list for a place and turns parts of it into UI input. Each Cell may
 * carry an hourly PartTimePlan, a PackagePlan and a list of PricePlan entries. Every property is
 * nullable with a null default, so kotlinx.serialization decodes a response that is missing any
 * key. PartTimePlan maps its time lines to TimeLineBar items, and AdditionalPeoplePriceType
 * resolves the extra-person charging code from whichever plan supplies one. ReportData is a
 * separate serializable record of the chosen plan, price and person count.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.common.ui.timeline.TimeLineBar

/**
 * Cells (rooms) of a place with their plans.
 */
@Keep
@Serializable
data class SpaceCellDetailResponse(
    val cells: List<Cell>? = null,
) {
    /**
     * Also implements java.io.Serializable, and so do the nested plan types shown here, so a Cell
     * and its plans can go through Java serialization.
     */
    @Keep
    @Serializable
    data class Cell(
        val cellUid: Long? = null,
        val name: String? = null,
        val description: String? = null,
        val minPeople: Int? = null,
        val maxPeople: Int? = null,
        val standardPeople: Int? = null,
        val floor: Int? = null,
        val squareMeter: Double? = null,
        val detailInformation: String? = null,
        val detailMedias: List<String>? = null,
        val amenities: List<Amenity>? = null,
        val displayPrecautions: List<String>? = null,
        val pricePlans: List<PricePlan>? = null,
        val partTimePlan: PartTimePlan? = null,
        val packagePlan: PackagePlan? = null,
    ) : java.io.Serializable {

        @Keep
        @Serializable
        data class PricePlan(
            val pricePlanUid: Long? = null,
            val packaged: Boolean? = null,
            val pkg: Pkg? = null,
        ) : java.io.Serializable

        /**
         * ReportData reuses this type for its pkg field, so changing Pkg also changes the shape
         * that ReportData stores.
         */
        @Keep
        @Serializable
        data class Pkg(
            val packageName: String? = null,
            val price: Double? = null,
            val displayPrice: String? = null,
            val bookedup: Boolean? = null,
        ) : java.io.Serializable

        /**
         * The hourly plan: one time line entry per bookable hour.
         */
        @Keep
        @Serializable
        data class PartTimePlan(
            val pricePlanUid: Long? = null,
            val price: Double? = null,
            val timeUnit: Int? = null,
            val minQuantityPerPurchase: Int? = null,
            val additionalPeoplePriceType: String? = null,
            val saleableDate: List<String>? = null,
            val timeLines: List<TimeLine>? = null,
        ) : java.io.Serializable {

            /**
             * hour may be missing; timeLinBarItems then uses the list index. For example, hours
             * null, 10 and 11 give items 0, 10 and 11, with the first marked isStart and the third
             * isEnd. A single line is both start and end. A null blocked or soldOut counts as
             * false, a null timeLines gives null, and an empty list gives an empty list.
             */
            @Keep
            @Serializable
            data class TimeLine(
                val hour: Int? = null,
                val sectionDateTime: Long? = null,
                val endDateTime: Long? = null,
                val price: Double? = null,
                val blocked: Boolean? = null,
                val soldOut: Boolean? = null,
            ) : java.io.Serializable

            /**
             * The bar's items in server order; the first is the start and the last the end of the day.
             */
            fun timeLinBarItems(): List<TimeLineBar.Item>? = timeLines?.mapIndexed { index, line ->
                TimeLineBar.Item(
                    hour = line.hour ?: index,
                    sectionDateTime = line.sectionDateTime,
                    endDateTime = line.endDateTime,
                    price = line.price,
                    isBlock = line.blocked == true,
                    isSoldOut = line.soldOut == true,
                    isStart = index == 0,
                    isEnd = index == timeLines.lastIndex,
                )
            }
        }

        /**
         * Its additionalPeoplePriceType takes precedence over the part-time plan's in
         * extractPriceType, even when both are set.
         */
        @Keep
        @Serializable
        data class PackagePlan(
            val pricePlanUid: Long? = null,
            val packageUid: Long? = null,
            val name: String? = null,
            val price: Double? = null,
            val beautifyPrice: String? = null,
            val badge: String? = null,
            val useHour: Int? = null,
            val bookedUp: Boolean? = null,
            val status: Status? = null,
            val additionalPeoplePriceType: String? = null,
            val saleableDate: List<String>? = null,
        ) : java.io.Serializable {

            /**
             * A free code string plus its display label; the code is not turned into an enum here.
             */
            @Keep
            @Serializable
            data class Status(
                val code: String? = null,
                val label: String? = null,
            ) : java.io.Serializable
        }

        @Keep
        @Serializable
        data class Banner(
            val image: String? = null,
        ) : java.io.Serializable

        /**
         * How people above the standard count are charged; value is the server's code.
         */
        enum class AdditionalPeoplePriceType(val value: String?) {
            NotApplicable("NOT_APPLICABLE"),
            PerPurchase("PER_PURCHASE"),
            PerHour("PER_HOUR"),
            /**
             * NotSet carries a null value, so the lookup never matches it directly and only
             * reaches it through the fallback.
             */
            NotSet(null);

            companion object {
                /**
                 * The package plan's type wins over the part-time plan's; an unknown or missing code is
                 * NotSet.
                 */
                fun extractPriceType(partTimePlan: PartTimePlan?, packagePlan: PackagePlan?): AdditionalPeoplePriceType {
                    // For example, a null package plan with a part-time "PER_HOUR" gives PerHour.
                    // A package "PER_PURCHASE" with a part-time "PER_HOUR" gives PerPurchase. Both
                    // missing gives NotSet.
                    val code = packagePlan?.additionalPeoplePriceType ?: partTimePlan?.additionalPeoplePriceType
                    // Matching is exact string equality, so an unlisted or differently cased code
                    // such as "per_hour" ends as NotSet.
                    return entries.firstOrNull { it.value != null && it.value == code } ?: NotSet
                }
            }
        }
    }

    /**
     * What the option screen keeps about the chosen product, stored as JSON between the screens.
     */
    @Keep
    @Serializable
    data class ReportData(
        val spaceId: Long? = null,
        val spaceName: String? = null,
        val pricePlanUid: Long? = null,
        val isPackage: Boolean? = null,
        val pkg: Cell.Pkg? = null,
        val price: Double? = null,
        val person: Int? = null,
    ) : java.io.Serializable
}
