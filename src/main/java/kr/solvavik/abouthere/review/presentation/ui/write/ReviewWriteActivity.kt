/*
 * Hosts the Compose screen for writing a new review or editing an existing one, with
 * ReviewWriteViewModel holding the state and deciding what happens next. The screen forwards each
 * click and input change to the view model, which answers with UiEffect values that handleEffect
 * turns into activity work such as dialogs, the image picker, posting or updating, navigation and
 * finishing. The two companion launchers choose the mode through the reviewWriteType extra.
 * openImageSelectPage and sendWriteReviewBrazeEvent then branch on viewModel.reviewWriteType to
 * read place data from either the write-info or the modify-info response. Analytics events are
 * sent on resume, on back and when posting.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.analytics.model.braze.BrazeReview
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.base.ui.image.ImagePickerActivity
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.keyboardVisibleIn
import kr.solvavik.abouthere.common.ui.manager.TypeKitManager
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteImage
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteInfo
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteType
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData
import kr.solvavik.abouthere.review.presentation.ui.my.ReviewMyActivity
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteContract.UiEffect
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteContract.UiEvent
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteContract.UiState
import kr.solvavik.abouthere.common.ui.R as CommonR

/**
 * The type parameters bind the activity to the contract's event, state and effect types, and a
 * ComposeActivityDelegate is handed to the base class; Content and handleEffect below are that
 * base class's overrides.
 */
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class ReviewWriteActivity :
    Hilt_ReviewWriteActivity<UiEvent, UiState, UiEffect, ReviewWriteViewModel>(ComposeActivityDelegate()) {

    companion object {
        const val MEDIA_TYPE_MULTI_PART_FORM_DATA = "multipart/form-data"
        const val MEDIA_TYPE_TEXT_PLAIN = "text/plain"

        const val SCHEME_URL_HOME = "yeogi://navigate?actionDetail=tabMove&actionDetailParam=[index:0,shouldRootView:true]"
        const val SCHEME_URL_MY_PAGE = "yeogi://navigate?actionDetail=tabMove&actionDetailParam=[index:4,shouldRootView:true]"

        /**
         * Starts the screen in WRITE mode for one order, carrying previously saved rating,
         * per-category ratings and text as extras; refreshTabIndex and isOpenedByPush are only
         * passed along here.
         */
        fun startActivityForWrite(
            context: Context,
            orderNumber: String,
            serviceKey: ReviewServiceKey,
            savedRating: Float,
            savedDetailRatings: HashMap<String, Float>,
            savedTextContent: String,
            refreshTabIndex: Int,
            isOpenedByPush: Boolean
        ) {
            val intent = Intent(context, ReviewWriteActivity::class.java)

            // Extras are stored under plain string keys, so renaming a key here must be matched
            // wherever these extras are read back.
            intent.putExtra("reviewWriteType", ReviewWriteType.WRITE)
            intent.putExtra("serviceKey", serviceKey)
            intent.putExtra("orderNumber", orderNumber)

            intent.putExtra("savedRating", savedRating)
            // HashMap is Serializable, so this call resolves to the Serializable overload of
            // putExtra.
            intent.putExtra("savedDetailRatings", savedDetailRatings)
            intent.putExtra("savedTextContent", savedTextContent)
            intent.putExtra("refreshTabIndex", refreshTabIndex)
            intent.putExtra("isOpenedByPush", isOpenedByPush)

            context.startActivity(intent)
        }

        /**
         * Starts the screen in MODIFY mode with only the service key and review id, without any of
         * the saved-value extras the write launcher adds.
         */
        fun startActivityForModify(
            context: Context,
            serviceKey: ReviewServiceKey,
            reviewId: Int,
        ) {
            val intent = Intent(context, ReviewWriteActivity::class.java)

            intent.putExtra("reviewWriteType", ReviewWriteType.MODIFY)
            intent.putExtra("serviceKey", serviceKey)
            intent.putExtra("reviewId", reviewId)

            context.startActivity(intent)
        }
    }

    /**
     * Passed to the image picker as its resultDelegate, so the picker's result is delivered
     * through this activity.
     */
    @[Inject ResultActivityForActivity]
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @[Inject BaseQualifier]
    /**
     * Used together with largeObjectManager in executeScheme to open a scheme URL from this
     * screen.
     */
    lateinit var schemeAction: ISchemeAction

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    override val viewModel: ReviewWriteViewModel by viewModels()

    /**
     * Shared exit routine, also invoked by handleEffect for UiEffect.BackPressed. In WRITE mode it
     * logs and asks the view model to save the review; in MODIFY mode it only logs. finish() runs
     * in every mode.
     */
    override var onBackPressed: (() -> Unit)? = {
        when (viewModel.reviewWriteType) {
            ReviewWriteType.WRITE -> {
                viewModel.sendGtmLogEvent(YC_AS.YC_AS_4())
                // The save request is issued before finish() below, while the activity still holds
                // its view model.
                viewModel.saveReview()
            }

            ReviewWriteType.MODIFY -> {
                viewModel.sendGtmLogEvent(YC_AS.YC_AS_27())
            }

            else -> {}
        }

        finish()
    }

    @Composable
    override fun Content() {
        // collectAsState makes the screen recompose each time the view model's state flow emits a
        // new UiState.
        val state = viewModel.state.collectAsState()

        AddLifecycleObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // Turns off decor fitting so the content draws behind the system bars and the
                    // Compose layout has to apply insets itself.
                    WindowCompat.setDecorFitsSystemWindows(window, false)

                    // Each keyboard visibility change is pushed to the view model. When the
                    // keyboard opens while the benefit tooltip is showing, the tooltip is hidden;
                    // closing the keyboard never brings it back from here.
                    keyboardVisibleIn(lifecycleScope, lifecycle) {
                        viewModel.updateKeyboardState(it)

                        if (viewModel.state.value.isShowBenefitTooltip && it) {
                            viewModel.updateBenefitTooltip(false)
                        }
                    }
                }

                Lifecycle.Event.ON_RESUME -> {
                    // Runs on every resume, so coming back from the image picker also sends these
                    // view events again.
                    sendWriteReviewBrazeEvent()

                    when (viewModel.reviewWriteType) {
                        ReviewWriteType.WRITE -> {
                            viewModel.sendGtmLogEvent(YC_AS.YC_AS_2())
                        }
                        ReviewWriteType.MODIFY -> {
                            viewModel.sendGtmLogEvent(YC_AS.YC_AS_20())
                        }
                        else -> {}
                    }
                }

                else -> {}
            }
        }

        // Every callback only forwards to the view model; the activity reacts solely through the
        // effects handled in handleEffect.
        ReviewWriteScreen(
            uiState = state.value,
            onClick = {
                back = {
                    viewModel.onClickBack()
                }
                backToHome = {
                    viewModel.onClickBackHome()
                }
                selectImage = {
                    viewModel.onClickSelectImage()
                }
                deleteImage = { index, selectedImages ->
                    viewModel.onClickDeleteImage(index, selectedImages)
                }
                write = {
                    viewModel.onClickReviewWrite()
                }
            },
            onListener = {
                changeRating = {
                    viewModel.onChangeRating(it)
                }
                changeDetailRating = { category, rating ->
                    viewModel.onChangeDetailRating(category, rating)
                }
                changeTextContent = {
                    viewModel.onChangeTextContent(it)
                }
                dismissRecommendImageBottomSheet = {
                    viewModel.onDismissRecommendImageBottomSheet()
                }
                hideKeyboard = {
                    viewModel.onHideKeyboard()
                }
            }
        )
    }

    /**
     * Turns one-off effects from the view model into Android work; any effect not matched here
     * falls into else and is ignored.
     */
    override fun handleEffect(effect: UiEffect) {
        when (effect) {
            is UiEffect.BackPressed -> onBackPressed?.invoke()

            is UiEffect.Finish -> finish()

            is UiEffect.OpenImageSelectPage -> {
                openImageSelectPage()
            }

            is UiEffect.OpenMyReviewPage -> {
                openMyReviewPage()
            }

            is UiEffect.PostReview -> {
                postReview()
            }

            is UiEffect.PutReview -> {
                putReview()
            }

            is UiEffect.HideKeyboard -> {
                hideKeyboard()
            }

            is UiEffect.OpenDialog -> openDialog(
                titleResId = effect.titleResId,
                descriptionResIds = effect.descriptionResIds,
                descriptions = effect.descriptions,
                descriptionType = effect.descriptionType,
                positiveButtonTextResId = effect.positiveButtonTextResId,
                negativeButtonTextResId = effect.negativeButtonTextResId,
                onClickPositiveButton = effect.onClickPositiveButton,
                onClickNegativeButton = effect.onClickNegativeButton,
            )

            is UiEffect.ExecuteScheme -> {
                executeScheme(effect.url)
            }

            is UiEffect.SendBrazeEvent -> sendWriteReviewBrazeEvent()

            else -> {}
        }
    }

    /**
     * The scheme is sent first and this screen finished afterwards, so the navigation target
     * replaces the review screen.
     */
    private fun executeScheme(url: String) {
        schemeAction.sendScheme(this, largeObjectManager, url)

        finish()
    }

    @Suppress("SameParameterValue")
    fun openDialog(
        titleResId: Int? = null,
        descriptionResIds: List<Int>? = null,
        descriptions: List<String>? = null,
        descriptionType: GlobalDialog.TextType = GlobalDialog.TextType.TYPE2,
        positiveButtonTextResId: Int? = null,
        negativeButtonTextResId: Int? = null,
        onClickPositiveButton: (() -> Unit)? = null,
        onClickNegativeButton: (() -> Unit)? = null,
    ) {
        globalDialogShow {
            titleResId?.let { setTitle(it) }
            descriptionResIds?.forEach { addText(descriptionType, it) }
            descriptions?.forEach { addText(descriptionType, it) }
            positiveButtonTextResId?.let {
                setPositiveButton(
                    it,
                    textSizeSp = 15f,
                    textStyle = TypeKitManager.Style.SEMI_BOLD,
                    onClick = onClickPositiveButton
                )
            }
            negativeButtonTextResId?.let {
                setNegativeButton(
                    it,
                    15f,
                    TypeKitManager.Style.SEMI_BOLD,
                    onClick = onClickNegativeButton
                )
            }
        }
    }

    fun openImageSelectPage() {
        // The location of the reviewed place comes from whichever response the mode loaded: the
        // write-info place for WRITE, the order's place in the modify info for MODIFY. The
        // expression has no else branch, so both modes must be handled here.
        val geoLocation = when (viewModel.reviewWriteType) {
            ReviewWriteType.WRITE -> {
                viewModel.reviewWriteInfoResponse.place.geoLocation.convertToAndroidLocation()
            }

            ReviewWriteType.MODIFY -> {
                viewModel.reviewModifyInfoResponse.order.place.geoLocation.convertToAndroidLocation()
            }
        }

        // Mutable copy of the images already chosen, taken from the first SelectImages entry; it
        // is an empty list when there is no such entry, and onConfirm appends to this same list.
        val selectedImages = viewModel.state.value.uiDatas
            .filterIsInstance<ReviewWriteUiData.SelectImages>()
            .firstOrNull()
            ?.selectedImages
            ?.toMutableList() ?: mutableListOf()

        // Passes a cap of 30 together with the number already selected. Example: with 4 images
        // chosen and 2 confirmed, the view model receives a 6-item list with the existing 4 first
        // and the new 2 marked ADD.
        ImagePickerActivity.startActivityFromIntegratedReview(
            context = this,
            requestMaxCnt = 30,
            location = geoLocation,
            selectedImageCount = selectedImages.size,
            resultDelegate = resultActivityDelegate,
            onConfirm = { images ->
                selectedImages.addAll(
                    images.map {
                        ReviewWriteImage(
                            id = it.imageId,
                            filePath = it.filePath,
                            url = it.url,
                            degree = it.degree,
                            state = ReviewWriteImage.State.ADD
                        )
                    }
                )

                viewModel.updateReviewSelectImagesUiData(
                    selectedImages = selectedImages
                )
            }
        )
    }

    /**
     * Opens the user's review list and finishes this screen so it is not left underneath.
     */
    fun openMyReviewPage() {
        ReviewMyActivity.startActivity(this)

        finish()
    }

    /**
     * Counts the selected images and reads the text and photo point values before posting. Without
     * images, a confirmation dialog is shown first, and only its positive button posts; cancel has
     * no callback, so the review stays unposted.
     */
    fun postReview() {
        viewModel.sendGtmLogEvent(YC_AS.YC_AS_21())

        val size = viewModel.state.value.uiDatas
            .filterIsInstance<ReviewWriteUiData.SelectImages>()
            .firstOrNull()
            ?.selectedImages
            ?.size ?: 0

        val points = viewModel.state.value.uiDatas
            .filterIsInstance<ReviewWriteUiData.Benefits>()
            .firstOrNull()
            ?.points

        // A missing Benefits entry or point type gives 0. Example: TEXT_REVIEW 100 and
        // IMAGE_REVIEW 500 fill the dialog string as 100 then 500, in that order.
        val point = points?.find {
            it.type == ReviewWriteInfo.PointPolicy.Point.Type.TEXT_REVIEW
        }?.point ?: 0

        val photoPoint = points?.find {
            it.type == ReviewWriteInfo.PointPolicy.Point.Type.IMAGE_REVIEW
        }?.point ?: 0

        if (size == 0) {
            viewModel.sendGtmLogEvent(YC_AS.YC_AS_5())

            // A text-only review triggers this dialog, which shows both point values so the
            // difference made by adding photos is visible before confirming.
            openDialog(
                titleResId = R.string.review_write_text_only_dialog_title,
                descriptions = listOf(
                    getString(R.string.review_write_text_only_dialog_content, point, photoPoint),
                    getString(R.string.review_write_text_only_dialog_content2)
                ),
                descriptionType = GlobalDialog.TextType.TYPE9,
                positiveButtonTextResId = R.string.review_write_text_only_upload,
                negativeButtonTextResId = CommonR.string.cancel,
                onClickPositiveButton = {
                    val filePath = this.filesDir?.absolutePath ?: ""

                    viewModel.postReview(displayMetrics = resources.displayMetrics, filePath = filePath)
                }
            )
        } else {
            // With at least one image the review is posted at once; the display metrics and the
            // app files directory path are handed to viewModel.postReview.
            val filePath = this.filesDir?.absolutePath ?: ""

            viewModel.postReview(displayMetrics = resources.displayMetrics, filePath = filePath)
        }
    }

    /**
     * Editing an existing review never shows the text-only confirmation, whatever the image count.
     */
    fun putReview() {
        viewModel.sendGtmLogEvent(YC_AS.YC_AS_28())

        val filePath = this.filesDir?.absolutePath ?: ""

        viewModel.putReview(displayMetrics = resources.displayMetrics, filePath = filePath)
    }

    private fun sendWriteReviewBrazeEvent() {
        // Place id comes from the response that matches the mode, as in openImageSelectPage.
        val placeId = when (viewModel.reviewWriteType) {
            ReviewWriteType.WRITE -> viewModel.reviewWriteInfoResponse.place.id
            ReviewWriteType.MODIFY -> viewModel.reviewModifyInfoResponse.order.place.id
        }

        // Only two service keys get a code: RENT_PLACE maps to "VP", STAY_OVERSEA to "OA", and
        // every other key sends null.
        val pType = when (viewModel.serviceKey) {
            ReviewServiceKey.RENT_PLACE -> "VP"
            ReviewServiceKey.STAY_OVERSEA -> "OA"
            else -> null
        }

        // Sent through the inherited analyticsManager; this runs on each resume and on every
        // SendBrazeEvent effect.
        analyticsManager.onLoad(BrazeReview.WriteReview(placeId = placeId, pType = pType))
    }
}
