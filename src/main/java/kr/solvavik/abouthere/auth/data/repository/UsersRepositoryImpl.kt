/*
 * Adapts the UsersApi endpoints for accounts, login, sign-up, password reset, email and phone
 * verification and two-factor authentication to the UsersRepository interface. Each override runs
 * exactly one api call inside a networkFlow block and adds no logic of its own. How results,
 * errors and repeats reach callers is therefore decided by networkFlow, not here. Return types are
 * inferred from networkFlow, so they follow whatever it yields for each api method. Most methods
 * pass a request body straight through, while four build the body from separate arguments first,
 * and no state is kept beyond the injected api.
 */
package kr.solvavik.abouthere.auth.data.repository

import javax.inject.Inject

import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.request.AuthTokenRequest
import kr.solvavik.abouthere.auth.model.request.ChangePwdRequest
import kr.solvavik.abouthere.auth.model.request.EmailAuthVerificationRequest
import kr.solvavik.abouthere.auth.model.request.EmailChangeRequest
import kr.solvavik.abouthere.auth.model.request.EmailTwoFactorAuthRequest
import kr.solvavik.abouthere.auth.model.request.EmailTwoFactorAuthVerificationRequest
import kr.solvavik.abouthere.auth.model.request.EmailVerificationSendRequest
import kr.solvavik.abouthere.auth.model.request.LoginRequest
import kr.solvavik.abouthere.auth.model.request.MaskingAuthRequest
import kr.solvavik.abouthere.auth.model.request.ModifyPhoneRequest
import kr.solvavik.abouthere.auth.model.request.PasswordResetAuthPhoneConfirmRequest
import kr.solvavik.abouthere.auth.model.request.PasswordResetAuthRequest
import kr.solvavik.abouthere.auth.model.request.PasswordResetRequest
import kr.solvavik.abouthere.auth.model.request.PhoneCertificationConfirmRequest
import kr.solvavik.abouthere.auth.model.request.PhoneCertificationRequest
import kr.solvavik.abouthere.auth.model.request.PushTokenRequest
import kr.solvavik.abouthere.auth.model.request.SignUpCheckRequest
import kr.solvavik.abouthere.auth.model.request.SignUpRequest
import kr.solvavik.abouthere.auth.model.request.TwoFactorCheckRequest
import kr.solvavik.abouthere.auth.model.request.TwoFactorLoginRequest
import kr.solvavik.abouthere.auth.model.request.UserInfoRequest
import kr.solvavik.abouthere.auth.model.request.VerifyDigitRequest
import kr.solvavik.abouthere.network.networkFlow

/**
 * The api is the only dependency and is supplied by constructor injection. Every method reads only
 * this field, so nothing here forces one call to come before another, and any sequence such as
 * send-then-verify is left to callers.
 */
class UsersRepositoryImpl @Inject constructor(
    val api: UsersApi
) : UsersRepository {

    /**
     * This method and postEmailVerificationSend take the same EmailVerificationSendRequest type,
     * so swapping the two calls still compiles. Only the api method chosen tells them apart.
     */
    override fun deleteEmailVerificationSend(body: EmailVerificationSendRequest) = networkFlow {
        api.deleteEmailVerificationSend(body)
    }

    override fun getEmailChangeInProgress() = networkFlow {
        api.getEmailChangeInProgress()
    }

    /**
     * The email string goes to the api unchanged, with no trimming, case folding or empty check
     * here. The same holds for the string arguments of getPasswordResetInfo,
     * getPhoneCertification, postDormantActivate and postUserPrefTwoFactorAuth.
     */
    override fun getEmailDuplicateCheck(email: String) = networkFlow {
        api.getEmailDuplicateCheck(email)
    }

    override fun getMyAlarms() = networkFlow {
        api.getMyAlarms()
    }

    override fun getMyInfo() = networkFlow {
        api.getMyInfo()
    }

    override fun getNickNameRecommendation() = networkFlow {
        api.getNickNameRecommendation()
    }

    override fun getPasswordExtend() = networkFlow {
        api.getPasswordExtend()
    }

    override fun getPasswordResetInfo(email: String) = networkFlow {
        api.getPasswordResetInfo(email)
    }

    override fun getPhoneCertification(phoneNumber: String) = networkFlow {
        api.getPhoneCertification(phoneNumber)
    }

    override fun getUserInfo() = networkFlow {
        api.getUserInfo()
    }

    override fun getUserPrefTwoFactorAuth() = networkFlow {
        api.getUserPrefTwoFactorAuth()
    }

    override fun patchUserInfo(body: UserInfoRequest) = networkFlow {
        api.patchUserInfo(body)
    }

    override fun postAppPushToken(body: PushTokenRequest) = networkFlow {
        api.postAppPushToken(body)
    }

    override fun postDormantActivate(token: String) = networkFlow {
        api.postDormantActivate(token)
    }

    override fun postEmailAuthVerification(body: EmailAuthVerificationRequest) = networkFlow {
        api.postEmailAuthVerification(body)
    }

    /**
     * Enable and disable take the same EmailTwoFactorAuthRequest, so the method name alone decides
     * which api endpoint the body reaches.
     */
    override fun postEmailTwoFactorAuthDisableVerification(body: EmailTwoFactorAuthRequest) =
        networkFlow {
            api.postEmailTwoFactorAuthDisableVerification(body)
        }

    override fun postEmailTwoFactorAuthEnableVerification(body: EmailTwoFactorAuthRequest) =
        networkFlow {
            api.postEmailTwoFactorAuthEnableVerification(body)
        }

    override fun postEmailTwoFactorAuthVerification(body: EmailTwoFactorAuthVerificationRequest) =
        networkFlow {
            api.postEmailTwoFactorAuthVerification(body)
        }

    override fun postEmailVerificationSend(body: EmailVerificationSendRequest) = networkFlow {
        api.postEmailVerificationSend(body)
    }

    /**
     * Packs the four arguments into a LoginRequest by name. Nullable upw, uid and socialToken are
     * passed on as null rather than replaced, so which combination a given uType needs is not
     * checked here.
     */
    override fun postLogin(uType: Int, upw: String?, uid: String?, socialToken: String?) =
        networkFlow {
            api.postLogin(
                LoginRequest(
                    uType = uType,
                    upw = upw,
                    uid = uid,
                    socialToken = socialToken
                )
            )
        }

    override fun postLogout() = networkFlow {
        api.postLogout()
    }

    override fun postLogoutAll() = networkFlow {
        api.postLogoutAll()
    }

    override fun postMaskingAuth(body: MaskingAuthRequest) = networkFlow {
        api.postMaskingAuth(body)
    }

    override fun postPasswordReset(body: PasswordResetRequest) = networkFlow {
        api.postPasswordReset(body)
    }

    /**
     * The mail and phone variants take the same PasswordResetAuthRequest. The phone path also has
     * a separate confirm call, postPasswordResetAuthPhoneConfirm, with its own request type.
     */
    override fun postPasswordResetAuthMail(body: PasswordResetAuthRequest) = networkFlow {
        api.postPasswordResetAuthMail(body)
    }

    override fun postPasswordResetAuthPhone(body: PasswordResetAuthRequest) = networkFlow {
        api.postPasswordResetAuthPhone(body)
    }

    override fun postPasswordResetAuthPhoneConfirm(body: PasswordResetAuthPhoneConfirmRequest) =
        networkFlow {
            api.postPasswordResetAuthPhoneConfirm(body)
        }

    override fun postPhoneCertification(body: VerifyDigitRequest) = networkFlow {
        api.postPhoneCertification(body)
    }

    /**
     * Every argument is copied into SignUpRequest one-to-one by named argument, so reordering this
     * signature or the request's constructor cannot mix up fields. A new request field without a
     * default must also be added here. Nullable values such as inviteCode or adid stay null, and
     * non-null ones like unick, phoneNumber, ugender and ubirth are forwarded without format
     * checks.
     */
    override fun postSignUp(
        uType: Int,
        upw: String?,
        unick: String,
        phoneNumber: String,
        rooting: String?,
        uid: String?,
        uname: String?,
        snsAgree: String?,
        socialToken: String?,
        locationPolicy: Boolean,
        privacyAuxiliaryPolicy: Boolean,
        marketingAcceptance: Boolean,
        ugender: String,
        ubirth: String,
        appsflyerId: String?,
        adid: String?,
        inviteCode: String?
    ) = networkFlow {
        api.postSignUp(
            SignUpRequest(
                uType = uType,
                upw = upw,
                unick = unick,
                phoneNumber = phoneNumber,
                rooting = rooting,
                uid = uid,
                uname = uname,
                snsAgree = snsAgree,
                socialToken = socialToken,
                locationPolicy = locationPolicy,
                privacyAuxiliaryPolicy = privacyAuxiliaryPolicy,
                marketingAcceptance = marketingAcceptance,
                ugender = ugender,
                ubirth = ubirth,
                appsflyerId = appsflyerId,
                adid = adid,
                inviteCode = inviteCode
            )
        )
    }

    /**
     * Same shape as postLogin without the password: uid and socialToken may be null and are
     * forwarded exactly as given.
     */
    override fun postSignUpCheck(uType: Int, uid: String?, socialToken: String?) = networkFlow {
        api.postSignUpCheck(
            SignUpCheckRequest(
                uType = uType,
                uid = uid,
                socialToken = socialToken
            )
        )
    }

    override fun postTwoFactorAuthPhoneCertification(body: PhoneCertificationRequest) = networkFlow {
        api.postTwoFactorAuthPhoneCertification(body)
    }

    /**
     * Confirmation takes PhoneCertificationConfirmRequest, a different type from the
     * PhoneCertificationRequest above, so the compiler keeps the two bodies from being swapped.
     */
    override fun postTwoFactorAuthPhoneCertificationConfirm(body: PhoneCertificationConfirmRequest) =
        networkFlow {
            api.postTwoFactorAuthPhoneCertificationConfirm(body)
        }

    override fun postTwoFactorAuthVerification() = networkFlow {
        api.postTwoFactorAuthVerification()
    }

    override fun postTwoFactorCheck(twoFactorCheckRequest: TwoFactorCheckRequest) = networkFlow {
        api.postTwoFactorCheck(twoFactorCheckRequest)
    }

    override fun postTwoFactorLogin(twoFactorLoginRequest: TwoFactorLoginRequest) = networkFlow {
        api.postTwoFactorLogin(twoFactorLoginRequest)
    }

    override fun postUserPrefTwoFactorAuth(prefValue: String) = networkFlow {
        api.postUserPrefTwoFactorAuth(prefValue)
    }

    /**
     * AuthTokenRequest is built with a positional argument, so refreshToken binds to the request's
     * first constructor parameter. If that constructor is reordered or gains a leading parameter,
     * this line must change.
     */
    override fun putAuthToken(refreshToken: String) = networkFlow {
        api.putAuthToken(
            AuthTokenRequest(
                refreshToken
            )
        )
    }

    /**
     * putEmail, putPassword and putPhone forward their request objects unchanged, so any checking
     * of the new value rests with the caller or the server.
     */
    override fun putEmail(body: EmailChangeRequest) = networkFlow {
        api.putEmail(body)
    }

    override fun putPassword(body: ChangePwdRequest) = networkFlow {
        api.putPassword(body)
    }

    override fun putPhone(body: ModifyPhoneRequest) = networkFlow {
        api.putPhone(body)
    }
}
