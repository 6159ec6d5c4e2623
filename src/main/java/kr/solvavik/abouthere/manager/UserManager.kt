/*
 * Keeps the app's current user and login state. Reading `user` loads it from the local data source
 * into an in-memory cache. `setUser` writes both the cache and storage. Login state is held in a
 * plain field for synchronous `isLogin` checks and in a replay-one shared flow for observers;
 * `setLoginFlow` updates both. `login` stores the user and then emits Login, while `logout` and
 * `autoLogout` go through `resetSession`, which drops the cached and stored user, ends the
 * analytics session and wipes the wish tables. `sessionStatus` compares the stored token expiries,
 * in seconds, with device time to decide how far the session is still usable.
 */
package kr.solvavik.abouthere.manager

import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.IUserRepository
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.data.datasource.UserLocalDataSource
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@Singleton
class UserManager @Inject constructor(
    private val localDataSource: UserLocalDataSource,
    private val gcReportManager: UserActionLogManager,
    @ApplicationScope private val appScope: CoroutineScope,
    private val preferencesManager: PreferencesManager,
    private val wishDao: WishDao,
    private val foreignWishDao: ForeignWishDao,
    private val spaceWishDao: SpaceWishDao,
) : IUserManager {

    /**
     * Null means not loaded yet or cleared; the `user` getter refills it from storage on the next
     * read.
     */
    private var cachedUser: User? = null

    /**
     * Starts as Init and changes only through `setLoginFlow`, so `isLogin` reflects the last state
     * emitted.
     */
    private var state: User.State = User.State.Init
    /**
     * Replay of 1 with DROP_OLDEST means `tryEmit` never suspends or fails, and a new collector
     * immediately gets the latest value.
     */
    private val loginStateFlow = MutableSharedFlow<User.State>(1, 0, BufferOverflow.DROP_OLDEST)
    private val userStateFlow = MutableSharedFlow<User>(1, 0, BufferOverflow.DROP_OLDEST)

    init {
        // Seeds the replay cache so collectors see Init before any login or logout happens.
        loginStateFlow.tryEmit(state)
    }

    /**
     * Launched on the application scope, so it outlives the caller and returns before the tables
     * are empty. The stored wish-list latest time is set back to 0 along with the three deletions.
     */
    fun clearWishList() {
        appScope.launch {
            wishDao.deleteAll()
            foreignWishDao.deleteAll()
            spaceWishDao.deleteAll()
            preferencesManager.put("pref_wish_list_latest_time", 0L)
        }
    }

    override suspend fun autoLogout() {
        gcLogD()
        resetSession(User.State.AutoLogout)
    }

    fun saveLastUserType(uType: Int) {
        // Writes only when the value differs; with nothing stored, the comparison is against
        // `UserType.Unknown.type`.
        if (preferencesManager.getInt("pref_last_user_type", UserType.Unknown.type) != uType) {
            preferencesManager.put("pref_last_user_type", uType)
        }
    }

    /**
     * The cache must be dropped as well as storage, or the `user` getter would keep returning the
     * old user after logout.
     */
    fun resetSession(state: User.State) {
        cachedUser = null
        localDataSource.clear()
        gcReportManager.logout()
        setLoginFlow(state)
        clearWishList()
    }

    override val companyName: String
        get() = user?.companyName ?: ""

    override val lastUserType: Int
        get() = preferencesManager.getInt("pref_last_user_type", UserType.Unknown.type)

    override val loginFlow: Flow<User.State>
        get() = loginStateFlow.distinctUntilChanged()

    override val memberType: Int
        get() {
            // Trace: not logged in gives 3; a B2B user gives 4 even when elite; an elite user
            // gives 1; any other user gives 2.
            if (!isLogin()) return 3
            val user = user ?: return 3
            return if (user.isB2b()) {
                4
            } else {
                if (user.isElite) {
                    1
                } else {
                    2
                }
            }
        }

    override val privateType: String
        get() = user?.favoriteType ?: "NEW"

    override val sessionStatus: IUserManager.SessionStatus
        get() = sessionStatus()

    /**
     * Expiries are stored in seconds and scaled by 1000 to match device millis. A null expiry
     * becomes 0, so its check fails against any current time.
     */
    private fun sessionStatus(): IUserManager.SessionStatus {
        val user = user ?: return IUserManager.SessionStatus.Inactive("user is null")

        val currentTime = GCTimeManager.getDeviceLocalTimeMillis()
        val expiredAt = (user.accessTokenExpiredAt ?: 0L) * 1000
        val reExpiredAt = (user.refreshTokenExpiredAt ?: 0L) * 1000
        val msg =
            "currentTime($currentTime): ${DateUtils.convertDateToString(Date(currentTime), "yyyy-MM-dd HH:mm:ss")}, " +
                    "expiredAt($expiredAt): ${DateUtils.convertDateToString(Date(expiredAt), "yyyy-MM-dd HH:mm:ss")}, " +
                    "reExpiredAt($reExpiredAt): ${
                        DateUtils.convertDateToString(
                            Date(reExpiredAt),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    }"
        gcLogD("message: $msg")

        // 3일 이상 남아있으면 토큰 유지
        if (expiredAt - currentTime > TOKEN_SESSION_TIMEOUT) {
            // The test is strict. With the access token expiring in 4 days, the result is
            // ActiveToken; with exactly 3 days left, it falls through to the refresh-token check.
            return IUserManager.SessionStatus.ActiveToken(user.accessToken, user.refreshToken ?: "", msg)
        }

        // 1시간 이상 남아있으면 재발급 대기
        if (reExpiredAt - currentTime >= TOKEN_RE_EXPIRE_TIMEOUT) {
            // This bound is inclusive. With the access token 2 days from expiry and the refresh
            // token exactly 1 hour away, the result is ActiveRefreshToken; with 30 minutes left,
            // it is Inactive. A missing refresh token is passed on as an empty string.
            return IUserManager.SessionStatus.ActiveRefreshToken(user.accessToken, user.refreshToken ?: "", msg)
        }
        return IUserManager.SessionStatus.Inactive(msg)
    }

    override val user: User?
        get() {
            if (cachedUser == null) {
                // Loads only while the cache is null, so a null result is retried on every read.
                cachedUser = localDataSource.load()
            }
            gcLogD("after autoLogin user = $cachedUser")
            return cachedUser
        }

    override val userFlow: Flow<User>
        get() = userStateFlow.asSharedFlow()

    override val userMembership: MembershipGrade?
        get() = user?.membershipGrade

    // 0 when there is no user. Use unoOrNull to tell that case apart.
    override val userNo: Int
        get() = user?.uno ?: 0

    /** The logged-in user, while a login holds. */
    override val userRepository: IUserRepository?
        get() = user?.takeIf { isLogin() }?.let { LoggedUser(it) }

    /**
     * A new wrapper is made on each read of `userRepository`, and only while `isLogin()` is true.
     */
    private class LoggedUser(override val user: User) : IUserRepository

    /**
     * Gives the same mapping as `memberType`, with B2B checked before elite.
     */
    fun getUserType(): Int {
        val user = user
        return if (isLogin() && user != null) {
            if (user.isB2b()) {
                4
            } else {
                if (user.isElite) 1 else 2
            }
        } else {
            3
        }
    }

    /**
     * Elite is checked before B2B here, so an elite B2B user yields 1, whereas `memberType` yields
     * 4.
     */
    override val userTypeOfRent: Int
        get() {
            val user = user
            return if (isLogin() && user != null) {
                if(user.isElite) 1
                else if(user.isB2b()) 4
                else 2
            } else {
                3
            }
        }

    override val isB2b: Boolean
        get() = user?.hasB2b() ?: false

    /**
     * Reads the field rather than the flow or storage, so it is cheap and synchronous.
     */
    override fun isLogin(): Boolean {
        return state.isLogin
    }

    /**
     * Unlike `loginFlow`, this is not deduplicated, so repeated states, such as Logout followed by
     * Logout, each emit a value.
     */
    override val isLoginFlow: Flow<Boolean>
        get() = loginStateFlow.map { it.isLogin }

    override val isMarketingPushAgree: Boolean
        get() {
            // The result is true when any one of the three acceptance flags reads true.
            val smsAgree = user?.smsAcceptance.isTrueOrFalse()
            val emailAgree = user?.emailAcceptance.isTrueOrFalse()
            val marketingAgree = user?.marketingAcceptance.isTrueOrFalse()
            return (smsAgree ||
                    emailAgree ||
                    marketingAgree)
        }

    /**
     * The user is saved before Login is emitted, so collectors reacting to Login can read it. A
     * null utype leaves the stored last user type unchanged.
     */
    override fun login(user: User, isTokenLogin: Boolean, newUserByDeviceId: String?) {
        setUser(user)
        gcReportManager.login(user)
        user.utype?.let { saveLastUserType(it.type) }
        setLoginFlow(User.State.Login)
    }

    override fun loginSharedFlow(): Flow<User.State> {
        return loginStateFlow.asSharedFlow()
    }

    override suspend fun logout() {
        gcLogD()
        resetSession(User.State.Logout)
    }

    /**
     * The field is set before emitting, so a collector calling `isLogin()` sees the new state.
     */
    override fun setLoginFlow(state: User.State) {
        this.state = state
        loginStateFlow.tryEmit(state)
    }

    override fun setUser(user: User) {
        this.cachedUser = user
        localDataSource.save(user)
    }

    /**
     * Only this path emits on `userFlow`; `setUser`, `update` and `updateUser` persist without
     * notifying it.
     */
    override fun setUserFlow(user: User) {
        setUser(user)
        userStateFlow.tryEmit(user)
    }

    override fun unoOrNull(): Int? {
        return user?.uno
    }

    /**
     * The block mutates the cached user in place, and the result is then saved. Without a user,
     * the block never runs.
     */
    override fun update(isTokenLogin: Boolean, block: (User) -> Unit) {
        user?.let {
            block(it)
            setUser(it)
        }
    }

    override fun updateUser(block: (User) -> Unit) {
        user?.let {
            block(it)
            setUser(it)
        }
    }

    companion object {
        /**
         * 1000·60·60·24·3 = 259,200,000 ms, which is 3 days, and 1000·60·60 = 3,600,000 ms, which
         * is one hour. Both fit in Int before widening to Long.
         */
        const val TOKEN_SESSION_TIMEOUT: Long = 1000 * 60 * 60 * 24 * 3 // 3일 남은 시점 이후면 토큰 만료로 판단
        const val TOKEN_RE_EXPIRE_TIMEOUT: Long = 1000 * 60 * 60         // 1시간

        var FORCE_REFRESH_TOKEN = false
    }

}
