/*
 * Refreshes the signed-in user's session tokens and reports each outcome as a flow of GCResult
 * values. putAuthToken sends the stored refresh token through the repository and unwraps the
 * response envelope into AuthInfo. refreshToken chooses a path from the user manager's session
 * status: only an active refresh token leads to a network call, whose returned tokens are copied
 * into the user before that user is emitted. Every other path emits a single error, and inactive
 * sessions or failed refreshes are also reported to crash logging.
 */
package kr.solvavik.abouthere.domain

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.response.AuthInfo
import kr.solvavik.abouthere.base.delegates.RefreshTokenUseCaseDelegate
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.exception.RefreshTokenNetworkException
import kr.solvavik.abouthere.exception.SessionInactiveException
import kr.solvavik.lib.gclog.gcLogD

class RefreshTokenUseCase @Inject constructor(
    private val usersRepository: UsersRepository,
    private val toastManager: ToastManager,
    @BaseQualifier val userManager: IUserManager,
    @BaseQualifier private val firebaseCrashlytics: IFirebaseCrashlytics
) : RefreshTokenUseCaseDelegate {

    override fun putAuthToken(
    ): Flow<GCResult<AuthInfo>> {
        // A missing user or refresh token is sent as an empty string rather than skipped, so the
        // repository's response decides the outcome.
        return usersRepository.putAuthToken(userManager.user?.refreshToken.orEmpty()).map {
            when (it) {
                is GCResult.Success -> {
                    // The cast cannot check the generic type, so a payload that is not an
                    // Envelope, or one whose data is null, turns into a NullPointError instead of
                    // a success.
                    val data = (it.data as? Envelope<AuthInfo>)?.data
                    when (data) {
                        null -> {
                            GCResult.Error(ErrorEntity.NullPointError(NullPointerException()))
                        }
                        else -> {
                            GCResult.Success(data)
                        }
                    }
                }
                is GCResult.Error -> {
                    // Error and Loading are rebuilt rather than passed through because the result
                    // type changes to GCResult<AuthInfo>.
                    GCResult.Error(it.error)
                }
                is GCResult.Loading -> {
                    GCResult.Loading(it.value)
                }
            }
        }
    }

    override fun refreshToken(
    ): Flow<GCResult<User>> {
        // This one error stands for every case where no refresh happened, including a still-valid
        // access token, so callers cannot tell those cases apart by error type.
        val notUpdateError = GCResult.Error(ErrorEntity.NotFound(Exception("do not update")))
        val emptyUserError = GCResult.Error(ErrorEntity.EmptyUserData(Exception("user is null")))

        // The user and session status are checked when refreshToken is called, not when the
        // returned flow is collected.
        return when (userManager.user) {
            null -> {
                flow {
                    emit(emptyUserError)
                }
            }
            else -> {
                val sessionStatus = userManager.sessionStatus
                gcLogD(sessionStatus)
                // ActiveToken emits notUpdateError with no network call; ActiveRefreshToken
                // refreshes; any other status is logged and also emits notUpdateError.
                when (sessionStatus) {
                    is IUserManager.SessionStatus.ActiveToken -> {
                        flow {
                            emit(notUpdateError)
                        }
                    }
                    is IUserManager.SessionStatus.ActiveRefreshToken -> {
                        // flatMapConcat keeps the repository's emissions in order, so a Loading
                        // followed by a Success yields Loading, then the updated user.
                        putAuthToken().flatMapConcat {
                            when (it) {
                                is GCResult.Success -> {
                                    // Null tokens in the response keep the current ones, but both
                                    // expiry times are overwritten even when the response leaves
                                    // them null.
                                    userManager.update(true) {
                                        val authInfo = it.data as? AuthInfo

                                        authInfo?.let {
                                            this.accessToken =
                                                authInfo.accessToken ?: this.accessToken
                                            this.accessTokenExpiredAt =
                                                authInfo.accessTokenExpiredAt
                                            this.refreshToken =
                                                authInfo.refreshToken ?: this.refreshToken
                                            this.refreshTokenExpiredAt =
                                                authInfo.refreshTokenExpiredAt
                                        }
                                    }
                                    // The user is read again after the update so the emitted value
                                    // carries the new tokens; if it is null by then,
                                    // emptyUserError is emitted instead.
                                    flow {
                                        emit(userManager.user?.let { user -> GCResult.Success(user) }
                                            ?: emptyUserError)
                                    }
                                }
                                is GCResult.Error -> {
                                    flow {
                                        // Because this runs inside the flow builder, the report is
                                        // sent only when the flow is collected, and again on each
                                        // collection.
                                        firebaseCrashlytics.sendLoginError(
                                            "REFRESH_TOKEN_NETWORK_ERROR",
                                            userManager.user.toJsonOrNull(),
                                            RefreshTokenNetworkException(Exception("refresh_token"))
                                        )
                                        emit(notUpdateError)
                                    }
                                }

                                is GCResult.Loading -> {
                                    flow {
                                        emit(GCResult.Loading(it.value))
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // An inactive session is reported the same way, once per collection,
                        // before the not-updated error is emitted.
                        flow {
                            firebaseCrashlytics.sendLoginError(
                                "REFRESH_TOKEN_ERROR",
                                userManager.user.toJsonOrNull(),
                                SessionInactiveException("")
                            )
                            emit(notUpdateError)
                        }
                    }
                }
            }
        }
    }

}
