/*
 * Hosts a paged, sortable and filterable list of place reviews in Compose and turns view-model
 * effects into navigation, dialogs and analytics. Content collects the view model's state and
 * paging flow, registers lifecycle work and routes every screen callback back into the view model.
 * The view model answers with UiEffect values, which handleEffect turns into activity starts, a
 * login dialog, a review-management dialog or closing the screen. Sorting and the first view log
 * depend on intent extras written by the companion startActivity, so the extra keys used there and
 * in applySortFromIntent must stay in step.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.model.braze.BrazeReview
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.response.Aepimg
import kr.solvavik.abouthere.base.model.external.response.videoImageToImage
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.base.ui.image.pager.ImagePagerActivity
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData
import kr.solvavik.abouthere.review.presentation.ui.report.ReviewReportActivity
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteActivity

/**
 * Screen state, events and effects come from ReviewListContract, and the ComposeActivityDelegate
 * passed to the base class supplies the Compose setup around Content.
 */
@AndroidEntryPoint
class ReviewListActivity : Hilt_ReviewListActivity<ReviewListContract.UiEvent, ReviewListContract.UiState, ReviewListContract.UiEffect, ReviewListViewModel>(ComposeActivityDelegate()) {

    override val viewModel: ReviewListViewModel by viewModels()

    /**
     * Default back action logs the YC_AS_22 event before finishing; it stays in place until
     * something replaces it through the onBackPressed setter.
     */
    private var onBackPressedCallback: (() -> Unit)? = {
        viewModel.sendGtmLogEvent(YC_AS.YC_AS_22())
        finish()
    }

    /**
     * Reads and writes go to onBackPressedCallback, so a replacement handler also changes what the
     * FinishActivity effect runs; if it is set to null, that effect does nothing.
     */
    override var onBackPressed: (() -> Unit)?
        get() = onBackPressedCallback
        set(value) {
            onBackPressedCallback = value
        }

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    /**
     * Reading the collected state through toUiState inside this composable means each new UiState
     * emission recomposes ReviewListScreen.
     */
    @Composable
    override fun Content() {

        // state
        val state = viewModel.state.collectAsState().toUiState()

        // paging
        val reviewPagingItems = viewModel.pagingDataFlow.collectAsLazyPagingItems()

        // lifecycle
        AddLifecycleObserver { _, event ->
            when (event) {
                // The ON_CREATE work must run once the paging items exist, because the refresh
                // subscription below captures reviewPagingItems.
                Lifecycle.Event.ON_CREATE -> {
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    // The sort is applied on creation, so the first sort selection comes from the
                    // intent rather than from a user tap.
                    applySortFromIntent()
                    logViewReview()

                    // 리뷰 새로고침 이벤트 구독
                    viewModel.eventBus.subscribeIn(lifecycleScope) { bus ->
                        if (bus is Bus.Yeogi.Review.Refresh) {
                            // Only Bus.Yeogi.Review.Refresh triggers a reload; other bus messages
                            // are ignored, and the subscription ends with lifecycleScope.
                            reviewPagingItems.refresh()
                        }
                    }
                }
                Lifecycle.Event.ON_RESUME -> {
                    // Logged on every resume, so returning from the pager, report or write screens
                    // logs the event again.
                    viewModel.sendGtmLogEvent(YC_AS.YC_AS_8())
                }
                else -> {

                }
            }
        }

        // Every callback only forwards to the view model; any navigation that follows comes back
        // as an effect in handleEffect.
        ReviewListScreen(
            uiState = state,
            pagingItems = reviewPagingItems,
            onClick = {
                back = {
                    viewModel.onClickReviewListBack()
                }
                home = {
                    viewModel.onClickReviewListErrorButton()
                }
                operatingPolicy = {
                    viewModel.onClickOperatingPolicy()
                }
                imageFilter = { isChecked ->
                    viewModel.onClickReviewImageFilter(isChecked)
                }
                sortItem = { index ->
                    viewModel.onClickSortItem(index)
                }
                more = { index, review ->
                    viewModel.onClickReviewMore(index, review)
                }
                image = { index, images ->
                    viewModel.onClickReviewImage(index, images)
                }
                recommend = { index, review ->
                    viewModel.onClickReviewRecommend(index, review)
                }
                translate = { review ->
                    viewModel.onClickReviewTranslate(review)
                }
                userReviewComment = { index, commentIndex ->
                    viewModel.onExpandUserReviewComment(index, commentIndex)
                }
                ownerReviewReply = { index ->
                    viewModel.onExpandOwnerReviewComment(index)
                }
                toastMessage = { message ->
                    viewModel.showYdsToastMessage(message)
                }
            },
            onListener = {
                updateReviewListUiDatas = { uiDatas ->
                    viewModel.onUpdateReviewListUiDatas(uiDatas)
                }
            }
        )
    }

    override fun handleEffect(effect: ReviewListContract.UiEffect) {
        when (effect) {
            is ReviewListContract.UiEffect.FinishActivity -> {
                // The current onBackPressed handler is reused here, so by default this logs
                // YC_AS_22 and then finishes.
                onBackPressed?.invoke()
            }
            is ReviewListContract.UiEffect.OpenHomePage -> {
                val scheme = "yeogi://details?schemetype=tabmove&index=0"
                // The scheme is dispatched with the injected LargeObjectManager, and the activity
                // finishes right after so this list does not stay on the back stack.
                schemeAction.sendScheme(
                    context = this,
                    largeObjectManager = largeObjectManager,
                    url = scheme
                )

                finish()
            }
            is ReviewListContract.UiEffect.OpenOperatingPolicyPage -> {
                startActivityManager.startReviewPolicyActivity(this)
            }
            is ReviewListContract.UiEffect.OpenLoginPopUp -> {
                // The dialog result is handled only on RESULT_OK; the user id is refreshed before
                // getReviews so the reload runs with the new user, and a cancelled login changes
                // nothing.
                dialogManager.showReviewLoginDialog(this, resultActivityDelegate.onActivityResult { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        viewModel.updateUserId()
                        viewModel.getReviews()
                    }
                })
            }
            is ReviewListContract.UiEffect.OpenReviewMorePopUp -> {
                showReviewMorePopUp(effect.review)
            }
            is ReviewListContract.UiEffect.OpenImagePagerPage -> {
                val images = effect.images.map {
                    // Each image id becomes a string and each URL passes through
                    // ValidationUtil.checkImageUrl before the list goes to videoImageToImage.
                    Aepimg(it.id.toString(), ValidationUtil.checkImageUrl(it.url))
                }

                // effect.index becomes the pager's starting position, so a tap on the third
                // thumbnail (index 2) opens the pager on that image.
                val model = ImageItemModel(
                    position = effect.index,
                    images = images.videoImageToImage(),
                    pagerType = ImageItemModel.PagerType.TOP,
                    listType = ImageItemModel.ListType.REVIEW
                )

                ImagePagerActivity.startActivity(
                    context = this,
                    item = model
                )
            }
            is ReviewListContract.UiEffect.OpenReviewReportPage -> {
                val reviewId = effect.reviewId
                // Falls back to RENT_PLACE when the view model has no service key, the same
                // fallback the edit action uses.
                val serviceKey = viewModel.serviceKey ?: ReviewServiceKey.RENT_PLACE
                val currentUiDatas = viewModel.currentUiDatas
                // The category comes from the first PlaceRatingInfo entry in the current list
                // data; if the list is null or has no such entry, categoryId is 0.
                val placeRatingInfo = currentUiDatas?.firstOrNull { it is ReviewListUiData.PlaceRatingInfo } as? ReviewListUiData.PlaceRatingInfo

                ReviewReportActivity.startActivity(
                    context = this,
                    reviewId = reviewId,
                    serviceKey = serviceKey,
                    categoryId = placeRatingInfo?.categoryId ?: 0
                )
            }
        }
    }

    /**
     * Picks the sort option to start with and hands its index to the same path a user's sort tap
     * uses.
     */
    private fun applySortFromIntent(){
        val intentSortKey = intent.getStringExtra("sortKey")
        // With no or a blank sortKey, the first option marked isDefault wins; otherwise the first
        // option whose key equals sortKey. For options [A (default), B with key "x"], sortKey "x"
        // gives index 1 and a null sortKey gives index 0.
        val targetSortItem = viewModel.sortsList.firstOrNull {
            if (intentSortKey.isNullOrBlank()) it.isDefault else it.key == intentSortKey
        }
        // When no option matches, targetSortItem is null and indexOf returns -1, which is passed
        // on unchanged.
        viewModel.onClickSortItem(viewModel.sortsList.indexOf(targetSortItem))
    }

    private fun logViewReview() {
        // Only RENT_PLACE and STAY_OVERSEA map to a type code; any other or missing service key
        // logs the view with a null type.
        val type = when (viewModel.serviceKey) {
            ReviewServiceKey.RENT_PLACE -> "VP"
            ReviewServiceKey.STAY_OVERSEA -> "OA"
            else -> null
        }
        analyticsManager.onLoad(BrazeReview.ViewReview(viewModel.placeId, type))
    }

    /**
     * State -> UiState 데이터 클래스로 변경해주는 함수
     * */
    private fun State<ReviewListContract.UiState>.toUiState(): ReviewListContract.UiState {
        // Reading value here subscribes the calling composable to the State, which is what makes
        // the screen recompose.
        return this.value
    }

    private fun showReviewMorePopUp(review: ReviewItemUiData) {
       // Ownership for this open event compares the writer id with userManager.userNo directly:
       // owners log YC_AS_14, everyone else YC_AS_11.
       if (review.review.writtenBy.id == viewModel.userManager.userNo) {
           viewModel.sendGtmLogEvent(YC_AS.YC_AS_14(reviewId = review.review.reviewId.toString()))
       } else {
           viewModel.sendGtmLogEvent(YC_AS.YC_AS_11(reviewId = review.review.reviewId.toString()))
       }

        // The dialog's isOwner flag comes from isReviewWrittenBySelf rather than the direct
        // comparison above; status is passed by enum name, and isProfileOpened is the inverse of
        // isUserMasked.
        dialogManager.reviewManage(
            context = this,
            status = review.review.status.name,
            isOwner = viewModel.isReviewWrittenBySelf(review.review.writtenBy.id),
            isProfileOpened = !review.review.isUserMasked,
            isEditable = review.review.isEditable,
            isHidden = review.review.isHidden,
            onClickReport = {
                viewModel.sendGtmLogEvent(
                    YC_AS.YC_AS_12(
                        itemText = getString(kr.solvavik.abouthere.review.presentation.R.string.review_report_toolbar_title),
                        reviewId = review.review.reviewId.toString()
                    )
                )
                viewModel.getReviewReportability(review.review.reviewId)
            },
            onClickHide = {
                viewModel.sendGtmLogEvent(
                    YC_AS.YC_AS_12(
                        itemText = getString(kr.solvavik.abouthere.review.presentation.R.string.review_more_dialog_hide),
                        reviewId = review.review.reviewId.toString()
                    )
                )
                viewModel.hideReview(review.review.reviewId)
            },
            onClickUnHide = {
                viewModel.sendGtmLogEvent(
                    YC_AS.YC_AS_12(
                        itemText = getString(kr.solvavik.abouthere.review.presentation.R.string.review_more_dialog_un_hide),
                        reviewId = review.review.reviewId.toString()
                    )
                )
                viewModel.unHideReview(review.review.reviewId)
            },
            onClickEdit = {
                viewModel.sendGtmLogEvent(
                    YC_AS.YC_AS_15(
                        itemText = getString(kr.solvavik.abouthere.common.ui.R.string.review_modify),
                        reviewId = review.review.reviewId.toString()
                    )
                )
                ReviewWriteActivity.startActivityForModify(
                    context = this,
                    serviceKey = viewModel.serviceKey ?: ReviewServiceKey.RENT_PLACE,
                    reviewId = review.review.reviewId
                )
            },
            onClickDelete = {
                viewModel.sendGtmLogEvent(
                    YC_AS.YC_AS_15(
                        itemText = getString(kr.solvavik.abouthere.common.ui.R.string.review_delete),
                        reviewId = review.review.reviewId.toString()
                    )
                )
            },
            onClickDeleteCompletely = {
                viewModel.deleteReview(review.review.reviewId)
            },
            onClickCancel = {
                if (review.review.writtenBy.id == viewModel.userManager.userNo) {
                    // Cancel uses the same ownership split as the open event: YC_AS_16 for the
                    // writer, YC_AS_13 for others.
                    viewModel.sendGtmLogEvent(YC_AS.YC_AS_16(reviewId = review.review.reviewId.toString()))
                } else {
                    viewModel.sendGtmLogEvent(YC_AS.YC_AS_13(reviewId = review.review.reviewId.toString()))
                }
            }
        )
    }

    companion object {
        /**
         * Public key, so code outside this class can read or write the image-filter extra under
         * the same name.
         */
        const val EXTRA_IS_CHECKED_IMAGE_REVIEW_FILTER = "isCheckedImageReviewFilter"

        /**
         * A null context makes this a no-op; every other argument may be null and is still written
         * as an extra.
         */
        fun startActivity(
            context: Context?,
            serviceKey: ReviewServiceKey? = null,
            placeId: Int? = null,
            sortKey: String? = null,
            isCheckedImageReviewFilter: Boolean? = null
        ) {
            context?.let {
                Intent(context, ReviewListActivity::class.java).also { intent ->
                    intent.putExtra("serviceKey", serviceKey)
                    intent.putExtra("placeId", placeId)
                    // Must match the key read in applySortFromIntent; a null sortKey there selects
                    // the default sort option.
                    intent.putExtra("sortKey", sortKey)
                    intent.putExtra(EXTRA_IS_CHECKED_IMAGE_REVIEW_FILTER, isCheckedImageReviewFilter)

                    // Started from the given context without extra flags, so a non-activity
                    // context goes through whatever rules Android applies to such starts.
                    context.startActivity(intent)
                }
            }
        }
    }
}
