package kr.solvavik.abouthere.common.ui.extension

import android.content.res.Resources

import java.text.DecimalFormat

/**
 * Treats zero as absent: 0 -> null, 5 -> 5.
 */
fun Int?.toIntOrNull(): Int? {
    if(this == null) return null
    return if (this == 0) null else this
}

fun Double?.floorToIntOrNull(): Int? {
    return if (this == null) null else Math.floor(this).toInt()
}

// pixel 단위를 dp로 변환 (나누기)
// pixel 값은 dp에 density 곱한거 주어졌을 때 역산
fun Int.toPx(): Int = (this / Resources.getSystem().displayMetrics.density).toIntNotZero()

// dp 단위를 pixel로 변환 (곱하기)
fun Int.toDp(): Int = (this * Resources.getSystem().displayMetrics.density).toIntNotZero()
fun Float.toDp(): Int = (this * Resources.getSystem().displayMetrics.density).toIntNotZero()


/**
 * Any result below 1, including negatives, becomes 1, so a positive dp never collapses to 0 px.
 */
fun Float.toIntNotZero(): Int = if (this >= 1) this.toInt() else 1
fun Double.toIntNotZero(): Int = if (this >= 1) this.toInt() else 1

fun Double.toDp(): Int = (this * Resources.getSystem().displayMetrics.density).toIntNotZero()
// the form that screens call: toDp(10), toDp(10.0)
fun toDp(dp: Number): Int = dp.toDouble().toDp()

// Scales a value up by its number of digits; zero and negatives give 0
fun Int.toInfixMaxValue(): Int{
    // Pads to roughly seven or eight digits: 42 -> 42000000, 123 -> 12300000; 0 stays 0 and
    // negatives give 0.
    return when(this){
        in 1..99 -> this * 1000000
        in 100..999 -> this * 100000
        in 1000..9999 -> this * 10000
        in 10000..99999 -> this * 1000
        in 100000..999999 -> this * 100
        in 1000000..9999999 -> this * 10
        in 0..Int.MAX_VALUE -> this
        else -> 0
    }
}

fun Int?.formatDecimal(): String {
    // Groups thousands with the locale's separator: 1234567 -> "1,234,567"; null prints "0".
    return String.format("%s", DecimalFormat("###,###").format(this ?: 0))
}

fun Int?.formatDecimalPoint(): String {
    // Same grouping with a trailing P: 1500 -> "1,500P".
    return String.format("%sP", DecimalFormat("###,###").format(this ?: 0))
}

/**
 * isEquals switches to an inclusive comparison.
 */
fun Int.greaterThan(diffValue: Int, isEquals: Boolean = false): Boolean {
    return if (isEquals) {
        this >= diffValue
    } else {
        this > diffValue
    }
}

fun Int.lessThan(diffValue: Int, isEquals: Boolean = false): Boolean {
    return if (isEquals) {
        this <= diffValue
    } else {
        this < diffValue
    }
}
