/*
 * Adapts a list of seller-card UI items into several kinds of rows: seller cards, banners, a
 * recommendation carousel, a group header and a typing-mistake module. Row clicks, like results
 * and typo taps are passed to the callbacks in sellerCardAdapterResult. Each setData call scrolls
 * to the top and sends a product list of up to five places to analytics. Holder setup splits in
 * two: onCreateViewHolder wires the header and carousel once per holder, and onBindViewHolder
 * wires click and page listeners for the item at each position. The carousel's inner scroll
 * positions go through one shared appear listener, which turns them into tag codes for logging.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.AnalyticsProductList
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardBannerBinding
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardBinding
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardGroupBinding
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardMangoBannerBinding
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardRecommendMolocoBinding
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardTypingMistakeModuleBinding
import kr.solvavik.abouthere.base.databinding.ListItemSellerCardYdsBinding
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.widget.filter.OnShowSortDialogListener
import kr.solvavik.abouthere.base.widget.gnb.ListToolbar
import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager
import kr.solvavik.abouthere.common.ui.databinding.DialogGroupHeaderPopupBinding
import kr.solvavik.abouthere.common.ui.deco.HorizontalSpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.AppearOnScrollListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.lib.appsflyer.data.Product
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

/**
 * The block is applied once at construction to build sellerCardAdapterResult, so it must set every
 * callback that the rows later invoke.
 */
class SellerCardListAdapter(
    private val analyticsManager: AnalyticsAction,
    private val showSortDialogListener: OnShowSortDialogListener? = null,
    private val lifecycleOwner: LifecycleOwner,
    private val block: SellerCardAdapterResult.() -> Unit
) : DataBindingRecyclerAdapter<SellerCardUiData>() {

    /**
     * Holds at most one header popup; a new one dismisses the old one first, and detaching the
     * adapter from its RecyclerView dismisses it.
     */
    private var popupWindow: PopupWindow? = null
    var scrollToTop : (() -> Unit)? = null
    /**
     * Starts true so the first product list sent carries pending=true; sendPendingProductList
     * clears it, so every later list carries false.
     */
    private var productListPending: Boolean = true

    val sellerCardAdapterResult = SellerCardAdapterResult().apply(block)
    /**
     * One listener instance for the whole adapter, rebound to whichever carousel holder was
     * created last.
     */
    private val appearScrollListener = AppearOnScrollListener(lifecycleOwner.lifecycleScope, 0)

    /**
     * Restores per-row state from the data parameter. That is the Parcelable produced by the
     * detach handler below for the same binding type: the carousel's layout-manager state, or the
     * banner pager's state. The banner pager is shown again even when there is no saved state.
     */
    override var onItemAttached: ((holder: DataBindingViewHolder<SellerCardUiData>, position: Int, data: Parcelable?) -> Unit)? = { holder, position, data ->
        when(val dataBinding = holder.dataBinding) {
            is ListItemSellerCardRecommendMolocoBinding -> {
                dataBinding.rvRecommendation.layoutManager?.onRestoreInstanceState(data)
            }
            is ListItemSellerCardBannerBinding -> {
                data?.let { dataBinding.vpBanner.restoreInstanceState(it) }
                dataBinding.vpBanner.show()
            }
            else -> {}
        }
    }
    /**
     * Captures scroll or page state before a row leaves the window so it can be restored on
     * reattach; the banner pager is also hidden. Other row types save nothing.
     */
    override var onItemDetached: ((holder: DataBindingViewHolder<SellerCardUiData>, position: Int) -> Parcelable?)? = { holder, position ->
        when(val dataBinding = holder.dataBinding) {
            is ListItemSellerCardRecommendMolocoBinding -> {
                dataBinding.rvRecommendation.layoutManager?.onSaveInstanceState()
            }
            is ListItemSellerCardBannerBinding -> {
                val parcelable = dataBinding.vpBanner.saveInstanceState()
                dataBinding.vpBanner.hide()
                parcelable
            }
            else -> null
        }
    }


    /**
     * Scans rows in order and skips any that are not Place or whose id is null or 0. A missing
     * discount price counts as 0.0. For example, with rows [Banner, Place(id 0), Place(id 7),
     * Place(id 9)], the products are 7 and 9, and the location comes from place 7.
     */
    private fun buildProductList(): AnalyticsProductList {
        val addProducts = CopyOnWriteArrayList<Product>()

        var ci = ""
        var city = ""
        var reg = ""

        // Uses the adapter's current items, so it must run after super.setData has replaced them.
        for (idx in 0 until itemCount) {
            if (addProducts.size > 4) { //로그 5개까지만
                break
            }

            val item = getItemOrNull(idx) as? SellerCardUiData.Place

            item?.let {
                val pid = it.item?.meta?.id
                val added = pid?.takeIf { id -> id != 0L }?.let { pidNum ->
                    val placeId = pidNum.toString()
                    val price = it.item?.room?.stay?.price?.discountPrice?.toDouble() ?: 0.0
                    addProducts.add(Product(placeId, price))
                }

                // The location fields come from the first Place that yields a product, read in the
                // same pass that adds it. They are taken from the item whose product made the size
                // exactly one. A later Place without a valid id adds nothing and leaves them
                // unchanged.
                if (added == true && addProducts.size == 1) {
                    // The names cross over: ci gets braze.city and goes to city, city gets
                    // braze.region and goes to region, reg gets braze.country and goes to
                    // country.
                    ci = it.item?.meta?.braze?.city ?: ""
                    city = it.item?.meta?.braze?.region ?: ""
                    reg = it.item?.meta?.braze?.country ?: ""
                }
            }
        }

        // city, region, country, products, pending flag
        return AnalyticsProductList(ci, city, reg, addProducts, productListPending)
    }

    /**
     * Runs once per header holder. The ad listener reads binding.item on each click, so the popup
     * shows the detail text of whatever item is bound at that moment. A null view or null detail
     * shows nothing.
     */
    private fun initHeaderView(binding: ListItemSellerCardGroupBinding) {
        binding.cvGroup.setAdListener {
            if(it == null) return@setAdListener
            binding.item?.item?.detail?.let { str ->
                showTopAdPopup(it, it.context, str)
            }
        }

        binding.cvGroup.setSortListener {
            showSortDialogListener?.showSortDialog(ListToolbar.FilterType.Sort, OnShowSortDialogListener.Status.PLP)
        }
    }

    /**
     * Called for each carousel holder created. clear() resets the shared listener, and its
     * callbacks then point at this holder's rv and item. Visible positions are mapped to tag
     * codes, and positions whose item has no gtmEvent are dropped by mapNotNull.
     */
    private fun initRecommendMolocoBinding(dataBinding: ListItemSellerCardRecommendMolocoBinding) {
        val rv = dataBinding.rvRecommendation
        appearScrollListener.apply {
            clear()
            onAppearPositions = { positions ->
                val list = positions.toList().mapNotNull {
                    rv.getTagCodeAt(it)
                }.toList()
                dataBinding.item?.callAppearList(list)
            }
            onAllAppearPositions = { positions ->
                val list = positions.toList().mapNotNull {
                    rv.getTagCodeAt(it)
                }.toList()
                dataBinding.item?.setInnerOnAppearList(list)
            }
        }.also {
            rv.addOnScrollListener(it)
        }
        // The 10 dp gap is converted to pixels when the decoration is built.
        rv.addItemDecoration(HorizontalSpaceItemDecoration(10.toDp()))

        rv.adapter = object : DataBindingRecyclerAdapter<SellerCardUiData.RecommendPlace>(
            onItemClickListener = { position, item ->
                this@SellerCardListAdapter.notifyRecommendItemClick(position, item)
            }
        ) {
            // Both predicates return false for any pair, so no old row is ever matched with a new
            // one.
            override fun getDiffUtil(
                oldItems: List<SellerCardUiData.RecommendPlace>,
                newItems: List<SellerCardUiData.RecommendPlace>
            ): DiffUtil.Callback {
                // Recommended items are always treated as changed
                return creatDiffUtil(
                    oldItems = oldItems,
                    newItems = newItems,
                    areItemsTheSamePredicate = { _, _ ->
                        false
                    },
                    areContentsTheSamePredicate = { _, _ ->
                        false
                    }
                )
            }

            override fun getItemLayoutRes(position: Int): Int {
                // Returns 0 for a position past the end of the inner list.
                return itemList.getOrNull(position)?.layoutResId ?: 0
            }
        }
    }


    override fun getItemLayoutRes(position: Int): Int {
        // Returns 0 when the position has no item.
        return getItemOrNull(position)?.layoutResId ?: 0
    }

    fun getListItemCount() : Int {
        // Counts only rows using list_item_seller_card, so YDS cards, banners and other modules
        // are left out.
        return itemList.filter { it.layoutResId == R.layout.list_item_seller_card }.count()
    }

    /**
     * With more than one image, a tap on the image pager also counts as an item click, alongside
     * the card itself; otherwise only the card is clickable. The index falls back to 0 when
     * missing, and -1 is passed as the third argument here.
     */
    private fun onBindSellerCardPlace(item: SellerCardUiData.Place, fadeImageView: AutoViewPager?, cardView: CardView) {
        if( item.item?.meta?.images?.isNotEmpty() ?: false && (item.item?.meta?.images?.size ?: 0) > 1) {
            fadeImageView?.setOnPageClick<String> {
                sellerCardAdapterResult.onItemClick?.invoke(item, item.item?.index ?: 0, -1)
            }
            cardView.setOnIntervalClickListener {
                sellerCardAdapterResult.onItemClick?.invoke(item, item.item?.index ?: 0, -1)
            }
        } else {
            cardView.setOnIntervalClickListener {
                sellerCardAdapterResult.onItemClick?.invoke(item, item.item?.index ?: 0, -1)
            }
        }
    }

    private fun sendPendingProductList() {
        // Sends the list before clearing the flag, so the list built on this call still carries
        // the old flag value.
        analyticsManager.sendProductList(buildProductList())
        if(productListPending) productListPending = false
    }

    /**
     * Inflates a new message view on each call.
     */
    private fun showTopAdPopup(dropDownView: View, context: Context, msg: String) {
        val binding = DialogGroupHeaderPopupBinding.inflate(LayoutInflater.from(context)).apply {
            tvMessage.text = msg
        }

        popupWindow?.apply {
            if (isShowing) {
                dismiss()
            }
        }

        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            animationStyle = -1
            isFocusable = false
            isOutsideTouchable = true
            setBackgroundDrawable(BitmapDrawable())

            // Measured with UNSPECIFIED specs so measuredWidth is known before showing. The x
            // offset centres the popup under the anchor: with a 200 px popup and a 100 px anchor,
            // the offset is -100 + 50 = -50.
            binding.root.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            showAsDropDown(
                dropDownView,
                -(binding.root.measuredWidth / 2) + (dropDownView.width / 2),
                0
            )

            // Inside apply, isShowing and dismiss refer to this popup instance. A popup opened
            // later is not affected by this timer, and a popup that was already dismissed is
            // skipped.
            lifecycleOwner.lifecycleScope.launchWhenCreated {
                delay(2500)
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        popupWindow?.dismiss()
    }

    override fun setData(_itemList: List<SellerCardUiData>?) {
        // The new items are set first, so the scroll and the product list both see the new data.
        super.setData(_itemList)
        scrollToTop?.invoke()
        sendPendingProductList()
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<SellerCardUiData>,
        position: Int
    ) {
        // Any failure while binding is caught here and does not reach RecyclerView. Exceptions are
        // logged and sent to Crashlytics; other Throwables are only logged.
        try {
            super.onBindViewHolder(holder, position)

            holder.dataBinding?.let { dataBinding ->
                when (dataBinding) {
                    is ListItemSellerCardBinding -> {
                        // If the item at this position is not the expected type, return@let leaves
                        // this row without the listeners below.
                        val place = getItemOrNull(position) as? SellerCardUiData.Place
                            ?: return@let

                        // Passes the adapter's like callback to the card's image view, so a like
                        // made on the image reaches the same handler as the YDS like button.
                        dataBinding.cvSellerCard.getSellerCardImageView()?.onLikeResult = sellerCardAdapterResult.onLikeResult

                        onBindSellerCardPlace(place, dataBinding.cvSellerCard.fadeImage, dataBinding.cvSellerCard.container)
                    }
                    is ListItemSellerCardYdsBinding -> {
                        val item = getItemOrNull(position) as? SellerCardUiData.Place
                            ?: return@let

                        dataBinding.cvSellerCard.setOnClickCard {
                            sellerCardAdapterResult.onItemClick?.invoke(item, item.item?.index ?: 0,-1)
                        }

                        dataBinding.cvSellerCard.setOnClickLike { contentView, isLike ->
                            item.item?.let {
                                sellerCardAdapterResult.onLikeResult?.invoke(contentView, isLike, it)
                            }
                        }
                    }
                    is ListItemSellerCardMangoBannerBinding -> {
                        val item = getItemOrNull(position) as? SellerCardUiData.Banner
                            ?: return@let

                        dataBinding.image.setOnIntervalClickListener {
                            // The adapter position is passed as the index here, not the item's own
                            // index.
                            sellerCardAdapterResult.onItemClick?.invoke(item, position, -1)
                        }
                    }
                    is ListItemSellerCardBannerBinding -> {

                        val item = getItemOrNull(position) as? SellerCardUiData.Banners
                            ?: return@let

                        dataBinding.vpBanner.apply {

                            setBannerClickListener {
                                // The third argument is the pager page showing at the moment of
                                // the click.
                                sellerCardAdapterResult.onItemClick?.invoke(item, position, getCurrentPosition())
                            }

                            // Only the HL_AS_16 and HL_AS_21 events are updated and logged. The
                            // event object held by the item is changed in place. For page 2,
                            // itemIndex becomes "2", and the title and link come from banner 2, or
                            // are null if that banner is missing.
                            setOnPageSelected { _, index ->
                                val gtmEvent = item.gtmEvent
                                val hlas =
                                    when (gtmEvent) {
                                        is HL_AS.HL_AS_16 -> {
                                            val banner = item.banners?.getOrNull(index)
                                            gtmEvent.apply {
                                                itemIndex = index.toString()
                                                this.bannerName = banner?.title
                                                bannerUrl = banner?.link
                                            }
                                        }
                                        is HL_AS.HL_AS_21 -> {
                                            val banner = item.banners?.getOrNull(index)
                                            gtmEvent.apply {
                                                itemIndex = index.toString()
                                                this.bannerName = banner?.title
                                                bannerUrl = banner?.link
                                            }
                                        }
                                        else -> null
                                    }

                                hlas?.let {
                                    // A page change is logged only while the banner item reports
                                    // that it has appeared.
                                    if(item.isAppear().get()) {
                                        item.logEvent?.invoke(hlas, null)
                                    }
                                }

                            }
                        }
                    }
                    is ListItemSellerCardRecommendMolocoBinding -> {
                        // When the item reports an appear position, the shared listener is asked
                        // to re-check which carousel rows are visible.
                        dataBinding.item?.onAppearPosition = { onAppearPosition ->
                            gcLogD("[${dataBinding.rvRecommendation.hashCode()}] onAppearPosition: $onAppearPosition")
                            appearScrollListener.invokeFindVisibleOnAppearPositions()
                        }
                    }
                    is ListItemSellerCardTypingMistakeModuleBinding -> {
                        val item = getItemOrNull(position) as? SellerCardUiData.TypingMistakeModule
                            ?: return@let

                        dataBinding.cvTypingMistakeModule.onClick = {
                            sellerCardAdapterResult.onTypingMistakeClick?.invoke(item.inputKeyword.orEmpty())
                        }
                    }
                }
            }

        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
            gcLogE(e)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<SellerCardUiData> {
        // Setup done here runs once per holder, not once per bind, so listeners set here are not
        // added again when a holder is rebound.
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.dataBinding?.let { dataBinding ->
            when (dataBinding) {
                is ListItemSellerCardGroupBinding -> {
                    initHeaderView(dataBinding)
                }
                is ListItemSellerCardRecommendMolocoBinding -> {
                    initRecommendMolocoBinding(dataBinding)
                }
                else -> {}
            }
        }
        return holder
    }

    private fun notifyRecommendItemClick(position: Int, item: SellerCardUiData.RecommendPlace) {
        // The position is the inner carousel position, and -1 fills the third argument as it does
        // for place cards.
        sellerCardAdapterResult.onItemClick?.invoke(item, position, -1)
    }

    companion object {
        fun RecyclerView.getTagCodeAt(position: Int): TagCode? {
            // Returns null when the adapter is not a DataBindingRecyclerAdapter or when the
            // position is outside its list.
            return ((this.adapter as? DataBindingRecyclerAdapter<*>)?.itemList
                ?.getOrNull(position) as SellerCardUiData.RecommendPlace?)
                ?.gtmEvent
        }
    }
}
