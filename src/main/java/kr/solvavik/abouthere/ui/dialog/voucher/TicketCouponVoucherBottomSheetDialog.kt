/*
 * Bottom sheet that shows a place's coupon vouchers and lets the user download them, either from a
 * single row or with one button. show() puts the place id into the arguments, and onViewCreated
 * reads it back to ask the view model for vouchers. Row taps and the download button both go
 * through the view model, and its dismiss event closes the sheet.
 */
package kr.solvavik.abouthere.ui.dialog.voucher

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.DialogTicketCouponVoucherBinding
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketCouponVoucherBinding
import kr.solvavik.abouthere.ticket.model.response.TicketProductsCouponsResponse

@AndroidEntryPoint
class TicketCouponVoucherBottomSheetDialog : Hilt_TicketCouponVoucherBottomSheetDialog<DialogTicketCouponVoucherBinding, TicketCouponVoucherViewModel>(DialogTicketCouponVoucherBinding::inflate) {

    companion object {

        const val EXTRA_PLACE = "placeId"

        /**
         * The id goes into arguments before show, so it survives fragment recreation and is read
         * back through the placeId delegate.
         */
        fun show(placeId: Int, fragmentManager: FragmentManager) {
            TicketCouponVoucherBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_PLACE, placeId)
                }
            }.show(fragmentManager, null)
        }
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var toastManager: ToastManager

    /**
     * Nullable: when the argument is missing, no voucher request is made.
     */
    private var placeId: Int? by argument()

    override val viewModel: TicketCouponVoucherViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnIntervalClickListener {
            dismiss()
        }

        // Calls the view model with no coupon id, unlike a row tap, which passes that row's coupon
        // id and name.
        binding.btDownload.setOnIntervalClickListener {
            viewModel.getTicketsIssueCoupons()
        }

        binding.rvVoucher.apply {
            setHasFixedSize(true)
            adapter = object: DataBindingRecyclerAdapter<TicketProductsCouponsResponse.Voucher>() {

                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_ticket_coupon_voucher
                }

                override fun onBindViewHolder(
                    holder: DataBindingViewHolder<TicketProductsCouponsResponse.Voucher>,
                    position: Int
                ) {
                    super.onBindViewHolder(holder, position)

                    // These holders are never reused, so one row's click listener and download
                    // animation are never bound to another voucher.
                    holder.setIsRecyclable(false)

                    // A position with no item returns after the base bind and gets no click
                    // listener.
                    val item = getItemOrNull(position) ?: run {
                        return
                    }

                    (holder.dataBinding as? ListItemTicketCouponVoucherBinding)?.let { binding ->
                        binding.root.setOnIntervalClickListener {
                            // Rows without a coupon id ignore taps. The id is widened to Long for
                            // the request, and the callback's value is passed to cvDownload.play.
                            item.couponId?.let { couponId ->
                                viewModel.getTicketsIssueCoupon(couponId.toLong(), item.couponName) {
                                    binding.cvDownload.play(it)
                                }
                            }
                        }
                    }
                }
            }
        }

        placeId?.let {
            viewModel.getCouponVouchers(it)
        }

        // The view model decides when the sheet closes; this observer only calls dismiss.
        viewModel.dismiss.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
    }
}
