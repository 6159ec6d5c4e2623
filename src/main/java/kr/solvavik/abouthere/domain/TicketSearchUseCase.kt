/*
 * Fetches ticket search results from the repository and turns each successful response into UI
 * rows: an optional sort header, one row per product and an optional footer. getSearch maps the
 * repository's Flow, passing Loading and Error through unchanged. On Success it calls
 * onAfterSuccess with the raw response and then calls parseUiModule. Each product row carries a
 * Gson JSON copy of its product in reportData, which saveACTProductData stores in preferences
 * under one fixed key.
 */
package kr.solvavik.abouthere.domain

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.domain.ITicketSearchUseCase
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketSearchResultResponse
import kr.solvavik.abouthere.base.model.ui.TicketSearchUiData
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.ticket.domain.repository.TicketSearchRepository
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

/**
 * Fixed key, so every save writes to the same preference entry.
 */
private const val PREF_REPORT_ACT_PRODUCT_DATA = "pref_report_act_product_data"
class TicketSearchUseCase @Inject constructor(
    private val ticketSearchRepository: TicketSearchRepository,
    private val preferencesManager: PreferencesManager
): ITicketSearchUseCase {

    @FlowPreview
    override fun getSearch(
        searchTypeCode: String,
        page: Int?,
        listSize: Int?,
        keyword: String?,
        latitude: Double?,
        longitude: Double?,
        sortCode: FilterResponse.Content,
        searchCode: List<String>?,
        minPrice: Int?,
        maxPrice: Int?,
        sortPosition: Int?,
        onAfterSuccess: ((TicketSearchResultResponse) -> Unit)?,
    ): Flow<GCResult<List<TicketSearchUiData>>> =
        ticketSearchRepository.getSearch(
            searchTypeCode,
            page,
            listSize,
            keyword,
            latitude,
            longitude,
            sortCode.value,
            searchCode,
            minPrice,
            maxPrice
        ).map { result ->
            when (result) {
                is GCResult.Loading -> GCResult.Loading(result.value)
                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Success -> {

                    // A Success that carries null data becomes an Error instead of an empty list.
                    result.data?.let { response ->
                        gcLogD("ticketSearchResultResponse: $response")

                        // The hook receives the raw response before it is parsed, on every
                        // successful emission.
                        onAfterSuccess?.invoke(response)

                        // A null sortPosition counts as 0, so the header is not marked new.
                        val uiModule = parseUiModule(sortCode, response, sortPosition ?: 0)

                        uiModule?.let {
                            GCResult.Success(it)
                        } ?: GCResult.Error(NullPointerException().errorHandling())
                    } ?: GCResult.Error(NullPointerException().errorHandling())
                }
            }
        }

    override fun parseUiModule(
        sortCode: FilterResponse.Content,
        response: TicketSearchResultResponse,
        sortPosition: Int,
    ): List<TicketSearchUiData> {
        val module = mutableListOf<TicketSearchUiData>()


        // The sort header is added only on page 1, and only when the response includes sort codes.
        // Later pages append rows without it.
        if (response.products?.pageNo == 1) {
            if (response.filter?.sortCodes != null) {
                val sortHeader =
                    TicketSearchUiData.Header(
                        title = sortCode.title,
                        isShowSort = true,
                        isNew = sortPosition > 0
                    )
                module.add(sortHeader)
            }
        }


        // datum is null when products or items is missing. An empty items list gives an empty
        // list.
        val datum = response.products?.items?.map { product ->
            val item = TicketSearchUiData.Product(product).apply {
                // Stores the product as JSON so saveACTProductData can persist it later.
                val json = GsonUtils.getGsonBuilder().toJson(product)
                this.reportData = json
            }
            item
        }

        datum?.let { module.addAll(it) }

        /*
         * 다음 페이지가 없을 때 노출하는 UI
         */
        if((response.products?.pageNo ?: 0) >= 1) {
            val items = response.products?.items?.size ?: 0

            // A full page means more pages may follow, so no footer is added. For example,
            // listSize 20 with 20 items returns here. A missing or 0 pageNo skips this check.
            if (response.products?.listSize == items) {
                return module
            }
        }

        response.products?.let {
            // The footer is added only for a short page that has at least one product, for example
            // 7 items when listSize is 20.
            if(!datum.isNullOrEmpty()) {
                module.add(TicketSearchUiData.Footer(R.layout.cell_footer_nearby))
            }
        }
        return module
    }

    override fun saveACTProductData(data: TicketSearchUiData){

        gcLogD("strATData: ${data.reportData}")

        preferencesManager.put(PREF_REPORT_ACT_PRODUCT_DATA, data.reportData)
    }

}
