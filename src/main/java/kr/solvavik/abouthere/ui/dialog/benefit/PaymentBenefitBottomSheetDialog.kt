/*
 * Shows a bottom sheet listing card payment benefits that are passed in as a serialized argument.
 * show puts the PaymentBenefits into the arguments bundle. onViewCreated reads it back and hands
 * it to the view model, which builds the rows. The adapter takes each row's layout from the row
 * itself, and destroying the dialog logs a close analytics event.
 */
package kr.solvavik.abouthere.ui.dialog.benefit

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.model.hackle.HacklePaymentBenefits
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.remote.model.response.data.PaymentBenefits
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.databinding.DialogPaymentBenefitBinding
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.lib.gclog.gcLogE

/**
 * 카드사 더보기 다이얼로그
 */
@AndroidEntryPoint
class PaymentBenefitBottomSheetDialog : Hilt_PaymentBenefitBottomSheetDialog<DialogPaymentBenefitBinding, PaymentBenefitViewModel>(DialogPaymentBenefitBinding::inflate) {

    companion object {
        const val EXTRA_PAYMENMT_BENEFITS: String = "EXTRA_PAYMENMT_BENEFITS"
        fun show(paymentBenefits: PaymentBenefits?, fragmentManager: FragmentManager) {
            // A null argument shows nothing, so callers can pass a value that may be missing
            // straight through.
            if(paymentBenefits == null) return
            try {
                PaymentBenefitBottomSheetDialog().apply {
                    arguments = Bundle().also {
                        it.putSerializable(EXTRA_PAYMENMT_BENEFITS, paymentBenefits)
                    }
                }.show(fragmentManager, null)
            } catch (e: Exception) {
                // Any failure while creating or showing the dialog is logged and reported to
                // Crashlytics instead of reaching the caller.
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var toastManager: ToastManager

    /**
     * Moves the sheet's container 80dp down from the top. If its layout params carry no margins,
     * it is left unchanged.
     */
    override val onShowListener: (FrameLayout) -> Unit = {
        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.setMargins(0, 80.toDp(), 0, 0)
            it.layoutParams = params
        }
    }

    override val viewModel: PaymentBenefitViewModel by viewModels()

    override fun onDestroy() {
        super.onDestroy()
        // If benefits were never set, the close event is sent with a blank category and false for
        // isBlack.
        analyticsManager.onLoad(HacklePaymentBenefits.Close(viewModel.benefits?.category ?: "", viewModel.benefits?.isBlack ?: false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPayments.let {
            it.addItemDecoration(SpaceItemDecoration(6.toDp()))
            it.adapter = object : DataBindingRecyclerAdapter<PaymentBenefitMoreItem>() {
                override fun getItemLayoutRes(position: Int): Int {
                    // Positions outside the current list fall back to layout id 0.
                    return itemList.getOrNull(position)?.layoutResId ?: 0
                }
            }
        }

        try {
            arguments?.let {
                // From API 33 the typed getSerializable is used. Older versions use the deprecated
                // call with a safe cast, so a value of another type gives null.
                val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(EXTRA_PAYMENMT_BENEFITS, PaymentBenefits::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(EXTRA_PAYMENMT_BENEFITS) as? PaymentBenefits
                }

                // With no arguments or no readable benefits, the view model is never set and the
                // list stays empty.
                args?.let {
                    viewModel.setPaymentBenefits(it)
                }
            }
        } catch (e: Exception) {
            // Failures here are only logged, not reported to Crashlytics.
            gcLogE(e)
        }
    }

}
