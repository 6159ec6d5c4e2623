package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.gtm.ServiceCode
import kr.solvavik.abouthere.base.scheme.data.CategorySearchModel
import kr.solvavik.abouthere.domestic.presentation.ui.result.category.gtm.CategorySearchResultProperty

/**
 * Builds the initial GTM screen property from the category and search model; the category id fills
 * both category, through its service code, and service.
 */
class InitializeGtmProperty(private val viewModel : CategorySearchResultViewModel, val model: CategorySearchModel) : (CategorySearchResultProperty) -> CategorySearchResultProperty {
    override fun invoke(property:CategorySearchResultProperty): CategorySearchResultProperty {
        return property.copy(
            category = ServiceCode.getServiceCode(viewModel.categoryId)?.name,
            title = model.title,
            service = viewModel.categoryId.toString(),
            startDate = viewModel.currentSchedule.startDate(),
            endDate = viewModel.currentSchedule.endDate(),
            people = model.person.toString(),
            sort = viewModel.selectedSort
        )
    }
}
