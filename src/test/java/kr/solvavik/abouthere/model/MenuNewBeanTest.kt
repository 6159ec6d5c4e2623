package kr.solvavik.abouthere.model

import kr.solvavik.abouthere.app.MyApplication
import kr.solvavik.abouthere.provider.DataProvider
import kr.solvavik.abouthere.util.PrefUtil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The menus' "new" dots: read from the saved server JSON, cleared and saved by the screen that opens. */
@RunWith(RobolectricTestRunner::class)
class MenuNewBeanTest {

    private val all = """{"data":{"MY_PAGE":{"MESSAGE":"y","POINT":"N","COUPON":"N","COUPON_FIVE":"Y","RESERVATION":"N"},
        |"MORE_PAGE":{"NOTICE":"Y","EVENT":"N","INNOVATION_PROJECT":"N","QUESTION":"N"}}}""".trimMargin()

    @Before
    fun setUp() {
        PrefUtil.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        MyApplication._event = false
    }

    @Test
    fun aClearedFlagStaysClearedAndTheFiveCouponDotShowsOnlyWhileTheEventRuns() {
        assertFalse(DataProvider.getMenuIsNew().isMyPageNew)
        DataProvider.putMenuIsNew(all)
        val bean = DataProvider.getMenuIsNew()
        assertTrue(bean.isMessageNew)
        assertTrue(bean.isMyPageNew)

        bean.setMessageNew()
        val saved = DataProvider.getMenuIsNew()
        assertFalse(saved.isMessageNew)
        assertTrue(saved.isNoticeNew)
        assertTrue(saved.isMorePageNew)

        assertFalse(saved.isCouponFiveNew)
        MyApplication._event = true
        assertTrue(saved.isCouponFiveNew)
    }
}
