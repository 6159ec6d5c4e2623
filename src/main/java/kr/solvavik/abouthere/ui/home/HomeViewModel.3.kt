package kr.solvavik.abouthere.ui.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductEmptyUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductImageUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductTitleUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductUiData
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData
import kr.solvavik.lib.gclog.gcLogD

@ExperimentalCoroutinesApi
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val context: Context,
    private val repository: V5Repository
) : AppBaseViewModel() {

    private val _uiState: MutableLiveData<Any?>
    val uiState: LiveData<Any?>
    val uiEvent: LiveData<Any?>

    // Shared log callback attached to every recommended product's appear event
    private val appearLogEvent: (Any?, Any?) -> Unit

    fun showEmptyRecommendUi(uiData: RecommendListUiData, tabItem: RecommendListUiData.RecommendTabUiData, recommendGTMEvent: RecommendGTMEvent) {
        uiData.run {
            // Products are cleared so the empty view is the only content for this tab.
            recommendProducts = persistentListOf()
            emptyUiData = RecommendProductEmptyUiData(
                onEmptyViewClick = {
                    onRecommendEmptyClick(tabItem, recommendGTMEvent)
                }
            ).also {
                // The hash is logged to tell apart repeated empty-state instances made for the
                // same tab.
                gcLogD("HomeRecommendationModule", "make emptyUiData = ${it.hashCode()}")
            }
        }
    }

    fun showRecommendPlace(
        uiData: RecommendListUiData,
        response: SellerCardsResponse,
        category: Int?,
        tabTitle: String?,
        moduleIndex: Int?,
        componentIndex: Int?,
        recommendGTMEvent: RecommendGTMEvent
    ) {
        uiData.run {

            // Clearing the empty state first keeps it from showing alongside freshly loaded
            // products.
            emptyUiData = null
            // Items with a null place still produce a card, with an empty title and null image,
            // price and location, so the list length always equals response.items. A null items
            // list yields an empty list rather than keeping the previous products.
            recommendProducts = response.items?.mapIndexed { idx, items ->
                RecommendProductUiData(
                    image = RecommendProductImageUiData(items.place?.meta?.firstImage, null),
                    title = RecommendProductTitleUiData(
                        title = items.place?.meta?.name ?: "",
                        score = items.place?.meta?.review?.rate?.toString(),
                        reviewCount = items.place?.meta?.review?.takeIf { it.count ?: 0 > 0 }?.reviewCount,
                        location = items.place?.meta?.address?.address
                    ),
                    price = RecommendProductPriceUiData(
                        placeType =
                            if (category != CategoryConst.MOTEL.categoryId) {// stay
                                // Every category other than motel, including a null category,
                                // takes the stay-only price layout. Only an exact match with the
                                // motel id shows rental and stay prices together.
                                RecommendProductPriceUiData.PlaceType.NonBH(
                                    priceInfo = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                        price = items.place?.room?.stay?.price?.price,
                                        discountRate = if(items.place?.room?.stay?.price?.isDiscountRate == true) items.place?.room?.stay?.price?.originPrice else null,
                                        soldOutText = items.place?.room?.stay?.soldOut?.text
                                    ),
                                )
                            } else { // rental
                                // The rental title appears only when the max use time is above
                                // zero after toInt(), so a fractional value below 1 is dropped.
                                // The formatted hour count is also truncated, e.g. 3.7 shows as 3.
                                RecommendProductPriceUiData.PlaceType.BH(
                                    title = items.place?.room?.rent?.placeMaxUseTime?.takeIf { it.toInt() > 0 }?.let { maxUseTime ->
                                        context.getString(R.string.main_recommend_bh_rental_time_format, maxUseTime.toInt())
                                    },
                                    rentPriceInfo = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                        price = items.place?.room?.rent?.price?.price,
                                        discountRate = if(items.place?.room?.rent?.price?.isDiscountRate == true) items.place?.room?.rent?.price?.originPrice else null,
                                        soldOutText = items.place?.room?.rent?.soldOut?.text
                                    ),
                                    stayPriceInfo = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                        price = items.place?.room?.stay?.price?.price,
                                        discountRate = if(items.place?.room?.stay?.price?.isDiscountRate == true) items.place?.room?.stay?.price?.originPrice else null,
                                        soldOutText = items.place?.room?.stay?.soldOut?.text
                                    ),
                                )
                            }
                    )
                ).apply {
                    // The click handler captures the whole response as well as the item, so the
                    // handler keeps it alive for as long as the card exists.
                    onProductClick = {
                        onRecommendPlaceClick(items, recommendGTMEvent, response)
                    }
                }.let {
                    // The key joins the place id and the position. A null id becomes the text
                    // "null", and the index keeps keys distinct when the same place appears twice,
                    // e.g. id 12 at positions 0 and 3 gives "...120" and "...123".
                    ComponentUiData.RecommendationProductTab.RecommendProductUiDataWrapper(
                        AnyValue("RecommendProductUiData${items.place?.meta?.id}$idx"),
                        it
                    )
                }.apply {
                    // The appear index is the item's position in the response, counted before any
                    // filtering, so it matches the key suffix.
                    appear.gtmEvent = createEliteRecommendAppearEvent(
                        appearIndex = idx,
                        category = category,
                        tabTitle = tabTitle,
                        sellerCardItem = items,
                        moduleIndex = moduleIndex,
                        componentIndex = componentIndex
                    )
                    // All cards share one callback instance, so any change to it affects every
                    // recommended product's appear logging.
                    appear.logEvent = appearLogEvent
                }
            }?.toPersistentList() ?: persistentListOf()

        }
    }

}
