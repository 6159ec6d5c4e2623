/*
 * Keeps the device's Firebase push token in a state flow and registers it with the server whenever
 * the login state or the token changes. On construction it asks Firebase for the token, then
 * combines the user manager's login flow with the token flow. It drops blank tokens and irrelevant
 * states, and posts the user number with the token, retrying on failure. Success saves the token
 * to preferences and errors go to crash reporting, while every token update goes through emitToken
 * on the application scope.
 */
package kr.solvavik.abouthere.manager

import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.request.PushTokenRequest
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.exception.FCMPushTokenException
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.network.onEachResultState
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@Singleton
@DelicateCoroutinesApi
class FCMManager @Inject constructor(
    private val repository: UsersRepository,
    private val preferencesManager: PreferencesManager,

    @BaseQualifier
    private val userManager: IUserManager,

    @ApplicationScope
    val appScope: CoroutineScope,

    @BaseQualifier
    private val firebaseCrashlytics: IFirebaseCrashlytics,
) {

    /**
     * Starts as an empty string, which the isBlank check in init rejects, so nothing is posted
     * until a token is emitted.
     */
    private val tokenFlow = MutableStateFlow("")

    fun getToken(): String = tokenFlow.value

    /**
     * Returns a Job right away, and emitting a token equal to the current value does not retrigger
     * the collector, because StateFlow skips equal values.
     */
    fun emitToken(token: String) = appScope.launch {
        tokenFlow.emit(token)
    }

    /**
     * Fetches the device's push token from Firebase; the collector below posts it for the current
     * login state. Empty or failed results are ignored, leaving the previous token in place.
     */
    fun sendToken(isLogin: Boolean) {
        gcLogD("sendToken(): isLogin: $isLogin")
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if(it.isSuccessful && !it.result.isNullOrEmpty()) {
                emitToken(it.result)
            }
        }
    }

    init {

        // tokenFlow is already initialized here because it is declared above init, and as a
        // StateFlow it keeps the latest token for the collector set up below.
        sendToken(userManager.isLogin())

        // 로그인 상태와 토큰이 바뀔 때마다 토큰을 서버에 등록
        userManager.loginSharedFlow()
            .combine(tokenFlow) { authenticationState, token ->
                authenticationState to token
            }
            .mapNotNull { pair ->

                gcLogD("FirebaseMessaging(): ${pair.first}, ${pair.second}")

                // Only login, logout and auto-logout states pass; for example, token "abc" with
                // any other state maps to null and nothing is posted.
                if(pair.second.isBlank() || !(pair.first.isLogin || pair.first.isLogout || pair.first.isAutoLogout)) {
                    return@mapNotNull null
                }

                // unoOrNull may give null, which goes into the request unchanged.
                userManager.unoOrNull() to pair.second
            }.flatMapConcat {
                // flatMapConcat runs the posts one at a time in arrival order, and retry(5)
                // resubscribes a failing post up to five more times.
                repository.postAppPushToken(
                    PushTokenRequest(
                        uno = it.first, appPushToken = it.second
                    )
                ).retry(5) // 실패 시 5회 재시도.
            }.onEachResultState {

                // Stores getToken() at the moment of success, which may already be newer than the
                // token that was posted.
                onSuccess = {
                    preferencesManager.put("push_key", getToken())
                }

                // The failure is reported with the user number and the original exception
                // attached.
                onError = {
                    firebaseCrashlytics.sendCrashReport(FCMPushTokenException("uno: ${userManager.userNo}, error: ${it.originalException}"))
                }

            }.flowOn(Dispatchers.IO).launchIn(appScope)
    }

    /**
     * Pushes a token handed in from outside straight into the flow, just as a Firebase fetch
     * result would.
     */
    fun refreshToken(token: String) {
        emitToken(token)
    }
}
