/*
 * Defines the user account types, each with an integer code, plus companion lookups that turn a
 * possibly null code into either the enum constant or a lowercase name. Both lookups cover codes 1
 * through 11 and fall back to Email for null or any other code. As a result, code 0 yields Email
 * rather than Unknown.
 */
package kr.solvavik.abouthere.base.model.user

import java.io.Serializable
import java.util.Locale

/**
 * type is the integer code that the companion lookups match on, and here it equals each constant's
 * ordinal, from 0 to 11.
 */
enum class UserType(val type: Int) : Serializable {
    Unknown(0),
    Email(1),
    Facebook(2),
    Kakao(3),
    Naver(4),
    Business(5),
    Apple(6),
    Partner(7),
    Admin(8),
    Vendor(9),
    B2b(10),
    Google(11)
    ;

    companion object {

        fun getUserType(type: Int?): UserType = when (type) {
            1 -> {
                Email
            }
            2 -> {
                Facebook
            }
            3 -> {
                Kakao
            }
            4 -> {
                Naver
            }
            5 -> {
                Business
            }
            6 -> {
                Apple
            }
            7 -> {
                Partner
            }
            8 -> {
                Admin
            }
            9 -> {
                Vendor
            }
            10 -> {
                B2b
            }
            11 -> {
                Google
            }
            else -> {
                // Fallback for null, 0, negative values and anything above 11; for example,
                // getUserType(12) returns Email.
                Email
            }
        }

        /**
         * The result is lowercased with the device default locale, so 10 gives "b2b" and null
         * gives "email". The returned names match the constants chosen by getUserType.
         */
        fun getUserTypeStr(type: Int?): String = when (type) {
            1 -> {
                "Email"
            }
            2 -> {
                "Facebook"
            }
            3 -> {
                "Kakao"
            }
            4 -> {
                "Naver"
            }
            5 -> {
                "Business"
            }
            6 -> {
                "Apple"
            }
            7 -> {
                "Partner"
            }
            8 -> {
                "Admin"
            }
            9 -> {
                "Vendor"
            }
            10 -> {
                "B2b"
            }
            11 -> {
                "Google"
            }
            else -> {
                "Email"
            }
        }.lowercase(Locale.getDefault())
    }
}
