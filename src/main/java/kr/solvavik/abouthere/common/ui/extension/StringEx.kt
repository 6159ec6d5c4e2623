package kr.solvavik.abouthere.common.ui.extension

import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.streams.toList

/**
 * Rewrites span color styles into font color tags so the legacy Html parser shows the colour;
 * newlines become br tags.
 */
fun String?.fromHtml(): Spanned =
    try {
        Html.fromHtml(
            this?.replace("span style=\"color:", "font color=\"")
                ?.replace("\\", "")
                ?.replace("\"", "'")
                ?.replace("</span>", "</font>")
                ?.replace("\n", "<br>"),
            Html.FROM_HTML_MODE_LEGACY
        )
    } catch (e: Exception) {
        e.printStackTrace()
        // Returns an empty span on failure so callers always get a non-null result.
        SpannableString("")
    }

/**
 * Swaps space, hyphen and slash for no-break look-alikes so a unit text is not wrapped across
 * lines.
 */
val String?.cUnitText: String @JvmName("cUnitTextOf") get() = getCUnitText()

fun String?.getCUnitText() : String{
    val checkSet = arrayOf(arrayOf(" " , "\u00A0") , arrayOf("-" ,"\u2011") , arrayOf("/" , "\u2044"))
    var result = this ?: ""
    try {
        checkSet.forEach {
            result = result.replace(it[0], it[1])
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return result
}

/**
 * 스트링에 포함된 문자중 해당문자 전체 찾기
 * @param string 대상문자
 * @param startIndex 몇번째 문자부터 검색할것인가
 * @param ignoreCase 대소문자 여부
 */
fun CharSequence.indexesOf(string: String?, startIndex: Int = 0, ignoreCase: Boolean = false): List<Int>{
    val indexes = ArrayList<Int>()
    if(string.isNullOrEmpty()) return indexes.toList()

    var index = indexOf(string, startIndex, ignoreCase)
    while(index != -1){
        try {
            indexes.add(index)
            index = indexOf(string, index + string.length, ignoreCase)
        } catch (e: Throwable) {
            break
        }
    }

    return indexes.toList()
}

/**
 * url 파라미터 병합
 * example :
 * 1) url: "www.site.com" , params : {"type" to "A" , "name" to "guest"}
 * -> "www.site.com?type=A&name=guest"
 *
 * 2) url: "www.site.com?noRefresh=true" , params : {"type" to "A" , "name" to "guest"}
 * -> "www.site.com?noRefresh=true&type=A&name=guest"
 *
 * 3) url: "www.site.com?" , params : {"type" to "A" , "name" to "guest"}
 * -> "www.site.com?type=A&name=guest"
 *
 * 4) url: "www.site.com?" , params : {}
 * -> "www.site.com?"
 */
fun String.joinUrlParam(
    params : Map<String , String>
) : String {

    // An empty url stays empty, even when params are given.
    if(this.isEmpty()) return ""

    return when {
        this.endsWith("?") -> {
            this + params.mapToUriString()
        }
        this.contains("?") -> {
            this + "&" + params.mapToUriString()
        }
        else -> {
            this + "?" + params.mapToUriString()
        }
    }
}

/**
 * 컬러 코드 파싱 ('#' 이 없으면 앞에 붙임)
 */
fun String?.parseColor() : Int {
    // Throws on null or empty input, and Color.parseColor throws on a bad code, so callers must
    // catch.
    if(this.isNullOrEmpty()) throw IllegalArgumentException("Unknown color")

    val code = if(this.getOrNull(0) == '#'){
        this
    }else{
        "#" + this
    }

    return Color.parseColor(code)
}

/**
 * Splits by code point, so a surrogate pair such as an emoji stays one string.
 */
fun String.splitToCodePoints(): List<String> {
    return codePoints().toList().map { String(Character.toChars(it)) }
}

fun String.takeLastOrNull(n: Int): String? {
    return try {
        takeLast(n)
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns "0" when take fails, for example on a negative n.
 */
fun String.takeLastOrZero(n: Int): String {
    return try {
        takeLast(n)
    } catch (e: Exception) {
        "0"
    }
}

fun String.takeOrNull(n: Int): String? {
    return try {
        take(n)
    } catch (exception: Exception) {
        null
    }
}

fun String.takeOrZero(n: Int): String {
    return try {
        take(n)
    } catch (exception: Exception) {
        "0"
    }
}



/**
 * String 내 HTML 태그된 text 존재여부 체크
 */
fun String?.hasHtmlTagText() : Boolean {
    this ?: return false

    if(isBlank()){
        return false
    }

    val htmlTagPattern = Pattern.compile("(\\<\\w*)((\\s\\/\\>)|(.*\\<\\/\\w*\\>))")
    return htmlTagPattern.matcher(this).find()
}
