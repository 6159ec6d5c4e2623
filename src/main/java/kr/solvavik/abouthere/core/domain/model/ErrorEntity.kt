/*
 * Describes every error case as its own data class under one sealed parent, so each case keeps its
 * underlying throwable and an optional title. Most cases add nothing beyond those two fields.
 * ErrorResponse adds a string code, and Retry adds a count. ToastShowError wraps another
 * ErrorEntity and by default takes on its exception and title.
 */
package kr.solvavik.abouthere.core.domain.model

/**
 * Because the class is sealed, a when expression over ErrorEntity can list every subclass and omit
 * else. Adding a subclass then forces each such expression to handle it.
 */
sealed class ErrorEntity {

    /**
     * Each subclass except ToastShowError has to be given the throwable, since it has no default
     * there.
     */
    abstract val originalException: Throwable
    /**
     * This is nullable in every case. Most subclasses default it to null, but PartFileError,
     * ImageSizeError and ImageCapacityError have no default, so callers must pass it, even if they
     * pass null.
     */
    abstract val title: String?

    data class NetworkError(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    /**
     * This is the only case that carries a code string next to the title, and both default to
     * null.
     */
    data class ErrorResponse(
        override val originalException: Throwable,
        override val title: String? = null,
        val errorCode: String? = null,
    ) : ErrorEntity()

    data class NeedLoginError(
        override val originalException: Throwable,
        override val title: String? = null,
    ) : ErrorEntity()

    /** 로그아웃 오류 */
    data class LogoutAll(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    /** 개인 정보 부족 오류 */
    data class EmptyUserData(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    /** 중복 닉네임 오류 */
    data class NoUniqueNicknameError(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    data class PartFileError(
        override val originalException: Throwable,
        override val title: String?
    ) : ErrorEntity()

    /**
     * No range is checked, so zero or negative counts are stored as given. Data class equality
     * includes count, so Retry(1, e) and Retry(2, e) are not equal.
     */
    data class Retry(
        val count: Int,
        override val originalException: Throwable,
        override val title: String? = null,
    ) : ErrorEntity()

    data class Unknown(
        override val originalException: Throwable,
        override val title: String? = null,
    ) : ErrorEntity()

    data class TimeOut(
        override val originalException: Throwable,
        override val title: String? = null,
    ) : ErrorEntity()

    data class NullPointError(
        override val originalException: Throwable,
        override val title: String? = null,
    ) : ErrorEntity()

    data class AccessDenied(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    data class NeedToLoginResponse(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    data class SoldOutResponse(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    data class StartSignUp(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    data class CompleteSignUp(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    /** 가지고 있는 토큰으로 가져오려는 유저 정보가 없을때 */
    data class InActiveUser(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    data class NoLogin(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    data class NoContent(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    data class InternalServerError(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    data class ServiceUnavailable(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    data class NotFound(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()


    data class NoCouponError(
        override val originalException: Throwable,
        override val title: String? = null
    ): ErrorEntity()

    /**
     * The defaults read from the wrapped entity. For example, ToastShowError(NetworkError(e, "x"))
     * has originalException e and title "x", and passing either argument explicitly replaces that
     * copy. Equality also compares the wrapped entity.
     */
    data class ToastShowError(
        val errorEntity: ErrorEntity,
        override val originalException: Throwable = errorEntity.originalException,
        override val title: String? = errorEntity.title
    ): ErrorEntity()
    data class ImageSizeError(
        override val originalException: Throwable,
        override val title: String?
    ): ErrorEntity()

    data class PhoneVerificationError(
        override val originalException: Throwable,
        override val title: String? = null
    ): ErrorEntity()

    /**
     * As with ImageSizeError above, the title here must be supplied at construction.
     */
    data class ImageCapacityError(
        override val originalException: Throwable,
        override val title: String?
    ): ErrorEntity()

}
