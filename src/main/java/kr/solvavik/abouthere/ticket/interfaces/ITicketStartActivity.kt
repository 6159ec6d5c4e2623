/*
 * Entry points the ticket feature uses to open its product, calendar, map, review and payment
 * screens, given mostly nullable arguments. The calendar method returns an Intent for the caller
 * to launch. The other methods return nothing.
 */
package kr.solvavik.abouthere.ticket.interfaces

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import java.util.ArrayList
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.CalendarType
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import kr.solvavik.abouthere.ticket.model.internal.TicketOrderData
import kr.solvavik.abouthere.base.model.internal.TicketReviewBundle
import org.joda.time.DateTime

interface ITicketStartActivity {
    fun ticketProductActivity(context: Context?, productId: Int?, requestCode: Int?, brazeTag: String?)
    /**
     * Builds the calendar Intent without launching it, so the caller decides how to start it.
     */
    fun ticketCalendarActivityIntent(
        context: Context?, selectMode: SelectMode?,
        calendarTitle: String?, calendarType: CalendarType?,
        saleDays: ArrayList<DateTime>?, selectedDate: Schedule?,
        page: Page?
    ): Intent?
    fun ticketMapActivity(context: Context?, brand_id: Int, latitude: Double, longitude: Double)
    fun ticketReviewActivity(
        context: Context?,
        location: Location?,
        ticketReviewBundle: TicketReviewBundle?
    )

    /**
     * randingData is the only non-null object parameter. The caller's ActivityResultLauncher is
     * passed in for the launch.
     */
    fun ticketPaymentActivity(activity: Activity?, randingData: WebRandingModel, orderData : TicketOrderData?, activityResultLauncher: ActivityResultLauncher<Intent>?)
}
