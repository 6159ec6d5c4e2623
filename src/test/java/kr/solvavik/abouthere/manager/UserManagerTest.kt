package kr.solvavik.abouthere.manager

import android.app.Application
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.data.datasource.UserLocalDataSource
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.preference.PreferencesManager
import kr.seltara.ReportManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The login state: a login keeps the user and tells the report server who it is; a logout forgets
 * the user, the report user and every wish table; the session status follows the token expiries.
 */
@RunWith(RobolectricTestRunner::class)
class UserManagerTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    private val preferences = PreferencesManager(app)
    private val clearedTables = mutableListOf<String>()

    /** A wish table that only records that it was emptied (ProductDB's implementation is not in the build). */
    private inline fun <reified T> wishTable(name: String): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == "deleteAll") clearedTables += name
            Unit
        } as T

    private val userManager = UserManager(
        UserLocalDataSource(File(app.filesDir, "user"), preferences),
        UserActionLogManager(app, preferences, AmplitudeManager(app, "key", "session"), AppSflyerManager(app)),
        CoroutineScope(Dispatchers.Unconfined),
        preferences,
        wishTable<WishDao>("wish"),
        wishTable<ForeignWishDao>("foreign"),
        wishTable<SpaceWishDao>("space"),
    )

    private fun user(expiresIn: Long, refreshExpiresIn: Long): User {
        val now = GCTimeManager.getDeviceLocalTimeMillis() / 1000
        return User(uno = 42, unick = "kim", ugrade = "VIP", isElite = true, accessToken = "acc",
            accessTokenExpiredAt = now + expiresIn, refreshToken = "ref", refreshTokenExpiredAt = now + refreshExpiresIn)
    }

    @Test
    fun loginKeepsTheUser_andLogoutForgetsItWithTheWishTables() = runBlocking {
        userManager.login(user(DAY * 10, DAY * 30), isTokenLogin = false)

        assertTrue(userManager.isLogin())
        assertEquals(User.State.Login, userManager.loginFlow.first())
        assertEquals(42, userManager.userNo)
        assertEquals(1, userManager.memberType)
        assertEquals(42, ReportManager.userInfo.uno)

        userManager.logout()

        assertFalse(userManager.isLogin())
        assertEquals(User.State.Logout, userManager.loginFlow.first())
        assertNull(userManager.userRepository)
        assertEquals(3, userManager.memberType)
        assertNull(ReportManager.userInfo.uno)
        assertEquals(listOf("wish", "foreign", "space"), clearedTables)
    }

    @Test
    fun sessionStatusFollowsTheTokenExpiries() {
        userManager.login(user(DAY * 10, DAY * 30), isTokenLogin = false)
        assertTrue(userManager.sessionStatus is IUserManager.SessionStatus.ActiveToken)

        userManager.setUser(user(DAY, DAY * 30))
        assertTrue(userManager.sessionStatus is IUserManager.SessionStatus.ActiveRefreshToken)

        userManager.setUser(user(-DAY, 60))
        assertTrue(userManager.sessionStatus is IUserManager.SessionStatus.Inactive)
    }

    private companion object {
        const val DAY = 60L * 60 * 24
    }
}
