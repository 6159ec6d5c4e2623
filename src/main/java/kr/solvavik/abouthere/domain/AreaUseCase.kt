/*
 * Turns the category area list from ExhibitRepository into selectable parent and child UI rows.
 * getCategoryAreas maps each GCResult that the repository emits. Errors and loading pass through.
 * A successful Area list is converted area by area, with the current CategoryUiData deciding which
 * rows start selected. A parent is selected when its own id or any child's id matches, while a
 * child needs both its id and its name to match. The class keeps no state beyond the repository it
 * is given.
 */
package kr.solvavik.abouthere.domain

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.base.domain.IAreaUseCase
import kr.solvavik.abouthere.base.model.external.response.Area
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.common.ui_compose.custom.area.ChildAreaUiData
import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.di.repository.ExhibitRepository

/**
 * 카테고리 에리아 api 관련 동작
 */

@Singleton
class AreaUseCase @Inject constructor(
    private val exhibitRepository: ExhibitRepository
) : IAreaUseCase {

    override fun getCategoryAreas(
        category: Int,
        categoryUiData: CategoryUiData?
    ): Flow<GCResult<List<ParentAreaUiData.Category>>> {
        return exhibitRepository.getCategoryAreas(category)
            .map {
                when (it) {
                    is GCResult.Error -> {
                        // The error value is passed on unchanged inside a new Error of the mapped
                        // result type.
                        GCResult.Error(it.error)
                    }
                    is GCResult.Success -> {
                        // If data is not a List, the map lambda returns an Error built from a
                        // NullPointerException through errorHandling, and no conversion runs.
                        val list: List<Area> = it.data as? List<Area>
                            ?: run {
                                return@map GCResult.Error(NullPointerException().errorHandling())
                            }

                        val areaList = list.map { area ->
                            toParentAreaUiData(area, categoryUiData)
                        }

                        GCResult.Success(areaList)
                    }
                    is GCResult.Loading -> {
                        // Loading keeps its value, so progress reaches the collector unchanged.
                        GCResult.Loading(it.value)
                    }
                }
            }
    }



    private fun toParentAreaUiData(
        area: Area,
        categoryUiData: CategoryUiData?
    ): ParentAreaUiData.Category {
        // Example: the selected areaId is 12 and parentAreaId is 3. Area 3 matches the parent id,
        // area 12 matches directly, and area 5 with sub-areas 12 and 13 matches through a child.
        val isSelectParent =
            if(area.id == categoryUiData?.area?.parentAreaId){
                true
            }else{
                if(area.id == categoryUiData?.area?.areaId){
                    true
                }else{
                    area.subArea?.any {subArea ->
                        subArea.id == categoryUiData?.area?.areaId
                    } ?: false
                }
            }

        // A missing area id becomes -1 and a missing name an empty string. childAreaUiData stays
        // null when subArea is null.
        return ParentAreaUiData.Category(
            id = area.id ?: -1,
            name = area.areaInfo?.name.orEmpty(),
            lat = area.areaAddress?.lat,
            lon = area.areaAddress?.lon,
            city = area.areaInfo?.city,
            isSelected = isSelectParent,
            childAreaUiData = area.subArea?.map { subArea ->
                toChildAreaUiData(subArea, categoryUiData)
            }
        )
    }

    /**
     * A missing recommendFlag counts as N.
     */
    private fun toChildAreaUiData(subArea: Area.SubArea, categoryUiData: CategoryUiData?): ChildAreaUiData.Category {
        // isSelected needs both the id and the name to match, so a sub-area with the selected id
        // but another name stays unclicked.
        return ChildAreaUiData.Category(
            id = subArea.id ?: -1,
            name = subArea.areaInfo?.name.orEmpty(),
            isSelected = subArea.id == categoryUiData?.area?.areaId && subArea.areaInfo?.name == categoryUiData?.area?.areaName,
            city = subArea.areaInfo?.city,
            recommendFlag = (subArea.recommendFlag ?: Area.SubArea.RecommendFlag.N).name,
            calledApi = subArea.calledApi,
            scheme = subArea.scheme,
        )
    }
}
