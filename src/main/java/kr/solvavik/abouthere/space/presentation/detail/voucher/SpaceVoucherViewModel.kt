/*
 * Loads a place's vouchers through CouponRepository and exposes them, with an all-downloaded flag,
 * as LiveData. Construction reads the place id and name from SavedStateHandle, logs a load event
 * and fetches the list once. Single and bulk downloads post to the repository. On success they
 * flip isDownload and each item's ObservableBoolean so bound views update, then recompute the flag
 * over the whole list. Request errors become toasts, and a click event is logged before each
 * request.
 */
package kr.solvavik.abouthere.space.presentation.detail.voucher

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.space.domain.repository.CouponRepository
import kr.solvavik.abouthere.space.gtm.VD_SI
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceDetailVoucher
import kr.solvavik.abouthere.space.model.response.SpaceVoucher
import kr.solvavik.abouthere.space.model.response.VoucherDownload
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel

@HiltViewModel
class SpaceVoucherViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val couponRepository: CouponRepository,
    private val toastManager: ToastManager,
    @BaseQualifier private val analyticsManager: AnalyticsAction,
    private val amplitudeManager: AmplitudeManager
) : SpaceBaseViewModel() {

    /**
     * Holds the last fetched response; bulk download reads it to pick undownloaded vouchers, while
     * post-download updates work on voucherList's current value.
     */
    private var spaceVoucher: SpaceVoucher? = null

    private val voucherListLiveData = MutableLiveData<List<SpaceVoucher.Voucher>>()
    val voucherList: LiveData<List<SpaceVoucher.Voucher>> = voucherListLiveData

    private val allDownloadStatusLiveData = MutableLiveData<Boolean>()
    val isAllDownloadStatus: LiveData<Boolean> = allDownloadStatusLiveData

    /**
     * Falls back to 0 when the extra is absent, so the fetch and the GTM parent id still run with
     * 0.
     */
    private val placeId: Int =
        savedStateHandle.get<Int>("EXTRA_PLACE_ID") ?: 0
    private val placeName: String =
        savedStateHandle.get<String>("EXTRA_PLACE_NAME") ?: ""

    init {
        analyticsManager.onLoad(SpacePlaceDetailVoucher.Load)

        getVouchers()
    }

    private fun getVouchers() {
        viewModelIn(couponRepository.getVoucherList(placeId)) {
            setOnSuccess {
                // Each voucher gets an observable copy of its download state here, so later
                // updates can call set on the same instance bound to the view.
                it?.vouchers?.forEach { voucher ->
                    voucher.checkDownload = ObservableBoolean(voucher.isDownload)
                }

                spaceVoucher = it
                // A missing isAllDownload counts as false.
                setAllDownloadStatus(it?.isAllDownload ?: false)
                voucherListLiveData.value = spaceVoucher?.vouchers ?: emptyList()
            }
            setOnError {
                toastManager.show(BaseErrorDialogManager.getMessage(errorDialog(it)))
            }
        }
    }

    fun postVoucherAllDownload() {
        analyticsManager.onClick(SpacePlaceDetailVoucher.ClickAllDownload)

        // Only vouchers not yet downloaded are requested; with no loaded list the request still
        // goes out with an empty id list.
        val downloadPolicyIdList = spaceVoucher?.vouchers?.filter {
            !it.isDownload
        }?.map { it.policyId }.orEmpty()

        val downloadCouponNameList = spaceVoucher?.vouchers?.filter {
            !it.isDownload
        }?.map { it.couponName }

        viewModelIn(couponRepository.postVoucherAllDownload(downloadPolicyIdList)) {
            setOnSuccess {
                applyDownloadResults(it)
            }
            setOnError {
                toastManager.show(BaseErrorDialogManager.getMessage(errorDialog(it)))
            }
        }
    }

    // Marks the issued coupons as downloaded and publishes a refreshed list.
    private fun applyDownloadResults(coupons: List<VoucherDownload>) {
        // If the list was never loaded the results are dropped, with no toast and no flag change.
        val list = voucherList.value ?: return

        var isAllDownload = true
        // Keyed by policyId; if a policy id repeats in the results, the last entry wins.
        val updatedCoupons = coupons.associateBy { it.policyId }

        // Items are mutated in place, and the mapped list is assigned so observers are notified.
        // Example: vouchers 1, 2 and 3 with 3 already downloaded, and results 1 issued and 2 not
        // issued. Voucher 1 becomes downloaded, 2 stays undownloaded, one fail toast shows and the
        // flag becomes false.
        voucherListLiveData.value = list.map { item ->
            if (updatedCoupons.containsKey(item.policyId)) {
                // A result that is present but not issued leaves the voucher unchanged, so it
                // counts as not downloaded below.
                if (updatedCoupons[item.policyId]?.issued == true) {
                    item.isDownload = true
                    if(item.checkDownload == null) {
                        item.checkDownload = ObservableBoolean(true)
                    }else {
                        item.checkDownload?.set(true)
                    }
                }

            }

            // This check runs for every item; one fail toast is shown afterwards if any voucher
            // is still not downloaded, whether or not it was in this request.
            if (!item.isDownload) {
                isAllDownload = false
            }
            item
        }

        if (!isAllDownload) {
            toastManager.show(R.string.coupons_download_fail)
        }
        setAllDownloadStatus(isAllDownload)
    }

    fun postVoucherDownload(
        policyId: Long,
        couponName: String? = null,
        doAfterSuccess: (() -> Unit)? = null,
        doAfterError: (() -> Unit)? = null,
    ) {
        analyticsManager.onClick(SpacePlaceDetailVoucher.ClickDownload)

        viewModelIn(couponRepository.postVoucherDownload(hashMapOf("policyId" to policyId))) {
            setOnSuccess {
                // A null success body runs neither callback and shows nothing.
                if (it != null) {
                    if (it.issued == true) {
                        markVoucherDownloaded(policyId)
                        doAfterSuccess?.invoke()
                    } else {
                        // When issued is not true, the server's errorMessage is shown, or an empty
                        // string if it has none.
                        toastManager.show(it.errorMessage ?: "")
                        doAfterError?.invoke()
                    }
                }
            }
            setOnError {
                toastManager.show(BaseErrorDialogManager.getMessage(errorDialog(it)))
                doAfterError?.invoke()
            }
        }
    }

    private fun markVoucherDownloaded(policyId: Long) {
        val list = voucherList.value ?: return
        var isAllDownload = true
        // Only the matching voucher is changed, but the flag is recomputed over every item, so it
        // turns true only when no voucher is left undownloaded.
        voucherListLiveData.value = list.map { item ->
            if (item.policyId == policyId) {
                item.isDownload = true
                if(item.checkDownload == null) {
                    item.checkDownload = ObservableBoolean(true)
                } else {
                    item.checkDownload?.set(true)
                }
            }
            if (!item.isDownload) isAllDownload = false
            item
        }
        setAllDownloadStatus(isAllDownload)
    }

    private fun setAllDownloadStatus(isAllDownloadStatus: Boolean) {
        allDownloadStatusLiveData.value = isAllDownloadStatus
    }

    fun onAllDownloadClick() {
        // The GTM event is sent before the bulk request, with the button label as its item text.
        sendGTM(TagTrigger.VD_SI_26) {
            itemText = ResourceContext.getString(R.string.voucher_all_download)
        }

        postVoucherAllDownload()
    }

    /**
     * Properties start from the place name and id, the caller's block may change them, and an
     * event is logged only when createTagCode returns non-null.
     */
    fun sendGTM(code: TagTrigger, property: VD_SI.Properties.() -> Unit = {}) {
        VD_SI.Properties(
            title = placeName,
            parentId = placeId.toString(),
            parentName = placeName
        )
            .apply(property)
            .createTagCode(code)?.run(analyticsManager::logEvent)
    }

}
