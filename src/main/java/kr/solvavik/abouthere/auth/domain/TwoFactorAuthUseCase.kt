/*
 * Wraps the users repository's two-factor authentication calls so that callers get a flow of plain
 * response objects. Each method builds a request object from its arguments where the call takes
 * one, calls the matching repository method and maps every emission of the returned flow through
 * the same rule. A Success is unwrapped from its Envelope and re-emitted as Success of the inner
 * data. A missing Envelope or missing data becomes an Unknown error. Error and Loading are rebuilt
 * with the same error or value. The repository is the only state and is set once by injection.
 */
package kr.solvavik.abouthere.auth.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.request.CertificationType
import kr.solvavik.abouthere.auth.model.request.EmailAuthVerificationRequest
import kr.solvavik.abouthere.auth.model.request.EmailTwoFactorAuthRequest
import kr.solvavik.abouthere.auth.model.request.EmailVerificationSendRequest
import kr.solvavik.abouthere.auth.model.request.PhoneCertificationConfirmRequest
import kr.solvavik.abouthere.auth.model.request.PhoneCertificationRequest
import kr.solvavik.abouthere.auth.model.request.PhoneCertificationResponse
import kr.solvavik.abouthere.auth.model.request.SendType
import kr.solvavik.abouthere.auth.model.request.TwoFactorCheckRequest
import kr.solvavik.abouthere.auth.model.response.EmailAuthVerificationResponse
import kr.solvavik.abouthere.auth.model.response.EmailTwoFactorAuthResponse
import kr.solvavik.abouthere.auth.model.response.EmailVerificationSendResponse
import kr.solvavik.abouthere.auth.model.response.TwoFactorAuthVerificationResponse
import kr.solvavik.abouthere.auth.model.response.TwoFactorCheckResponse
import kr.solvavik.abouthere.auth.model.response.UserPrefTwoFactorAuthResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult

/**
 * Holds no state of its own beyond the injected repository, so its methods may be called in any
 * order and any number of times.
 */
class TwoFactorAuthUseCase @Inject constructor(
    private val usersRepository: UsersRepository,
) {
    /**
     * Takes no arguments; the repository call alone decides which preference is read.
     */
    fun getUserPrefTwoFactorAuth(): Flow<GCResult<UserPrefTwoFactorAuthResponse>> = usersRepository.getUserPrefTwoFactorAuth().map { result ->
        when(result) {
            is GCResult.Success -> {
                // The type argument is erased at runtime, so this safe cast only checks that the
                // payload is an Envelope; any other payload yields null and falls into the error
                // branch below.
                val successData = (result.data as? Envelope<UserPrefTwoFactorAuthResponse>)

                // Both "not an Envelope" and "Envelope whose data is null" end here. For example,
                // an Envelope with data = null becomes
                // Error(Unknown(Exception(NullPointerException()))), so subscribers never see a
                // Success holding null.
                when(val data = successData?.data) {
                    // The NullPointerException is only created and wrapped as the cause, never
                    // thrown, so the flow itself keeps running and the failure travels as a value.
                    null -> GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    else -> GCResult.Success(data)
                }
            }
            is GCResult.Error -> GCResult.Error(result.error)
            is GCResult.Loading -> GCResult.Loading(result.value)
        }
    }

    /**
     * Unlike its neighbours, this uses a block body with an explicit return, but the mapping it
     * applies is the same.
     */
    fun postEmailAuthVerification(userId: Long, loginSeq: Long): Flow<GCResult<EmailAuthVerificationResponse>> {
        // Both identifiers are copied unchanged into the request; no range or null check is made
        // here.
        return usersRepository.postEmailAuthVerification(
            EmailAuthVerificationRequest(
                userId = userId,
                loginSeq = loginSeq
            )
        ).map { result ->
            when(result) {
                is GCResult.Success -> {
                    val successData = (result.data as? Envelope<EmailAuthVerificationResponse>)

                    when(val data = successData?.data) {
                        null -> GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                        else -> GCResult.Success(data)
                    }
                }
                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Loading -> GCResult.Loading(result.value)
            }
        }
    }

    /**
     * Shares the request type with the enable variant below and differs only in the repository
     * method it calls.
     */
    fun postEmailTwoFactorAuthDisableVerification(email: String, token: String): Flow<GCResult<EmailTwoFactorAuthResponse>> = usersRepository.postEmailTwoFactorAuthDisableVerification(
        EmailTwoFactorAuthRequest(
            email = email,
            token = token
        )
    ).map { result ->
        when(result) {
            is GCResult.Success -> {
                // Same cast-and-unwrap rule as above: a non-Envelope payload or null data both
                // turn into an Unknown error.
                val successData = (result.data as? Envelope<EmailTwoFactorAuthResponse>)

                when(val data = successData?.data) {
                    null -> GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    else -> GCResult.Success(data)
                }
            }
            is GCResult.Error -> GCResult.Error(result.error)
            is GCResult.Loading -> GCResult.Loading(result.value)
        }
    }

    /**
     * Same email and token pair as the disable call, routed to the enable endpoint.
     */
    fun postEmailTwoFactorAuthEnableVerification(email: String, token: String): Flow<GCResult<EmailTwoFactorAuthResponse>> = usersRepository.postEmailTwoFactorAuthEnableVerification(
        EmailTwoFactorAuthRequest(
            email = email,
            token = token
        )
    ).map { result ->
        when(result) {
            is GCResult.Success -> {
                val successData = (result.data as? Envelope<EmailTwoFactorAuthResponse>)

                when(val data = successData?.data) {
                    null -> GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    else -> GCResult.Success(data)
                }
            }
            is GCResult.Error -> GCResult.Error(result.error)
            is GCResult.Loading -> GCResult.Loading(result.value)
        }
    }

    /**
     * The sendType value is passed through untouched, so whatever distinguishes one send purpose
     * from another is decided by the request and the repository.
     */
    fun postEmailVerificationSend(email: String, sendType: SendType): Flow<GCResult<EmailVerificationSendResponse>> = usersRepository.postEmailVerificationSend(
        EmailVerificationSendRequest(
            email = email,
            sendType = sendType
        )
    ).map { result ->
        when(result) {
            is GCResult.Success -> {
                val successData = (result.data as? Envelope<EmailVerificationSendResponse>)

                when(val data = successData?.data) {
                    null -> GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    else -> GCResult.Success(data)
                }
            }
            is GCResult.Error -> GCResult.Error(result.error)
            is GCResult.Loading -> GCResult.Loading(result.value)
        }
    }

    /**
     * Every argument except certificationType defaults to null and is forwarded as null, so
     * callers only set the identifiers their case needs. The phone argument is renamed to
     * phoneNumber in the request.
     */
    fun postTwoFactorAuthPhoneCertification(
        certificationType: CertificationType,
        userId: Long? = null,
        loginSeq: Long? = null,
        phone: String? = null,
    ): Flow<GCResult<PhoneCertificationResponse>> = usersRepository.postTwoFactorAuthPhoneCertification(
        PhoneCertificationRequest(
            certificationType = certificationType,
            userId = userId,
            loginSeq = loginSeq,
            phoneNumber = phone,
        )
    ).map { result ->
        when(result) {
            is GCResult.Success -> {
                val successData = (result.data as? Envelope<PhoneCertificationResponse>)

                when(val data = successData?.data) {
                    null -> GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    else -> GCResult.Success(data)
                }
            }
            is GCResult.Error -> GCResult.Error(result.error)
            is GCResult.Loading -> GCResult.Loading(result.value)
        }
    }

    /**
     * The pin argument is sent as the request's certificationNumber. The optional identifiers
     * follow the same null defaults as the certification request above.
     */
    fun postTwoFactorAuthPhoneCertificationConfirm(
        certificationType: CertificationType,
        pin: String,
        userId: Long? = null,
        loginSeq: Long? = null,
        phoneNumber: String? = null,
    ): Flow<GCResult<PhoneCertificationResponse>> = usersRepository.postTwoFactorAuthPhoneCertificationConfirm(
        PhoneCertificationConfirmRequest(
            certificationType = certificationType,
            certificationNumber = pin,
            userId = userId,
            loginSeq = loginSeq,
            phoneNumber = phoneNumber
        )
    ).map { result ->
        when(result) {
            is GCResult.Success -> {
                // The confirm call reuses PhoneCertificationResponse, so callers read the same
                // response type for sending and confirming.
                val successData = (result.data as? Envelope<PhoneCertificationResponse>)

                when(val data = successData?.data) {
                    null -> GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    else -> GCResult.Success(data)
                }
            }
            is GCResult.Error -> GCResult.Error(result.error)
            is GCResult.Loading -> GCResult.Loading(result.value)
        }
    }

    /**
     * Builds no request object; the call goes to the repository with no arguments.
     */
    fun postTwoFactorAuthVerification(): Flow<GCResult<TwoFactorAuthVerificationResponse>> = usersRepository.postTwoFactorAuthVerification().map { result ->
        when(result) {
            is GCResult.Success -> {
                val successData = (result.data as? Envelope<TwoFactorAuthVerificationResponse>)

                when(val data = successData?.data) {
                    null -> GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    else -> GCResult.Success(data)
                }
            }
            is GCResult.Error -> GCResult.Error(result.error)
            is GCResult.Loading -> GCResult.Loading(result.value)
        }
    }

    /**
     * Argument names are remapped into the request: userType goes to utype, email to uid and
     * password to upw. The password is forwarded as given, without any local transformation.
     */
    fun postTwoFactorCheck(
        userType: Int,
        email: String,
        password: String,
    ): Flow<GCResult<TwoFactorCheckResponse>> = usersRepository.postTwoFactorCheck(
        TwoFactorCheckRequest(
            utype = userType,
            uid = email,
            upw = password
        )
    ).map { result ->
        when(result) {
            is GCResult.Success -> {
                // A Success is only passed on when the Envelope carries a TwoFactorCheckResponse;
                // otherwise the same Unknown error as above is emitted.
                val successData = (result.data as? Envelope<TwoFactorCheckResponse>)

                when(val data = successData?.data) {
                    null -> GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    else -> GCResult.Success(data)
                }
            }
            is GCResult.Error -> GCResult.Error(result.error)
            is GCResult.Loading -> GCResult.Loading(result.value)
        }
    }

    /**
     * prefValue goes to the repository as a bare string rather than inside a request object, and
     * the reply is read as the same response type that getUserPrefTwoFactorAuth returns.
     */
    fun postUserPrefTwoFactorAuth(
        prefValue: String,
    ): Flow<GCResult<UserPrefTwoFactorAuthResponse>> = usersRepository.postUserPrefTwoFactorAuth(prefValue).map { result ->
        when(result) {
            is GCResult.Success -> {
                val successData = (result.data as? Envelope<UserPrefTwoFactorAuthResponse>)

                when(val data = successData?.data) {
                    // The error is the same generic Unknown error used everywhere in this class,
                    // so a caller cannot tell a wrong payload type apart from an empty one.
                    null -> GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    else -> GCResult.Success(data)
                }
            }
            is GCResult.Error -> GCResult.Error(result.error)
            is GCResult.Loading -> GCResult.Loading(result.value)
        }
    }
}
