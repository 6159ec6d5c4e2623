/*
 * Turns repository place-list results into UI rows for two list screens, and gives each place a
 * serialized report payload and an analytics event. Both flow methods map each GCResult that the
 * repository emits. A Success whose data is not a BlackPlaceResponse becomes an Error. Otherwise
 * the optional callback sees the raw response before its items are converted. Error and Loading
 * pass through unchanged. Converting an item reads the locally stored wishes to set the favorite
 * flag.
 */
package kr.solvavik.abouthere.black.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.gtm.event.BL_AS
import kr.solvavik.abouthere.black.domain.repository.BlackRepository
import kr.solvavik.abouthere.black.model.data.BlackPlacePromotion
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.model.ui.BlackPlaceReportData
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.lib.kotlinx_serialization.extension.serialization

class BlackPLPUseCase @Inject constructor(private val repository: BlackRepository) {

    @FlowPreview
    fun getHomePLP(filterParam: HashMap<String, Any>, onAfterSuccess: ((BlackPlaceResponse) -> Unit)? = null): Flow<GCResult<List<BlackUiData.Place>>>
        = repository.getHomePLP(filterParam = filterParam)
        .map {
            when(it) {
                is GCResult.Success ->  {
                    // A safe cast gives null when the data is null and also when it has another
                    // type, so both cases end as an Error that wraps a NullPointerException.
                    val response = it.data as? BlackPlaceResponse

                    if (response == null) {
                        GCResult.Error(NullPointerException().errorHandling())
                    } else {
                        // The callback gets the whole response before any conversion and is
                        // skipped on every failure path.
                        onAfterSuccess?.invoke(response)

                        // A null items list gives an empty Success, not an error, and each index
                        // is the item's position in the response list.
                        val ret = response.items?.mapIndexed { index, item -> mappingToBlackPLPUiData(index, item) } ?: emptyList()
                        GCResult.Success(ret)
                    }
                }
                is GCResult.Error -> GCResult.Error(it.error)
                is GCResult.Loading -> GCResult.Loading(it.value)
            }
        }

    /**
     * The local wishes are loaded on every call, even when placeId is null, which always yields
     * false.
     */
    suspend fun getIsZzim(placeId: Long?): Boolean {
        val wishes = repository.getLocalWishes()

        return placeId != null && wishes.any { it.placeId == placeId }
    }

    @FlowPreview
    fun getListPLP(filterParam: HashMap<String, Any>, onAfterSuccess: ((BlackPlaceResponse) -> Unit)? = null): Flow<GCResult<List<BlackUiData>>>
        = repository.getListPLP(filterParam = filterParam)
        .map {
            when(it) {
                is GCResult.Success ->  {
                    val response = it.data as? BlackPlaceResponse

                    if (response == null) {
                        GCResult.Error(NullPointerException().errorHandling())
                    } else {
                        onAfterSuccess?.invoke(response)

                        val ret = ArrayList<BlackUiData>()

                        // the footer is only appended when the response carries items
                        response.items?.let { list ->
                            ret.addAll(list.mapIndexed { index, item -> mappingToBlackPLPUiData(index, item) })
                            // A non-null but empty items list still gives a single footer row, so
                            // the result is [PlpFooter].
                            ret.add(BlackUiData.PlpFooter())
                        }
                        GCResult.Success(ret)
                    }
                }
                is GCResult.Error -> GCResult.Error(it.error)
                is GCResult.Loading -> GCResult.Loading(it.value)
            }
        }

    /**
     * The Place is built first and then filled inside apply, so when item.place is null,
     * reportData and gtmEvent are not assigned here.
     */
    suspend fun mappingToBlackPLPUiData(idx: Int, item: BlackPlaceResponse.Item): BlackUiData.Place = BlackUiData.Place(PaletteSection.PLP, item.place).apply {
        // The wishes are read once for each item, and again through getIsZzim further down.
        val wishes = repository.getLocalWishes()

        item.place?.let {
            val adScore = item.group?.adScore
            // A null place id counts as not a wish.
            val isZzim = it.meta?.id?.let { id -> wishes.any { wish -> wish.placeId == id } } ?: false
            val data = BlackPlaceReportData.mappingToBlackPlaceReportData(place = it, adScore = adScore, isFavor = isZzim)

            // If encoding throws, the stack trace is printed and reportData becomes an empty
            // string instead of null.
            reportData = try {
                serialization.encodeToString(data)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""
            // Badge texts are joined with "^". A null badges list gives a null field, while an
            // empty list gives an empty string.
            gtmEvent = BL_AS.BL_AS_7(
                parentId = it.meta?.id?.toString(),
                itemLabel = it.meta?.badges?.mapNotNull {badge -> badge.text}?.joinToString("^"),
                itemName = it.meta?.name,
                itemSubName = it.meta?.subTitle,
                itemDiscount = it.room?.stay?.price?.discountRate,
                itemStrikePrice = it.room?.stay?.price?.strikePrice?.toString(),
                itemPrice = it.room?.stay?.price?.discountPrice?.toString(),
                itemStatus = it.room?.stay?.soldOut?.text,
                itemPriceLabel = it.room?.stay?.badges?.mapNotNull {badge -> badge.text}?.joinToString("^"),
                // each promotion becomes "title^detail", joined with "|"
                itemPromotion = it.promotions?.mapNotNull {promotion ->
                    when(promotion.content?.type) {
                        // For example, title "A" with text "B" gives "A^B", and a null title or
                        // text becomes an empty part.
                        BlackPlacePromotion.Type.Text -> "${promotion.title ?: ""}^${promotion.content?.text ?: ""}"
                        // Badge texts X and Y under title "A" give "A^X, Y". Any other content
                        // type, including a null type, is dropped by mapNotNull.
                        BlackPlacePromotion.Type.Badge -> "${promotion.title ?: ""}^${promotion.content?.badges?.mapNotNull { it.text }?.joinToString(", ") ?: ""}"
                        else -> null
                    }
                }?.joinToString("|"),
                itemIndex = idx.toString(),
                itemIsStatus = it.isReservation?.toString()?.uppercase(),
                isZzim = getIsZzim(it.meta?.id).toString().uppercase(),
                isBlack = it.black?.toUpperText()
            )
        }
    }


}
