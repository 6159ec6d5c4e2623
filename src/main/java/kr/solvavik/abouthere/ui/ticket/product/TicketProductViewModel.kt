/*
 * Backs the ticket product detail screen by loading a product, its reviews, nearby products,
 * options and the user's payments through TicketProductUseCase and exposing the results as
 * LiveData. The product LiveData is the hub: the like state and the offline-coupon state are
 * mediated from it, and most getters and click handlers read product.value, so they return null or
 * do nothing until a product has loaded. One-shot screen actions go out through uiFlow as
 * SingleEvent-wrapped UiFlow values, and EventBus events are turned into the same stream. Click
 * handlers that need an account check userManager.isLogin first and otherwise emit a LoginDialog
 * carrying what to run after login.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct
import kr.solvavik.abouthere.base.model.ui.ReviewUiData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.ticket.domain.usecase.TicketProductUseCase
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketMembersPaymentsProduct
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.abouthere.ticket.model.response.TicketProductReviewResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionItemUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
@ExperimentalCoroutinesApi
class TicketProductViewModel @Inject constructor(
    private val permissionManager: PermissionManager,
    @BaseQualifier private val userManager: IUserManager,
    @ApplicationContext private val context: Context,
    internal val eventBus: EventBus,
    private val ticketProductUseCase: TicketProductUseCase,
) : AppBaseViewModel() {

    // region LiveData
    private val productModuleSource: MutableListLiveData<TicketProductUiData> = MutableListLiveData()
    /**
     * Same instance as productModuleSource, so writes through either name reach the same
     * observers.
     */
    val productModule: MutableListLiveData<TicketProductUiData> = productModuleSource

    /**
     * Source of truth for the loaded product; every method below that reads product.value sees
     * null before the first emission.
     */
    val product = ticketProductUseCase.product.asLiveDataForBinding()

    //오프라인 쿠폰 발급받았는지 여부
    internal val offlineCouponIssue: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // OfflineCouponIssueObserver is invoked with each product change; a MediatorLiveData only
        // forwards source changes while it has an active observer.
        addSource(product, OfflineCouponIssueObserver(this)::invoke)
    }

    //좋아요
    internal val _isLike: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Mirrors favoriteYn each time product changes; because _isLike is internal and mutable,
        // other code can override it until the next product emission.
        addSource(product) { value = it.favoriteYn }
    }

    val isLike: LiveData<Boolean> = _isLike

    //리뷰
    internal val reviewSource: MutableLiveData<TicketProductReviewResponse.ReviewSummary> = MutableLiveData()
    val review: LiveData<TicketProductReviewResponse.ReviewSummary> = reviewSource

    //주변 상품
    private val nearProductSource: MutableLiveData<List<TicketProduct>> = MutableLiveData()
    val nearProduct: LiveData<List<TicketProduct>> = nearProductSource

    /**
     * Every UiFlow in this class goes through here; main-thread handlers set value directly, while
     * the bus subscriber uses postValue.
     */
    internal val uiFlowSource: MutableLiveData<SingleEvent<UiFlow>> = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = uiFlowSource
    //endregion

    //region Ui Flow
    sealed class UiFlow {
        object Finish : UiFlow()
        object Refresh: UiFlow()
        object CouponIssuedDialog : UiFlow()
        object ShowCouponVoucherDialog: UiFlow()
        class OfflineCouponDialog(val message: String) : UiFlow()
        class VoucherCouponDialog(val message: String) : UiFlow()
        class ShowLikeToast(val message : String) : UiFlow()
        class CallDialog(val phoneNum : String) : UiFlow()
        class ReviewLike(val reviewId : Int,  val isLike : Boolean, val count : Int) : UiFlow()
        class WriteReview(val payment : TicketMembersPaymentsProduct.Payment): UiFlow()
        /**
         * doAfterLogin is what the caller wants run after a login; handlers below pass either a
         * rerun of the same click or a Refresh.
         */
        class LoginDialog(val doAfterLogin: (() -> Unit)? = null) : UiFlow()
        class SelectPaymentDialog(val payments: List<TicketMembersPaymentsProduct.Payment>) : UiFlow()
        class OptionDialog(val isClickGift: Boolean?) : UiFlow()
    }
    //endregion

    // 저장된 옵션 아이템, 결제 성공 시 초기화
    var saveOptionItems: List<TicketOptionItemUiData>? = null

    /**
     * Subscribed in viewModelScope, so listening stops when the ViewModel is cleared; postValue is
     * used because it may be called from any thread. Payment success drops the saved option items,
     * while detail refresh, review update and payment failure all map to Refresh, and other bus
     * events are ignored.
     */
    init {
        eventBus.subscribeIn(viewModelScope) {
            gcLogD("bus: $it")
            when (it) {
                is Bus.Ticket.Detail.Refresh -> uiFlowSource.postValue(SingleEvent(UiFlow.Refresh))
                is Bus.Ticket.Review.Like -> uiFlowSource.postValue(SingleEvent(UiFlow.ReviewLike(it.reviewId,  it.isLike, it.count)))
                is Bus.Ticket.Review.Update -> uiFlowSource.postValue(SingleEvent(UiFlow.Refresh))
                is Bus.Ticket.Payment.Success -> saveOptionItems = null
                is Bus.Ticket.Payment.Fail -> uiFlowSource.postValue(SingleEvent(UiFlow.Refresh))
                else -> {}
            }
        }
    }

    private val page: Page = Page.Ticket

    /**
     * The CallDialog is only emitted when the permission is granted and the product has a
     * safePhoneNumber; no denial handler is set, so a denial shows nothing from here.
     */
    private fun checkPermission() {
        permissionManager.requestPermission(PermissionKind.CallPhone())
            .permissionLaunchIn(viewModelScope) {
                onGranted = {
                    product.value?.safePhoneNumber?.let { uiFlowSource.value = SingleEvent(UiFlow.CallDialog(it)) }
                }
            }
    }

    /**
     * Reached only from the review onClickLike after its login check; success and error are
     * delegated to helpers that receive the review id and item.
     */
    private fun postLike(reviewId: Int, item: ReviewUiData.Review, doAfterSuccess: ((isLike: Boolean?) -> Unit)?) {
        viewModelIn(ticketProductUseCase.postReviewLike(reviewId)) {
            progress = likeProgressCallback()
            onSuccess = { onPostLikeSuccess(it, doAfterSuccess, item, reviewId) }
            onError = { onPostLikeError(it) }
        }
    }

    /**
     * Both ticket code getters return null until product has a value.
     */
    fun geTicketCodeOrNull(): ProductDetailResponse.ProductDetail.TicketCode? {
        return product.value?.ticketCode
    }

    fun geTicketDetailCodeOrNull(): ProductDetailResponse.ProductDetail.TicketDetailCode? {
        return product.value?.ticketDetailCode
    }

    fun getKakaoShareParams(): HashMap<String, String>? {
        return ticketProductUseCase.getKakaoShareParams(product = product.value)
    }

    /**
     * Example: a response with one payment opens WriteReview for it, while three payments open
     * SelectPaymentDialog with all three.
     */
    fun getMemberPaymentProduct(productId: Int) {
        viewModelIn(ticketProductUseCase.getMembersPaymentsProduct(productId)) {
            progress = { setProgress(it) }
            onSuccess = {
                // One payment opens the review writer directly; several let the user pick one.
                val payments = it.payments.orEmpty()
                when (payments.size) {
                    // A null or empty payments list emits nothing, so the screen gets no signal in
                    // that case.
                    0 -> Unit
                    1 -> uiFlowSource.value = SingleEvent(UiFlow.WriteReview(payments.first()))
                    else -> uiFlowSource.value = SingleEvent(UiFlow.SelectPaymentDialog(payments))
                }
            }
            onError = { setErrorDialog(it) }
        }
    }

    /**
     * Passes null as the second use-case argument; the response goes straight to the caller's
     * success callback instead of into LiveData.
     */
    fun getOptionItemLists(productId: Int, success: (TicketOptionSelectResponse) -> Unit) {
        viewModelIn(ticketProductUseCase.getOptionItemLists(productId, null)) {
            progress = { setProgress(it) }
            onSuccess = { success(it) }
            onError = { setErrorDialog(it) }
        }
    }

    fun getSmsShareMessage(): String? {
        return ticketProductUseCase.getSmsShareMessage(context = context, product = product.value)
    }

    @FlowPreview
    fun getTicketProduct(productId: Int, doAfterLogin: (() -> Unit)? = null) {
        // onStart clears the module list before the request, so modules from an earlier load do
        // not sit beside the new ones; onCompletion runs when the flow ends, whether it completes
        // normally or with an exception.
        viewModelIn(
            ticketProductUseCase.getProductDetail(productId)
                .onStart {
                    productModuleSource.clear()
                }.onCompletion { onTicketProductError(doAfterLogin, productId) }
        ) {
            progress = TicketProductProgressCallback(this@TicketProductViewModel)
            onSuccess = { onTicketProductLoaded(it) }
            onError = { onTicketProductFailure(it) }
        }
    }

    /**
     * Example: memberUid 7 with a logged-in user whose uno is 7 gives true; a null memberUid or a
     * logged-out user gives false before any comparison.
     */
    fun isOwnerReview(memberUid: Int?): Boolean {
        return memberUid != null && userManager.isLogin() && userManager.user?.uno == memberUid
    }

    /**
     * Only NoCouponError triggers a reload, and that reload passes no doAfterLogin; every other
     * error is ignored here.
     */
    fun retryTicketProduct(productId: Int, error: ErrorEntity) {
        when(error) {
            // 등록된 쿠폰이 없는 경우 상세 재조회
            is ErrorEntity.NoCouponError -> {
                getTicketProduct(productId)
            }
            else -> {}
        }
    }

    /**
     * Replaces nearProduct with the response's products on each successful call.
     */
    fun getNearProducts(productId: Int) {
        viewModelIn(ticketProductUseCase.getProductsNears(productId)) {
            progress = { setProgress(it) }
            onSuccess = { nearProductSource.value = it.products }
            onError = { setErrorDialog(it) }
        }
    }

    /**
     * Returns without a request when there is no product or productUid; no success handler is set,
     * only progress and error.
     */
    fun postCallCount() {
        val productUid = product.value?.productUid ?: return
        viewModelIn(ticketProductUseCase.postCallCount(productUid)) {
            progress = PostCallCountProgressCallback(this@TicketProductViewModel)
            onError = { onPostCallCountError(it) }
        }
    }

    /**
     * The product, its productUid and the offline coupon id must all be present, or the method
     * returns silently without progress or error.
     */
    fun postDownloadOffline() {
        val value = product.value ?: return
        val productUid = value.productUid ?: return
        val couponId = value.offlineCoupon?.couponId ?: return

        viewModelIn(ticketProductUseCase.postDownloadCoupon(
            productId = productUid,
            couponTypeCode = "OFFLINE",
            voucherCode = couponId)
        ) {
            progress = { showOfflineProgress(it) }
            onSuccess = { handlePostDownloadOfflineSuccess(it) }
            onError = { handlePostDownloadOfflineError(productUid, it) }
        }
    }

    /**
     * Unlike the offline path, the product id sent here comes from the voucher, not from the
     * product itself.
     */
    fun postDownloadVoucher() {
        val value = product.value ?: return
        val productUid = value.voucher?.productUid ?: return
        val voucherCode = value.voucher?.voucherCode ?: return
        viewModelIn(ticketProductUseCase.postDownloadCoupon(
            productId = productUid,
            couponTypeCode = "VOUCHER",
            voucherCode = voucherCode)
        ) {
            progress = { showVoucherProgress(it) }
            onSuccess = { handlePostDownloadVoucherSuccess(it) }
            onError = { handlePostDownloadVoucherError(productUid, it) }
        }
    }

    /**
     * After login this same handler reruns, and since the user is then logged in it opens the
     * dialog.
     */
    fun onClickDownloadCouponVoucher() {
        if (userManager.isLogin()) {
            uiFlowSource.value =  SingleEvent(UiFlow.ShowCouponVoucherDialog)
        } else {
            uiFlowSource.value = SingleEvent(UiFlow.LoginDialog {
                onClickDownloadCouponVoucher()
            })
        }
    }

    fun onClickDownloadOffline() {
        if (userManager.isLogin()) {
            // A null issue state counts as not issued, so the download request is sent.
            if(offlineCouponIssue.value == true) {
                uiFlowSource.value = SingleEvent(UiFlow.CouponIssuedDialog)
            } else {
                postDownloadOffline()
            }
        } else {
            uiFlowSource.value = SingleEvent(UiFlow.LoginDialog {
                onClickDownloadOffline()
            })
        }
    }

    fun onClickDownloadVoucher() {
        if (userManager.isLogin()) {
            postDownloadVoucher()
        } else {
            uiFlowSource.value = SingleEvent(UiFlow.LoginDialog {
                onClickDownloadVoucher()
            })
        }
    }

    fun onClickLike() {
        if (userManager.isLogin()) {
            postFavorite()
        } else {
            uiFlowSource.value = SingleEvent(UiFlow.LoginDialog {
                onClickLike()
            })
        }
    }

    /**
     * For AD tickets the option dialog is replaced by the call-permission flow; isClickGift only
     * reaches OptionDialog.
     */
    fun onClickShowOptions(isClickGift: Boolean?) {
        if (userManager.isLogin()) {
            if (product.value?.ticketCode == ProductDetailResponse.ProductDetail.TicketCode.AD) {
                checkPermission()
            } else {
                uiFlowSource.value = SingleEvent(UiFlow.OptionDialog(isClickGift))
            }
        } else {
            uiFlowSource.value = SingleEvent(UiFlow.LoginDialog {
                onClickShowOptions(isClickGift)
            })
        }
    }

    /**
     * When logged out, onAfterSuccess is not handed to the dialog; after login a Refresh is posted
     * instead of running it.
     */
    fun onLogin(onAfterSuccess: () -> Unit) {
        if (userManager.isLogin()) {
            onAfterSuccess.invoke()
        } else {
            uiFlowSource.value =
                SingleEvent(UiFlow.LoginDialog {
                    uiFlowSource.postValue(SingleEvent(UiFlow.Refresh))
                })
        }
    }

    /**
     * Example: isWritable true with two review items gives WriteReview followed by two Review
     * entries; a null review gives null; null items give only the optional WriteReview entry.
     */
    fun parseReviewResponse(review: TicketProductReviewResponse.ReviewSummary?): List<ReviewUiData>? {
        review ?: return null
        return arrayListOf<ReviewUiData>().apply {
            if (review.isWritable == true) {
                add(ReviewUiData.WriteReview)
            }

            addAll(review.reviews?.items?.map { data ->
                ReviewUiData.Review(data, isOwnerReview(data.memberUid)).apply {
                    userReviewItem = data.convertToUserReviewResponseItem()
                }
            } ?: arrayListOf())
        }
    }

    fun postDeleteReview(reviewId: Int, doAfterSuccess: (() -> Unit)? = null) {
        viewModelIn(ticketProductUseCase.deleteReview(reviewId)) {
            progress = PostDeleteReviewProgressCallback(this@TicketProductViewModel)
            onSuccess = { onPostDeleteReviewSuccess(it as Any, doAfterSuccess) }
            onError = { handlePostDeleteReviewError(it) }
        }
    }

    /**
     * The product snapshot taken here is passed to the success handler, so it reflects the state
     * when the request started, not any later reload.
     */
    fun postFavorite() {
        val value = product.value ?: return
        val productUid = value.productUid ?: return
        viewModelIn(ticketProductUseCase.postProductFavorite(productUid)) {
            progress = { showFavoriteProgress(it) }
            onSuccess = { handlePostFavoriteSuccess(it, value) }
            onError = { postFavoriteError(it, productUid) }
        }
    }

    /**
     * Only a success handler is set, so there is no progress display or error dialog for this
     * request.
     */
    fun postReviewBlind(reviewId: Int) {
        viewModelIn(ticketProductUseCase.postReviewBlind(reviewId)) {
            onSuccess = { onReviewBlindResponse(it) }
        }
    }

    fun postUserBlind(userId: Int) {
        viewModelIn(ticketProductUseCase.postUserBlind(userId)) {
            onSuccess = { onUserBlindResponse(it) }
        }
    }

    /**
     * Posts a new mutable copy, so later changes to the caller's list do not reach productModule;
     * postValue delivers it later on the main thread.
     */
    fun setProductModule(list: List<TicketProductUiData>) {
        productModuleSource.postValue(list.toMutableList())
    }

    fun getReview(productId: Int) {
        viewModelIn(ticketProductUseCase.getReview(productId, 1, 3)) {
            progress = { setProgress(it) }
            onSuccess = { onReviewResponse(it) }
            onError = { onReviewError(it) }
        }
    }

    /**
     * The logged-out case does not retry the like; after login only a Refresh is emitted, so the
     * user has to tap again.
     */
    fun onClickLike(reviewId: Int, item: ReviewUiData.Review, doAfterSuccess: ((isLike: Boolean?) -> Unit)? = null) {
        if (userManager.isLogin()) {
            postLike(reviewId, item, doAfterSuccess)
        } else {
            uiFlowSource.value =
                SingleEvent(UiFlow.LoginDialog {
                    uiFlowSource.value = SingleEvent(UiFlow.Refresh)
                })
        }
    }
}
