/*
 * Runs the automatic login and turns it into a Flow of GCResult<User>. The session status picked
 * at call time decides the path: fetch the user info directly, refresh the tokens first and then
 * fetch, or log out at once. A fetched user gets the stored tokens copied in and is logged in
 * through the user manager. It also starts three wish-list syncs on the application scope, and
 * these are not awaited. Failures are reported to crash reporting, and any non-timeout failure
 * logs the user out.
 */
package kr.solvavik.abouthere.domain

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.response.AuthInfo
import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.model.user.convertToUser
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.common.data.model.local.ForeignWishEntity
import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.exception.AutoLoginFailException
import kr.solvavik.abouthere.exception.AutoLoginUserInfoNetworkException
import kr.solvavik.abouthere.exception.ReTokenExpiredException
import kr.solvavik.abouthere.exception.RefreshTokenNetworkException
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.network.onEachResultState
import kr.solvavik.abouthere.space.domain.repository.Repository
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

/**
 * appScope is used only to launch the wish-list syncs, so they keep running after the returned
 * flow stops being collected.
 */
class AutoLoginUseCase @Inject constructor(
    @ApplicationScope val appScope: CoroutineScope,
    private val v5Repository: V5Repository,
    private val foreignRepository: ForeignRepository,
    private val usersRepository: UsersRepository,
    private val spaceRepository: Repository,
    private val wishDao: WishDao,
    private val spaceWishDao: SpaceWishDao,
    private val foreignWishDao: ForeignWishDao,
    private val preferencesManager: PreferencesManager,
    private val toastManager: ToastManager,
    @BaseQualifier
    private val userManager: IUserManager,
    @BaseQualifier
    private val firebaseCrashlytics: IFirebaseCrashlytics
) {

    operator fun invoke(): Flow<GCResult<User>> {
        // The status is read once, when invoke is called. A flow that has already been returned
        // keeps its branch even if the session changes before it is collected.
        val sessionStatus = userManager.sessionStatus
        gcLogD("session status = $sessionStatus")

        return when (sessionStatus) {
            is IUserManager.SessionStatus.ActiveToken -> {
                getUserInfo()
            }
            is IUserManager.SessionStatus.ActiveRefreshToken -> {
                // This report is sent eagerly at invoke time, before any collection, unlike the
                // Inactive branch whose report happens inside its flow builder.
                firebaseCrashlytics.sendCrashReportWithUser(
                    userManager.user.toJsonOrNull(),
                    ReTokenExpiredException(sessionStatus.msg)
                )

                // Each refresh result is mapped to an inner flow, and these are collected one
                // after another. Only a Success continues on to the user-info request; Error and
                // Loading become single-item flows re-typed to User.
                putAuthToken().flatMapConcat {
                    when(it) {
                        is GCResult.Success -> {
                            userManager.update(true) {
                                val authInfo = it.data as? AuthInfo

                                authInfo?.let { info ->
                                    // 갱신 시 없는 데이터가 있을 수 있어 기존 데이턱 fallback 처리
                                    accessToken = info.accessToken ?: accessToken
                                    // Unlike the tokens, the expiry times are taken from the
                                    // response as they are, with no fallback to the old values.
                                    accessTokenExpiredAt = info.accessTokenExpiredAt
                                    refreshToken = info.refreshToken ?: refreshToken
                                    refreshTokenExpiredAt = info.refreshTokenExpiredAt
                                }
                            }

                            // This must run after the update above, because getUserInfo copies the
                            // tokens from userManager.user into the new User; otherwise the old
                            // tokens would be carried over.
                            getUserInfo()
                        }

                        is GCResult.Error -> {
                            flow {
                                emit(
                                    GCResult.Error(it.error)
                                )
                            }
                        }
                        is GCResult.Loading -> {
                            // The Loading value is re-wrapped only to change the result type from
                            // AuthInfo to User.
                            flow {
                                emit(
                                    GCResult.Loading(it.value)
                                )
                            }
                        }
                    }
                }
            }
            is IUserManager.SessionStatus.Inactive -> {
                // Reporting, logging out and emitting all happen when the flow is collected, and
                // again on each new collection.
                flow {
                    firebaseCrashlytics.sendLoginError("AUTO_LOGIN_FAIL",
                        userManager.user.toJsonOrNull(), AutoLoginFailException(sessionStatus.msg))

                    // 로그아웃 처리
                    userManager.autoLogout()
                    emit(
                        GCResult.Error(
                            error = ErrorEntity.EmptyUserData(
                                Exception("logout")
                            )
                        )
                    )
                }
            }
        }
    }


    /**
     * 유저 정보 불러오기
     */
    private fun getUserInfo(): Flow<GCResult<User>> {
        return usersRepository.getUserInfo()
            .map {
                when(it) {
                    is GCResult.Success -> {
                        // The payload is expected inside an Envelope; any other data type, or an
                        // empty envelope, ends in the NullPointError branch below.
                        val sendData = (it.data as? Envelope<*>)?.data

                        val userResponse = sendData as UsersResponse?
                        gcLogD("users after login = $userResponse")

                        if (userResponse != null) {

                            val newUser = userResponse.convertToUser()

                            // The tokens come from the currently stored user. If no user is
                            // stored, newUser keeps whatever convertToUser gave it.
                            userManager.user?.let { user ->
                                newUser.accessToken = user.accessToken
                                newUser.accessTokenExpiredAt = user.accessTokenExpiredAt

                                newUser.refreshToken = user.refreshToken
                                newUser.refreshTokenExpiredAt = user.refreshTokenExpiredAt
                            }

                            // This only launches the syncs on appScope and returns straight away,
                            // so login below does not wait for the wish lists.
                            updateWishList()

                            userManager.login(newUser, true)

                            GCResult.Success(newUser)
                        } else {
                            GCResult.Error(
                                ErrorEntity.NullPointError(NullPointerException())
                            )
                        }
                    }
                    is GCResult.Error -> {
                        // The error is always reported, but the user is logged out only when it is
                        // not a timeout, so a slow network keeps the session. The original error
                        // is then passed on unchanged.
                        firebaseCrashlytics.sendLoginError("AUTO_LOGIN_FAIL",
                            userManager.user.toJsonOrNull(),AutoLoginUserInfoNetworkException(it.error.originalException))

                        if (it.error !is ErrorEntity.TimeOut) {
                            // 타임아웃이 아닐 경우에만 로그아웃
                            userManager.autoLogout()
                        }

                        it
                    }
                    is GCResult.Loading -> {
                        GCResult.Loading(it.value)
                    }

                }
            }
    }


    /**
     * 토큰 갱신
     */
    private fun putAuthToken(): Flow<GCResult<AuthInfo>> {
        // With no stored user or refresh token, an empty string is sent, and the request's own
        // error path decides the outcome.
        return usersRepository.putAuthToken(userManager.user?.refreshToken ?: "")
            .map {
                when(it) {
                    is GCResult.Success -> {
                        // The AuthInfo is unwrapped from the Envelope the same way as in
                        // getUserInfo; a missing payload becomes a NullPointError instead of a
                        // Success.
                        val sendData = (it.data as? Envelope<*>)?.data
                        val authInfo = sendData as AuthInfo?

                        if (authInfo != null) {
                            GCResult.Success(authInfo)
                        } else {
                            GCResult.Error(
                                ErrorEntity.NullPointError(NullPointerException())
                            )
                        }
                    }
                    is GCResult.Error -> {
                        firebaseCrashlytics.sendLoginError("REFRESH_TOKEN_FAIL",
                            userManager.user.toJsonOrNull(),RefreshTokenNetworkException(it.error.originalException))
                        // The same rule as in getUserInfo applies: a timeout reports the error but
                        // keeps the session.
                        if (it.error !is ErrorEntity.TimeOut) {
                            // 타임아웃이 아닐 경우에만 로그아웃
                            userManager.autoLogout()
                        }

                        it
                    }
                    is GCResult.Loading -> {
                        GCResult.Loading(it.value)
                    }

                }
            }
    }


    /**
     * Starts three independent syncs: regular, foreign and space wishes. Each one replaces its
     * local table only on a successful response, so a failed request leaves the cached rows as
     * they are.
     */
    private fun updateWishList() {
        /// 위시 리스트
        val time = preferencesManager.getLong("pref_wish_list_latest_time", 0)
        v5Repository.getWishesSummary(time)
            .onEachResultState {
                // An empty item list clears the table only if latestTs is newer than the stored
                // time. For example, with 100 stored and latestTs 150, the rows are deleted and
                // 150 is saved; with latestTs 100 or null, nothing changes.
                onSuccess = { result ->
                    if (result.items.isEmpty()) {
                        result.latestTs
                            ?.takeIf { it > time }
                            ?.let {
                                wishDao.deleteAll()

                                preferencesManager.put(
                                    "pref_wish_list_latest_time",
                                    it
                                )
                            }
                    } else {
                        // A non-empty result replaces the whole table. A null placeId becomes 0L
                        // and a null category becomes 0.
                        wishDao.deleteAll()
                        val list =
                            result.items.map { wish -> WishEntity(wish.placeId ?: 0L, wish.category ?: 0) }

                        wishDao.insertAll(list)

                        // The saved timestamp is the one sent as the lower bound on the next
                        // updateWishList call.
                        preferencesManager.put(
                            "pref_wish_list_latest_time",
                            result.latestTs
                        )
                    }
                }
            }
            .launchIn(appScope)

        /// 해외 위시리스트
        foreignRepository.getForeignWishSummary()
            .onEachResultState {
                // The foreign table is fully replaced on every success, with each placeId widened
                // to Long.
                onSuccess = { result ->
                    foreignWishDao.deleteAll()

                    val list = result.placeIds.map { ForeignWishEntity(it.toLong()) }
                    foreignWishDao.insertAll(list)
                }
            }.launchIn(appScope)

        // 스페이스 위시리스트
        spaceRepository.getSpaceWishSummary()
            .onEachResultState {
                // A null placeUids becomes an empty list, so the space table is cleared. Each uid
                // is converted with toInt before insertion.
                onSuccess = { result ->
                    spaceWishDao.deleteAll()

                    val list = result.placeUids?.map { SpaceWishEntity(it.toInt()) }
                        .orEmpty()
                    spaceWishDao.insertAll(list)
                }
            }.launchIn(appScope)
    }


}
