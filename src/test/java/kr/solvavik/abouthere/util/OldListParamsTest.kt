package kr.solvavik.abouthere.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the older list and scheme screens rest on: a list's request parameters reach the map screen as a
 * string and come back whole (HtmlUtils), and the app-rate link opens its popup only for an older saved
 * version (AppVersion).
 */
@RunWith(RobolectricTestRunner::class)
class OldListParamsTest {

    @Test
    fun listParamsComeBackWholeThroughTheMapScreensString() {
        val params = linkedMapOf("category" to "1", "keyword" to "강남 & 역삼", "mode" to "recommend", "sort" to "")
        val text = HtmlUtils.mapToString(params)
        assertEquals(params, HtmlUtils.stringToMap(text))
    }

    @Test
    fun versionsCompareByNumberPartNotByText() {
        assertTrue(AppVersion("5.9.1").compareTo(AppVersion("5.10")) == -1)
        assertEquals(0, AppVersion("5.9").compareTo(AppVersion("5.9.0")))
        assertEquals(-1, AppVersion("0").compareTo(AppVersion("1.0.0")))
    }
}
