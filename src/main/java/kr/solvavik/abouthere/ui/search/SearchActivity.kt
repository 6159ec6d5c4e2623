/*
 * Hosts the search web page and handles the native scheme requests it sends. A request whose
 * server ends in "calendar" stores the page's dates in the schedule manager and opens the building
 * calendar screen. On an OK result it reads the schedule back and sends it to the page with
 * setCalendar. A request ending in "person" opens a bottom sheet whose confirm button calls
 * setPerson. Page.Search is the key shared by the schedule manager, the calendar screen and the
 * dialog.
 */
package kr.solvavik.abouthere.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.scheme.AppDeepLink
import kr.solvavik.abouthere.ui.calendar.BuildingCalendarActivity
import kr.solvavik.abouthere.ui.dialog.person.PersonBottomSheetDialog

@AndroidEntryPoint
class SearchActivity : WebViewActivity<SearchViewModel>() {

    /**
     * Registers the result callback for the calendar screen; the ResultActivityForActivity
     * qualifier selects which binding is injected.
     */
    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate

    override val viewModel: SearchViewModel by viewModels()

    private val page: Page = Page.Search

    /**
     * The base handling runs first; a server matching neither suffix gets only that handling.
     */
    override fun onNativeScheme(parser: SchemeParser) {
        super.onNativeScheme(parser)

        when {
            parser.server.orEmpty().endsWith("calendar") -> {
                val model = parser.build()

                val schedule = Schedule()

                // Each bound is set only when the model carries it, so a missing date leaves the
                // Schedule's default.
                model.sel_date?.let {
                    schedule.setDate(ScheduleType.START, it.toCalendar(Locale.getDefault()))
                }

                model.sel_date2?.let {
                    schedule.setDate(ScheduleType.END, it.toCalendar(Locale.getDefault()))
                }

                // 캘린더 정보를 업데이트한다.
                lifecycleScope.launch(Dispatchers.Default) {
                    // Runs on a background dispatcher without being awaited, so the calendar
                    // screen below is launched while this may still be running.
                    scheduleManager.updateCalendar(page, schedule)
                }

                // If onActivityResult returns null, the safe call skips launch and no calendar
                // screen opens.
                resultActivityDelegate.onActivityResult {
                    if(it.resultCode == Activity.RESULT_OK){
                        // Reads back whatever the calendar screen stored under the same page key,
                        // or an empty Schedule if there is none.
                        val updatedSchedule = scheduleManager.getScheduleValue(page) ?: Schedule()

                        val sel_date = DateUtils.timeStampSecond(updatedSchedule.start.timeInMillis)
                        val sel_date2 = DateUtils.timeStampSecond(updatedSchedule.end!!.timeInMillis)
                        binding.cvWebview.loadJsFunction("setCalendar", sel_date.toString(), sel_date2.toString())
                    }
                }?.launch(BuildingCalendarActivity.startActivityIntent(this, page = page))
            }

            parser.server.orEmpty().endsWith("person") -> {
                // A missing, blank or non-numeric count becomes 0.
                val personCount = parser.getQueryParameter("count")?.toIntOrNull() ?: 0

                val dialog = PersonBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("page", page)
                        putInt("person", personCount)
                    }

                    setOnClickConfirmListener {
                        // This reads the dialog's own personCount when confirm is tapped, not the
                        // local count used to build the arguments.
                        this@SearchActivity.binding.cvWebview.loadJsFunction("setPerson", this@apply.personCount.toString())
                    }
                }

                dialog.show(supportFragmentManager, null)
            }
        }
    }

    override fun sendScheme(scheme: String) {
        // Attaches the large object manager before parsing; the built result is not kept.
        AppDeepLink(this).apply {
            setLargeObjectManager(this@SearchActivity.largeObjectManager)
        }.parse(
            scheme = scheme
        ).build()
    }

    companion object {
        fun startActivity(context: Context?, data: WebRandingModel) {
            // A null context starts nothing; the model travels under the "extra_randing_data"
            // extra.
            context?.let { ctx ->
                val intent = Intent(ctx, SearchActivity::class.java).putExtra("extra_randing_data", data)
                ctx.startActivity(intent)
            }
        }
    }
}
