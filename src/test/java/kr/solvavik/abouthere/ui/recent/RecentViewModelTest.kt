/*
 * Checks RecentViewModel's access rule for an elite product, once for a guest and once for an
 * elite member. Every dependency interface is a proxy, and the user manager answers isLogin and
 * getUser from the User passed to viewModel(). The Unconfined scope starts coroutines on the
 * calling thread. The test reads uiFlow right after recentItemClick without pumping the looper, so
 * it relies on the click setting uiFlow before it returns.
 */
package kr.solvavik.abouthere.ui.recent

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.common.data.model.local.RecentEntity
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao
import kr.solvavik.abouthere.common.local.dao.RecentDao
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A recently viewed elite or business product opens only for a member who holds that membership. */
@RunWith(RobolectricTestRunner::class)
class RecentViewModelTest {

    /**
     * Only a return type that is exactly Flow gets an empty flow, and every other method is
     * answered by passing its name to answer.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Flow::class.java) emptyFlow<Any>() else answer(method.name)
        } as T

    /**
     * A null user means a guest: isLogin answers false and getUser answers null.
     */
    private fun viewModel(user: User?): RecentViewModel {
        val app = RuntimeEnvironment.getApplication() as Application
        // Unconfined runs each coroutine in the caller's thread until its first suspension, so no
        // dispatcher has to be pumped.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val userManager = fake<IUserManager> { name ->
            when (name) {
                "isLogin" -> user != null
                "getUser" -> user
                else -> null
            }
        }
        // ToastManager is given null in place of a scope, and every DAO proxy answers null.
        return RecentViewModel(
            app, fake<RecentDao> { null }, PreferencesManager(app), LargeObjectManager(scope, fake<LargeObjectDao> { null }),
            RoomCalendarUseCase(scope, fake<CalendarDao> { null }, ToastManager(app, null)), userManager,
        )
    }

    /**
     * Every argument is fixed except the elite flag, the eighth one, so the two tests differ only
     * in that flag.
     */
    private fun item(elite: Boolean) = RecentEntity(7, 1, null, "호텔", "서울", "", false, elite, null, null)

    @Test
    fun anEliteProduct_opensOnlyForAnEliteMember() {
        // Without a user the click must produce InAccess.
        val guest = viewModel(null).apply { recentItemClick(item(elite = true)) }
        // The only membership flag set on this user is isElite, and with it the same item must
        // produce Access.
        val member = viewModel(User(uno = 1, ugrade = null, accessToken = "t", isElite = true, utype = UserType.Email))
            .apply { recentItemClick(item(elite = true)) }

        assertTrue(guest.uiFlow.value?.peekContent() is RecentViewModel.UiFlow.InAccess)
        assertTrue(member.uiFlow.value?.peekContent() is RecentViewModel.UiFlow.Access)
    }
}
