/*
 * Loads paged ticket brands for a selection screen, filtered by the search text and an optional
 * sort code, and publishes them as UI rows. getBrandList asks the repository for page+1, and on
 * success stores the server's page number, minimum search length and sort filters, then rebuilds
 * brandList. loadMoreBrandList stops once a short page has loaded, and clearList resets paging
 * before a new search.
 */
package kr.solvavik.abouthere.ticket.presentation.brand

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.onCompletion
import kr.solvavik.abouthere.base.model.external.response.ticket.SortCode
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.model.response.TicketBrandListResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketSelectBrandUiData
import kr.solvavik.abouthere.ticket.model.ui.convertUiData

@HiltViewModel
class TicketSelectBrandViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: TicketProductRepository
) : AppBaseViewModel(){

    companion object {
        /**
         * Used both as the request size and as the threshold: a page shorter than this means no
         * more pages.
         */
        const val LIST_SIZE = 80
    }

    val searchText = MutableLiveData<String>("")
    private val brandListResult = MutableLiveData<List<TicketSelectBrandUiData?>?>()
    val brandList: LiveData<List<TicketSelectBrandUiData?>?> = brandListResult

    private var sortFilters: List<TicketFilterUiData>? = null
    private var hasMore: Boolean = false
    /**
     * Last page loaded; 0 means none yet, since requests ask for page+1.
     */
    var page = 0
    /**
     * Replaced by the server filter's minLength after each success, defaulting to 1.
     */
    var minLength = 1

    fun checkMinLength(): Boolean {
        // A null text counts as length 0, so with minLength 1 an unset or empty search fails.
        return if(searchText.value?.length ?: 0 < minLength) return false else true
    }

    fun clearList() {
        page = 0
        hasMore = false
        brandListResult.value = ArrayList()
    }

    fun loadMoreBrandList(
        sortCode: SortCode?,
        setLoaded: (() -> Unit)? = null
    ) {
        // Only stops after a page has loaded; at page 0 it always fetches, and the callback still
        // fires so the caller can end its loading state.
        if(!hasMore && page > 0) {
            setLoaded?.invoke()

            return
        }

        getBrandList(sortCode, setLoaded, true)
    }

    fun getBrandList(
        sortCode: SortCode? = null,
        setLoaded: (() -> Unit)? = null,
        isCallLoadMore: Boolean? = null
    ) {
        // a non-empty search text made only of blanks is rejected unless more items are being loaded
        val text = if(isCallLoadMore == true) {
            searchText.value
        } else {
            // Null or empty text sends no name filter.
            if(searchText.value.isNullOrEmpty()) null
            else if(searchText.value?.isBlank() == true) {
                setErrorDialog(message = context.getString(R.string.ticket_at_least_one_word))
                return
            } else searchText.value
        }

        viewModelIn(
            repository.getBrandList(
                page = page+1,
                size = LIST_SIZE,
                name = if(text.isNullOrBlank()) null else text,
                sort = sortCode?.name
            )
                .onCompletion {
                    // Runs whether the flow succeeds or fails.
                    setLoaded?.invoke()
                },
            {
                setProgress { show ->
                    setProgress(show)
                }

                setOnSuccess {
                    // Normalizes a null search to "".
                    searchText.value = text ?: ""

                    it.brands?.pageNo?.apply {
                        // Follows the server's pageNo instead of counting locally.
                        page = this.toInt()
                    }

                    minLength = it.filter?.minLength ?: 1

                    // Sort filters are built only from the first unsorted response, with the first
                    // one checked by default.
                    if(page == 1 && sortCode == null) {
                        it.filter?.sortCodes?.filter { it.code != null }?.map { code ->
                            code.convertUiData()
                        }?.apply {
                            sortFilters = this
                            sortFilters!!.firstOrNull()?.isChecked = true
                        }
                    }

                    val arrList = ArrayList<TicketSelectBrandUiData>()

                    it.brands?.items?.apply {
                        // An empty page yields a single Empty row, and the Sort header is added
                        // only on page 1 when filters exist.
                        if(this.isEmpty()) arrList.add(TicketSelectBrandUiData.Empty)
                        else {
                            if(page == 1) sortFilters?.apply { arrList.add(TicketSelectBrandUiData.Sort(this)) }
                            arrList.addAll(this.map { TicketSelectBrandUiData.Brand(it) })
                        }
                        // For example, 80 items sets hasMore true, while 79 sets it false.
                        hasMore = if(this.size < LIST_SIZE) false else true
                    }

                    brandListResult.value = arrList
                }
            }
        )
    }
}
