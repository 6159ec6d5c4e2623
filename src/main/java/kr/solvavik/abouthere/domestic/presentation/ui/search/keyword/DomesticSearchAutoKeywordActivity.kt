/*
 * Shows a Compose keyword auto-complete screen for one domestic category and reports the outcome
 * to its caller through the activity result. Callers open it with the companion's startActivity,
 * which packs title, keyword, category id, person count, schedule and a refresh flag into extras,
 * either as a plain launch or through a result launcher. Screen clicks are forwarded to the view
 * model, which emits UiEffect values. handleEffect turns these into dialogs, a result Intent
 * carrying a scheme or a detail-opened flag, or a plain finish. Event logs are sent on resume and
 * on back.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.model.hackle.HackleCategoryAutoComplete
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.gtm.event.HH_SI
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoCompleteContract.UiEffect.ErrorDialog
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoCompleteContract.UiEffect.Finish
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoCompleteContract.UiEffect.OpenCSRP
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoCompleteContract.UiEffect.OpenPDP
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoCompleteContract.UiEffect.ShowKeywordLimitDialog

@AndroidEntryPoint
class DomesticSearchAutoKeywordActivity :
    Hilt_DomesticSearchAutoKeywordActivity<DomesticSearchAutoCompleteContract.UiEvent,
            DomesticSearchAutoCompleteContract.UiState,
            DomesticSearchAutoCompleteContract.UiEffect,
            DomesticSearchAutoCompleteViewModel>(ComposeActivityDelegate()) {

    companion object {
        /**
         * Result extra key holding the scheme string from an OpenCSRP effect, placed in the Intent
         * returned to the caller.
         */
        const val CATEGORY_AUTO_COMPLETE_CSRP_SCHEME = "onResultCSRPUiData"
        /**
         * Result extra key set to true after the building screen has been started for an OpenPDP
         * effect.
         */
        const val CATEGORY_AUTO_COMPLETE_OPEN_PDP = "onResultOpenPDP" //pdp

        const val EXTRA_CATEGORY_ID ="categoryId"
        /**
         * Returns silently when context is null. All extra keys except EXTRA_CATEGORY_ID are
         * literal strings, so any reader must use the same spellings. The schedule travels as a
         * Serializable.
         */
        fun startActivity(context: Context?, searchKeyword: String? = null, categoryId: Int, title: String, person: Int, schedule: Schedule = Schedule(),isCSRPRefresh: Boolean = false, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
            context ?: return
            val bundle = Bundle().apply {
                putString("title", title)
                putString("searchKeyword", searchKeyword)
                putInt(EXTRA_CATEGORY_ID, categoryId)
                putInt("person", person)
                putBoolean("csrpRefresh", isCSRPRefresh)
                putSerializable("schedule", schedule)
            }

            // With no launcher, the activity is started without result delivery. The RESULT_OK and
            // extras later set by this screen then reach no caller.
            if(activityResultLauncher == null){
                Intent(context, DomesticSearchAutoKeywordActivity::class.java).apply {
                    putExtras(bundle)
                }.run { context.startActivity(this) }
            }else{
                Intent(context, DomesticSearchAutoKeywordActivity::class.java).apply {
                    putExtras(bundle)
                }.run { activityResultLauncher.launch(this) }
            }
        }
    }

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    override val viewModel by viewModels<DomesticSearchAutoCompleteViewModel>()

    /**
     * Back handler shared by the Compose back click and the error dialog's confirm button. It logs
     * HH_SI_97 with the current keyword, or null when the keyword is blank. It then returns
     * RESULT_OK with no data and closes with no animation.
     */
    override var onBackPressed: (() -> Unit)? = {
        viewModel.sendEventLog(HH_SI.HH_SI_97(searchWord = viewModel.settingKeyword.takeIfNotBlank()))
        setResult(Activity.RESULT_OK)

        finish()
        overridePendingTransition(0,0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the enter transition, matching the zero-animation exit in onBackPressed.
        overridePendingTransition(0,0)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from another screen. The view event and the
        // Hackle event can therefore be logged more than once per visit.
        viewModel.sendEventLog(HH_SI.HH_SI_96(searchWord = viewModel.settingKeyword.takeIfNotBlank()))
        (CategoryInfo.getCategoryNameOrNull(viewModel.categoryId)  ?: "").run {
            viewModel.sendHackle(HackleCategoryAutoComplete.ViewCategoryAutoComplete(visitedCategory = this))
        }
    }

    @Composable
    override fun Content() {
        DomesticSearchScreen(
            uiState = viewModel.state.collectAsStateWithLifecycle().value,
            onClick = { it.apply {

                onBack = { onBackPressed?.invoke() }
                sendLogEvent = {
                }
                onClickMyLocation = {
                    viewModel.sendEventLog(HH_SI.HH_SI_98())
                    viewModel.onClickNearbyChip(this@DomesticSearchAutoKeywordActivity)
                }
                removeRecentKeyword = { viewModel.removeCategoryRecentSearchKeyword(it) }
                removeRecentKeywordAll = { viewModel.removeCategoryRecentSearchKeywordAll() }
                onClickRecentKeyword = { pos, data -> viewModel.onClickRecentKeyword(pos, data) }
                onClickSearchKeyword = { pos, item -> viewModel.onClickAutoKeyword(pos, item) }
                // The third argument is fixed at false for every keyword update typed on this
                // screen.
                updateKeyWord = { imeAction , keyWord -> viewModel.updateKeyword(imeAction, keyWord, false) }
                onclickRemoveSearchKeyword = { viewModel.onClickTextRemoveIcon() }
            } },
        )
    }

    /**
     * OpenCSRP, Finish and OpenPDP each end the activity with RESULT_OK. The two dialog effects
     * leave it open.
     */
    override fun handleEffect(effect: DomesticSearchAutoCompleteContract.UiEffect) {
        when (effect) {
            is ShowKeywordLimitDialog -> {
                globalDialogShow(this){
                    addText(R.string.search_detail_keyword_limit)
                    setPositiveButton(R.string.confirm)
                }
            }
            is OpenCSRP -> {
                Intent().apply { putExtra(CATEGORY_AUTO_COMPLETE_CSRP_SCHEME, effect.scheme) }.run {
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
            is Finish -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            is OpenPDP -> {
                startActivityManager.startBuildingActivity(
                    context = this,
                    placeId = effect.placeId,
                    calendarIdx = largeObjectManager.insertOrNull(effect.schedule.validServerSchedule),
                    personCount = effect.personCount,
                )
                // The building screen is started first, then this activity finishes with the flag.
                // The caller receives the flag while the detail screen is already launched.
                Intent().apply { putExtra(CATEGORY_AUTO_COMPLETE_OPEN_PDP, true) }.run {
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
            is ErrorDialog -> {
                globalDialogShow(this){
                    // Falls back to the keyword-limit text when the effect carries no message.
                    addText(effect.message ?: R.string.search_detail_keyword_limit)
                    // Confirming runs the back handler, so an error closes the screen with the
                    // same log and RESULT_OK as a back press.
                    setPositiveButton(R.string.confirm){ onBackPressed?.invoke() }
                }
            }
        }
    }
}
