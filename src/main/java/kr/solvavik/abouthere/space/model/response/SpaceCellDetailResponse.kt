package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Cells (rooms) of a place with their plans.
 */
@Keep
@Serializable
data class SpaceCellDetailResponse(
    val cells: List<Cell>? = null,
) {
    @Keep
    @Serializable
    class Cell {
        @Keep
        @Serializable
        data class PartTimePlan(
            val saleableDate: List<String>? = null,
        )

        @Keep
        @Serializable
        data class PackagePlan(
            val saleableDate: List<String>? = null,
        )

        @Keep
        @Serializable
        class Banner
    }
}
