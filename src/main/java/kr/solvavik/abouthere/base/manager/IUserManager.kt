/*
 * Exposes the signed-in user both as current values and as Flows, along with the calls that change
 * it: login, update, updateUser, and the suspending logout and autoLogout. setUser and setUserFlow
 * take a User apart from login. Login state is published as User.State through loginFlow and
 * loginSharedFlow and is set through setLoginFlow.
 */
package kr.solvavik.abouthere.base.manager

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade

interface IUserManager {
    fun isLogin(): Boolean
    val isLoginFlow: Flow<Boolean>
    val isMarketingPushAgree: Boolean
    val isB2b: Boolean

    val loginFlow: Flow<User.State>

    val user: User?
    val userFlow: Flow<User>
    val userTypeOfRent: Int
    val lastUserType: Int
    val memberType: Int
    val userNo: Int
    val privateType: String
    val userMembership: MembershipGrade?
    val companyName: String
    val userRepository: IUserRepository?

    fun setUser(user: User)
    fun setUserFlow(user: User)
    fun loginSharedFlow(): Flow<User.State>
    fun setLoginFlow(state: User.State)

    fun unoOrNull(): Int?

    // user 업데이트
    fun update(
        isTokenLogin: Boolean,
        block: User.() -> Unit
    )
    // 회원정보 업데이트
    fun updateUser(block: User.() -> Unit)

    fun login(
        user: User,
        isTokenLogin: Boolean,
        newUserByDeviceId: String? = null
    )

    suspend fun autoLogout()
    suspend fun logout()

    /**
     * Splits an inactive session, which carries only a message, from two active variants; each
     * active variant holds the same fields, token, refreshToken and msg, and they differ only by
     * type.
     */
    sealed class SessionStatus {
        class Inactive(val msg: String) : SessionStatus()
        class ActiveToken(
            val token: String,
            val refreshToken: String,
            val msg: String,
        ) : SessionStatus()

        class ActiveRefreshToken(
            val token: String,
            val refreshToken: String,
            val msg: String,
        ) : SessionStatus()
    }
    val sessionStatus: (@JvmSuppressWildcards SessionStatus)
}
