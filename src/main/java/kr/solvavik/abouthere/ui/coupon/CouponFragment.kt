/*
 * Shows the user's coupon list in a RecyclerView under a collapsing toolbar and routes taps to the
 * matching screen. On view creation it logs a load event, builds the adapter and the toolbar's
 * expanded header, wires toolbar clicks, then asks the view model for coupons. LiveData observers
 * push the coupon count into the header and handle scroll-to-top requests. A successful navigation
 * result triggers a my-page refresh broadcast and a reload. Rows are either a notification header,
 * which opens notification settings, or a coupon, which opens a free-coupon screen or a bottom
 * sheet.
 */
package kr.solvavik.abouthere.ui.coupon

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.CellExpandCouponBinding
import kr.solvavik.abouthere.databinding.CellNotifyHeaderItemBinding
import kr.solvavik.abouthere.databinding.FragmentCouponBinding
import kr.solvavik.abouthere.databinding.ListItemCouponBinding
import kr.solvavik.abouthere.manager.analytics.data.event.CouponEvent
import kr.solvavik.abouthere.base.remote.model.response.data.CouponData
import kr.solvavik.abouthere.model.type.CouponStatusType
import kr.solvavik.abouthere.ui.dialog.CouponBottomSheetDialog

@AndroidEntryPoint
class CouponFragment : Hilt_CouponFragment<FragmentCouponBinding, CouponViewModel>(R.layout.fragment_coupon) {

    override val viewModel by viewModels<CouponViewModel>()

    /**
     * Launches the notification settings screen and runs the given callback when it returns a
     * result.
     */
    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    // Handed on to the coupon sheet, which nothing else injects.
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Passed on to the coupon bottom sheet, not used here directly.
     */
    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    override fun observeData() {

        // Writes into the header binding, which only exists after setupExpandCouponView has run;
        // an emission before that throws UninitializedPropertyAccessException.
        viewModel.couponCount.observe(viewLifecycleOwner) {
            cellExpandCouponBinding.couponCount = it
        }

        viewModel.isAutoScrollTop.observe(viewLifecycleOwner) {
            // Resetting the flag to false below re-fires this observer, so the check keeps the
            // second call from scrolling again.
            if (viewModel.isAutoScrollTop.value!!) {
                val params = binding.toolbar.layoutParams as CoordinatorLayout.LayoutParams
                (params.behavior as AppBarLayout.Behavior?)?.let { behavior ->
                    binding.toolbar.setExpanded(true, true)
                    // A negative vertical velocity equal to the toolbar height flings the app bar
                    // toward its expanded state, alongside the setExpanded call.
                    behavior.onNestedFling(binding.cnlCoupon, binding.toolbar, binding.rvCoupon, 0f, -binding.toolbar.height.toFloat(), true)
                }
                binding.rvCoupon.scrollToPosition(0)
                viewModel.isAutoScrollTop.value = false
            }
        }

        observeNavResult {

            if (it == AppCompatActivity.RESULT_OK) {
                // If the fragment is detached the broadcast is skipped, but the coupon list is
                // still reloaded.
                activity?.let {
                    BroadCastState.RefreshMyPageUpdate().sendState(it, true)
                }
                viewModel.getCouponApi()
            }
        }
    }

    fun initLayout() {
        binding.rvCoupon.run {
            setHasFixedSize(true)
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = true

            adapter = object : DataBindingRecyclerAdapter<CouponItemViewModel>(7) {
                @LayoutRes
                override fun getItemLayoutRes(position: Int): Int {
                    // the notification header row is marked by this coupon id
                    return if (this.getItem(position).coupon.id.toInt() == 54321)
                        R.layout.cell_notify_header_item
                    else
                        R.layout.list_item_coupon
                }

                // Header rows get their background and padding set after the base bind; coupon
                // rows call setLimit before the base bind so the binding shows the updated item.
                override fun onBindViewHolder(holder: DataBindingViewHolder<CouponItemViewModel>, position: Int) {

                    if (holder.dataBinding is CellNotifyHeaderItemBinding) {
                        super.onBindViewHolder(holder, position)
                        holder.itemView.setBackgroundResource(R.color.color_bg_global_primary)
                        // Pads the header 20 dp on top and 48 dp below.
                        holder.itemView.setPadding(0, 20.toDp(), 0, 48.toDp())
                    } else if (holder.dataBinding is ListItemCouponBinding) {
                        getItem(position).setLimit(context)
                        super.onBindViewHolder(holder, position)
                    }
                }

                // Click listeners are attached once per view holder, so each handler looks up its
                // item at click time instead of capturing a position.
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingViewHolder<CouponItemViewModel> {
                    val holder = super.onCreateViewHolder(parent, viewType)
                    if (holder.dataBinding is CellNotifyHeaderItemBinding) {
                        holder.dataBinding.root.setOnIntervalClickListener {
                            // When the settings screen returns, the view model updates the alarm
                            // state.
                            CommonUtil.moveNotificationSettingsFragment(this@CouponFragment, resultActivityDelegate.onActivityResult {
                                viewModel.changeAlarmState()
                            })
                        }
                    } else if (holder.dataBinding is ListItemCouponBinding) {
                        (holder.dataBinding as ListItemCouponBinding).llConditionCheck.setOnIntervalClickListener { /*do nothing*/ }
                        holder.dataBinding.root.setOnIntervalClickListener {
                            val coupon: CouponData
                            // If the holder is no longer bound, for example after removal
                            // (adapterPosition of -1), the lookup throws and the tap is dropped.
                            try {
                                coupon = getItem(holder.adapterPosition).coupon
                            } catch (ex: IndexOutOfBoundsException) {
                                return@setOnIntervalClickListener
                            }
                            // 이미 받은 쿠폰 이벤트 막기
                            if (coupon.state == CouponStatusType.COMPLETE.ordinal) return@setOnIntervalClickListener
                            // The server state is compared with enum ordinals, so the order of
                            // CouponStatusType must match those values. Coupons in either state
                            // return before the analytics call, so their taps are never logged.
                            if (coupon.state == CouponStatusType.TRY.ordinal) {
                                    toastManager.show(R.string.coupon_use_coupon_wait)
                                return@setOnIntervalClickListener
                            }

                            analyticsManager.onClick(CouponEvent.ClickItem(coupon.couponNo.toString()))
                            // A "free" coupon goes to its own screen through a Safe Args action
                            // carrying the coupon. Any other type opens the bottom sheet, which
                            // gets this fragment's managers assigned before show().
                            if (coupon.couponType == "free") {
                                findNavController().navigate(CouponFragmentDirections.actionCouponToFreeCoupon(coupon))
                            } else {
                                CouponBottomSheetDialog(requireContext(), coupon).apply {
                                    toastManager = this@CouponFragment.toastManager
                                    largeObjectManager = this@CouponFragment.largeObjectManager
                                    schemeAction = this@CouponFragment.schemeAction
                                }.show()
                            }

                        }
                    }
                    return holder
                }
            }
            setupExpandCouponView()
        }
    }

    lateinit var cellExpandCouponBinding: CellExpandCouponBinding
    /**
     * Inflates the header without a parent, so the toolbar owns its layout through setExpandView.
     * The Lottie animation starts right away.
     */
    fun setupExpandCouponView() {
        val layoutInflater = LayoutInflater.from(context)

        cellExpandCouponBinding = DataBindingUtil.inflate(layoutInflater, R.layout.cell_expand_coupon, null, false)
        cellExpandCouponBinding.run {
            cvSimpleLottie.playAnimation()
            binding.toolbar.setExpandView(root, true)

        }
    }

    /**
     * initLayout must run before getCouponApi so the adapter and header binding exist when data
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.onLoad(CouponEvent.Load)
        initLayout()
        setOnClick()
        viewModel.getCouponApi()
    }

    fun setOnClick() {

        binding.toolbar.setOnBackClick {
            // Back finishes the whole host activity rather than popping the navigation stack.
            activity?.finish()
        }
        // The option button opens the coupon code screen through its navigation action.
        binding.toolbar.setOptionClickListener { _, _ ->
            findNavController().navigate(R.id.action_coupon_to_coupon_code)
        }
    }
}
