/*
 * Backs a ticket coupon voucher dialog: it loads a place's vouchers, issues either one coupon or
 * every not-yet-downloaded voucher through CouponsRepository, and reports failures as toasts. Each
 * request runs through viewModelIn with onSuccess, progress and onError handlers, and progress
 * always feeds setProgress. Successful issues go through markDownloaded, which flags the matching
 * vouchers, republishes the list and raises the all-downloaded flag once every voucher is
 * downloaded. Views read that shared state only through vouchers and isAllDownloadStatus.
 */
package kr.solvavik.abouthere.ui.dialog.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.base.util.livedata.asLiveData
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.di.repository.CouponsRepository
import kr.solvavik.abouthere.ticket.model.response.TicketProductsCouponsResponse

@HiltViewModel
class TicketCouponVoucherViewModel @Inject constructor(
    private val toastManager: ToastManager,
    @BaseQualifier private val userManager: IUserManager,
    private val couponsRepository: CouponsRepository,
    private val amplitudeManager: AmplitudeManager,
) : AppBaseViewModel() {

    /**
     * Replaced on every successful load, even when the response carries no data.
     */
    internal var ticketsResponse: TicketProductsCouponsResponse? = null

    private val mutableVouchers: MutableListLiveData<TicketProductsCouponsResponse.Voucher> =
        MutableListLiveData()

    val vouchers: LiveData<List<TicketProductsCouponsResponse.Voucher>> = mutableVouchers.asLiveData()

    /**
     * Starts true, so before the first load the dialog sees everything as downloaded;
     * getCouponVouchers then overwrites it with isAllDownload, or with false when that is missing.
     */
    private val mutableAllDownloadStatus = MutableLiveData<Boolean>(true)
    val isAllDownloadStatus: LiveData<Boolean> = mutableAllDownloadStatus

    val dismiss: EventLiveData<Unit> = EventLiveData()

    fun getCouponVouchers(placeId: Int) {
        viewModelIn(couponsRepository.getTicketsProductsCoupons(placeId)) {
            // When voucher is null the previous list stays as it is, but ticketsResponse and the
            // all-download flag are still updated.
            onSuccess = {
                val data = it.data
                ticketsResponse = data
                data?.voucher?.let {
                    // clearAndAddAll replaces the list, so calling this again for the same screen
                    // does not duplicate vouchers.
                    mutableVouchers.clearAndAddAll(it)
                }
                mutableAllDownloadStatus.postValue(data?.isAllDownload ?: false)
            }
            progress = {
                setProgress(it)
            }
            onError = {
                showError(it)
            }
        }
    }

    /**
     * onLottie gets ACTION when progress turns on, DONE when the coupon is issued, and FIRST when
     * the server declines or the call fails.
     */
    fun getTicketsIssueCoupon(
        couponId: Long,
        couponName: String? = null,
        onLottie: (type: DownloadLottieView.PlayType) -> Unit
    ) {
        viewModelIn(couponsRepository.postIssues(couponId)) {
            onSuccess = {
                val data = it.data
                if (data?.issued == true) {
                    // 다운로드 성공 시 실제로 다운로드한 쿠폰 정책 id(couponId) 표시
                    onLottie(DownloadLottieView.PlayType.DONE)
                    markDownloaded(listOf(couponId))
                } else {
                    onLottie(DownloadLottieView.PlayType.FIRST)
                    // Shows the server's errorMessage as given, which may be null.
                    toastManager.show(data?.errorMessage)
                }
            }
            progress = {
                if (it) onLottie(DownloadLottieView.PlayType.ACTION)
                setProgress(it)
            }
            onError = {
                onLottie(DownloadLottieView.PlayType.FIRST)
                showError(it)
            }
        }
    }

    /**
     * Does nothing when no user is signed in or when the voucher list has never been set.
     */
    fun getTicketsIssueCoupons() {
        if (userManager.user == null) {
            return
        }

        // Vouchers without a couponId are dropped; if every voucher is already downloaded, an
        // empty id list is still sent.
        val couponIds = mutableVouchers.value
            ?.filter { it.isDownload.not() }
            ?.mapNotNull { it.couponId } ?: return

        val couponNames = mutableVouchers.value
            ?.filter { it.isDownload.not() }
            ?.mapNotNull { it.couponName }

        viewModelIn(couponsRepository.postMultiIssues(couponIds)) {
            onSuccess = {
                val data = it.data
                data?.run {
                    // 요청한 쿠폰들 중 발급 id가 있는 쿠폰들
                    val downloadSuccessfulCoupons = filter { it.issueId != null }

                    // 그 중 발급된 쿠폰들의 정책id(Voucher의 couponId와 매핑함)
                    val downloadedCouponIds =
                        downloadSuccessfulCoupons.filter { it.issued == true }.mapNotNull { it.policyId }

                    // Only entries that have an issueId and issued == true count. For requested
                    // ids 1, 2 and 3 answered as issued, issued=false and no issueId, only 1 is
                    // marked, 2 triggers the toast and 3 is ignored.
                    if (downloadedCouponIds.isNotEmpty()) {
                        markDownloaded(downloadedCouponIds)
                    }

                    // 여러장을 할인쿠폰 함께받기 API 호출시에는 요청한 쿠폰들에 대한 ui만 처리함
                    // 그 외에 쿠폰(발행하지 못하는 쿠폰) 는 UI 처리 하지 않음)

                    // 발급 실패한 쿠폰이 한개라도 존재한다면 오류 토스트처리
                    val failCoupon = downloadSuccessfulCoupons.filter { it.issued == false }
                    // One toast at most, however many coupons failed.
                    if (failCoupon.firstOrNull() != null) {
                        toastManager.show(R.string.coupons_download_fail)
                    }
                }
            }
            progress = {
                setProgress(it)
            }
            onError = {
                showError(it)
            }
        }
    }

    /**
     * Turns the error into its dialog message and shows it as a toast instead of a dialog.
     */
    private fun showError(errorEntity: ErrorEntity) {
        toastManager.show(BaseErrorDialogManager.getMessage(getErrorDialog(errorEntity)))
    }

    /**
     * Sets isDownload on the existing voucher objects, then clearAndAddAll republishes the list so
     * observers are notified.
     */
    private fun markDownloaded(couponIds: List<Long?>) {
        // 현재 발급하려는 쿠폰들 중 이전에 이미 발급된 상태인 쿠폰들을 현재의 쿠폰리스트상에서 구분처리함
        mutableVouchers.value?.run {
            map {
                // couponIds is List<Long?>, so a voucher with a null couponId matches when null
                // was passed in.
                if (couponIds.contains(it.couponId)) {
                    it.isDownload = true
                }
                it
            }.apply {
                mutableVouchers.clearAndAddAll(this)
            }
        }

        val vouchersCount = mutableVouchers.value?.size
        val downloadedVouchersCount = mutableVouchers.value?.filter { it.isDownload }?.size

        // Sets the flag only to true, never back to false. If the list has no value, both counts
        // are null, compare equal and set it. With 3 vouchers, 2 already downloaded, marking the
        // third gives 3 == 3.
        if (vouchersCount == downloadedVouchersCount) {
            // 모두 발급한 상태인 경우 true
            mutableAllDownloadStatus.value = true
        }
    }
}
