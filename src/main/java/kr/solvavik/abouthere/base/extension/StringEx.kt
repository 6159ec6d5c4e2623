package kr.solvavik.abouthere.base.extension

import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.BreakIterator
import java.text.DecimalFormat
import java.text.ParseException
import java.util.Base64
import java.util.Comparator
import java.util.Locale
import java.util.regex.Pattern
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kr.solvavik.abouthere.base.model.Base64Type
import kr.solvavik.abouthere.base.util.FileExtension
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.parseColor
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 문자열에 숫자 정규식과 일치하는 부분이 있는지 확인
 */
fun String.containsNumber(): Boolean {
    // containsMatchIn() looks anywhere in the string, so "abc1" is true and "abc" is false.
    return "[0-9]".toRegex().containsMatchIn(this)
}

/**
 * 문자열에 특수문자 정규식과 일치하는 부분이 있는지 확인
 */
fun String.containsSpecialChar(): Boolean {
    // This also looks for any one of the listed characters anywhere in the string.
    return "[~!@#$%^&*()_+|<>?:{}]".toRegex().containsMatchIn(this)
}

/**
 * 문자열을 Int 값으로 변환하는 확장 함수
 * - with default Int value
 *
 * @param number 기본값 설정
 *
 * @return 변환하여 얻은 Int 값
 */
fun String?.toIntOrDefault(number: Int = 0) = toIntOr { number }!!

/**
 * Int로 변환할 수 없는 문자열일 경우 block 결과를 반환하는 확장 함수
 *
 * @param block 기본값 설정
 *
 * @return 변환하여 얻은 Int 값
 */
fun String?.toIntOr(block: () -> Int?): Int? {
    return with(this) {
        if (isNullOrBlank()) block()
        else try {
            toInt()
        } catch (e: Exception) {
            block()
        }
    }
}

/**
 * 문자열을 Int 값으로 변환하는 확장 함수
 * - default value = null
 */
fun String?.toIntOrNull() = toIntOr { null }

/**
 * 문자열을 Float 값으로 변환하는 확장 함수
 * - with default float value
 *
 * @param number 기본값 설정
 *
 * @return 변환하여 얻은 Float 값
 */
fun String?.toFloatOrDefault(number: Float = 0f) = toFloatOr { number }!!

/**
 * Float로 변환할 수 없는 문자열일 경우 block 결과를 반환하는 확장 함수
 *
 * @param block 기본값 설정
 *
 * @return 변환하여 얻은 Float 값
 */
fun String?.toFloatOr(block: () -> Float?): Float? {
    return with(this) {
        if (isNullOrBlank()) block()
        else try {
            toFloat()
        } catch (e: Exception) {
            block()
        }
    }
}

/**
 * 문자열을 Float 값으로 변환하는 확장 함수
 * - default value = null
 */
fun String?.toFloatOrNull() = toFloatOr { null }

/**
 * 문자열을 Double 값으로 변환하는 확장 함수
 * - with default double value
 *
 * @param number 기본값
 *
 * @return 변환하여 얻은 Double 값
 */
fun String?.toDoubleOrDefault(number: Double = 0.0) = toDoubleOr { number }!!

/**
 * Double로 변환할 수 없는 문자열일 경우 block 결과를 반환하는 확장 함수
 *
 * @param block 기본값
 * @return 변환하여 얻은 Double 값
 */
fun String?.toDoubleOr(block: () -> Double?): Double? {
    return with(this) {
        if (isNullOrBlank()) block()
        else try {
            toDouble()
        } catch (e: Exception) {
            block()
        }
    }
}

/**
 * 문자열을 Double 값으로 변환하는 확장 함수
 * - default value = null
 */
fun String?.toDoubleOrNull() = toDoubleOr { null }

/**
 * 문자열을 Long 값으로 변환하는 확장 함수
 * - with default long value
 *
 * @param number 기본값
 *
 * @return 변환하여 얻은 Long 값
 */
fun String?.toLongOrDefault(number: Long = 0L): Long = toLongOr { number }!!

/**
 * Long으로 변환할 수 없는 문자열일 경우 block 결과를 반환하는 확장 함수
 *
 * @param block 기본값
 *
 * @return 변환하여 얻은 Long 값
 */
fun String?.toLongOr(block: () -> Long?): Long? {
    return with(this) {
        if (isNullOrBlank()) block()
        else try {
            // this cannot be null here because the blank check runs first, so "?." never
            // short-circuits.
            this?.toLong()
        } catch (e: Exception) {
            block()
        }
    }
}

/**
 * 문자열을 Long 값으로 변환하는 확장 함수
 * - default value = null
 */
fun String?.toLongOrNull() = toLongOr { null }

/**
 * 문자열 값을 글자 단위 리스트로변환하는 확장 함수
 * - BreakIterator 사용
 *
 * @return 글자 단위 리스트
 */
fun String.toGraphemeLetters(): List<String> {
    val listOfGraphemeLetters = ArrayList<String>()
    // BreakIterator is used to find the boundaries of
    // locale-specific units of text.
    // Here a Grapheme Cluster Iterator is used to
    // iterate over grapheme clusters of "String" text
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(this)
    // call next() to return the index of
    // the next boundary of the cluster iterator.
    // return value is  BreakIterator/DONE if there is no more
    // text that can be returned
    var start = iterator.first()
    // Each pair of consecutive boundaries marks one grapheme, so "e" followed by a combining
    // accent counts as one element.
    var end = iterator.next()
    while (end != BreakIterator.DONE) {
        val letter = substring(start, end)
        listOfGraphemeLetters.add(letter)
        start = end
        end = iterator.next()
    }
    return listOfGraphemeLetters.toList()
}

/**
 * 문자열의 글자(grapheme) 수를 반환하는 확장 함수
 *
 * @return 글자 수, null 이면 0
 */
fun String?.graphemeLength(): Int {
    var count = 0
    if (this == null) return 0

    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(this)
    // Counts boundaries after first(). An empty string returns 0.
    while (iterator.next() != BreakIterator.DONE) {
        count++
    }
    return count
}

/**
 * 문자열 값을 쉼표로 나누는 확장 함수
 *
 * @param splitStr 구분자
 *
 * @return 쉼표로 나눈 문자열 리스트
 */
fun String?.convertCommaStringToList(splitStr: String = ","): List<String> {
    return when {
        this.isNullOrBlank() -> {
            emptyList()
        }
        else -> {
            // All spaces are removed before splitting, so "a, b" gives [a, b]. Spaces inside an
            // item are lost too.
            this.replace(" ", "").split(splitStr)
        }
    }
}

/**
 * 숫자 사이에 하이픈을 넣어 전화번호 형태를 만드는 확장 함수
 * - regex pattern
 *
 * @return 전환된 전화번호 문자열
 */
fun String.convertNumberToPhoneNumber(): String {
    return try {
        // Matches only 10 or 11 non-space characters: "01012345678" becomes "010-1234-5678".
        val pattern = "(\\S{3})(\\S{3,4})(\\S{4})"

        if (Pattern.matches(pattern, this))
            this.replace(pattern.toRegex(), "$1-$2-$3")
        else
            this
    } catch (e: ParseException) {
        e.printStackTrace()
        this
    }
}

/**
 * 문자열을 multipart form RequestBody 로 만드는 확장 함수
 */
fun String?.createPartFromString(): RequestBody? {
    return this?.toRequestBody(MultipartBody.FORM)
}

/**
 * Base64 형식일 경우 디코딩하는 확장 함수
 *
 * @param base64Type base64 Type
 *
 * @return base64 Type 으로 변환한 문자열
 */
fun String?.decodeBase64OrNull(base64Type: Base64Type = Base64Type.DEFAULT): String? {
    var result: String? = null
    gcLogD("encoded text = $this, base64Type = $base64Type")

    // Before API 26 java.util.Base64 is unavailable, so the result is always null there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this != null) {
        val decoder = when (base64Type) {
            Base64Type.DEFAULT -> Base64.getDecoder()
            Base64Type.URL_SAFE -> Base64.getUrlDecoder()
            Base64Type.MIME_TYPE -> Base64.getMimeDecoder()
        }

        result = try {
            String(
                decoder.decode(
                    when (base64Type) {
                        // Only the basic decoder rejects whitespace and line breaks, so they are
                        // stripped first. The MIME decoder already ignores them, and the URL
                        // decoder gets the raw text.
                        Base64Type.DEFAULT -> replaceSpaceAndEnter()
                        else -> this
                    }
                ),
                Charset.forName("UTF-8")
            )
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    return result?.let {
        gcLogD("decoding result = $it")
        it
    }
}

/**
 * json 형식 String 를 Object 형태로 변환하기 위한 확장 함수
 *
 * @return json string 을 Object 형태로 변환한 값
 */
val Any?.jsonStringify: String
    get() = "JSON.stringify(${(this?.let {
        when(it) {
            is String -> {
                if (it.isJSONValid()) it.toString() else JSONObject.quote(it)
            }
            else -> {
                it.toJsonOrNull()
            }
        }
    } ?: "{}")})"

fun String?.isJSONValid(): Boolean {
    var result: Boolean = true

    if (this == null)
        return false

    try {
        JSONObject(this)
    } catch (e: JSONException) {
        try {
            JSONArray(this)
        } catch (e1: JSONException) {
            result = false
        }

    }

    return result
}

fun String?.hasSpace(): Boolean {
    if (this != null && this.isNotEmpty()) {
        for (value in this) {
            if (value == ' ') {
                return true
            }
        }
        return false
    } else {
        return false
    }
}

/*
 * Text 값 비교시 확장 함수 (대소문자 무시)
 *
 * @param str 비교할값
 * @return 값이 같으면 true 같지 않으면 false
 **/
infix fun String?.isEqualIgnoreCase(str: String?): Boolean {

    return this != null && str != null && this.equals(str, ignoreCase = true)
}

/*
 * Boolean 값 비교시 확장 함수
 * - return 값이 false or null --> false
 * - return 값이 true  --> true
 *
 * @return true or false
 **/
fun Boolean?.isNullBoolean(): Boolean {
        return !(this == null || this == false)
    }

/**
 * number type 인지 체크
 */
fun String.isOnlyNumber(): Boolean {
    // matches() already anchors both ends, so "$" has no effect. An empty string returns false.
    return "[0-9]+$".toRegex().matches(this)
}


/** String 값이 null 이거나 "" 가 아닌 경우만 경우 실행 */
inline fun String?.ifNotEmpty(block: (String) -> Unit) {
    this.takeIf { !it.isNullOrEmpty() }?.let(block)
}

/** String 값이 null 이거나 "" 인경우 실행 */
inline fun String?.ifEmpty(block: () -> Unit) {
    if (this.isNullOrEmpty()) block()
}

/**
 * Hex string 또는 color resource 이름을 int color 로 변환
 */
fun String?.parseColorInt(): Int {
    val declaredFields = R.color::class.java.declaredFields
    return try {
        if (this == null) throw NullPointerException("failed to parseColorInt(). String must not be null")

        // # 으로 시작하면 32-bit Hex String, 아니면 color resource name
        if (this.firstOrNull() == '#') {
            this.parseColor()
        } else {
            // Looks up a field of R.color by exact name through reflection. single() throws when
            // no field matches, and the catch below then returns transparent.
            ResourceContext.getColor(declaredFields.single { it.name == this }.getInt(null))
        }
    } catch (e: Exception) {
        // Any failure, including null input or a bad hex value, falls back to transparent instead
        // of throwing.
        ResourceContext.getColor(R.color.transparent)
    }
}

/**
 * 전달받은 문자열이 있는지 없는지 체크
 * @return true or false
 */
fun String?.hasStringText(): Boolean {

    if (this != null && this.isNotEmpty()) {

        for (value in this) {

            // "|" inside a character class is a literal, so "|" also counts as an allowed
            // character. The range covers Hangul syllables.
            val pattern = "[0-9|a-z|A-Z|\uac00-\ud79d]*".toRegex()

            if (!pattern.matches(value.toString())) {
                return false
            }
        }
        return true
    }
    return false
}


/**
 * 전달받은 문자열이 특수문자 포화되있으면 true 아니면 false
 * @return true or false
 */
fun String?.hasSpecialText(): Boolean {
    if (this != null) {
        // Adds the Hangul jamo ranges. An empty string matches the pattern, so it returns false.
        val pattern = "[0-9a-zA-Z\u3131-\u314e\u314f-\u3163\uac00-\ud79d]*".toRegex()
        return !pattern.matches(this)
    }
    return false
}

// URL 인코딩한 결과를 반환한다.
fun String.encode(): String {
    return try {
        URLEncoder.encode(this, Charsets.UTF_8.name())
    } catch (e: Exception) {
        ""
    }
}

// URL 인코딩을 두 번 적용한 결과를 반환한다.
fun String.encodeTwice(): String {
    var result = ""
    try {
        result = this.encode().encode()
    } catch (e: Exception) {
    }
    return result
}

/**
 * 스플래시 이미지 url 에서 파일 이름을 뽑아 저장 경로를 만든다.
 *
 * @param directoryPath 저장 디렉토리 경로
 * @param fileExtension 파일 확장자
 */
fun String?.extractSplashImageFilePath(directoryPath: String, fileExtension: FileExtension): String {
    if (this.isNullOrBlank()) {
        throw NullPointerException("failed to extractSplashImageFilePath(). String must not be null or blank")
    }
    // The name after the last "/" loses its extension, and the "(gc-splash-image)" prefix is
    // added. A URL ending in "/" gives an empty name.
    val fileName = this.substring(this.lastIndexOf("/") + 1)
    return directoryPath + "/(gc-splash-image)" + fileName.substringBeforeLast(".") + fileExtension.extension
}

// 파라미터들을 쿼리 형태로 변환한다.
fun String?.paramsToQuery(): String {
    val sb = StringBuilder()
    // The brackets are stripped and entries are split on ",". The keys are then sorted in
    // descending order, so "[b=2,a=1]" gives "b=2&a=1".
    this?.removeSurrounding("[", "]")
        ?.uriStringToMap(",", isDecode = true, isExpose = true)
        ?.toSortedMap(Comparator.reverseOrder())
        ?.forEach { entry ->
            // 파라미터를 이어준다.
            sb.append("&")
            sb.append(entry.key)
            sb.append("=")
            sb.append(entry.value)
        }

    // Every entry is prefixed with "&", so dropping the first character removes the leading one.
    // Empty input stays "".
    return sb.toString().drop(1)
}

/**
 * uri 파라미터 형태의 문자열을 Map 형태로 반환한다.
 * @param separator 파라미터 구분자
 * @param pairSeparator 파라미터의 키,값 구분자
 */
fun String?.uriStringToMap(
    separator: String = "&",
    pairSeparator: String = "=",
    isDecode: Boolean = true,
    isExpose: Boolean = false,
    containsKeyEncode: Boolean = true
): MutableMap<String, String> {
    val map = hashMapOf<String, String>()
    this ?: return map

    // The separator is compiled as a regex, so characters such as "." or "|" act as regex
    // operators, not literal text. Trailing empty pieces are dropped.
    val pair = try {
        separator
            .toRegex()
            .split(this, 0)
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
    } catch(e: Exception) {
        emptyArray<String>()
    }

    pair.forEach { pairs ->
        val pairArray = try {
            pairSeparator
                .toRegex()
                .split(pairs, 0)
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        } catch(e: Exception) {
            emptyArray<String>()
        }

        try {
            // key를 제외한 값의 길이가 String.split 을 이용해 분리한것보다 길다면
            if (pairArray.size > 2) {
                // When the value itself contains the pair separator, the split cuts it short, so
                // the value is rebuilt from the raw pair after the key and its separator. Example:
                // "u=a=b" splits to [u, a, b] and becomes u -> "a=b". This assumes a one-character
                // separator.
                pairArray[1] = pairs.substring(pairArray[0].length + 1)
            }

            // A key with no value is kept with an empty string only when isExpose is false. An
            // empty pair yields an empty array, so indexing it throws and is logged here.
            if (pairArray.size ==1) {
                if (!isExpose) map[pairArray[0]] = ""
            } else {
                map[
                    if (isDecode && containsKeyEncode) URLDecoder.decode(pairArray[0], "UTF-8") else pairArray[0]
                ] = if (isDecode) URLDecoder.decode(pairArray[1], "UTF-8") else pairArray[1]
            }
        } catch(e: Exception) {
            e.gcLogE()
        }
    }
    return map
}

// url에 query를 붙여준다.
fun String.urlAddQuery(query: String?): String {
    var addQuery = this
    try {
        val url = URL(this)
        val sb = StringBuilder()
        sb.append(url.protocol)
        sb.append("://")
        sb.append(url.authority)
        sb.append(url.path)

        // Keeps any existing query and joins the new one with "&". Fragment and userinfo are not
        // copied into the rebuilt URL. A malformed URL returns the input unchanged.
        if(url.query.isNullOrBlank()) {
            sb.append("?")
        } else {
            sb.append("?" + url.query)
            sb.append("&")
        }
        // A null query adds nothing after the separator.
        sb.append(query ?: "")

        addQuery = sb.toString()

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return addQuery
}

/**
 * 전화번호 어디에나 사용가능한 포시를 사용하기 위해 전화 번호 처리
 */

fun String?.getPhoneNumberFormat3(): String {
    return try {
        if (this == null || this.isEmpty()) {
            ""
        } else {
            // The middle group takes whatever digits remain, so "0212345678" becomes
            // "021-234-5678". Input without a match is returned unchanged.
            return this.replaceFirst("(\\d{3})(\\d+)(\\d{4})".toRegex(), "$1-$2-$3")
        }
    } catch (e: Exception) {//오류 예외 처리
        e.gcLogE()
        FirebaseCrashlytics.getInstance().recordException(e)
        ""
    } catch (e: Throwable) {
        e.gcLogE()
        ""
    }
}

fun String?.getPhoneNumberFormat4(): String {
    return try {
        if (this == null || this.isEmpty()) {
            ""
        } else {
            return this.replaceFirst("(\\d{4})(\\d+)(\\d{4})".toRegex(), "$1-$2-$3")
        }
    } catch (e: Exception) {//오류 예외 처리
        e.gcLogE()
        FirebaseCrashlytics.getInstance().recordException(e)
        ""
    } catch (e: Throwable) {
        e.gcLogE()
        ""
    }
}

/**
 * 모든 공백 문자를 제거한다.
 */
fun String?.removeSpace(): String {
    return if (this != null) {
        Pattern.compile("\\s").matcher(this).replaceAll("")
    } else {
        ""
    }
}

fun String?.replaceEnter(): String {
    // Alternatives are tried in order, so "\n\r" is removed as two separate breaks, not as one
    // unit.
    val pattern = "\\r\\n|\\r|\\n|\\n\\r"
    return this?.let {
        Pattern.compile(pattern)
            .matcher(it)
            .replaceAll("")
    } ?: ""
}

/**
 * 줄바꿈과 공백 문자를 모두 제거한다.
 */
fun String.replaceSpaceAndEnter(): String {
    return this.replace("[\\n\\s]".toRegex(), "")
}

/**
 * String값이 True 인지 False인지
 *  @return true or false
 */
fun String?.isTrueOrFalse(): Boolean {
    // Only "Y", in any case, is true. Anything else, including null and "true", is false.
    val condition = this?.uppercase(Locale.KOREA)
    return when(condition) {
        "Y" -> true
        else -> false
    }
}

fun Boolean?.toYesOrNo() = if(this==true) "Y"  else "N"

/**
 * 공백으로 나눈 주소 중 fromIndex 부터 toIndex 전까지를 다시 공백으로 이어준다.
 * - 나눈 개수가 toIndex 보다 적으면 null
 */
fun String?.toSubListAddress(fromIndex: Int, toIndex: Int): String? {
    val list = this?.split(" ")
    // Returns null when there are fewer than toIndex words. fromIndex is not checked, so a bad
    // fromIndex still throws.
    if ((list?.size ?: 0) < toIndex) return null
    return list?.subList(fromIndex, toIndex)?.joinToString(" ")
}

/**
 * String null 여부 확인 하지 않고  null 데이터 가져와서 처리 하고 싶을때
 * @return  text
 */
fun String?.toTextOrNull(): String? {
    return if (this.isNullOrEmpty()) null
    else this
}

/**
 * String 이 null or blank 가 아닌 경우 처리가 필요할 때
 */
@OptIn(ExperimentalContracts::class)
inline fun String?.takeIfNotBlank(): String? {
    contract {
        // The contract lets callers treat the receiver as non-null after a non-null result.
        returnsNotNull() implies (this@takeIfNotBlank is String)
    }
    return if (this.isNullOrBlank()) null else this
}

/**
 * 문자열을 Double 로 변환해 pattern 형식으로 포맷한 문자열을 반환
 * - 변환할 수 없으면 원래 문자열, null 이거나 공백이면 null
 */
fun String?.toDoubleAndDecimalFormat(pattern: String = "###,###"): String? {
    return this.takeIfNotBlank()
        ?.let {
            try {
                // The default pattern rounds to a whole number with grouping: "1234.5" becomes
                // "1,234" under half-even rounding. A non-numeric string is returned as is.
                DecimalFormat(pattern).format(it.toDouble())
            } catch (e: Exception) {
                it
            }
        }
}
