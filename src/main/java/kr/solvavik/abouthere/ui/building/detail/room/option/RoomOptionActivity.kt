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

/**
 * 객실 상세 - 객실 옵션 변경하기
 * */
@AndroidEntryPoint
internal class RoomOptionActivity : BaseComposeActivity<RoomOptionContract.UiEvent, RoomOptionContract.UiState, RoomOptionContract.UiEffect, RoomOptionViewModel>(ComposeActivityDelegate()) {

    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * These keys must match the ones the ViewModel reads from its saved state.
     */
    companion object {
        /**
         * Holds the key returned by LargeObjectManager, read back by the caller to fetch the
         * selected options.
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


            // Without a launcher the screen is started plainly and its RESULT_OK and options key
            // reach no one; pass a launcher whenever the caller needs the chosen options.
            if(activityResultLauncher==null){
                context.startActivity(intent)
            } else {
                activityResultLauncher.launch(intent)
            }
        }
    }

    @Composable
    override fun Content() {

        AddLifecycleObserver { _, event ->
            when(event){
                // Logged only on ON_CREATE so the screen-view event fires once per activity
                // instance, not on every resume.
                Lifecycle.Event.ON_CREATE -> {
                    // isBlack selects which analytics family (BD_SI or HD_SI) is used; the same
                    // split is repeated for close, confirm and back so events from one screen stay
                    // in one family.
                    if(viewModel.isBlack())
                        viewModel.sendLogEvent(BD_SI.BD_SI_1())
                    else
                        viewModel.sendLogEvent(HD_SI.HD_SI_1())
                }
                else -> {}
            }
        }

        val state by viewModel.state.collectAsStateWithLifecycle()

        RoomOptionScreen(uiState = state) {

            reset = {
                viewModel.reset()
            }

            // Close and back both send the _2 event, so the two exits are counted as one action.
            close = {
                if(viewModel.isBlack())
                    viewModel.sendLogEvent(BD_SI.BD_SI_2())
                else viewModel.sendLogEvent(HD_SI.HD_SI_2())

                finish()
            }

            confirm = {
                if(viewModel.isBlack())
                    viewModel.sendLogEvent(BD_SI.BD_SI_3())
                else viewModel.sendLogEvent(HD_SI.HD_SI_3())

                viewModel.checkValidPurchase {
                    // The result reuses the Intent that started this screen, so every launch extra
                    // (response, dates, room model) also goes back to the caller alongside the
                    // options key.
                    val intent = intent
                    largeObjectManager
                        .insertOrNull(
                            viewModel.selectedOptions
                        )
                        ?.let {
                            // Only a key into LargeObjectManager is returned rather than the
                            // options object itself, keeping the result Intent small; when
                            // insertOrNull yields null the result is still RESULT_OK but carries
                            // no EXTRA_SELECTED_OPTIONS_IDX, so the caller must handle its
                            // absence.
                            intent.putExtra(EXTRA_SELECTED_OPTIONS_IDX, it.toLong())
                        }
                    // Runs only inside the checkValidPurchase callback, so a failed check leaves
                    // the screen open with no result set.
                    setResult(Activity.RESULT_OK, this@RoomOptionActivity.intent)
                    finish()
                }
            }

            changeOptionCount = { item, count, type ->
                viewModel.changeRoomOptionCount(item, count, type)
            }
        }
    }

    override fun setDefaultTransAnimation() {
        setActivityTransOptions(ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM))
    }

    override val viewModel: RoomOptionViewModel by viewModels()

    override fun onBackPressed() {
        // The event is sent after super, so it is still logged even though the activity is already
        // finishing.
        super.onBackPressed()
        if(viewModel.isBlack())
            viewModel.sendLogEvent(BD_SI.BD_SI_2())
        else viewModel.sendLogEvent(HD_SI.HD_SI_2())
    }

    override fun handleEffect(effect: RoomOptionContract.UiEffect) {
        when(effect){
            RoomOptionContract.UiEffect.Finish -> {
                finish()
            }
        }
    }

}
