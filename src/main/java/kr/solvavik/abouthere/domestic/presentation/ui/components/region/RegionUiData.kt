package kr.solvavik.abouthere.domestic.presentation.ui.components.region

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * What RegionList draws: the parent regions with their children, and which parent is expanded
 * and which child (of which parent) is selected. Positions are null when nothing is selected.
 */
@Immutable
data class RegionUiData(
    val selectedParentPosition: Int? = null,
    val selectedChildParentPosition: Int? = null,
    val selectedChildPosition: Int? = null,
    val regionParentUiDataList: ImmutableList<RegionParentUiData> = persistentListOf(),
) {

    @Immutable
    data class RegionParentUiData(
        val id: Int,
        val name: String,
        val isSelected: Boolean = false,
        val isNew: Boolean = false,
        val regionChildUiDataList: ImmutableList<RegionChildUiData>? = null,
        val lat: Double? = null,
        val lon: Double? = null,
        val city: Int? = null,
    )

    @Immutable
    data class RegionChildUiData(
        val id: Int,
        val name: String,
        val isSelected: Boolean = false,
        val isHot: Boolean = false,
        val city: Int? = null,
        val recommendFlag: RecommendFlag = RecommendFlag.N,
        val calledApi: String? = null,
        val scheme: String? = null,
    ) {
        enum class RecommendFlag { Y, A, N }
    }
}
