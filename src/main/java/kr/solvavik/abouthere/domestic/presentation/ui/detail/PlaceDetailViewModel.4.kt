package kr.solvavik.abouthere.domestic.presentation.ui.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.analytics.model.hackle.HacklePaymentBenefits
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMDelegateImpl
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMScreenProperty
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

@HiltViewModel
class PlaceDetailViewModel @Inject constructor(
    private val userManager: IUserManager,
    private val wishDao: WishDao,
    private val analyticsAction: AnalyticsAction,
    private val reviewListUseCase: ReviewListUseCase,
    private val reviewReportUseCase: ReviewReportUseCase,
    private val reviewMyUseCase: ReviewMyUseCase,
    private val gtmDelegate: PlaceDetailGTMDelegateImpl,
) : ComposeBaseViewModel<PlaceDetailContract.UiEvent, PlaceDetailContract.UiState, PlaceDetailContract.UiEffect>(), GTMDelegate by gtmDelegate {

    private var categoryUiData: CategoryUiData? = null

    private var reviewServiceKey: ReviewServiceKey? = null

    private var placeDetail: PlaceDetailDto? = null

    /**
     * These values go through saveable, so they survive process recreation, unlike categoryUiData,
     * reviewServiceKey and placeDetail, which start null again.
     */
    var placeId: Int by saveable(0)

    var price: Double by saveable(0.0)

    var strikePrice: Double by saveable(0.0)

    var mapType: Int by saveable(0)

    /**
     * Forwarded explicitly so the return type is the place detail screen property instead of the
     * general one from GTMDelegate.
     */
    override fun getGTMScreenProperty(): PlaceDetailGTMScreenProperty = gtmDelegate.getGTMScreenProperty()

    /**
     * 로그인한 경우에만 유저 정보를 반환
     */
    val user: User?
        get() {
            // Checking isLogin first keeps a cached user from being returned after logout.
            return if (userManager.isLogin()) {
                userManager.getUser()
            } else {
                null
            }
        }

    // 찜 여부
    suspend fun getIsZzim(placeId: Long?): Boolean {
        // Scans every stored wish row on each call, so cost grows with the wish count; a null
        // placeId only matches rows whose placeId is also null.
        return wishDao.selectAll().any { placeId == it.placeId }
    }

    fun getReviewReportability(reviewId: Int) {
        viewModelIn(reviewReportUseCase.getReviewReportability(reviewId)) {
            progress = { setUiLoading(it) }

            onSuccess = {
                if (it.reportability) {
                    postUiEffect(
                        PlaceDetailContract.UiEffect.ShowReviewReportDialog(
                            reviewId = reviewId,
                            isRemove = true
                        )
                    )
                } else {
                    postUiEffect(
                        PlaceDetailContract.UiEffect.ShowToast(
                            message = it.errorMessage
                        )
                    )
                }
            }

            onError = { postUiEffect(PlaceDetailContract.UiEffect.ShowToast(message = it.message)) }
        }
    }

    /**
     * 내 리뷰 삭제
     */
    fun deleteMyReview(reviewId: Int) {
        viewModelIn(reviewMyUseCase.deleteMyReview(reviewId)) {
            progress = { setUiLoading(it) }
            // A successful delete sends the screen to the user's current review list instead of
            // refreshing this list in place.
            onSuccess = {
                postUiEffect(PlaceDetailContract.UiEffect.ToMyReviewNow)
            }
            onError = { postUiEffect(PlaceDetailContract.UiEffect.ShowToast(message = it.message)) }
        }
    }

    fun deleteReviewHide(reviewId: Int) {
        viewModelIn(reviewListUseCase.deleteReviewHide(reviewId)){
            progress = { setUiLoading(it) }
            onSuccess = {
                postUiEffect(PlaceDetailContract.UiEffect.ToMyReviewNow)
            }
            onError = { postUiEffect(PlaceDetailContract.UiEffect.ShowToast(message = it.message)) }
        }
    }

    fun deleteReviewRecommend(reviewItem: ReviewItemUiData) {
        // While reviewServiceKey is null nothing is sent and no loading or toast is shown, so the
        // tap is silently dropped.
        reviewServiceKey?.let { key ->
            viewModelIn(reviewListUseCase.deleteReviewRecommend(key.name, placeId, reviewItem.review.reviewId)) {
                progress = { setUiLoading(it) }
                onSuccess = {
                    postUiEffect(PlaceDetailContract.UiEffect.UpdateReviewRecommend(reviewItem, it))
                }
                onError = { postUiEffect(PlaceDetailContract.UiEffect.ShowToast(message = it.message)) }
            }
        }
    }

    fun hackle(event: HackleEvent) {
        when (event) {
            is HacklePaymentBenefits.APPEAR -> {
                analyticsAction.onLoad(
                    event.copy(
                        categoryName = placeDetail?.item?.meta?.category?.let {
                            // The category is converted to Int before lookup; an unknown code
                            // gives a null categoryName rather than failing.
                            CategoryConst.getCategoryNameOrNull(it.toInt())
                        },
                        placeId = placeDetail?.item?.meta?.id?.toString()
                    )
                )
            }
            else -> Unit
        }
    }

    val analyticsModel: AnalyticsProduct
        get() {
            // meta is read with plain let, so the block runs even when meta is null; every field
            // then falls back to a default, e.g. placeId 0 and placeName "".
            return placeDetail?.item?.meta.let {
                AnalyticsProduct(
                    placeId = it?.id ?: 0,
                    placeName = it?.name ?: "",
                    placeCategoryCode = it?.category?.toInt() ?: 0,
                    placeCategoryName = CategoryInfo.getLabelOrNull(it?.category) ?: "",
                    isZzim = it?.isBlack ?: false,
                    placeAddress = it?.address,
                    realPrice = price,
                    showPrice = strikePrice,
                    placeDetailAreaCode = categoryUiData?.area?.parentAreaId,
                    placeDetailAreaName = categoryUiData?.area?.parentAreaName,
                    placeDetailSigunguCode = categoryUiData?.area?.areaId,
                    placeDetailSigunguName = categoryUiData?.area?.areaName,
                    roomCount = placeDetail?.item?.rooms?.size ?: 0,
                    roomClickCount = placeDetail?.item?.rooms?.filter { it.rent?.price != null || it.stay?.price != null }?.size ?: 0
                )
            }
        }
}
