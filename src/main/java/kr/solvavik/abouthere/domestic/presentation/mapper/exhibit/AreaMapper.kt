/*
 * Converts area DTOs into a two-level region tree in which each parent area becomes a parent row
 * holding its sub-areas as child rows. Selection is not written into the rows; the caller's parent
 * and child positions are carried on the result as given, or null by default.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.exhibit

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

import kr.solvavik.abouthere.domestic.domain.model.AreaDto
import kr.solvavik.abouthere.domestic.presentation.ui.components.region.RegionUiData

object AreaMapper {

    /**
     * RecommendFlag 변환
     */
    fun String?.toRecommendFlag(): RegionUiData.RegionChildUiData.RecommendFlag =
        when (this) {
            "Y" -> RegionUiData.RegionChildUiData.RecommendFlag.Y
            "A" -> RegionUiData.RegionChildUiData.RecommendFlag.A
            else -> RegionUiData.RegionChildUiData.RecommendFlag.N
        }

    /**
     * SubAreaDto 리스트 → UI 리스트
     */
    fun List<AreaDto.SubAreaDto>.toChildPresentation(): ImmutableList<RegionUiData.RegionChildUiData> {
        // Children keep their input order, a null id becomes -1 and a null name an empty string. A
        // flag of "Y" or "A" marks the child hot, while any other value, including null or
        // lowercase "y", maps to N and not hot.
        return this.map { child ->
            val recommendFlag = child.recommendFlag.toRecommendFlag()
            RegionUiData.RegionChildUiData(
                id = child.id ?: -1,
                name = child.areaInfoDto?.name.orEmpty(),
                city = child.areaInfoDto?.city,
                recommendFlag = recommendFlag,
                calledApi = child.calledApi,
                scheme = child.scheme,
                isHot = recommendFlag == RegionUiData.RegionChildUiData.RecommendFlag.Y ||
                        recommendFlag == RegionUiData.RegionChildUiData.RecommendFlag.A
            )
        }.toPersistentList()
    }

    /**
     * List<AreaDto> → RegionUiData
     */
    fun List<AreaDto>.toPresentation(
        parentRegionSelectedPosition: Int? = null,
        childRegionSelectedPosition: Int? = null
    ): RegionUiData {

        // Every parent starts unselected, a null sub-area list gives an empty child list, and a
        // null parent id also falls back to -1.
        val parents = this.map { parent ->
            RegionUiData.RegionParentUiData(
                id = parent.id ?: -1,
                name = parent.areaInfoDto?.name.orEmpty(),
                lat = parent.areaAddressDto?.lat,
                lon = parent.areaAddressDto?.lon,
                city = parent.areaInfoDto?.city,
                isSelected = false,
                regionChildUiDataList = parent.subAreaDto?.toChildPresentation() ?: persistentListOf()
            )
        }

        return RegionUiData(
            selectedParentPosition = parentRegionSelectedPosition,
            selectedChildPosition = childRegionSelectedPosition,
            regionParentUiDataList = parents.toPersistentList()
        )
    }

}
