/*
 * Drives a review-report screen by loading the report reasons for one review, letting the user
 * check a single reason and type a memo, and then sending the report. Each UI action posts a
 * UiEvent, and reduceState folds that event into a new UiState whose uiDatas list is the shared
 * state that later handlers read back through state.value. getReviewReportReasons must fill
 * uiDatas before the reason and memo handlers can do anything, because until then their
 * firstOrNull lookups return null and they post nothing. Analytics tags are filled from categoryId
 * and reviewId and sent through the injected FirebaseAction.
 */
package kr.solvavik.abouthere.review.presentation.ui.report

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.graphemeLength
import kr.solvavik.abouthere.base.extension.replaceSpaceAndEnter
import kr.solvavik.abouthere.base.gtm.ServiceCode
import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportRequestDto
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.mapper.report.ReviewReportReasonsMapper
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewReportUiData
import kr.solvavik.abouthere.review.presentation.ui.report.ReviewReportContract.UiEffect
import kr.solvavik.abouthere.review.presentation.ui.report.ReviewReportContract.UiEvent
import kr.solvavik.abouthere.review.presentation.ui.report.ReviewReportContract.UiState
import kr.solvavik.lib.gclog.gcLogE

@HiltViewModel
class ReviewReportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @BaseQualifier private val firebaseAnalyticsManager: FirebaseAction,
    private val reviewReportUseCase: ReviewReportUseCase,
    private val eventBus: EventBus
) : ComposeBaseViewModel<UiEvent, UiState, UiEffect>(
    initialState = UiState(),
    delegate = ComposeViewModelDelegate()
) {
    /**
     * Navigation arguments are read from SavedStateHandle through argumentNotNull, each given a
     * value of 0 or RENT_PLACE; reviewId is sent with both the reasons request and the report
     * request.
     */
    val reviewId: Int by savedStateHandle.argumentNotNull(0)
    val serviceKey: ReviewServiceKey by savedStateHandle.argumentNotNull(ReviewServiceKey.RENT_PLACE)
    /**
     * In this class categoryId only feeds analytics, where it is mapped to a service code and
     * turned into a string.
     */
    val categoryId: Int by savedStateHandle.argumentNotNull(0)

    // 사유서
    fun getReviewReportReasons() {
        // viewModelIn collects the use case flow, and the progress hook toggles the loading state;
        // on success the dto is mapped and posted as an event, so the list is replaced only
        // through reduceState.
        viewModelIn(
            flow = reviewReportUseCase.getReviewReportReasons(reviewId),
            block = { collectState ->
                collectState.setProgress { isProgress -> this@ReviewReportViewModel.setProgress(isProgress) }
                collectState.setOnSuccess { dto ->
                    val uiData = ReviewReportReasonsMapper.toPresentation(dto)
                    postEvent(UiEvent.UpdateReportUiDatas(uiData))
                }
                collectState.setOnError { app ->
                    gcLogE(app)
                    // The dialog's callback finishes the activity, so a failed load closes the
                    // screen rather than leaving it with an empty list.
                    setErrorDialog(app) {
                        postEffect(UiEffect.FinishActivity)
                    }
                }
            }
        )
    }

    /**
     * Each branch returns a copy of current with one field changed, so state moves only through
     * posted events.
     */
    override suspend fun reduceState(current: UiState, event: UiEvent): UiState =
        when (event) {
            is UiEvent.UpdateReportUiDatas -> current.copy(
                uiDatas = event.uiDatas,
            )
            is UiEvent.UpdateReasonUiData -> {
                val uiData = event.uiData
                // The copy starts from state.value rather than current, and only the first item
                // with a matching key is replaced; if no key matches, the same items are rebuilt
                // into a new persistent list.
                val mutable = state.value.uiDatas.toMutableList()
                val index = mutable.indexOfFirst { it.key == uiData.key }
                if (index != -1) {
                    mutable[index] = uiData
                }
                current.copy(
                    uiDatas = mutable.toPersistentList()
                )
            }
            is UiEvent.UpdateReportButtonEnabled -> {
                current.copy(
                    isReportButtonEnabled = event.isEnabled
                )
            }
             is UiEvent.UpdateShowKeyboard -> {
                 current.copy(
                    isShowKeyboard = event.isShowKeyboard
                )
            }
        }

    /**
     * If no memo is required the button is always enabled; if one is required it is enabled only
     * for 1 to 200 graphemes, so a count of 0 or 201 disables it and 150 enables it.
     */
    fun updateReportButtonEnabled(isMemoRequired: Boolean, textFieldValue: TextFieldValue) {
        // The length is counted in grapheme clusters after the text passes through
        // replaceSpaceAndEnter, not in raw chars.
        val gCount = textFieldValue.text.replaceSpaceAndEnter().graphemeLength()
        if (isMemoRequired.not()) {
            postEvent(UiEvent.UpdateReportButtonEnabled(true))
        } else if (isMemoRequired) {
            if (gCount in 1..200) {
                postEvent(UiEvent.UpdateReportButtonEnabled(true))
            } else {
                postEvent(UiEvent.UpdateReportButtonEnabled(false))
            }
        }
    }

    /**
     * An edit is applied only when a reason with this key exists and the counted length is at most
     * 200; longer edits post nothing, so the state keeps the previous TextFieldValue.
     */
    fun onChangeMemo(reasonKey: String, textFieldValue: TextFieldValue) {
        val reason = state.value.uiDatas.firstOrNull {
            it is ReviewReportUiData.Reason && it.reasonKey == reasonKey
        } as? ReviewReportUiData.Reason
        val gCount = textFieldValue.text.replaceSpaceAndEnter().graphemeLength()
        // 입력된 메모가 있다면 실시간으로 postEvent
        if (reason != null && gCount <= 200) {
            postEvent(UiEvent.UpdateReasonUiData(reason.copy(textFieldValue = textFieldValue)))
            // The button rule is re-checked against the new text, using the memo requirement of
            // this reason.
            updateReportButtonEnabled(reason.isMemoRequired, textFieldValue)
        }
    }

    /**
     * Keeps a single checked reason by posting an uncheck for the first checked Reason and then a
     * check for the clicked one, in that order.
     */
    fun onChangeReason(reasonKey: String) {
        // 기존에 Checked 돼있는 UiData 해제 (하나의 아이템만 체크되기 때문에 체크가 true 인 UiData 1개만 찾아오면 됨)
        val lastCheckedReason = state.value.uiDatas.firstOrNull {
            it is ReviewReportUiData.Reason && it.isChecked
        } as? ReviewReportUiData.Reason
        if (lastCheckedReason != null) {
            postEvent(UiEvent.UpdateReasonUiData(lastCheckedReason.copy(isChecked = false)))
        }

        // 클릭된 위치 찾아와서 true 로 변경
        val clickedReason =  state.value.uiDatas.firstOrNull {
            it is ReviewReportUiData.Reason && it.reasonKey == reasonKey
        } as? ReviewReportUiData.Reason
        if (clickedReason != null) {
            postEvent(UiEvent.UpdateReasonUiData(clickedReason.copy(isChecked = true)))
            // The button is re-evaluated with the memo this reason already holds, so switching
            // reasons carries over each reason's own text.
            updateReportButtonEnabled(clickedReason.isMemoRequired, clickedReason.textFieldValue)
        }
    }

    fun onClickBack () {
        postEffect(UiEffect.BackPress)
    }

    fun onClickReport() {
        postReviewReport()
    }

    fun postReviewReport() {
        // YC_AS_19 is logged before the request starts, whatever the request's outcome.
        sendGtmLogEvent(YC_AS.YC_AS_19())
        val lastCheckedReason = state.value.uiDatas.firstOrNull {
            it is ReviewReportUiData.Reason && it.isChecked
        } as? ReviewReportUiData.Reason
        val reasonKey = lastCheckedReason?.reasonKey ?: ""
        // The memo is null when no reason is checked; otherwise it is the raw text of the checked
        // reason.
        val memo = lastCheckedReason?.textFieldValue?.text
        val dto = ReviewReportRequestDto(reasonKey, memo)

        viewModelIn(
            flow = reviewReportUseCase.postReviewReport(reviewId, dto),
            block = { collectState ->
                collectState.setProgress { isProgress -> this@ReviewReportViewModel.setProgress(isProgress) }
                collectState.setOnSuccess {
                    // On success the tag carries the resolved success string, the same resource is
                    // shown as a toast, and then the activity finishes.
                    sendGtmLogEvent(
                        YZ_AS.YZ_AS_1(ResourceContext.getString(R.string.review_report_success))
                    )
                    postEffect(UiEffect.ShowToast(R.string.review_report_success))
                    postEffect(UiEffect.FinishActivity)
                }
                collectState.setOnError { app ->
                    gcLogE(app)
                    // On failure the dialog callback finishes the activity and publishes
                    // Review.Refresh on the event bus.
                    setErrorDialog(app) {
                        postEffect(UiEffect.FinishActivity)
                        eventBus.tryPublish { Bus.Yeogi.Review.Refresh }
                    }
                }
            }
        )
    }

    /**
     * service is null when getServiceCode finds nothing for categoryId; YZ_AS_1 is logged
     * unchanged, the three YC_AS tags are filled in place with title, service, category and
     * reviewId, and any other tag returns null so nothing is logged.
     */
    fun sendGtmLogEvent(tagCode: TagCode) {
        val serviceCode = ServiceCode.getServiceCode(categoryId)
        val service = serviceCode?.name
        val category = categoryId.toString()
        // This local shadows the reviewId property with its string form, and the apply blocks
        // below assign that string to the tag.
        val reviewId = reviewId.toString()
        val analyticsEvent: TagCode? = when (tagCode) {
            is YZ_AS.YZ_AS_1 -> tagCode
            is YC_AS.YC_AS_17 -> {
                tagCode.apply {
                    this.title = ResourceContext.getString(R.string.review_report_toolbar_title)
                    this.service = service
                    this.category = category
                    this.reviewId = reviewId
                }
            }
            is YC_AS.YC_AS_18 -> {
                tagCode.apply {
                    this.title = ResourceContext.getString(R.string.review_report_toolbar_title)
                    this.service = service
                    this.category = category
                    this.reviewId = reviewId
                }
            }
            is YC_AS.YC_AS_19 -> {
                tagCode.apply {
                    this.title = ResourceContext.getString(R.string.review_report_toolbar_title)
                    this.service = service
                    this.category = category
                    this.reviewId = reviewId
                }
            }
            else -> null
        }

        analyticsEvent?.let {
            firebaseAnalyticsManager.logEvent(it)
        }
    }

    /**
     * Keyboard visibility is kept in UiState through an event rather than being set directly.
     */
    fun updateKeyboardState(isShowKeyboard: Boolean) {
        postEvent(UiEvent.UpdateShowKeyboard(isShowKeyboard))
    }

}
