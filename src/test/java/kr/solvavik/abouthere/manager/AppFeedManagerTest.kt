package kr.solvavik.abouthere.manager

import kr.solvavik.abouthere.base.manager.PreferencesManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app feed's "new" marks: opening the coupons clears the coupon mark once and reports it;
 * leaving the account clears every mark.
 */
@RunWith(RobolectricTestRunner::class)
class AppFeedManagerTest {

    private val preferences = PreferencesManager(RuntimeEnvironment.getApplication())
    private val appFeedManager = AppFeedManager(preferences)

    @Test
    fun aMarkIsClearedOnce_andLeavingTheAccountClearsAll() {
        preferences.put("pref_app_feed", """{"MY_PAGE":{"COUPON":"Y","MESSAGE":"Y"},"MORE_PAGE":{"NOTICE":"Y"}}""")

        assertTrue(appFeedManager.isCouponNew())
        assertTrue(appFeedManager.clearNewCoupon())
        assertFalse(appFeedManager.isCouponNew())
        assertFalse(appFeedManager.clearNewCoupon())
        assertTrue(appFeedManager.isMessageNew())

        assertTrue(appFeedManager.clearAll())
        assertFalse(appFeedManager.isMessageNew())
        assertFalse(appFeedManager.clearAll())
    }
}
