/*
 * Shows a web page and connects it to native screens. The toolbar gets either a share button or an
 * inquiry handler, depending on data.isShared. View model events can finish the activity with a
 * result, add the share button later, or open the share dialog. Native schemes from the page open
 * a calendar or a person-count dialog, and their results go back into the page through
 * loadJsFunction calls. Inquiry access requires login and then phone verification, each step
 * chained through resultActivityDelegate launchers, before a new WebActivity opens the inquiry
 * URL.
 */
package kr.solvavik.abouthere.ui.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.event.WebShareEvent
import kr.solvavik.abouthere.scheme.AppDeepLink
import kr.solvavik.abouthere.ui.calendar.BuildingCalendarActivity
import kr.solvavik.abouthere.ui.dialog.person.PersonBottomSheetDialog
import kr.solvavik.abouthere.ui.login.LoginActivity

@AndroidEntryPoint
class WebActivity: Hilt_WebActivity<WebViewModel>() {

    override val viewModel: WebViewModel by viewModels()

    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    companion object {

        const val EXTRA_RESULT_DATA = "extra_result_data"

        // Does nothing when context is null; the model is passed under the "extra_randing_data"
        // extra.
        fun startActivity(
            context: Context?,
            data: WebRandingModel
        ) {
            context?.let { ctx ->
                val intent = Intent(ctx, WebActivity::class.java)
                intent.putExtra("extra_randing_data", data)
                ctx.startActivity(intent)
            }
        }
    }

    /**
     * Runs from onCreate after super.onCreate: a shared page gets the share icon, and any other
     * page routes toolbar option clicks to onInquiryClick.
     */
    fun initToolbar() {
        if(data.isShared) {
            initShareOption()
        } else {
            binding.toolbar.setOptionClickListener(::onInquiryClick)
        }
    }

    /**
     * Null data opens nothing. Each missing share field becomes "" in the map. A null id falls
     * back to the number parsed from the share_kakao_event string resource.
     */
    fun showShareDialog(data: WebRandingModel.ShareDialogData?) {
        data?.let {
            val value = hashMapOf<String, String>()
            value["url"] = it.kakaoData?.linkUrl ?: ""
            value["title"] = it.kakaoData?.title ?: ""
            value["img"] = it.kakaoData?.imgUrl ?: ""
            value["label"] = it.kakaoData?.label ?: ""
            showShareDialog(
                it.id?.toLong()?: getString(R.string.share_kakao_event).toLong(),
                value,
                "",
                false
            )
        }
    }

    /**
     * Adds the icon only while the option area is empty, so calls from both initToolbar and each
     * MakeShare event never stack a second share icon; the icon is drawn at 0.48 alpha.
     */
    fun initShareOption() {
        if(binding.toolbar.optionView.childCount != 0) return
        val shareView = binding.toolbar.createDefaultOptionImageView(R.drawable.icn_yds_share_aos).apply {
            alpha = 0.48f
        }
        binding.toolbar.addOptionItemView(shareView)
        binding.toolbar.setOptionClickListener(::onShareClick)
    }

    /**
     * The result callback is registered first, then checkUser either launches the phone step or
     * takes the direct path. On RESULT_OK the local user is updated to phoneVerified "Y" before
     * the inquiry opens, so a later check goes straight through. On both paths a null webviewInfo
     * or inquirys URL opens nothing, and otherwise the URL opens in a new WebActivity with its
     * title hidden.
     */
    fun checkUserAndOpenInquiry() {
        checkUser(resultActivityDelegate.onActivityResult { result ->
            if(result.resultCode == RESULT_OK) {
                userManager.updateUser { phoneVerified = "Y" }
                val url = AppUrlInfo.webviewInfo?.inquirys
                if( url == null )
                    return@onActivityResult
                startActivity(this, WebRandingModel(
                    title = WebviewTitleUiData(type = WebviewTitleUiData.TitleType.GONE),
                    url = url
                ))
            }
        }, {
            val url = AppUrlInfo.webviewInfo?.inquirys
            if( url == null )
                return@checkUser
            startActivity(this, WebRandingModel(
                title = WebviewTitleUiData(type = WebviewTitleUiData.TitleType.GONE),
                url = url
            ))
        })
    }


    /**
     * A phone marked unverified ("N") goes through the phone step first, with the launcher
     * receiving its result; any other user goes straight on to onChecked.
     */
    private fun checkUser(launcher: ActivityResultLauncher<Intent>, onChecked: () -> Unit) {
        if (userManager.user?.phoneVerified == "N") {
            launcher.launch(LoginActivity.startActivityIntent(this, LoginActivity.ACTION_INPUT_PHONE))
        } else {
            onChecked()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.uiEvent.observe(this) {
            when(it) {
                is WebViewModel.UiFlow.Finish -> {
                    // Finish with null data sets no result but still closes the activity.
                    if(it.data != null) {
                        setResult(Activity.RESULT_OK,Intent().apply {
                            putExtra(EXTRA_RESULT_DATA, it.data)
                        })
                    }
                    finish()
                }
                is WebViewModel.UiFlow.MakeShare -> {
                    initShareOption()
                }
                is WebViewModel.UiFlow.ShowShareDialog -> {
                    showShareDialog(it.data)
                }
                // A null event is ignored.
                null -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
    }

    /**
     * Servers are matched by suffix, so any other server gets only the base handling.
     */
    override fun onNativeScheme(parser: SchemeParser) {
        super.onNativeScheme(parser)
        val server = parser.server ?: ""
        when {
            server.endsWith("calendar") -> {
                // A missing sel_date or sel_date2 sets that bound of the preselected schedule to 0
                // millis.
                val schedule = Schedule().apply {
                    start.timeInMillis = parser.getQueryParameter("sel_date")?.toLong() ?: 0
                    setDate(ScheduleType.END, Calendar.getInstance().apply { timeInMillis = (parser.getQueryParameter("sel_date2")?.toLong() ?: 0) })
                }

                // On RESULT_OK the returned Schedule's start and end, each 0 when absent, pass
                // through DateUtils.timeStampSecond and reach the page's setCalendar function as
                // strings. A null launcher means the calendar never opens.
                val call = resultActivityDelegate.onActivityResult { result ->
                    if (result.resultCode == RESULT_OK) {
                        val sch = result.data?.getSerializableExtra("EXTRA_RESULT_DATA") as? Schedule
                        val startAt = sch?.start?.timeInMillis ?: 0
                        val endAt = sch?.end?.timeInMillis ?: 0
                        val startTime = DateUtils.timeStampSecond(startAt)
                        val endTime = DateUtils.timeStampSecond(endAt)
                        binding.cvWebview.loadJsFunction("setCalendar", startTime.toString(), endTime.toString())
                    }
                }
                call?.launch(
                    BuildingCalendarActivity.startActivityIntent(
                        this,
                        schedule
                    )
                )
            }
            server.endsWith("person") -> {
                // A missing, blank or non-numeric count starts the dialog at 0.
                val count = parser.getQueryParameter("count")?.toIntOrNull() ?: 0
                // The dialog starts on Page.Search with the parsed count, and on confirm it hands
                // itself to onPersonConfirmed.
                val dlg = PersonBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("page", Page.Search)
                        putInt("person", count)
                    }

                    setOnClickConfirmListener {
                        onPersonConfirmed(dialog = this, view = it)
                    }
                }

                dlg.show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Parses the scheme with a deep-link builder bound to this activity and its
     * largeObjectManager.
     */
    override fun sendScheme(scheme: String) {
        AppDeepLink(this)
            .setLargeObjectManager(largeObjectManager)
            .parse(scheme)
            .build()
    }

    /**
     * Only a TextView whose text equals the cs_one_ane_one_question string reacts. A logged-out
     * user sees the login dialog first, and the flow continues only on its RESULT_OK.
     */
    private fun onInquiryClick(v: View, index: Int) {
        if(v is TextView && v.text == getString(R.string.cs_one_ane_one_question)) {
            if(userManager.isLogin())
                checkUserAndOpenInquiry()
            else {
                showLoginDialog(
                    resultActivityDelegate.onActivityResult { result ->
                        if (result.resultCode == RESULT_OK) {
                            checkUserAndOpenInquiry()
                        }
                    }
                )
            }
        }
    }

    /**
     * With shareData set, the native share dialog opens. Otherwise a click is logged with the
     * URL's aevno query value, and the page's callShare function handles sharing. For example,
     * "?aevno=12" logs "12", and a URL without aevno logs "0".
     */
    private fun onShareClick(v: View, index: Int) {
        if(data.shareData != null) {
            showShareDialog(data.shareData)
        } else {
            val aevno = Uri.parse(data.url).getQueryParameter("aevno")
            analyticsManager.onClick(WebShareEvent.ClickShare( aevno ?: "0" ))
            binding.cvWebview.loadJsFunction("callShare")
        }
    }

    /**
     * Reads personCount at confirm time, so the page's setPerson receives the final selection.
     */
    private fun onPersonConfirmed(dialog: PersonBottomSheetDialog, view: View) {
        binding.cvWebview.loadJsFunction("setPerson", dialog.personCount.toString())
    }

}
