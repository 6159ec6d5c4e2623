package kr.solvavik.abouthere.base.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withTimeoutOrNull
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.lib.gclog.gcLogE

/**
 * All three methods send push-off analytics, then clear the local user state, then run the
 * optional callback, in that order.
 */
class LogoutUseCase @Inject constructor(
    private val usersRepository: UsersRepository,
    @BaseQualifier private val analyticsManager: AnalyticsAction,
    @BaseQualifier private val userManager: IUserManager,
) {

    /**
     * 로그아웃
     */
    suspend fun logout(block: (() -> Unit)? = null) {

        analyticsManager.sendPushOnOff(false) // 푸시 알림 설정에 대한 애널리틱스 전송

        //로그아웃시 서버에 비동기로 api날리고 끝
        withTimeoutOrNull(2000) {
            // The request is launched in the withTimeoutOrNull scope, so that block waits for it;
            // the local logout below proceeds after it completes or after 2000 ms, when it is
            // cancelled. Errors are only logged and never stop the logout.
            usersRepository.postLogout()
                .catch { gcLogE(it) }
                .launchIn(this)
        }

        userManager.logout()

        block?.invoke()
    }

    /**
     * 모든 기기에서 로그아웃
     */
    suspend fun logoutAll(block : (() -> Unit)? = null) {

        analyticsManager.sendPushOnOff(false) // 푸시 알림 설정에 대한 애널리틱스 전송

        //로그아웃시 서버에 비동기로 api날리고 끝
        withTimeoutOrNull(2000) {
            usersRepository.postLogoutAll()
                .catch { gcLogE(it) }
                .launchIn(this)
        }

        // Runs even when the server call failed or timed out.
        userManager.logout()

        block?.invoke()
    }

    /**
     * 로그아웃 - 다른 로그아웃 함수들과는 다르게
     * 추가로 api 호출은 없음.
     */
    suspend fun logoutExceptApi(block: (() -> Unit)? = null) {

        // No server request here, so only local state is cleared.
        analyticsManager.sendPushOnOff(false) // 푸시 알림 설정에 대한 애널리틱스 전송

        userManager.logout()

        block?.invoke()
    }
}
