/*
 * Starts both reservation history screens from a Robolectric activity and checks the intents
 * recorded by its shadow: the target class and the WebRandingModel's url, read as a Serializable
 * extra under BaseWebActivity.EXTRA_RANDING_DATA. The given URL is passed straight through for
 * ReserveHistoryActivity. For SpaceReserveHistoryActivity the URL comes from the
 * place_reservations entry that AppUrlInfo holds, so the app-init data is loaded before either
 * start.
 */
package kr.solvavik.abouthere.ui.reserve

import android.app.Activity
import com.google.gson.Gson
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.model.AppInitData
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.ui.base.BaseWebActivity
import kr.solvavik.abouthere.ui.space.SpaceReserveHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reservation history screens open their web page: the given one, or the space reservations
 * page that the app-init answer names, under the key the web screen base reads.
 */
@RunWith(RobolectricTestRunner::class)
class ReserveHistoryActivityTest {

    @Test
    fun historyScreensOpenTheirReservationsPage() {
        // setup drives the activity through create, start and resume, so it can start other
        // activities.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The app-init JSON names only the place_reservations web page, which is the URL the space
        // screen is expected to open.
        AppUrlInfo.updateInfo(Gson().fromJson(
            """{"webview_url":{"place_reservations":"https://m.example.kr/space/reservations"}}""", AppInitData::class.java))

        ReserveHistoryActivity.startActivity(activity, "https://m.example.kr/booking")
        // nextStartedActivity returns the oldest recorded intent and removes it, so the later call
        // gets the space screen's intent.
        val booking = shadowOf(activity).nextStartedActivity
        assertEquals(ReserveHistoryActivity::class.java.name, booking.component?.className)
        assertEquals("https://m.example.kr/booking",
            (booking.getSerializableExtra(BaseWebActivity.EXTRA_RANDING_DATA) as WebRandingModel).url)

        // No URL is passed here, so the one in the intent can only have come from AppUrlInfo.
        SpaceReserveHistoryActivity.startActivity(activity)
        val space = shadowOf(activity).nextStartedActivity
        assertEquals(SpaceReserveHistoryActivity::class.java.name, space.component?.className)
        assertEquals("https://m.example.kr/space/reservations",
            (space.getSerializableExtra(BaseWebActivity.EXTRA_RANDING_DATA) as WebRandingModel).url)
    }
}
