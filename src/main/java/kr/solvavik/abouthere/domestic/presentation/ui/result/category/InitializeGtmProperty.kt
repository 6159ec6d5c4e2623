package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.gtm.ServiceCode
import kr.solvavik.abouthere.base.scheme.data.CategorySearchModel
import kr.solvavik.abouthere.domestic.presentation.ui.result.category.gtm.CategorySearchResultProperty

/**
 * Builds the initial GTM screen property from the category and search model; the category id fills
 * both vertical, through its service code, and serviceOption.
 */
class InitializeGtmProperty(private val viewModel : CategorySearchResultViewModel, val model: CategorySearchModel) : (CategorySearchResultProperty) -> CategorySearchResultProperty {
    override fun invoke(property:CategorySearchResultProperty): CategorySearchResultProperty {
        return property.copy(
            vertical  = ServiceCode.getServiceCode(viewModel.categoryId)?.name,
            schedule = model.title,
            serviceOption = viewModel.categoryId.toString(),
            checkIn = viewModel.currentSchedule.startDate(),
            checkOut = viewModel.currentSchedule.endDate(),
            reservationCount = model.person.toString(),
            searchContent = viewModel.searchContentForGtm(),
            filterOptions = viewModel.filterOptionsForGtm(),
            sortOptions = viewModel.sortOptionsForGtm(),
            selectSort = viewModel.selectedSort
        )
    }
}
