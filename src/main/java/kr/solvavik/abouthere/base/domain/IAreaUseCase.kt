/*
 * Declares how the areas for a category are loaded, as a flow of GCResult-wrapped
 * ParentAreaUiData.Category lists.
 */
package kr.solvavik.abouthere.base.domain

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData
import kr.solvavik.abouthere.core.domain.model.GCResult

interface IAreaUseCase {

    /**
     * categoryUiData is optional and defaults to null.
     */
    fun getCategoryAreas(
        category : Int,
        categoryUiData: CategoryUiData? = null
    ) : Flow<GCResult<List<ParentAreaUiData.Category>>>
}
