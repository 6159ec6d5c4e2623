/*
 * Shows a place's coupon screen: a list of coupons, a list of notices, and a banner that opens a
 * join dialog. onCreate logs the load and asks the view model to initialize. initObserver turns
 * the view model's LiveData into views: banner info becomes the dialog's content and notice
 * strings become inflated rows. The coupon adapter reads the view model's coupon list only to
 * decide which row hides its divider.
 */
package kr.solvavik.abouthere.ui.building.detail.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.ActivityPlaceCouponBinding
import kr.solvavik.abouthere.databinding.CellExpandBuildingCouponBinding
import kr.solvavik.abouthere.databinding.ListItemEventCouponBinding
import kr.solvavik.abouthere.databinding.ListItemEventCouponNotiBinding
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingCouponEvent
import kr.solvavik.abouthere.model.external.data.QuickCouponData
import kr.solvavik.abouthere.model.external.response.TwentyInfoResponse
import kr.solvavik.abouthere.scheme.AppDeepLink
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.SmoothLayoutManager

@AndroidEntryPoint
class PlaceCouponActivity : Hilt_PlaceCouponActivity<ActivityPlaceCouponBinding, PlaceCouponViewModel>(R.layout.activity_place_coupon) {

    /**
     * Used only by the join dialog's positive button, which passes it to AppDeepLink before
     * parsing the link.
     */
    @Inject
    lateinit var largeObjectManager : LargeObjectManager

    override val viewModel : PlaceCouponViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsManager.onLoad(BuildingCouponEvent.Load)

        // viewModels() returns the same instance after a configuration change, so initialize runs
        // again on a retained view model whenever the activity is recreated.
        viewModel.initialize()
    }

    override fun initObserver() {

        // Each emission replaces the banner's click listener, so a click always uses the latest
        // response.
        viewModel.headerTwentyInfo.observe(this) { response ->
            bindTwentyBanner(this, response)
        }


        // Each emission rebuilds the notice container from scratch; an empty list leaves it empty.
        viewModel.notiList.observe(this) { notices ->
            bindNoticeList(this, notices)
        }
    }

    override fun initLayout() {

        setupExpandView()

        binding.toolbar.setOnBackClick {
            finish()
        }

        // The null check keeps the layout manager and adapter from being replaced if initLayout
        // runs again on the same binding.
        if (binding.rvCoupon.adapter == null) {
            val smoothLayoutManager = SmoothLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.rvCoupon.layoutManager = smoothLayoutManager

            // The row's binding takes another coupon model as its item, so the row is filled here
            // from the view model's coupons.
            val adapter = object : DataBindingRecyclerAdapter<QuickCouponData>(variableId = null) {
                override fun getItemLayoutRes(position: Int) = R.layout.list_item_event_coupon

                override fun onBindViewHolder(
                    holder: DataBindingViewHolder<QuickCouponData>,
                    position: Int
                ) {
                    super.onBindViewHolder(holder, position)

                    // The cast holds because getItemLayoutRes returns the same coupon row layout
                    // for every position.
                    val binding = holder.dataBinding as ListItemEventCouponBinding
                    // When there is no item at this position, the price, price text and subtitle
                    // keep whatever the holder showed before.
                    getItemOrNull(position)?.let { coupon ->
                        binding.price.text = coupon.getFormatPrice()
                        binding.priceText.text = coupon.priceText
                        binding.subTitle.text = coupon.subTitle
                    }

                    // A one-based index padded to two digits: position 0 gives "01", position 9
                    // gives "10", position 99 gives "100".
                    binding.couponIndex.text = String.format("%02d", position + 1)

                    // 마지막 쿠폰 아래에는 구분선을 숨김
                    val couponList = viewModel.couponList.value
                    // With three coupons, only position 2 meets 2 + 1 == 3 and hides its divider;
                    // while couponList is null, every row shows its divider.
                    if (couponList != null &&  position + 1 == couponList.size) {
                        // A recycled holder that was once the last row shows its divider again
                        // when bound to any other row.
                        binding.divider.makeGone()
                    } else {
                        binding.divider.makeVisible()
                    }
                }
            }

            binding.rvCoupon.adapter = adapter
            // Tells RecyclerView that content changes do not change its own size, so it skips
            // re-measuring itself on adapter updates.
            binding.rvCoupon.setHasFixedSize(true)
            binding.rvCoupon.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            binding.rvCoupon.itemAnimator = DefaultItemAnimator()
        }

    }

    fun setupExpandView() {
        val inflater = LayoutInflater.from(this)
        // Inflated with no parent and not attached, so the root's layout params are left to
        // setExpandView.
        val bindExpand = DataBindingUtil.inflate<CellExpandBuildingCouponBinding>(
            inflater,
            R.layout.cell_expand_building_coupon,
            null,
            false,
        )

        binding.toolbar.setExpandView(bindExpand.root, true)
    }

    companion object {
        const val EXTRA_PLACE_ID = "EXTRA_PLACE_ID"

        /**
         * placeId may be null; bundleOf then stores a null under EXTRA_PLACE_ID.
         */
        fun startActivity(context: Context, placeId: Int?) {
            val intent = Intent(context, PlaceCouponActivity::class.java)
                .putExtras(bundleOf(EXTRA_PLACE_ID to placeId))
            context.startActivity(intent)
        }

        /**
         * Declared in the companion, so it works on the activity passed in rather than on an
         * implicit receiver.
         */
        private fun bindTwentyBanner(
            activity: PlaceCouponActivity,
            response: TwentyInfoResponse?
        ) {
            val binding = activity.binding
            binding.ivTwentyBanner.setOnIntervalClickListener {
                // The non-null assertion means a null emission followed by a banner click throws
                // NullPointerException.
                activity.showTwentyJoinDialog(response!!)
            }
        }

        private fun bindNoticeList(
            activity: PlaceCouponActivity,
            notices: List<String>
        ) {
            val container = activity.binding.notice
            // Clearing first keeps repeated emissions from appending duplicate rows.
            container.removeAllViews()

            val inflater = LayoutInflater.from(activity)
            for (text in notices) {
                val itemBinding = DataBindingUtil.inflate<ListItemEventCouponNotiBinding>(
                    inflater,
                    R.layout.list_item_event_coupon_noti,
                    null,
                    false,
                )
                itemBinding.subject.text = text
                container.addView(itemBinding.root)
            }
        }
    }

    /**
     * Logs the popup load and a popup click before the dialog appears; each button then logs its
     * own click.
     */
    fun showTwentyJoinDialog(response : TwentyInfoResponse) {
        analyticsManager.onLoad(BuildingCouponEvent.PopUpMembership20)

        analyticsManager.onClick(
            BuildingCouponEvent.ClickPopUp,
        )

        GlobalDialog.Builder(this)
            .addText(response.message)
            .setNegativeButton(R.string.close){
                analyticsManager.onClick(
                    BuildingCouponEvent.ClickPopUpClose,
                )
            }
            .setPositiveButton(R.string.twenty_event_agree){
                analyticsManager.onClick(
                    BuildingCouponEvent.ClickPopUpJoin,
                )
                // With no link, the join button only logs its click.
                if (response.linkUrl != null) {
                    AppDeepLink(this)
                        .setLargeObjectManager(largeObjectManager)
                        .parse(response.linkUrl)
                        .build()
                }
            }.show()

    }
}
