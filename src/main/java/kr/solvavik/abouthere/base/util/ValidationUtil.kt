/*
 * Checks text used for passwords, emails and phone numbers, and completes image URLs. The password
 * rule counts three character-class checks, and every Boolean check returns false for null input.
 */
package kr.solvavik.abouthere.base.util

import androidx.core.util.PatternsCompat
import kr.solvavik.abouthere.base.consts.AppConst
import java.util.regex.Pattern

object ValidationUtil {

    const val EMPTY_IMAGE_URL_STRING = "is_empty"

    fun checkImageUrl(url: String?): String {
        return if (url != null) {
            // Any string starting with "http", "https" included, is kept; relative paths get
            // AppConst.IMAGE_URL prepended, and null maps to the "is_empty" marker.
            if (url.startsWith("http")) url else AppConst.IMAGE_URL + url
        } else {
            EMPTY_IMAGE_URL_STRING
        }
    }

    fun hasAlphabet(text: String?): Boolean {
        return if (text != null) {
            val hasAlphanumeric = Pattern.compile("[a-zA-Z]")
            val match = hasAlphanumeric.matcher(text)

            match.find()
        } else false
    }

    fun hasNumberText(text: String?): Boolean {
        return if (text != null) {
            val hasNumber = Pattern.compile("[0-9]")
            val match = hasNumber.matcher(text)

            match.find()
        } else false
    }

    fun hasSpace(text: String?): Boolean {
        return if (text != null) {
            for (element in text) {
                if (element == ' ') {
                    return true
                }
            }

            return false
        } else false
    }

    fun hasSpecialText(text: String?): Boolean {
        return if (text != null) {
            // Anything outside digits, Latin letters, Hangul jamo and syllables counts as special,
            // the '|' character included.
            !text.matches(Regex("""[0-9a-zA-Zㄱ-ㅎㅏ-ㅣ가-힝]*"""))
        } else false
    }

    fun isValidEmail(email: String?): Boolean {
        return if (email.isNullOrEmpty()) false else PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidPassword(password: String?): Boolean {
        var count = 0

        // At least two of the three classes are needed: "abc123" passes and "abcdef" fails; Hangul
        // counts for none, so "가나다1" scores only its digit.
        if (hasAlphabet(password)) count++
        if (hasNumberText(password)) count++
        if (hasSpecialText(password)) count++

        return count > 1
    }

    fun isValidPhone(phone: String?): Boolean {
        // Accepts 01x numbers with optional hyphens, for example "010-1234-5678" or "01012345678".
        return if (phone.isNullOrEmpty()) false else Pattern.compile("^01([0|1|6|7|8|9]?)-?([0-9]{3,4})-?([0-9]{4})$").matcher(phone).matches()
    }

}
