/*
 * Shows the user's own reviews as a paged Compose list and turns actions on it into navigation,
 * dialogs and view-model calls. The screen's click and listener callbacks only forward to
 * ReviewMyViewModel. UiEffect values arriving at handleEffect are routed to private helpers that
 * run a scheme, open an image pager, open a product detail page or show the review management
 * popup. The popup's callbacks log analytics events and then delete, open or mask a review profile
 * through the view model, or open the edit screen. On ON_CREATE the screen subscribes to the event
 * bus and refreshes the same paged list when a review update or refresh event arrives.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.gtm.event.YP_AS
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.response.Aepimg
import kr.solvavik.abouthere.base.model.external.response.videoImageToImage
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.base.ui.image.pager.ImagePagerActivity
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.review.presentation.extension.isTicketReview
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteActivity

/**
 * 나의 리뷰 내역 목록 Activity
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class ReviewMyActivity : Hilt_ReviewMyActivity<ReviewMyContract.UiEvent, ReviewMyContract.UiState, ReviewMyContract.UiEffect, ReviewMyViewModel>(ComposeActivityDelegate()) {

    /**
     * Injected by Hilt before the activity's onCreate body runs, so the lateinit fields are ready
     * for every effect handler. This one is passed through to the scheme action along with the
     * URL.
     */
    @Inject lateinit var largeObjectManager: LargeObjectManager
    @BaseQualifier @Inject lateinit var schemeAction: ISchemeAction
    @BaseQualifier @Inject lateinit var startActivityManager: IStartActivityManager

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    override val viewModel: ReviewMyViewModel by viewModels()

    companion object {

        /** 홈 화면 기본 이동 스키마 */
        const val SCHEME_URL_HOME = "yeogi://navigate?actionDetail=tabMove&actionDetailParam=[index:0,shouldRootView:true]"

        /**
         * Activity 시작 함수
         */
        fun startActivity(context: Context? = null) {
            // With the default null context nothing is started and no error is raised.
            context?.startActivity(Intent(context, ReviewMyActivity::class.java))
        }
    }

    /**
     * Runs the scheme first and then finishes, so this list is closed once the scheme's target has
     * been launched.
     */
    private fun openScheme(url: String) {
        schemeAction.sendScheme(this, largeObjectManager, url)
        finish()
    }

    /**
     * [ReviewItem.Image] 클릭 시 이미지 PAGER 오픈
     * - [ImagePagerActivity]에서 해당 이미지를 보여주기 위한 구현
     */
    private fun openImagePager(selectedImage: ReviewItem.Image, images: List<ReviewItem.Image>) {
        // Deleted images are dropped before the pager list is built, so the pager indexes only
        // images that are still shown.
        val aepImgs = images.filter { it.status != ReviewItem.Image.Status.DELETED }.map {
            Aepimg(it.id.toString(), ValidationUtil.checkImageUrl(it.url))
        }
        // The selected image is found by its id as a string. For example, with images 1, 2
        // (DELETED) and 3 and image 3 selected, the list becomes [1, 3] and current is 1. If the
        // selected image is itself deleted or absent, indexOfFirst returns -1, and that value is
        // passed on unchanged.
        val current = aepImgs.indexOfFirst { it.aepImgno == selectedImage.id.toString() }

        ImagePagerActivity.startActivity(
            context = this,
            item = ImageItemModel(
                position = current,
                images = aepImgs.videoImageToImage(),
                listType = ImageItemModel.ListType.REVIEW,
                pagerType = ImageItemModel.PagerType.TOP,
            )
        )

    }

    /**
     * 상품 상세로 이동
     * @param serviceKey ServiceKey
     * @param placeId 상품 id
     */
    private fun openPlaceDetail(serviceKey: ReviewServiceKey, placeId: Int) {
        // Picks the detail screen from the service key, and every key not matched below falls
        // through to the regular building screen.
        when (serviceKey) {

            ReviewServiceKey.ACTIVITY -> {
                startActivityManager.startTicketProductActivity(this, placeId)
            }

            ReviewServiceKey.RENT_PLACE -> {
                startActivityManager.startSpaceDetailActivity(this, placeId)
            }

            // The overseas stay screen takes the page type and a Long id, so the Int place id is
            // widened here.
            ReviewServiceKey.STAY_OVERSEA -> {
                startActivityManager.startForeignBuildingActivity(
                    context = this,
                    page = Page.ForeignBuilding,
                    placeId = placeId.toLong()
                )
            }

            else -> {
                startActivityManager.startBuildingActivity(this, placeId)
            }
        }
    }

    /**
     * 리뷰 더보기 팝업 열기
     */
    private fun openReviewMorePopUp(review: ReviewItemUiData) {

        // AS_41
        viewModel.sendGtmLogEvent(
            YP_AS.YP_AS_41(),
            review.review.reviewId,
        )

        // Modify depends on isEditable. The profile toggle reflects isUserMasked inverted.
        dialogManager.reviewManage(
            context = this,
            status = review.review.status.name,
            isOwner = true,
            isProfileOpened = !review.review.isUserMasked,
            isEditable = review.review.isEditable,
            isMyReviewPage = true,
            isTicketReview = review.review.serviceKey.isTicketReview(),
            onClickEdit = {
                // AS_42
                viewModel.sendGtmLogEvent(
                    YP_AS.YP_AS_42(title = getString(R.string.review_modify)),
                    review.review.reviewId
                )

                openReviewEdit(review = review)
            },
            onClickDelete = {
                (viewModel.sendGtmLogEvent(
                    YP_AS.YP_AS_42(title = getString(R.string.review_delete)),
                    review.review.reviewId
                ))
            },
            onClickDeleteCompletely = {
                if (review.review.serviceKey.isTicketReview()) {
                    // Ticket reviews and regular reviews are deleted through separate view-model
                    // calls, chosen by isTicketReview().
                    viewModel.deleteTicketReview(review.review.reviewId)
                } else {
                    viewModel.deleteReview(review.review.reviewId)
                }
            },
            onClickOpenProfile = {
                // AS_42
                viewModel.sendGtmLogEvent(
                    YP_AS.YP_AS_42(title = getString(R.string.review_profile_open)),
                    review.review.reviewId
                )

                viewModel.openReviewProfile(review.review.reviewId)
            },
            onClickMaskProfile = {
                // AS_42
                viewModel.sendGtmLogEvent(
                    YP_AS.YP_AS_42(title = getString(R.string.review_profile_do_private)),
                    review.review.reviewId
                )

                if (review.review.serviceKey.isTicketReview()) {
                    // For ticket reviews no masking request is sent; only an informational dialog
                    // is shown, and its confirm button does nothing beyond closing it.
                    globalDialogShow {
                        addText(R.string.review_profile_private_ticket)
                        addPositiveButton(R.string.confirm) {}
                    }
                } else {
                    // Regular reviews are masked through the view model, using the review id.
                    viewModel.maskingReviewProfile(review.review.reviewId)
                }
            }
        )
    }

    /**
     * 리뷰 수정 이동
     */
    private fun openReviewEdit(review: ReviewItemUiData) {
        // Only ACTIVITY goes to the ticket review screen, with a bundle built by the view model
        // from the review. Any other key opens the write screen in modify mode for that review id.
        when (review.review.serviceKey) {
            // 티켓
            ReviewServiceKey.ACTIVITY -> {
                startActivityManager.startTicketReviewActivity(
                    context = this,
                    ticketReviewBundle = viewModel.getTicketReviewBundle(review.review)
                )
            }

            // 스테이
            else -> {
                ReviewWriteActivity.startActivityForModify(
                    context = this,
                    serviceKey = review.review.serviceKey,
                    reviewId = review.review.reviewId
                )
            }
        }
    }

    /**
     * Rendered by the base class through the Compose delegate. It collects state and paging data
     * and wires every screen callback to the view model.
     */
    @Composable
    override fun Content() {

        // Recomposes whenever the view model's state changes.
        val uiState by viewModel.state.collectAsState()
        // The same LazyPagingItems instance is captured by the bus subscription below, so a
        // refresh there reloads what the list shows.
        val pagingItems = viewModel.pagingDataFlow.collectAsLazyPagingItems()

        AddLifecycleObserver { _, event ->
            when (event) {
                // The subscription is tied to the activity's lifecycleScope, so it ends when the
                // activity is destroyed.
                Lifecycle.Event.ON_CREATE -> {
                    viewModel.eventBus.subscribeIn(lifecycleScope) { event ->
                        when (event) {

                            // 티켓 리뷰 업데이트
                            is Bus.Ticket.Review.Update,

                            // 리뷰 리프레시
                            is Bus.Yeogi.Review.Refresh -> {
                                // Both event types lead to the same result: the paged data is
                                // reloaded from the paging source.
                                pagingItems.refresh()
                            }

                            else -> Unit
                        }
                    }
                }

                // Fires on every resume, including returns from the edit, detail or pager screens,
                // so AS_1 is logged once per resume and not once per launch.
                Lifecycle.Event.ON_RESUME -> {
                    // AS_1
                    viewModel.sendGtmLogEvent(YP_AS.YP_AS_1())
                }

                else -> Unit
            }
        }

        // Callbacks are set in builder blocks by assignment. Each one only passes its arguments to
        // a matching view-model method.
        ReviewMyScreen(
            uiState = uiState,
            pagingItems = pagingItems,
            onClick = {
                back = {
                    viewModel.onClickBack()
                }

                home = {
                    viewModel.onClickHome()
                }

                more = {
                    viewModel.onClickReviewMore(it)
                }

                reviewImage = { selectedImage, images ->
                    viewModel.onClickReviewImage(selectedImage, images)
                }

                placeImage = { serviceKey, placeIdx ->
                    viewModel.onClickPlaceImage(serviceKey, placeIdx)
                }

                placeName = { serviceKey, placeIdx ->
                    viewModel.onClickPlaceName(serviceKey, placeIdx)
                }

                roomName = { serviceKey, placeIdx ->
                    viewModel.onClickRoomName(serviceKey, placeIdx)
                }

                userReviewComment = {
                    viewModel.onExpandUserReviewComment(it)
                }

                ownerReviewReply = {
                    viewModel.onExpandOwnerReviewReply(it)
                }

                ydsToastMessage = {
                    viewModel.showYdsToastMessage(it)
                }
            },
            onListener = {
                updateReviewMyUiDatas = {
                    viewModel.onUpdateReviewMyUiDatas(it)
                }

                updateProgressState = {
                    viewModel.onUpdateProgressState(it)
                }
            }
        )
    }

    /**
     * Each effect type maps to exactly one action: finishing, running a scheme, showing the popup,
     * opening the pager or opening a detail page.
     */
    override fun handleEffect(effect: ReviewMyContract.UiEffect) {
        when (effect) {
            is ReviewMyContract.UiEffect.FinishActivity -> {
                finish()
            }

            is ReviewMyContract.UiEffect.ExecuteScheme -> {
                // openScheme also finishes this activity after sending the scheme.
                openScheme(effect.url)
            }

            is ReviewMyContract.UiEffect.OpenReviewMorePopUp -> {
                // The popup logs AS_41 before it is shown, so the event is recorded each time the
                // popup opens.
                openReviewMorePopUp(effect.review)
            }

            is ReviewMyContract.UiEffect.OpenImagePagerPage -> {
                openImagePager(effect.selectedImage, effect.images)
            }

            is ReviewMyContract.UiEffect.OpenPlaceDetailPage -> {
                // The service key decides which detail activity is started for the place id.
                openPlaceDetail(effect.serviceKey, effect.placeId)
            }
        }
    }
}
