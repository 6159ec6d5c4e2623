package kr.solvavik.abouthere.manager

import javax.inject.Inject
import javax.inject.Singleton
import kr.solvavik.abouthere.base.extension.fromJsonOrNull
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.model.external.response.MenuNewResponse
import kr.solvavik.abouthere.base.manager.PreferencesManager

/**
 * The "new" marks of the app feed (my page's messages, points and coupons), kept in the
 * preferences. Each clear returns whether a mark was on, which the screens pass on in the
 * feed's refresh broadcast.
 */
@Singleton
class AppFeedManager @Inject constructor(
    private val preferencesManager: PreferencesManager
) {

    private fun load(): MenuNewResponse =
        preferencesManager.getString(PREF_APP_FEED).fromJsonOrNull<MenuNewResponse>() ?: MenuNewResponse.create()

    private fun save(feed: MenuNewResponse) {
        preferencesManager.put(PREF_APP_FEED, feed.toJsonOrNull().orEmpty())
    }

    private fun clear(isNew: (MenuNewResponse) -> Boolean, clear: (MenuNewResponse) -> Unit): Boolean {
        val feed = load()
        if (!isNew(feed)) return false
        clear(feed)
        save(feed)
        return true
    }

    fun isMessageNew(): Boolean = load().isMessageNew()

    fun isPointNew(): Boolean = load().isPointNew()

    fun isCouponNew(): Boolean = load().isCouponNew()

    fun clearNewMessage(): Boolean = clear({ it.isMessageNew() }, { it.clearNewMessage() })

    fun clearNewPoint(): Boolean = clear({ it.isPointNew() }, { it.clearNewPoint() })

    fun clearNewCoupon(): Boolean = clear({ it.isCouponNew() || it.isCouponFive() }, { it.clearNewCoupon().clearCouponFive() })

    /** After the account is gone no mark stays. */
    fun clearAll(): Boolean {
        val wasNew = load().let { it.isMyPageNew() || it.isMorePageNew() }
        save(MenuNewResponse.create())
        return wasNew
    }

    companion object {
        private const val PREF_APP_FEED = "pref_app_feed"
    }
}
