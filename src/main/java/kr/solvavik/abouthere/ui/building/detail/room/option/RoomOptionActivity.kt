/*
 * Shows a full-screen Compose screen where the user adjusts counts of a room's additional options
 * and returns the chosen set to the caller. A caller opens it through the companion startActivity,
 * which packs the room, dates, option list and current selection into Intent extras. The activity
 * collects the view model's state into RoomOptionScreen, which lays out a top bar, a scrolling
 * option list built by OptionContents and a total-price button, and routes their callbacks back to
 * the view model. On confirm, once checkValidPurchase calls back, the selection is handed to
 * largeObjectManager and the index it returns goes back in the result intent. Opening, closing and
 * confirming are each logged under one of two event families, chosen by viewModel.isBlack.
 */
package kr.solvavik.abouthere.ui.building.detail.room.option

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.BD_SI
import kr.solvavik.abouthere.base.gtm.event.HD_SI
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.internal.RoomItemModel
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.model.internal.SelectedRoomAdditionalOptions
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import java.text.DecimalFormat
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.components.notice.Notice
import kr.solvavik.abouthere.common.yds.components.notice.NoticeStyle
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderLarge
import kr.solvavik.abouthere.common.yds.components.toast.ToastMessage
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigation
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.spacing16
import kr.solvavik.abouthere.common.yds.foundation.spacing20
import kr.solvavik.abouthere.model.internal.RoomAdditionalOptionItem
import kr.solvavik.abouthere.model.internal.RoomAdditionalOptionType
import kr.solvavik.abouthere.model.internal.ui.RoomAdditionalUiData
import kr.solvavik.abouthere.ui.building.detail.room.components.OptionCard
import kr.solvavik.abouthere.ui.building.detail.room.components.TotalPriceButton

/**
 * 객실 상세 - 객실 옵션 변경하기
 * */
@AndroidEntryPoint
internal class RoomOptionActivity : Hilt_RoomOptionActivity<RoomOptionContract.UiEvent, RoomOptionContract.UiState, RoomOptionContract.UiEffect, RoomOptionViewModel>(ComposeActivityDelegate()) {

    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    companion object {
        /**
         * This is the only key written into the result intent; it carries the value returned by
         * largeObjectManager, not the selected options object itself.
         */
        const val EXTRA_SELECTED_OPTIONS_IDX = "selectedOptionsIdx"

        const val EXTRA_IS_BLACK = "isBlack"

        const val EXTRA_RESPONSE = "optionResponse"
        const val EXTRA_SELECTED_OPTIONS = "selectedOptions"

        const val EXTRA_SELECTABLE_MAX_PERSON = "selectableMaxPerson"
        const val EXTRA_NIGHTS = "nights"
        const val EXTRA_ROOM_ITEM_MODEL = "roomItemModel"
        const val EXTRA_CATEGORY = "category"
        const val EXTRA_START_DATE = "startDate"
        const val EXTRA_END_DATE = "endDate"

        /**
         * Builds the launch intent from the given room and option data. Without a launcher the
         * screen is started plainly, so the caller receives no result from confirm.
         */
        fun startActivity(
            context: Context,
            selectableMaxPerson: Int,
            nights: Int,
            roomItemModel: RoomItemModel? = null,
            category: String? = null,
            startDate : String? = null,
            endDate : String? = null,
            isBlack: Boolean = false,
            response: List<RoomDetailResponse.AdditionalOption>,
            selectedOptions : SelectedRoomAdditionalOptions,
            activityResultLauncher : ActivityResultLauncher<Intent>? = null
        ) {
            // bundleOf accepts only Bundle-storable values and throws IllegalArgumentException
            // otherwise, so RoomItemModel, SelectedRoomAdditionalOptions and the AdditionalOption
            // array must be parcelable or serializable. The list becomes an array because a Bundle
            // cannot hold an arbitrary List.
            val bundle = bundleOf(
                EXTRA_SELECTABLE_MAX_PERSON to selectableMaxPerson,
                EXTRA_NIGHTS to nights,
                EXTRA_RESPONSE to response.toTypedArray(),
                EXTRA_SELECTED_OPTIONS to selectedOptions,
                EXTRA_START_DATE to startDate,
                EXTRA_END_DATE to endDate,
                EXTRA_CATEGORY to category,
                EXTRA_ROOM_ITEM_MODEL to roomItemModel,
                EXTRA_IS_BLACK to isBlack
            )

            val intent = Intent(context, RoomOptionActivity::class.java)
            intent.putExtras(bundle)


            // A launcher, when given, takes precedence so that setResult in confirm reaches the
            // caller's result callback.
            if(activityResultLauncher==null){
                context.startActivity(intent)
            } else {
                activityResultLauncher.launch(intent)
            }
        }
    }

    @Composable
    override fun Content() {

        // The observer reacts only to ON_CREATE and logs the screen-open event once per creation.
        // isBlack picks the BD_SI family when true and HD_SI otherwise.
        AddLifecycleObserver { _, event ->
            when(event){
                Lifecycle.Event.ON_CREATE -> {
                    if(viewModel.isBlack)
                        viewModel.sendLogEvent(BD_SI.BD_SI_1())
                    else
                        viewModel.sendLogEvent(HD_SI.HD_SI_1())
                }
                else -> {}
            }
        }

        // The collection is lifecycle-aware, and each new UiState recomposes the whole screen.
        val state by viewModel.state.collectAsStateWithLifecycle()

        // The trailing lambda runs on an OnClick receiver and assigns each of its handler
        // properties.
        RoomOptionScreen(uiState = state) {

            reset = {
                viewModel.reset()
            }

            // This finishes without setResult, so a caller that launched for result gets
            // RESULT_CANCELED.
            close = {
                if(viewModel.isBlack)
                    viewModel.sendLogEvent(BD_SI.BD_SI_2())
                else viewModel.sendLogEvent(HD_SI.HD_SI_2())

                finish()
            }

            // The confirm event is logged on every press, even when checkValidPurchase never
            // invokes its block.
            confirm = {
                if(viewModel.isBlack)
                    viewModel.sendLogEvent(BD_SI.BD_SI_3())
                else viewModel.sendLogEvent(HD_SI.HD_SI_3())

                viewModel.checkValidPurchase {
                    // The local shadows the activity property but refers to the same launching
                    // intent. The result therefore carries every original extra plus the index.
                    val intent = intent
                    // When insertOrNull returns null, no index extra is added, but the result is
                    // still RESULT_OK.
                    largeObjectManager
                        .insertOrNull(
                            viewModel.selectedOptions
                        )
                        ?.let {
                            intent.putExtra(EXTRA_SELECTED_OPTIONS_IDX, it.toLong())
                        }
                    // This is the same intent object that was modified above, so the index extra
                    // is included.
                    setResult(Activity.RESULT_OK, this@RoomOptionActivity.intent)
                    finish()
                }
            }

            // The item, the new count and the change type are forwarded unchanged.
            changeOptionCount = { item, count, type ->
                viewModel.changeRoomOptionCount(item, count, type)
            }
        }
    }

    /**
     * The screen enters and exits with a push-from-bottom animation.
     */
    override fun setDefaultTransAnimation() {
        setActivityTransOptions(ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM))
    }

    override val viewModel: RoomOptionViewModel by viewModels()

    /**
     * super runs first and handles back navigation; the same close event as the close button is
     * then logged.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(viewModel.isBlack)
            viewModel.sendLogEvent(BD_SI.BD_SI_2())
        else viewModel.sendLogEvent(HD_SI.HD_SI_2())
    }

    /**
     * A Finish effect from the view model closes the screen without setting a result.
     */
    override fun handleEffect(effect: RoomOptionContract.UiEffect) {
        when(effect){
            RoomOptionContract.UiEffect.Finish -> {
                finish()
            }
        }
    }

}

/**
 * Emits one LazyColumn item per uiItems entry, chosen by its subtype, in list order.
 */
@Composable
private fun OptionContents(
    modifier: Modifier = Modifier,
    uiState: RoomOptionContract.UiState,
    changeOptionCount: (RoomAdditionalOptionItem, Int, OnCountChange.ChangeType) -> Unit = { _, _, _ -> },
) {
    LazyColumn(
        modifier = modifier
    ) {
        // LazyColumn keys must be unique across the whole list, so title texts, notice texts and
        // option ids must never collide.
        uiState.uiItems.forEach { data ->
            when (data) {
                is RoomAdditionalUiData.Title -> {
                    item(
                        key = data.title,
                    ) {
                        Column {
                            // Only ROOM-type titles get 10dp of space above them; the other types
                            // get none.
                            Spacer(modifier = Modifier.size(
                                if(data.type == RoomAdditionalOptionType.ROOM) {
                                    10.dp
                                } else {
                                    0.dp
                                }
                            ))
                            // A null description is shown as an empty string.
                            SectionHeaderLarge(
                                titleText = AnnotatedString(data.title),
                                descriptionText = data.description ?: "",
                                icon = data.icon,
                                descriptionTextColor = contentQuaternary,
                            )
                        }
                    }
                }
                is RoomAdditionalUiData.Notice -> {
                    item(
                        key = data.content,
                    ) {
                        Notice(
                            style = NoticeStyle.Info(),
                            noticeText = data.content,
                            modifier = Modifier.padding(
                                start = spacing20,
                                end = spacing20,
                                bottom = spacing16
                            )
                        )
                    }
                }
                is RoomAdditionalUiData.Option -> {
                    // contentType groups option cards by their type so that composition slots are
                    // reused only between cards of the same type.
                    item(
                        key = data.item.id,
                        contentType = data.item.type
                    ) {
                        // OptionCard receives the count callback directly, so stepper changes go
                        // straight back to changeOptionCount.
                        OptionCard(
                            modifier = Modifier.padding(
                                start = spacing20,
                                end = spacing20,
                                bottom = 10.dp
                            ),
                            item = data.item,
                            changeOptionCount = changeOptionCount
                        )
                    }
                }
            }
        }
    }
}

/**
 * A top bar with a close icon on the left and a reset text button that is enabled only when
 * enableReset is true.
 */
@Composable
private fun OptionTopBar(
    modifier: Modifier = Modifier,
    enableReset: Boolean = false,
    onClose: () -> Unit = {},
    onReset: () -> Unit = {}
) {
    TopNavigation(
        modifier = modifier,
        leftIconResId = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_close,
        onBack = onClose,
    ) {
        TextButton(
            text = "초기화",
            size = ButtonSize.Text.Medium,
            color = ButtonColor.Text.Blue,
            enabled = enableReset,
            startIconRes = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_refresh,
            onClick = onReset
        )
    }
}

/**
 * Previews the bar with its defaults, so the reset button appears disabled.
 */
@Preview
@Composable
private fun OptionTopBarPreview() {
    OptionTopBar()
}

/**
 * Lays out a top bar, a scrolling list, a price button and an optional toast in a
 * ConstraintLayout, wired to the handlers filled in by onClick.
 */
@Composable
fun RoomOptionScreen(
    uiState: RoomOptionContract.UiState,
    onClick: RoomOptionContract.OnClick.() -> Unit,
) {
    // The caller fills in the click handlers once, on first composition
    val onItemClick by remember {
        // Because remember has no keys, a different onClick passed on recomposition is ignored and
        // the first handlers stay in use.
        mutableStateOf(
            RoomOptionContract.OnClick().also {
                onClick(it)
            }
        )
    }

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Each ref is bound to one child below. The toast ref is used only while a message exists.
        val (
            topBar, optionList, bottomBar, toast
        ) = createRefs()

        OptionTopBar(
            modifier = Modifier.constrainAs(topBar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            enableReset = uiState.enableReset,
            onClose = onItemClick.close,
            onReset = onItemClick.reset,
        )

        // The list is pinned between the top bar and the bottom bar. fillToConstraints makes it
        // take exactly the space between them, so longer content scrolls instead of pushing the
        // button off screen.
        OptionContents(
            modifier = Modifier.constrainAs(optionList) {
                top.linkTo(topBar.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(bottomBar.top)

                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            uiState = uiState,
            changeOptionCount = onItemClick.changeOptionCount
        )

        // The button sits at the bottom edge. The list's bottom constraint refers to it, so the
        // list ends above it.
        TotalPriceButton(
            modifier = Modifier.constrainAs(bottomBar) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            additionalText = "+",
            disableText = "",
            price = DecimalFormat("###,###").format(uiState.totalPrice),
            unit = ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.rent_price_won),
            description = "추가 옵션 요금",
            buttonText = stringResource(kr.solvavik.abouthere.common.ui.R.string.marketing_setting_accept_button),
            onClickReserve = onItemClick.confirm
        )

        // While toastMsg is non-null, the toast is centred over the whole screen on top of the
        // other children.
        if(null != uiState.toastMsg) {
            ToastMessage(
                modifier = Modifier.constrainAs(toast) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                data = uiState.toastMsg
            )
        }
    }
}
