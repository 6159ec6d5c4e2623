package kr.solvavik.abouthere.base.model.user

import kr.solvavik.abouthere.auth.model.response.AlarmRecentState
import kr.solvavik.abouthere.auth.model.response.AuthInfo
import kr.solvavik.abouthere.auth.model.response.B2b
import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

/**
 * Maps a users response into a User. Throws NullPointerException when uno is null; a non-numeric
 * or out-of-Int-range uno is converted by toInt as it stands. Missing authInfo yields an empty
 * accessToken but null for the other token fields.
 */
fun UsersResponse.convertToUser() = User(
    uno = this.uno?.toInt() ?: throw NullPointerException("uno must not be null"),
    type = UserType.getUserType(utype),
    uid = uid,
    unick = unick,
    uname = uname,
    uphone = reservePhone,
    upath = upath,
    gradePath = gradePath,
    passwordExpired = passwordExpired,
    phoneVerified = phoneVerified,
    emailVerified = emailVerified,
    snsAgree = snsAgree,
    ustate = ustate,
    ugrade = ugrade,
    isElite = isElite.isTrueOrFalse(),
    ubirth = ubirth,
    ugender = ugender,
    tripHolic = tripHolic,
    tripHolicTerm = tripHolicTerm,
    tripHoticPopUp = identityAcceptance,
    newUserByDeviceId = newUserByDeviceId,
    favoriteType = favoriteType,
    newUserForSignUpCoupon = newUserForSignUpCoupon == "Y",
    newUserForInviteFriendCoupon = newUserForInviteFriendCoupon == "Y",
    level = level,
    newGrade = newGrade,

    accessToken = authInfo?.accessToken ?: "",
    accessTokenExpiredAt = authInfo?.accessTokenExpiredAt,
    refreshToken = authInfo?.refreshToken,
    refreshTokenExpiredAt = authInfo?.refreshTokenExpiredAt,

    b2bCompanyUid = b2b?.companyUid,
    b2bCompany = b2b?.companyName,
    b2bUserUid = b2b?.staffUid,

    isNotiAlarm = alarmRecentState?.alarm,
    isNotiRecent = alarmRecentState?.recent,
    isNotiMarketing = alarmRecentState?.marketingAcceptance,
    isNotiEmail = alarmRecentState?.emailAcceptance,
    isNotiSms = alarmRecentState?.smsAcceptance,
    isNotiMarketingSetting = alarmRecentState?.marketingAction,

    twoFactorAuth = twoFactorAuth
)
