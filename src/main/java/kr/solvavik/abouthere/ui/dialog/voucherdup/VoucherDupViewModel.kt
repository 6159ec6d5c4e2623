/*
 * Loads a list of vouchers, splits it into normal and duplicate-use lists, and issues coupons one
 * at a time or all at once. Arguments come from the SavedStateHandle. getVoucherList either uses a
 * given response or fetches one from CouponsRepository, and handleVoucherResponse turns it into an
 * UpdateCouponList event. reduceState applies that event to the UI state. The download methods
 * read that state and send UpdateCoupon or UpdateAllDownload events, or toast effects. resultCount
 * holds the size of the last list handled.
 */
package kr.solvavik.abouthere.ui.dialog.voucherdup

import androidx.lifecycle.SavedStateHandle

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.di.repository.CouponsRepository
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.abouthere.common.ui.R as common_R

@HiltViewModel
class VoucherDupViewModel @Inject constructor(
    private val couponsRepository: CouponsRepository,
    private val savedStateHandle: SavedStateHandle,
    private val hackleManager: HackleManager,
    @BaseQualifier private val firebase: FirebaseAction,
    @BaseQualifier private val userManager: IUserManager
):
    ComposeBaseViewModel<VoucherDupContract.UiEvent, VoucherDupContract.UiState, VoucherDupContract.UiEffect>(
        VoucherDupContract.UiState(),
        ComposeViewModelDelegate()
    )
{
    /**
     * Read once at construction; later changes to the handle are not seen. type falls back to
     * "type_place" and isBlack to false when absent.
     */
    val vouchers : AffiliatesVouchersResponse? = savedStateHandle.get("EXTRA_VOUCHERS")
    val categoryId: Int? = savedStateHandle["category_id"]
    val type: String = savedStateHandle["type"] ?: "type_place"
    val placeId: Int? = savedStateHandle["place_id"]
    val placeName: String? = savedStateHandle["place_name"]
    val isBlack = savedStateHandle.get<Boolean>("is_black") ?: false
    val couponName = savedStateHandle.get<String>("coupon_name")
    val couponValue = savedStateHandle.get<String>("coupon_value")

    /**
     * Starts from the passed-in vouchers (0 when there are none) and is overwritten by each
     * handleVoucherResponse call.
     */
    var resultCount: Int = vouchers?.voucher?.size ?: 0
        private set

    /**
     * The parameters default to null, not to the matching properties, so a call with no arguments
     * reaches loadPlaceVouchers(null) and does nothing. "type_b2b" ignores placeId and response;
     * otherwise a non-null response is used without any network call.
     */
    fun getVoucherList(type: String? = null, placeId: Int? = null, response: AffiliatesVouchersResponse? = null) {
        if (type == "type_b2b") {
            loadB2bVouchers()
        } else {
            if (response != null) {
                handleVoucherResponse(response)
            } else {
                loadPlaceVouchers(placeId)
            }
        }
    }

    private fun loadPlaceVouchers(placeId: Int?) {
        // A missing place id ends silently with no state change.
        if (placeId == null) return
        // Only progress and success are handled here; no error handler is set.
        viewModelIn(couponsRepository.getAuthCouponsAffiliatesVouchers(placeId.toLong())) {
            setProgress { isShow -> this@VoucherDupViewModel.setProgress(isShow) }
            setOnSuccess { handleVoucherResponse(it.data) }
        }
    }

    private fun loadB2bVouchers() {
        viewModelIn(couponsRepository.getAuthCouponsB2bVouchers()) {
            setProgress { isShow -> this@VoucherDupViewModel.setProgress(isShow) }
            setOnSuccess { result ->
                gcLogD("getB2bCouponsVouchers: ${result.data}")
                handleVoucherResponse(result.data)
            }
        }
    }

    override suspend fun reduceState(
        current: VoucherDupContract.UiState,
        event: VoucherDupContract.UiEvent
    ): VoucherDupContract.UiState {
        var state = current
        gcLogD("reduceState: $event")
        // UpdateCouponList replaces both lists whole, and any other event returns the current
        // state unchanged.
        when (event) {
            is VoucherDupContract.UiEvent.UpdateCouponList -> state = current.copy(isAllDownload = event.isAllDownload, isVoucherShow = event.isVoucherShow, isVoucherDupShow = event.isVoucherDupShow, voucherList = VoucherDupContract.UiState.VoucherList(normalVoucherList = event.normalVoucherList, dupVoucherList = event.dupVoucherList))
            is VoucherDupContract.UiEvent.UpdateCoupon -> {
                // The match is checked in both lists, because the id may sit in either one.
                val updateNormalVoucherList = current.voucherList.normalVoucherList.map {
                    if (it.couponId == event.couponId) {
                        it.copy(isDownload = true)
                    } else {
                        it
                    }
                }

                val updateDupVoucherList = current.voucherList.dupVoucherList.map {
                    if (it.couponId == event.couponId) {
                        it.copy(isDownload = true)
                    } else {
                        it
                    }
                }

                // Both lists are joined, and the flag is true only when no voucher is still
                // undownloaded. For example, with normal [A downloaded, B not] and dup [],
                // UpdateCoupon(B) leaves none undownloaded, so the flag is true. Two empty lists
                // also give true.
                val isAllDownload = mutableListOf<AffiliatesVouchersResponse.Voucher>().apply {
                    updateNormalVoucherList.takeIf { list -> list.isNotEmpty() }?.let(::addAll)
                    updateDupVoucherList.takeIf { list -> list.isNotEmpty() }?.let(::addAll)
                }.firstOrNull {
                    !it.isDownload
                } == null

                state = current.copy(isAllDownload = isAllDownload, voucherList = VoucherDupContract.UiState.VoucherList(normalVoucherList = updateNormalVoucherList, dupVoucherList = updateDupVoucherList))

            }
            is VoucherDupContract.UiEvent.UpdateAllDownload -> {
                // Every voucher is marked downloaded whatever event.isAllDownload holds; that
                // value only sets the flag.
                state = current.copy(isAllDownload = event.isAllDownload, voucherList = VoucherDupContract.UiState.VoucherList(normalVoucherList = current.voucherList.normalVoucherList.map { it.copy(isDownload = true) }, dupVoucherList = current.voucherList.dupVoucherList.map { it.copy(isDownload = true) }))
            }
            else -> {

            }
        }
        return state
    }

    private fun handleVoucherResponse(response: AffiliatesVouchersResponse?) {
        try {
            // Set before the split, so a null response resets the count to 0.
            resultCount = response?.voucher?.size ?: 0
            val normalVoucherList = mutableListOf<AffiliatesVouchersResponse.Voucher>()
            val dupVoucherList = mutableListOf<AffiliatesVouchersResponse.Voucher>()
            response?.voucher?.forEach {
                // Vouchers are split by isDuplicationCoupon, and the response order is kept within
                // each list.
                if (it.isDuplicationCoupon) {
                    dupVoucherList.add(it)
                } else {
                    normalVoucherList.add(it)
                }
            }

            // A missing server flag counts as all downloaded. Each section shows only when its
            // list is non-empty.
            postEvent(VoucherDupContract.UiEvent.UpdateCouponList(isAllDownload = response?.isAllDownload ?: true, isVoucherShow = normalVoucherList.isNotEmpty(), isVoucherDupShow = dupVoucherList.isNotEmpty(), normalVoucherList = normalVoucherList, dupVoucherList = dupVoucherList))
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun postMultiDownload(idList: (List<Long>) -> Unit) {
        // Without a signed-in user nothing is sent and the callback is not called.
        userManager.user ?: return
        val voucherList = mutableListOf<AffiliatesVouchersResponse.Voucher>().apply {
            state.value.voucherList.normalVoucherList.takeIf { list -> list.isNotEmpty() }?.let(::addAll)
            state.value.voucherList.dupVoucherList.takeIf { list -> list.isNotEmpty() }?.let(::addAll)
        }
        // Only vouchers not yet downloaded are sent; if none remain, the method returns before the
        // callback.
        val couponIdList = voucherList.filter { !it.isDownload }.map { it.couponId }.takeIf { it.isNotEmpty() } ?: return
        gcLogD("postMultiDownload: $couponIdList")
        // The callback gets the attempted ids before the request runs, whatever its outcome.
        idList(couponIdList)
        viewModelIn(couponsRepository.postMultiIssues(couponIdList)) {
            setOnSuccess {
                // Only an explicit issued == false counts as a failure. Null data, or items with
                // issued null, fall through to marking everything downloaded.
                val isDownloadError = it.data?.find { data -> data.issued == false } != null
                (if (isDownloadError) {
                    postEffect(VoucherDupContract.UiEffect.ShowToast(msg = ResourceContext.getString(common_R.string.coupons_download_fail)))
                    // The list is fetched again with the stored type and placeId, so the state
                    // shows which coupons were actually issued.
                    getVoucherList(type = type, placeId = placeId)
                } else {
                    postEvent(VoucherDupContract.UiEvent.UpdateAllDownload(true))
                })
            }
            setOnError {
                // Request errors become a toast built from the error-dialog message.
                postEffect(VoucherDupContract.UiEffect.ShowToast(msg = BaseErrorDialogManager.getMessage(getErrorDialog(it))))
            }
            setProgress { isShow -> this@VoucherDupViewModel.setProgress(isShow) }
        }
    }

    fun postSingleDownload(voucher: AffiliatesVouchersResponse.Voucher) {
        gcLogD("postSingleDownload: $voucher")
        // Already-downloaded vouchers and a missing user both end here with no request.
        if (voucher.isDownload) return
        userManager.user ?: return
        viewModelIn(couponsRepository.postIssues(voucher.couponId)) {
            setOnSuccess {
                // Only issued == true marks the coupon. Otherwise the server's errorMessage is
                // toasted, and it may be null.
                if (it.data?.issued == true) {
                    postEvent(VoucherDupContract.UiEvent.UpdateCoupon(voucher.couponId))
                } else {
                    postEffect(VoucherDupContract.UiEffect.ShowToast(it.data?.errorMessage))
                }
            }
            setOnError {
                postEffect(VoucherDupContract.UiEffect.ShowToast(msg = BaseErrorDialogManager.getMessage(getErrorDialog(it))))
            }
            setProgress { isShow -> this@VoucherDupViewModel.setProgress(isShow) }
        }
    }
}
