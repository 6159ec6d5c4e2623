/*
 * Shows a mixed list of seller cards, group headers and banners, picking each row's layout from
 * the item's layoutResId. Each call to setData replaces the list, runs scrollToTop and reports up
 * to five places to analyticsManager, and only the first report is marked as Facebook data. Every
 * bind calls block with a fresh SellerCardAdapterResult, and the click and like callbacks it fills
 * in are wired into that row's views. Group headers get their ad-popup and sort listeners once,
 * when the holder is created. The one ad popup lives in popupWindow and is dismissed when a newer
 * one opens, after 2.5 seconds, or when the adapter detaches.
 */
package kr.solvavik.abouthere.ui.widget.component.recyclerview

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.delay

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.model.AnalyticsProductList
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.DialogGroupHeaderPopupBinding
import kr.solvavik.abouthere.databinding.ListItemSellerCardBannerBinding
import kr.solvavik.abouthere.databinding.ListItemSellerCardBinding
import kr.solvavik.abouthere.databinding.ListItemSellerCardGroupBinding
import kr.solvavik.abouthere.databinding.ListItemSellerCardMangoBannerBinding
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.model.internal.ui.SellerCardUiData
import kr.solvavik.abouthere.ui.widget.component.filter.OnShowSortDialogListener
import kr.solvavik.abouthere.ui.widget.component.gnb.ListToolbar
import kr.solvavik.lib.appsflyer.data.Product

class SellerCardListAdapter(
    private val analyticsManager: AnalyticsManager,
    private val showSortDialogListener: OnShowSortDialogListener? = null,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val block: ((SellerCardAdapterResult) -> Unit)
) : DataBindingRecyclerAdapter<SellerCardUiData>() {

    /**
     * Holds the most recently shown ad popup, so it can be closed before another opens or when the
     * list detaches.
     */
    private var popupWindow: PopupWindow? = null

    var scrollToTop: (() -> Unit)? = null

    /**
     * Stays true until the first sendProductList finishes, and buildProductList passes it as
     * isFacebookData, so only the first report since construction carries true.
     */
    private var productListPending = true

    // Collects at most five places with a non-zero id; the location comes from the first reported place
    private fun buildProductList(): AnalyticsProductList {
        val productList = CopyOnWriteArrayList<Product>()
        var city = ""
        var region = ""
        var country = ""
        if (this.itemCount > 0) {
            for (i in 0 until this.itemCount) {
                // A size of five ends the scan, and places whose id is null or zero never count
                // toward it.
                if (productList.size > 4) {
                    break
                }

                val item = getItem(i)
                if (item is SellerCardUiData.Place) {
                    // added is true when a product was appended and null when the id is missing or
                    // zero; a missing discount price is reported as 0.0.
                    val added = item.item?.meta?.id?.takeIf { it.toLong() != 0L }?.let { id ->
                        productList.add(
                            Product(
                                price = item.item?.room?.stay?.price?.discountPrice?.toDouble() ?: 0.0,
                                id = id.toLong().toString()
                            )
                        )
                    }

                    // Takes the location from the first place that was actually added: if item 0
                    // has id 0 and item 1 has id 7, the city comes from item 1.
                    if (added == true && productList.size == 1) {
                        city = item.item?.meta?.braze?.city ?: ""
                        region = item.item?.meta?.braze?.region ?: ""
                        country = item.item?.meta?.braze?.country ?: ""
                    }
                }
            }
        }

        return AnalyticsProductList(
            city = city,
            region = region,
            country = country,
            products = productList,
            isFacebookData = productListPending
        )
    }

    override fun getItemLayoutRes(position: Int): Int {
        return getItem(position).layoutResId
    }

    /**
     * Counts only rows using the seller card layout, so headers and banners are excluded.
     */
    fun getListItemCount() = itemList.filter { it.layoutResId == R.layout.list_item_seller_card }.size

    fun initHeaderView(binding: ListItemSellerCardGroupBinding) {
        // Shows the header item's detail text as a popup under the tapped view, and does nothing
        // if the view or the detail is null.
        binding.cvGroup.setAdListener { view ->
            view ?: return@setAdListener
            val data = binding.item?.item?.detail ?: return@setAdListener
            showTopAdPopup(view, view.context, data)
        }

        binding.cvGroup.setSortListener {
            showSortDialogListener?.showSortDialog(ListToolbar.FilterType.Sort)
        }
    }

    fun sendProductList() {
        analyticsManager.sendProductList(buildProductList())
        // Every report after the first one, from later setData calls or outside calls, goes out
        // with isFacebookData false.
        if (productListPending) productListPending = false
    }

    private fun showTopAdPopup(view: View, context: Context, data: String) {
        val popupBinding = DialogGroupHeaderPopupBinding.inflate(LayoutInflater.from(context))
        popupBinding.tvMessage.text = data

        // Closes the previous popup so that at most one ad popup is on screen.
        if (popupWindow?.isShowing == true) popupWindow?.dismiss()

        PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).run {
            this.animationStyle = -1
            this.isFocusable = false
            // Because it is not focusable but is touchable outside and has a background, a tap
            // outside closes it without taking focus from the list.
            this.isOutsideTouchable = true
            this.setBackgroundDrawable(BitmapDrawable())
            // Measures first so that measuredWidth is known and the popup can be centred before it
            // is shown.
            popupBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

            // Centres the popup under the anchor: with an anchor 200 wide and a popup 120 wide,
            // xOff = -60 + 100 = 40.
            val xOff = (-popupBinding.root.measuredWidth / 2) + view.width / 2
            this.showAsDropDown(view, xOff, 0)

            // Auto-closes after 2500 ms; without a lifecycleOwner, the popup stays until an
            // outside tap, the next popup or detach.
            lifecycleOwner?.lifecycleScope?.launchWhenCreated {
                delay(2500)
                if (this@run.isShowing) {
                    this@run.dismiss()
                }
            }

            popupWindow = this
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Keeps the popup from staying on screen after its list is gone.
        popupWindow?.dismiss()
    }

    override fun setData(_itemList: List<SellerCardUiData>?) {
        super.setData(_itemList)
        // The scroll runs before the product list is sent for the new data.
        scrollToTop?.let { it() }
        sendProductList()
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<SellerCardUiData>, position: Int) {
        // Each bind gets a new result, and the listeners set below capture this one, so they use
        // whatever callbacks block filled in for this bind.
        val result = SellerCardAdapterResult()
        block(result)

        // Any failure while binding is logged and sent to Crashlytics instead of being thrown.
        try {
            super.onBindViewHolder(holder, position)

            when (holder.dataBinding) {
                is ListItemSellerCardBinding -> {
                    val item = getItem(position) as? SellerCardUiData.Place ?: return
                    val binding = holder.dataBinding as? ListItemSellerCardBinding ?: return

                    binding.cvSellerCard.getSellerCardImageView()?.onLikeResult = result.onLikeResult

                    // Cards with several images also forward page taps from the fading image
                    // pager; every card click passes the item's index, or 0 if it has none, and -1
                    // as the banner position.
                    if ((item.item?.meta?.images?.size ?: 0) > 1) {
                        binding.cvSellerCard.getSellerCardImageView()?.binding?.cvFadeImage?.setOnPageClick<String> {
                            result.onItemClick?.let { it(item, item.item?.index ?: 0, -1) }
                        }

                        binding.root.setOnIntervalClickListener {
                            result.onItemClick?.let { it(item, item.item?.index ?: 0, -1) }
                        }
                    } else {
                        binding.root.setOnIntervalClickListener {
                            result.onItemClick?.let { it(item, item.item?.index ?: 0, -1) }
                        }
                    }
                }

                is ListItemSellerCardBannerBinding -> {
                    val banner = holder.dataBinding as ListItemSellerCardBannerBinding
                    val item = getItem(position)
                    banner.vpBanner.setBannerClickListener {
                        // Banner clicks pass the adapter position and the pager's current page.
                        result.onItemClick?.let { it(item, position, banner.vpBanner.getCurrentPosition()) }
                    }
                }

                is ListItemSellerCardMangoBannerBinding -> {
                    val banner = getItem(position) as? SellerCardUiData.Banner ?: return
                    val binding = holder.dataBinding as ListItemSellerCardMangoBannerBinding
                    binding.image.setOnIntervalClickListener {
                        result.onItemClick?.let { it(banner, position, -1) }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<SellerCardUiData> {
        val holder = super.onCreateViewHolder(parent, viewType)

        // Header listeners are attached once per holder and read binding.item only when tapped, so
        // they always act on the item bound at that moment.
        when(holder.dataBinding) {
            is ListItemSellerCardGroupBinding -> initHeaderView(holder.dataBinding as ListItemSellerCardGroupBinding)
        }

        return holder
    }
}
