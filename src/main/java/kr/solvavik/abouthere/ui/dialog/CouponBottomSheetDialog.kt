/*
 * Shows a bottom sheet for one coupon, and both its label and its tap action depend on the
 * coupon's fields. Construction inflates the layout, wires the clicks and fills the label through
 * resolveCouponLabel, which also toggles the shortcut view. A tap either opens the coupon's
 * decoded link or, for a ready coupon, routes by category, property and whereUsedAno. The route
 * leads to a home deep link through the injected scheme handler, or to a product or place screen.
 * Every tap then closes the sheet.
 */
package kr.solvavik.abouthere.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.net.URLDecoder

import javax.inject.Inject

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.remote.model.response.data.CouponData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.getCUnitText
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.DialogBsCouponBinding
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.model.type.CouponStatusType
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity
import kr.solvavik.lib.gclog.gcLogD

class CouponBottomSheetDialog(
    context: Context,
    private val coupon: CouponData,
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    /**
     * These are the deep links sent through schemeAction; SCHEME_GOTO_ACTIVITY_HOME is
     * SCHEME_GOTO_HOME plus an action=activity parameter.
     */
    companion object {
        const val SCHEME_GOTO_HOME = "yeogi://details?schemetype=tabmove&anim=2&index=0"
        const val SCHEME_GOTO_ACTIVITY_HOME = "yeogi://details?schemetype=tabmove&anim=2&index=0&action=activity"
        const val SCHEME_GOTO_BLACK_MAIN = "yeogi://details?schemetype=black&action=main"
    }

    /**
     * These lateinit fields are read only in the click handler, so they must be set before a tap;
     * otherwise reading them throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    /**
     * Must stay declared above init, since Kotlin runs initializers in textual order and init
     * reads binding.
     */
    private val binding = DialogBsCouponBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)
        setOnClick()

        // resolveCouponLabel runs twice here, once for the log and once for the view, and each run
        // sets tvShortcut's visibility again to the same value.
        gcLogD("coupon aname: ${resolveCouponLabel(coupon)}")
        binding.tvDialogItem.text = resolveCouponLabel(coupon).getCUnitText()
    }

    /**
     * Returns the label and, as a side effect, shows tvShortcut only when whereUsedAno is above 0.
     * The category check comes before the BLACK check, so a TICKET coupon with property BLACK gets
     * the activity label. With whereUsedAno null, any other category and property BLACK, the
     * result is the black string, a space and the go-home label.
     */
    private fun resolveCouponLabel(coupon: CouponData): String {
        return when {
            (coupon.whereUsedAno ?: 0) > 0 -> {
                binding.tvShortcut.visibility = View.VISIBLE
                "\"" + coupon.aname
            }
            else -> {
                binding.tvShortcut.visibility = View.GONE
                when {
                    coupon.category == CouponData.CategoryType.Activity || coupon.category == CouponData.CategoryType.TICKET -> {
                        context.getString(kr.solvavik.abouthere.core.base.R.string.activity) + " " + context.getString(R.string.coupon_goto_home_label)
                    }
                    coupon.whereUsedProperty != null && coupon.whereUsedProperty == "BLACK" -> {
                        context.getString(R.string.black) + " " + context.getString(R.string.coupon_goto_home_label)
                    }
                    else -> {
                        context.getString(R.string.coupon_goto_home_label)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }

    fun setOnClick() {
        binding.clDialog.setOnIntervalClickListener {
            // The whole sheet is the tap target and couponType picks the path; a type other than
            // the three tested here only dismisses.
            if("ental" == coupon.couponType){
                try {
                    // moveSrc is URL-decoded as UTF-8 before parsing, and NO_HISTORY keeps the
                    // opened activity out of the back stack. A decode failure or a missing
                    // matching app lands in the catch, which shows a failure toast.
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(URLDecoder.decode(coupon.moveSrc, "UTF-8")))
                    i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    context.startActivity(i)
                } catch (e: Exception) {
                    toastManager.show("쿠폰등록에 실패하였습니다.")
                }
            }else if("stamp" == coupon.couponType || "normal" == coupon.couponType){
                // state holds an ordinal, so this match depends on the declaration order of
                // CouponStatusType; a coupon in any other state only dismisses.
                if(coupon.state == CouponStatusType.READY.ordinal){
                    when{
                        coupon.category == CouponData.CategoryType.Activity || coupon.category == CouponData.CategoryType.TICKET -> {
                            // A null whereUsedAno is treated as 0, so it goes home like the label
                            // says.
                            if ((coupon.whereUsedAno ?: 0) == 0) {
                                gcLogD("coupon home")
                                schemeAction.sendScheme(context, largeObjectManager, SCHEME_GOTO_ACTIVITY_HOME)
                            } else {
                                TicketProductActivity.startActivity(context, coupon.whereUsedAno, null)
                            }
                        }
                        coupon.whereUsedProperty != null && coupon.whereUsedProperty == "BLACK" -> {
                            if ((coupon.whereUsedAno ?: 0) == 0) {
                                gcLogD("coupon black home")
                                schemeAction.sendScheme(context, largeObjectManager, SCHEME_GOTO_BLACK_MAIN)
                            } else {
                                gcLogD("coupon whereUsedAno: ${coupon.whereUsedAno}")
                                PlaceDetailActivity.startActivityIntent(context, coupon.whereUsedAno)
                            }
                        }
                        else -> {
                            if ((coupon.whereUsedAno ?: 0) == 0) {
                                gcLogD("coupon home")
                                schemeAction.sendScheme(context, largeObjectManager, SCHEME_GOTO_HOME)
                            } else {
                                gcLogD("coupon whereUsedAno: ${coupon.whereUsedAno}")
                                PlaceDetailActivity.startActivityIntent(context, coupon.whereUsedAno)
                            }
                        }
                    }
                }
            }
            // Runs after every branch, including a failed link and a coupon that isn't ready.
            dismiss()
        }

        binding.btCancel.setOnIntervalClickListener{
            dismiss()
        }

    }
}
