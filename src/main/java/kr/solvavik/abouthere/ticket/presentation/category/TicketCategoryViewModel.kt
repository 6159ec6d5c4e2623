/*
 * Loads a ticket category's detail and the full category list through TicketProductRepository, and
 * exposes the results as LiveData. getCategoryDetail requests the first page. It then publishes a
 * one-shot title event, the raw category, a brand flag and a list of UI items whose first entry is
 * always the category header. titleList is rebuilt from that same list on each success, so its
 * indices match categories. loadCategories emits a one-shot ShowCategoryDialog event carrying the
 * whole response. Events are wrapped in SingleEvent so that each one is handled once.
 */
package kr.solvavik.abouthere.ticket.presentation.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.model.external.response.ticket.SortCode
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.base.util.livedata.asLiveData
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryResponse
import kr.solvavik.abouthere.ticket.model.ui.SubCategoryUiData
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class TicketCategoryViewModel @Inject constructor(
    private val repository: TicketProductRepository
): AppBaseViewModel() {

    private val _categoryResponse = MutableLiveData<TicketCategoryResponse.Category>()
    val categoryResponse: LiveData<TicketCategoryResponse.Category> get() = _categoryResponse

    private val _categories = MutableListLiveData<SubCategoryUiData>()
    val categories = _categories.asLiveData()

    private val _isBrand = MutableLiveData(false)
    val isBrand: LiveData<Boolean> get() = _isBrand

    /**
     * This is a plain list, not LiveData. It is cleared before each refill, so it holds only the
     * titles from the latest successful load.
     */
    val titleList = mutableListOf<String>()

    private val _uiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> get() = _uiFlow

    /**
     * Always fetches page 1 with LIST_SIZE items and no sub-category filter. A null sortCode sends
     * a null sort; otherwise the enum name is sent. Unlike loadCategories, no onError is set.
     */
    fun getCategoryDetail(categoryId: Int, sortCode: SortCode?) {

        gcLogD("categoryId: $categoryId", "sortCode: $sortCode")

        viewModelIn(
            repository.getCategoryDetail(
                uid = categoryId,
                sort = sortCode?.name,
                page = 1,
                size = LIST_SIZE,
                subCategoryUid = null
            )
        ) {
            progress = ::setProgress
            // Sub-category items are added only when the response has no brands. For example, no
            // brands and three sub-categories give four items, with the header first. Any brands
            // give just the header, and isBrand is true.
            onSuccess = {
                _uiFlow.value = SingleEvent(UiFlow.Title(it.category?.name ?: ""))

                _categoryResponse.value = it.category

                val list = mutableListOf<SubCategoryUiData>()

                var isBrand = false

                if(it.brands.isNullOrEmpty().not()) {
                    isBrand = true

                } else if(it.category?.categories.isNullOrEmpty().not()) {

                    it.category?.categories?.forEach { category ->
                        list.add(
                            SubCategoryUiData.SubCategory(
                                subtitle = category.name ?: "",
                                categoryUid = categoryId,
                                subCategoryUid = category.categoryUid
                            )
                        )
                    }
                }

                _isBrand.postValue(isBrand)

                list.add(0, SubCategoryUiData.Category(categoryId, it))

                _categories.clearAndAddAll(list)

                titleList.clear()
                titleList.addAll(list.map { data -> data.title })
            }
        }
    }

    fun loadCategories() {
        viewModelIn(
            repository.getCategories()
        ) {
            progress = ::setProgress

            onSuccess = {
                _uiFlow.value = SingleEvent(UiFlow.ShowCategoryDialog(it))
            }

            onError = {
                setErrorDialog(it)
            }
        }
    }

    sealed class UiFlow {
        class Title(val title: String): UiFlow()

        class Tab(val isShow: Boolean): UiFlow()

        class ShowCategoryDialog(val categories: TicketCategoryResponse): UiFlow()
    }

    companion object {
        /**
         * Page size requested by getCategoryDetail.
         */
        const val LIST_SIZE = 40
    }
}
