/*
 * Declares the person-count lookup for a Page as a GCResult flow.
 */
package kr.solvavik.abouthere.base.domain

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult

interface IPersonUseCase {

    /**
     * Same signature as IFilterUseCase.getPersonCount.
     */
    fun getPersonCount(page : Page) : Flow<GCResult<FilterPersonModel>>
}
