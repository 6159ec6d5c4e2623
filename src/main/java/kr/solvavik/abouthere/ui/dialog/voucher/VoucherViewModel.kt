/*
 * Loads a voucher list for a place or for the b2b type, keeps it in LiveData together with an
 * all-downloaded flag, and sends download requests for one voucher or for every voucher not yet
 * downloaded. Both load paths pass the response to handleVoucherResponse, which syncs each
 * voucher's checkDownload with isDownload and sets the flag. When a download succeeds, the
 * matching Voucher objects are changed in place and the same list is set again so observers
 * refresh. getVoucherList stores its arguments so a partly failed batch download can reload with
 * them.
 */
package kr.solvavik.abouthere.ui.dialog.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse.Voucher
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.di.repository.CouponsRepository
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@HiltViewModel
class VoucherViewModel @Inject constructor(
    private val couponsRepository: CouponsRepository
    , @BaseQualifier private val userManager: IUserManager
    , private val toastManager: ToastManager
) : AppBaseViewModel() {

    /**
     * These hold the last getVoucherList arguments; postMultiDownload reuses them to reload after
     * a partly failed batch.
     */
    private var placeId: Int? = null
    private var type: String? = null

    private val voucherListData = MutableLiveData<List<Voucher>>()
    val voucherList : LiveData<List<Voucher>> get() = voucherListData

    private val allDownloadStatusData = MutableLiveData<Boolean>()
    val isAllDownloadStatus : LiveData<Boolean> get() = allDownloadStatusData

    fun getVoucherList(type: String?, placeId: Int?, completed: (() -> Unit)? = null) {

        this.placeId = placeId
        this.type = type

        // Only the exact string "type_b2b" selects the b2b endpoint; any other value, including
        // null, takes the affiliate path, which needs placeId.
        if (type == "type_b2b") {
            getB2bCouponsVouchers(completed)
        } else {
            getAuthCouponsAffiliatesVouchers(placeId, completed)
        }
    }

    /**
     * 제휴 바우처
     */
    private fun getAuthCouponsAffiliatesVouchers(placeId : Int?, completed: (() -> Unit)?) {

        // With no place id nothing is requested, so completed is never invoked and the list keeps
        // its previous value.
        if(placeId == null) return

        viewModelIn(
            couponsRepository.getAuthCouponsAffiliatesVouchers(placeId.toLong())
        ) {

            setProgress { isShow ->
                this@VoucherViewModel.setProgress(isShow)
            }

            setOnSuccess {
                handleVoucherResponse(it.data)
                completed?.invoke()
            }
        }
    }

    /**
     * 사업자 B2B 쿠폰 바우처
     */
    private fun getB2bCouponsVouchers(completed: (() -> Unit)?) {
        viewModelIn(
            couponsRepository.getAuthCouponsB2bVouchers()
        ) {

            setProgress { isShow ->
                this@VoucherViewModel.setProgress(isShow)
            }

            setOnSuccess {
                gcLogD("getB2bCouponsVouchers: ${it.data}")
                handleVoucherResponse(it.data)
                completed?.invoke()
            }
        }
    }

    private fun handleVoucherResponse(voucher: AffiliatesVouchersResponse?) {
        try {

            // Affiliates 리스트와 단일 데이터 처리

            val list = voucher?.voucher?.map {
                // Seeds the observable checkDownload from isDownload; map returns the same voucher
                // objects, so the stored list holds them mutated.
                it.checkDownload.set(it.isDownload)
                return@map it
            }
            // A response with no voucher list keeps the previous list, but the all-download flag
            // below is still overwritten, falling back to false.
            if (list != null) {
                voucherListData.value = list
            }
            gcLogD("getB2bCouponsVouchers: ${voucherListData.value}")

            // 모두 다운로드 상태 확인
            allDownloadStatusData.value = voucher?.isAllDownload ?: false

        } catch (e: Exception) {
            // Any exception here is logged, recorded and swallowed, so the LiveData keep whatever
            // was set before the failure.
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Update all vouchers as downloaded.
     */
    fun markAllDownloaded() {
        // Does nothing when no list has been loaded; the same list instance is set again
        // afterwards so observers see the changed items.
        val currentList = voucherListData.value ?: return
        currentList.forEach { voucher ->
            voucher.isDownload = true
            voucher.checkDownload.set(true)
        }
        voucherListData.value = currentList
    }

    /**
     * Update a specific voucher as downloaded by coupon ID.
     */
    fun markDownloaded(couponId: Long) {
        val currentList = voucherListData.value ?: return
        // Only the first voucher with this couponId is updated; an unknown id changes nothing, yet
        // the list is still set again and checkAll runs.
        currentList.find { it.couponId == couponId }?.apply {
            isDownload = true
            checkDownload.set(true)
        }
        voucherListData.value = currentList

        checkAll()
    }

    /**
     * Multi-Download 일괄 발급 요청
     */
    fun postMultiDownload(completed: (List<Long>?) -> Unit) {
        val vouchers = voucherList.value ?: return
        // Without a signed-in user, or below when no voucher is left to download, the method
        // returns without calling completed.
        if (userManager.user == null) return

        val couponIssuesToDownload = vouchers.filter { !it.isDownload }
        val couponsIds = couponIssuesToDownload.map { it.couponId }
        vouchers.filter { !it.isDownload }.map { it.couponName }

        if(couponsIds.isEmpty()) return

        viewModelIn(
            couponsRepository.postMultiIssues(
                couponsIds
            )
        ) {

            setOnSuccess { response ->
                var hasErrorMessage = response.data?.find { item ->
                    item.issued == false
                }

                // One item with issued == false makes the whole batch count as failed. For
                // example, ids [1,2,3] with results [true,false,true] show a toast and reload from
                // the server instead of marking all three. A null data list counts as full
                // success.
                if ((hasErrorMessage == null)) {
                    markAllDownloaded()

                } else {
                    toastManager.show(R.string.coupons_download_fail)
                    getVoucherList(type, placeId)

                }

                // completed gets the requested ids even when some were not issued; on error it
                // gets null.
                completed.invoke(couponsIds)
            }

            setOnError { error ->
                toastManager.show(
                    msg = BaseErrorDialogManager.getMessage(
                        data = getErrorDialog(error)
                    )
                )

                completed.invoke(null)
            }

            setProgress { isShow ->
                this@VoucherViewModel.setProgress(isShow)
            }
        }
    }

    fun checkAll() {
        // A null list leaves the flag unchanged; an empty list gives true. postValue delivers
        // later, unlike the setValue calls elsewhere.
        val isAllDownload = voucherList.value?.all { it.isDownload } ?: return
        allDownloadStatusData.postValue(isAllDownload)
    }

    fun setAllDownloadStatus(isAllDownloadStatus: Boolean) {
        allDownloadStatusData.value = isAllDownloadStatus
    }

    /**
     * 단일 쿠폰 발급 요청
     */
    fun postSingleDownload(couponId : Long, couponName : String? = null, doAfterSuccess : ((Boolean) -> Unit)? = null) {
        if (userManager.user == null) return

        viewModelIn(
            couponsRepository.postIssues(
                couponId
            )
        ) {

            setOnSuccess { response ->
                if (response.data?.issued == true) {
                    markDownloaded(couponId)

                } else {
                    toastManager.show(response.data?.errorMessage)
                }

                // A missing data or issued value is reported as false.
                doAfterSuccess?.invoke(response.data?.issued ?: false)
            }

            setOnError { error ->
                doAfterSuccess?.invoke(false)
                toastManager.show(
                    msg = BaseErrorDialogManager.getMessage(
                        data = getErrorDialog(error)
                    )
                )
            }

            setProgress { isShow ->
                this@VoucherViewModel.setProgress(isShow)
            }
        }
    }
}
