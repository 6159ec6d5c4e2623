/*
 * Defines a closed set of error kinds, each a data class that holds the Throwable behind it and an
 * optional display title that defaults to null. Because the base class is sealed, any `when` used
 * as a value over ErrorEntity must cover every subclass, so adding or removing one forces those
 * branches to be updated.
 */
package kr.solvavik.abouthere.network.model

sealed class ErrorEntity {
    /**
     * Never null: every subclass takes the causing Throwable as a required constructor argument.
     */
    abstract val title: String?
    abstract val originalException: Throwable
    /**
     * Data class equality compares both fields, and Throwable compares by identity, so two
     * NetworkError values wrapping different exception objects are never equal, even with the same
     * title.
     */
    data class NetworkError(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    data class ErrorResponse(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()


    data class NeedToLoginResponse(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    data class NoContent(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()



    data class TimeOut(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()


    data class NotFound(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()


    data class AccessDenied(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()


    data class ServiceUnavailable(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    /**
     * Like the other subclasses, Retry holds only the shared two fields, so callers can tell it
     * apart only by its type.
     */
    data class Retry(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    // 서버/단말기 시간이 불일치한 상황
    data class ServerTimeChange(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    /**
        리트로핏 콜이 아나라 리트로핏이 뱉어내는 에러가 아닌  그 외 exception
     */
    data class Unknown(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    /**
     * These one-line declarations have exactly the same shape as the multi-line ones; only the
     * formatting differs.
     */
    data class ErrorAutoLogin(override val originalException: Throwable, override val title: String? = null) : ErrorEntity()
    data class StartSignUp(override val originalException: Throwable, override val title: String? = null) : ErrorEntity()
    data class CompleteSignUp(override val originalException: Throwable, override val title: String? = null) : ErrorEntity()



    data class InActiveUser(
        override val originalException: Throwable,
        override val title: String? = null,
    ) : ErrorEntity()

    // 재고 x
    data class SoldOutResponse(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()

    data class NoCouponError(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()


    data class PhoneVerificationError(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()


    /**
     * Last subclass; like every other one, it passes nothing to the abstract base beyond the two
     * overridden properties.
     */
    data class NoUniqueNicknameError(
        override val originalException: Throwable,
        override val title: String? = null
    ) : ErrorEntity()
}
