/*
 * Binds seller-card rows in a RecyclerView of BlackUiData, keeps each card's banner state while
 * the row is detached, and reports the listed products to analytics. Every setData call builds a
 * product list from the first Place items and sends it through analyticsManager, and only the
 * first send is flagged as the initial load. On each bind, the block callback fills a fresh
 * BlackPlaceAdapterResult, whose click and like handlers are then wired into the card. Errors
 * thrown while binding are logged and not rethrown.
 */
package kr.solvavik.abouthere.black.presentation.widget.recyclerview

import android.os.Parcelable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CopyOnWriteArrayList
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.AnalyticsProductList
import kr.solvavik.abouthere.analytics.model.hackle.HacklePLP
import kr.solvavik.abouthere.black.databinding.ListItemBlackPlaceBinding
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.lib.appsflyer.data.Product
import kr.solvavik.lib.gclog.gcLogE

class BlackPlaceListAdapter(
        private val analyticsManager: AnalyticsAction,
        private val block: (BlackPlaceAdapterResult.() -> Unit)
) : DataBindingRecyclerAdapter<BlackUiData>() {

    /**
     * Stays true only until the first trackProductList call, so only the first payload is marked
     * as the initial load.
     */
    private var isInitialLoad : Boolean = true;

    /**
     * Restores the state that onItemDetached saved for this row, and does nothing when there is no
     * state or the binding is another layout.
     */
    override var onItemAttached: ((DataBindingViewHolder<BlackUiData>, Int, Parcelable?) -> Unit)? =
        { holder, position, parcelable ->
            (holder.dataBinding as? ListItemBlackPlaceBinding)?.let {
                parcelable?.let { state -> it.cvSellerCard.bannerView?.restoreInstanceState(state) }
            }
        }

    /**
     * The returned state is handed back to onItemAttached later, and it is null for other bindings
     * or cards without a banner.
     */
    override var onItemDetached: ((DataBindingViewHolder<BlackUiData>, Int) -> Parcelable?)? =
        { holder, position ->
            (holder.dataBinding as? ListItemBlackPlaceBinding)?.let {
                it.cvSellerCard.bannerView?.saveInstanceState()
            }
        }

    /**
     * Walks items in adapter order and stops once more than four products are collected, so at
     * most five are sent. Items that are not Place, or whose id is null or 0, are skipped without
     * counting, and a missing discount price is sent as 0.0.
     */
    private fun buildProductList() : AnalyticsProductList {
        val productList = CopyOnWriteArrayList<Product>();
        var city: String = ""
        var state: String = ""
        var country: String =""

        for (i in 0 until itemCount) {
            // 최대 5개까지만 전송
            if (productList.size ?: 0 > 4) { break }

            (getItemOrNull(i) as? BlackUiData.Place)
                    ?.let {
                        // Is true only when a product was added, and is null when the id is
                        // missing or zero.
                        val added = it.item?.meta?.id?.takeIf { id -> id != 0L }?.let { id ->
                            val product = Product(
                                    id.toString(),
                                    it.item?.room?.stay?.price?.discountPrice?.toDouble() ?: 0.0
                            )
                            productList.add(product)
                        }


                        // Location comes from the first item that actually added a product. For
                        // example, if item 0 has id 0 and item 1 has id 12, item 1's braze city,
                        // region and country are used. If no product is added, all three stay
                        // empty.
                        if (added == true && productList.size == 1) {
                            // 첫번째 아이템의 braze 정보세팅
                            with(it.item?.meta?.braze) {
                                city = this?.city.orEmpty()
                                state = this?.region.orEmpty()
                                country = this?.country.orEmpty()
                            }
                        }
                    }

        }


        return AnalyticsProductList(city, state, country, productList, isInitialLoad);
    }

    private fun trackProductList() {
        analyticsManager.sendProductList(buildProductList())
        // Cleared only after sending, so the first payload still carries true.
        if(isInitialLoad) {
            isInitialLoad = false;
        }
    }
    /**
     * Returns 0 for a position with no item.
     */
    override fun getItemLayoutRes(position: Int): Int =
        getItemOrNull(position)?.layoutRes ?: 0

    /**
     * Every data replacement triggers a send, and a null or empty list sends an empty product list
     * with empty location fields.
     */
    override fun setData(_itemList: List<BlackUiData>?) {
        super.setData(_itemList)
        trackProductList();
    }


    override fun onBindViewHolder(holder: DataBindingViewHolder<BlackUiData>, position: Int) {
        // A new result is filled on every bind, so the card's handlers reflect whatever block sets
        // at that moment.
        val sellerCardAdapterResult = BlackPlaceAdapterResult()
        block.invoke(sellerCardAdapterResult)

        try {
            super.onBindViewHolder(holder, position)

            (holder.dataBinding as? ListItemBlackPlaceBinding)?.let {
                val item = getItemOrNull(position) as? BlackUiData.Place

                if(item != null) {
                    // Sends the category click event first, then forwards the item, its index (0
                    // if missing) and -1 to onItemClick.
                    val sellerCardClick: () -> Unit = {
                        analyticsManager.onClick(HacklePLP.BlackSellerCardClick(
                            category = item.item?.meta?.category.toString()
                        ))
                        sellerCardAdapterResult.onItemClick?.invoke(
                                item,
                                item.item?.index ?: 0,
                                -1
                        )
                    }

                        it.cvSellerCard.blackPlaceImageView?.onLikeResult = sellerCardAdapterResult.onLikeResult

                    // With more than one image, banner taps also act as a card click. In both
                    // branches, the container gets the interval click listener.
                    if (item.item?.meta?.images?.size ?: 0 > 1) {
                        // 이미지가 여러 장이면 배너 클릭도 카드 클릭과 동일하게 처리
                        it.cvSellerCard.bannerView?.setBannerClickListener {
                                sellerCardClick.invoke()
                        }
                        it.cvSellerCard.container.setOnIntervalClickListener {
                            sellerCardClick.invoke()
                        }
                    }else {
                        it.cvSellerCard.container.setOnIntervalClickListener {
                            sellerCardClick.invoke()
                        }
                    }
                }
            }
        }catch (e: Exception) {
            // Exceptions are also recorded in Crashlytics, while other Throwables are only logged.
            e.gcLogE()
            FirebaseCrashlytics.getInstance().recordException(e)
        }catch (t: Throwable) {
            t.gcLogE()
        }
    }



}
