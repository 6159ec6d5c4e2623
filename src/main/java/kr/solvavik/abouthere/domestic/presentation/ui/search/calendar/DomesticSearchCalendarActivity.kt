/*
 * Shows a calendar-and-guest-count search screen with no transition animation, reading its initial
 * calendar type, schedule, service type, select mode, page, category id and person count from
 * intent extras. The companion's startActivity writes those extras and stores an optional dismiss
 * listener on the companion. onDestroy clears that listener once the activity is really finishing.
 * The Compose screen forwards each user action to the view model. Confirm waits for doConfirm,
 * returns the view model's categoryUiData as result data and finishes, while the Finish and
 * ErrorDialog effects run the replaceable onBackPressed callback.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.extension.put
import kr.solvavik.abouthere.base.gtm.event.YZ_SI
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page

@AndroidEntryPoint
class DomesticSearchCalendarActivity : Hilt_DomesticSearchCalendarActivity<DomesticSearchCalendarContract.UiEvent, DomesticSearchCalendarContract.UiState, DomesticSearchCalendarContract.UiEffect, DomesticSearchCalendarViewModel>(ComposeActivityDelegate()) {

    /**
     * Default close path: RESULT_OK with no data, unlike confirm, and no exit animation, matching
     * onCreate. Setting the onBackPressed property to null makes the effect handlers' safe calls
     * do nothing.
     */
    private var onBackPressedCallback: (() -> Unit)? = {
        setResult(RESULT_OK)
        finish()
        overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * The same key carries a Long index into the screen and the view model's categoryUiData
         * back out as the confirm result, so callers must not assume one type.
         */
        const val EXTRA_CATEGORY_UI_DATA = "categoryUiData"
        const val EXTRA_PAGE = "page"
        const val EXTRA_CATEGORY_ID = "categoryId"
        const val EXTRA_SCHEDULE = "schedule"
        const val EXTRA_PERSON_COUNT = "person"

        /**
         * Being on the companion, it outlives any single instance.
         */
        var dismissListener: ((CategoryUiData) -> Unit)? = null

        fun startActivity(
            context: Context?,
            page: Page? = null,
            categoryId: Int,
            serviceType: ServiceType = ServiceType.BUILDING,
            calendarType: GCCalendarType = GCCalendarType.Search(),
            selectMode: SelectMode = SelectMode.MULTI_FLEXIBLE,
            schedule: Schedule = Schedule(),
            personCount: Int = 2,
            categoryUiDataIdx: Long? = null,
            dismissListener: ((CategoryUiData) -> Unit)? = null,
        ) {
            // A null context makes the launch a no-op, and it returns before the stored listener
            // is replaced.
            context ?: return

            val bundle = Bundle().apply {
                // These three keys are plain literals with no constant, so any reader must repeat
                // the exact strings.
                putSerializable("calendarType", calendarType)
                putSerializable(EXTRA_SCHEDULE, schedule)
                putSerializable("serviceType", serviceType)
                putSerializable("selectMode", selectMode)
                putSerializable(EXTRA_PAGE, page)
                putInt(EXTRA_CATEGORY_ID, categoryId)
                // The index extra is added only when one is given, so a reader finds the key
                // absent rather than null.
                categoryUiDataIdx?.let { idx ->
                    put(EXTRA_CATEGORY_UI_DATA, idx)
                }
                putInt(EXTRA_PERSON_COUNT, personCount)
            }

            val intent = Intent(context, DomesticSearchCalendarActivity::class.java).apply {
                putExtras(bundle)
            }

            // This listener is stored on the companion and shared by every instance. Each launch
            // replaces it, a launch without one clears it to null, and it is cleared when the
            // activity finishes.
            this.dismissListener = dismissListener
            context.startActivity(intent)
        }
    }

    /**
     * The activity's own store, default factory and creation extras are used, so the view model is
     * created on first access of viewModel and then reused.
     */
    private val viewModelLazy = ViewModelLazy(DomesticSearchCalendarViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory }, extrasProducer = { defaultViewModelCreationExtras })

    override val viewModel: DomesticSearchCalendarViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, not only on first display.
        viewModel.sendLogEvent(YZ_SI.YZ_SI_24())
    }

    override fun onDestroy() {
        // isFinishing is false when destruction comes from a configuration change, so the listener
        // survives rotation and is cleared only on a real exit.
        if (isFinishing) {
            dismissListener = null
        }
        super.onDestroy()
    }

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsStateWithLifecycle()
        DomesticSearchCalendarScreen(uiState = state.value) {
            onBack = {
                viewModel.sendLogEvent(YZ_SI.YZ_SI_25())
                onBackPressed()
            }
            onConfirm = {
                viewModel.sendLogEvent(YZ_SI.YZ_SI_26())
                lifecycleScope.launch {
                    // categoryUiData is read only after doConfirm returns. Because the work runs
                    // in lifecycleScope, destruction first cancels it, and then no result is set.
                    viewModel.doConfirm()

                    Intent().apply {
                        putExtra(EXTRA_CATEGORY_UI_DATA, viewModel.categoryUiData)
                    }.also { intent ->
                        setResult(RESULT_OK, intent)
                    }

                    finish()
                }
            }
            sendLogEvent = { event ->
                viewModel.sendLogEvent(event)
            }
            updateCalendarExpend = { isExpend ->
                viewModel.updateCalendar(isExpend)
            }
            onClickCalendarTitle = {
                viewModel.onClickCalendarTitle()
            }
            updateCurrentCalendarData = { calendarData ->
                viewModel.updateCurrentCalendarData(calendarData)
            }
            doReset = {
                viewModel.doReset()
            }
            updatePerson = { isPerson, count ->
                if(isPerson == true && viewModel.state.value.calendarUiState.isExpend) {
                    viewModel.onClickCalendarTitle()
                }
                viewModel.updatePerson(isPerson, count)
            }
        }
    }

    override fun handleEffect(effect: DomesticSearchCalendarContract.UiEffect) {
        when(effect) {
            DomesticSearchCalendarContract.UiEffect.Finish -> {
                onBackPressed?.invoke()
            }
            is DomesticSearchCalendarContract.UiEffect.ErrorDialog -> {
                // A null message falls back to the generic no-response string.
                val message = effect.message ?: getString(R.string.error_no_response_from_server)

                // Dismissing the dialog closes the screen through the same callback as the Finish
                // effect.
                showErrorDialog(message = message) {
                    onBackPressed?.invoke()
                }
            }
        }
    }

    /**
     * The setter replaces the callback for every later Finish or ErrorDialog effect.
     */
    override var onBackPressed: (() -> Unit)?
        get() = onBackPressedCallback
        set(value) {
            onBackPressedCallback = value
        }
}
