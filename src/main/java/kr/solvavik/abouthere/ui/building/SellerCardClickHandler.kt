/*
 * Handles a click on a seller-list card by branching on its kind: Place, Banners or Banner. A
 * place click saves the item in the view model, sends a Category-page analytics click, logs a
 * YL_AS_13 event from a coroutine and opens the place detail screen with the card's prices and the
 * fragment's schedule, page and category. Both banner kinds send their own Category-page event and
 * pass a link to the fragment's schemeAction. All state is read from the fragment at click time.
 */
package kr.solvavik.abouthere.ui.building

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.manager.analytics.data.event.AreaCategoryEvent

internal class SellerCardClickHandler(
    private val fragment: SchemeBuildingListFragment,
    private val recyclerView: RecyclerView
) : (SellerCardUiData, Int, Int) -> Unit {

    override fun invoke(item: SellerCardUiData, position: Int, adapterPosition: Int) {
        if (item is SellerCardUiData.Place) {
            val producId = item.item?.meta?.id?.toInt()

            fragment.viewModel.saveProductData(item)

            // Analytics fire only on the Category page; any other page, or a null page, sends
            // nothing.
            fragment.page?.let { page ->
                val event = when (page) {
                    Page.Category -> {
                        AreaCategoryEvent.ClickSellerCardItem(
                            producId.toString(),
                            position,
                            fragment.viewModel.getReportSelectedFilter()
                        )
                    }
                    else -> { null }
                }

                event?.let(fragment.analyticsManager::onClick)
            }

            fragment.lifecycleScope.launch {
                // The DAO query runs in the lifecycle scope. A null producId skips the lookup, so
                // wish is null and zzim becomes "FALSE"; a stored wish gives "TRUE".
                val wish = producId?.let { fragment.viewModel.wishDao.selectById(producId.toLong()) }

                // Only a YL_AS_13 click event is logged; anything else logs null
                fragment.firebase.logEvent((item.clickGtmEvent as? YL_AS.YL_AS_13)?.apply {
                    this.title = fragment.toolbarFlow.value?.keyword
                    this.zzim = (wish != null).toString().uppercase()
                })
            }

            // Missing prices fall back to -1.0; discountPrice goes in as the start price and
            // strikePrice as the end price.
            val startPrice = item.item?.room?.stay?.price?.discountPrice?.toDouble() ?: -1.0
            val endPrice = item.item?.room?.stay?.price?.strikePrice?.toDouble() ?: -1.0

            recyclerView.context.apply {
                // The schedule, page and category are passed as whatever
                // largeObjectManager.insertOrNull returns for them; people defaults to 2 when no
                // category is set.
                PlaceDetailActivity.startActivity(
                    this,
                    PlaceDetailActivity.createDetailIntent(
                        this, producId, startPrice, endPrice,
                        fragment.largeObjectManager.insertOrNull(fragment.viewModel.currentSchedule),
                        fragment.category?.people ?: 2,
                        MapData.MapType.NEAR_BY.ordinal,
                        fragment.largeObjectManager.insertOrNull(fragment.viewModel.page),
                        fragment.largeObjectManager.insertOrNull(fragment.category)
                    )
                )
            }

        } else if (item is SellerCardUiData.Banners) {
            fragment.page?.let {
                val event = when (it) {
                    Page.Category -> AreaCategoryEvent.ClickTopBanner(adapterPosition.toString(), position)
                    else -> { null }
                }

                event?.let(fragment.analyticsManager::onClick)
            }

            // adapterPosition indexes item.banners; a null list passes a null link, and an index
            // outside the list makes get throw.
            fragment.schemeAction.sendScheme(
                fragment.requireActivity(),
                fragment.largeObjectManager, item.banners?.get(adapterPosition)?.link
            )

        } else if (item is SellerCardUiData.Banner) {
            // A missing image or link becomes an empty string, so the event and sendScheme get
            // non-null text.
            val imageUrl = item.banner?.image ?: ""
            val scheme = item.banner?.link ?: ""

            fragment.page?.let {
                val event = when (it) {
                    Page.Category -> AreaCategoryEvent.ClickBannerItem(imageUrl)
                    else -> { null }
                }

                event?.let(fragment.analyticsManager::onClick)
            }

            fragment.schemeAction.sendScheme(
                fragment.requireActivity(), fragment.largeObjectManager, scheme)
        }
    }
}
