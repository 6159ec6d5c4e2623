/*
 * Converts a UsersResponse network model into the User domain model through one extension
 * function. Flat fields are copied across unchanged. The nested authInfo, b2b and alarmRecentState
 * blocks are flattened into User's own fields, each read with a safe call, so a missing block
 * leaves its fields null. Type codes go through UserType.getUserType, and "Y" string flags become
 * booleans.
 */
package kr.solvavik.abouthere.base.model.user

import kr.solvavik.abouthere.auth.model.response.AlarmRecentState
import kr.solvavik.abouthere.auth.model.response.AuthInfo
import kr.solvavik.abouthere.auth.model.response.B2b
import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

/**
 * uno is the only field that must be present: a null uno throws NullPointerException, and any
 * other value is converted with toInt(). Unknown utype codes become Email. accessToken falls back
 * to "" while the other token fields stay null. Both coupon flags are true only for exactly "Y",
 * so "N", "y" or null give false.
 */
fun UsersResponse.convertToUser() = User(
    uno = this.uno?.toInt() ?: throw NullPointerException("uno must not be null"),
    utype = UserType.getUserType(utype),
    uid = uid,
    unick = unick,
    uname = uname,
    reservePhone = reservePhone,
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
    identityAcceptance = identityAcceptance,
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

    companyUid = b2b?.companyUid,
    companyName = b2b?.companyName,
    staffUid = b2b?.staffUid,

    alarm = alarmRecentState?.alarm,
    recent = alarmRecentState?.recent,
    marketingAcceptance = alarmRecentState?.marketingAcceptance,
    emailAcceptance = alarmRecentState?.emailAcceptance,
    smsAcceptance = alarmRecentState?.smsAcceptance,
    marketingAction = alarmRecentState?.marketingAction,

    twoFactorAuth = twoFactorAuth
)
