/*
 * Formats numbers and ratings as strings, tests values for emptiness, and styles one keyword
 * inside a TextView's text. The span method relies on isEmpty to skip blank keywords and blank
 * leftover pieces. The formatting methods print and swallow exceptions, so callers get a partial
 * or default string instead of an error.
 */
package kr.solvavik.abouthere.common.ui.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import kr.solvavik.abouthere.common.ui.CenterVerticalSpan
import java.text.DecimalFormat

object StringUtil {

    //숫자에 , 넣기
    @JvmStatic
    @JvmOverloads
    fun toDecimalFormat(
        value: Any,
        pattern: String = "###,###",
        prefix: String? = null,
        postfix: String? = null
    ): String {
        val format = DecimalFormat(pattern)
        val sb = StringBuilder()
        try {
            if (!prefix.isNullOrBlank()) {
                sb.append(prefix)
            }
            // DecimalFormat rejects non-number values with an exception, leaving only the prefix;
            // 1234567 with the default pattern gives "1,234,567".
            sb.append(format.format(value))
            if (!postfix.isNullOrBlank()) {
                sb.append(postfix)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    //별점 정책에 따라 별점 변경
    fun changeRatingByPolicy(rating: Double?): String {
        var dRatingPoint = "0" //기본값
        try {
            if (rating != null) {
                // Null keeps "0"; 3.456 becomes "3.5" with the device locale's decimal separator.
                if (rating <= 0) { //별점 없을 시 0
                    dRatingPoint = "0"
                } else if (rating >= 10) { //별점 10 이상 -> 10
                    dRatingPoint = "10"
                } else {
                    dRatingPoint = String.format("%.1f", rating)
                }
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
        return dRatingPoint
    }

    /**
     * 문자열, map, list, 배열이 null이거나 비어 있는지 검사한다.
     *
     * @param s 검사할 객체
     * @return boolean
     */
    fun isEmpty(s: Any?): Boolean {
        if (s == null) {
            return true
        }
        // Strings holding only whitespace also count as empty.
        if (s is String && s.trim().length == 0) {
            return true
        }
        if (s is Map<*, *>) {
            return s.isEmpty()
        }
        if (s is List<*>) {
            return s.isEmpty()
        }
        // Other types, such as sets or primitive arrays, always return false.
        return if (s is Array<*>) {
            (s as Array<Any>).size == 0
        } else false
    }


    // txtview 문자열 중 특정 문자열에 색 및 폰트 크기 변경
    fun setSpannableColorAndSizeText(textView: TextView?, color: Int, sizeDp: Int, str: String) {
        if (textView != null) {
            if (!isEmpty(str)) {
                // Converting to a plain string drops any spans already on the TextView.
                val text = textView.text.toString()
                val spannable: Spannable = SpannableString(text)
                if (!text.contains(str)) {
                    return
                }
                // Only the first occurrence of the keyword gets the size and color.
                val keywordStartIndex = text.indexOf(str)
                val keywordEndIndex = keywordStartIndex + str.length
                spannable.setSpan(
                    AbsoluteSizeSpan(sizeDp, true),
                    keywordStartIndex,
                    keywordEndIndex,
                    0
                )
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    keywordStartIndex,
                    keywordEndIndex,
                    0)
                //태그 기준으로 나머지 부분들 가져오기 (끝의 빈 문자열 제외)
                val results = Regex.fromLiteral(str).split(text, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                //스팬어블 위치(center) 조정 및 적용
                for (part in results) {
                    if (!isEmpty(part)) {
                        // indexOf finds the first match, so a piece repeated in the text is
                        // spanned only where it first appears; for "10 km of 10 km" split on "of",
                        // both pieces span the leading "10 km ".
                        val StartIndex = text.indexOf(part)
                        val EndIndex = StartIndex + part.length
                        spannable.setSpan(CenterVerticalSpan(), StartIndex, EndIndex,0)
                    }
                }
                textView.text = spannable
            }
        }
    }
}
