/*
 * Shows a bottom sheet of vouchers built with Compose, backed by a Hilt-provided
 * VoucherDupViewModel whose state drives VoucherScreen. The companion's show() is the entry point:
 * it stores the caller's inputs as fragment arguments under the companion keys and then shows the
 * dialog. Content() logs an analytics event on each resume and on destroy, requests the voucher
 * list once, and routes single and bulk download clicks to the view model. The view model reports
 * toast messages back through handleEffect. For the B2B type, closing the dialog reports whether
 * every voucher was downloaded through the shared dismissListener.
 */
package kr.solvavik.abouthere.ui.dialog.voucherdup

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.hackle.HacklePDP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse
import kr.solvavik.abouthere.base.ui.delegate.ComposeBottomSheetDialogFragmentDelegate
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingVoucherEvent
import kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupContract.UiEffect
import kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupContract.UiEvent
import kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupContract.UiState
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
class VoucherDupComposeBottomSheetDialog : Hilt_VoucherDupComposeBottomSheetDialog<UiEvent, UiState, UiEffect, VoucherDupViewModel>(
    ComposeBottomSheetDialogFragmentDelegate()
) {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and the placeId, type and other values read below stay the same across recreation.
     */
    override val viewModel: VoucherDupViewModel by viewModels()

    /**
     * Hilt fills these lateinit fields when the fragment attaches, which is before Content() runs,
     * so the callbacks below can use them directly.
     */
    @Inject
    lateinit var analyticsManager : AnalyticsManager

    @BaseQualifier
    @Inject
    lateinit var firebase: FirebaseAction

    @Inject
    lateinit var hackleManager: HackleManager

    @Inject
    lateinit var toastManager: ToastManager

    @Composable
    override fun Content() {
        // Only ON_RESUME and ON_DESTROY are handled; every other lifecycle event falls through to
        // the empty branch.
        AddLifecycleObserver(
            { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // isBlack chooses between the two event families; only the HD_AS variants
                        // also carry the category id.
                        val code = if (viewModel.isBlack) {
                            BD_AS.BD_AS_21(
                                parentId = viewModel.placeId.toString(),
                                parentName = viewModel.placeName,
                                resultCount = viewModel.resultCount.toString()
                            )
                        } else {
                            HD_AS.HD_AS_22(
                                category = viewModel.categoryId.toString(),
                                parentId = viewModel.placeId.toString(),
                                parentName = viewModel.placeName,
                                resultCount = viewModel.resultCount.toString()
                            )
                        }
                        // ON_RESUME fires every time the dialog returns to the foreground, so this
                        // event can be logged several times for one dialog.
                        firebase.logEvent(code)
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        val code = if (viewModel.isBlack) {
                            BD_AS.BD_AS_22(
                                parentId = viewModel.placeId.toString(),
                                parentName = viewModel.placeName,
                                resultCount = viewModel.resultCount.toString()
                            )
                        } else {
                            HD_AS.HD_AS_23(
                                category = viewModel.categoryId.toString(),
                                parentId = viewModel.placeId.toString(),
                                parentName = viewModel.placeName,
                                resultCount = viewModel.resultCount.toString()
                            )
                        }
                        firebase.logEvent(code)

                        // The listener runs only for the B2B type, and it receives isAllDownload
                        // as it is in the state at destroy time.
                        if (viewModel.type == TYPE_B2B) {
                            // dismissListener lives in the companion, so every instance shares it;
                            // the safe call does nothing when no caller has set it.
                            dismissListener?.invoke(viewModel.state.value.isAllDownload)
                        }
                    }
                    else -> {

                    }
                }
            }
        )

        // A Unit key runs this block once each time Content() enters composition, and
        // recomposition does not run it again. It logs the load event first and then starts the
        // fetch.
        LaunchedEffect(Unit) {
            analyticsManager.onLoad(BuildingVoucherEvent.Load)
            if (viewModel.type == TYPE_PLACE) {
                hackleManager.track(
                    HacklePDP.LoadVoucherCoupon(CategoryInfo.getCategoryNameOrNull(viewModel.categoryId) ?: "", viewModel.placeId.toString())
                )
            }
            viewModel.getVoucherList(viewModel.type, viewModel.placeId, viewModel.vouchers)
        }

        // Collection pauses while the lifecycle is below STARTED, and each new state emitted
        // recomposes VoucherScreen.
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        VoucherScreen(
            uiState = uiState,
            onClick = {
                onAllDownLoad = {
                    if (viewModel.type == TYPE_PLACE) {
                        val categoryName = CategoryInfo.getCategoryNameOrNull(viewModel.categoryId)
                        hackleManager.track(
                            HacklePDP.ClickVoucherCouponDownload(
                                category = categoryName ?: "",
                                itemId = viewModel.placeId.toString(),
                                couponName = viewModel.couponName ?: "",
                                couponValue = viewModel.couponValue ?: "",
                                downloadAllBtn = true,
                                isDuplicate = false
                            )
                        )
                    }
                    viewModel.postMultiDownload { couponId ->
                        val code = if (viewModel.isBlack) {
                            BD_AS.BD_AS_24(
                                parentId = viewModel.placeId.toString(),
                                parentName = viewModel.placeName,
                                couponId = couponId?.joinToString("^")
                            )
                        } else {
                            HD_AS.HD_AS_25(
                                category = viewModel.categoryId.toString(),
                                parentId = viewModel.placeId.toString(),
                                parentName = viewModel.placeName,
                                couponId = couponId?.joinToString("^")
                            )
                        }
                        firebase.logEvent(code)
                    }
                }
                onCouponDownload = { position, item ->
                    if (viewModel.type == TYPE_PLACE) {
                        val categoryName = CategoryInfo.getCategoryNameOrNull(viewModel.categoryId)
                        hackleManager.track(
                            HacklePDP.ClickVoucherCouponDownload(
                                category = categoryName ?: "",
                                itemId = viewModel.placeId.toString(),
                                couponName = item.couponName + " ${item.discount}",
                                couponValue = item.discountHighlight ?: "",
                                downloadAllBtn = false,
                                isDuplicate = item.isDuplicationCoupon
                            )
                        )
                    }
                    val code = if (viewModel.isBlack) {
                        BD_AS.BD_AS_23(
                            parentId = viewModel.placeId.toString(),
                            parentName = viewModel.placeName,
                            couponId = item.couponId.toString(),
                            itemIndex = position.toString(),
                            isDuplicate = item.isDuplicationCoupon.toString().uppercase()
                        )
                    } else {
                        HD_AS.HD_AS_24(
                            category = viewModel.categoryId.toString(),
                            parentId = viewModel.placeId.toString(),
                            parentName = viewModel.placeName,
                            couponId = item.couponId.toString(),
                            itemIndex = position.toString(),
                            isDuplicate = item.isDuplicationCoupon.toString().uppercase()
                        )
                    }
                    firebase.logEvent(code)
                    viewModel.postSingleDownload(item)
                }
            }
        )
    }

    /**
     * ShowToast is the only effect, and a null message shows nothing.
     */
    override fun handleEffect(effect: UiEffect) {
        when (effect) {
            is UiEffect.ShowToast -> {
                effect.msg?.let { ResourceContext.showToast(it) }
            }
        }
    }

    companion object {
        /**
         * Argument keys that show() writes into the bundle.
         */
        const val EXTRA_VOUCHERS = "EXTRA_VOUCHERS"
        const val EXTRA_PLACE = "place_id"
        const val EXTRA_CATEGORY_ID = "category_id"
        const val EXTRA_PLACE_NAME = "place_name"
        const val EXTRA_IS_BLACK = "is_black"
        const val EXTRA_COUPON_NAME = "coupon_name"
        const val EXTRA_COUPON_VALUE = "coupon_value"
        const val EXTRA_TYPE = "type"
        /**
         * These values are compared with viewModel.type. Any other type, including null when
         * show() is called without typeB2b, gets neither the B2B dismiss callback nor the
         * place-only Hackle tracking.
         */
        const val TYPE_B2B = "type_b2b"
        const val TYPE_PLACE = "type_place"

        /**
         * Callers assign this before showing the dialog. It stays set after the dialog closes
         * until it is replaced.
         */
        var dismissListener: ((Boolean) -> Unit)? = null

        fun show(response: AffiliatesVouchersResponse?,
                 placeId: Int?,
                 categoryId : Int?,
                 placeName: String?,
                 isBlack: Boolean?,
                 couponName:String?,
                 couponValue: String?,
                 typeB2b: String? = null,
                 fragmentManager: FragmentManager
        ) {
            // A null response returns at once, and no dialog is shown.
            response ?: return
            try {
                val dialog = VoucherDupComposeBottomSheetDialog()
                val bundle = Bundle().apply {
                    putSerializable(EXTRA_VOUCHERS, response)
                    // Null ids are stored as -1, a null isBlack as false, and null coupon name and
                    // value as empty strings. placeName and the type are stored as given, null
                    // included.
                    putInt(EXTRA_PLACE, placeId ?: -1)
                    putInt(EXTRA_CATEGORY_ID, categoryId ?: -1)
                    putString(EXTRA_PLACE_NAME, placeName)
                    putBoolean(EXTRA_IS_BLACK, isBlack ?: false)
                    putString(EXTRA_COUPON_NAME, couponName ?: "")
                    putString(EXTRA_COUPON_VALUE, couponValue ?: "")
                    putString(EXTRA_TYPE, typeB2b)
                }
                dialog.arguments = bundle
                // The dialog is shown with a null tag. An exception here, such as the
                // IllegalStateException a FragmentManager throws when a transaction is committed
                // after its state is saved, is caught, logged and recorded to Crashlytics, and the
                // dialog simply does not appear.
                dialog.show(fragmentManager, null)
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
