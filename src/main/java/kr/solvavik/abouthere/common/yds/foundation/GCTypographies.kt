/*
 * Defines the text-style set read through GCTheme.typography, where most weights come from one
 * regular style by changing only its font weight.
 */
package kr.solvavik.abouthere.common.yds.foundation

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Defaults build on earlier parameters, so passing font_r restyles every weight and, through
 * font_b, both badge sizes, while font_brand still starts from defaultTextStyle.
 */
@Immutable
data class GCTypographies(
	val font_r: TextStyle = defaultTextStyle,
	val font_b: TextStyle = font_r.copy(fontWeight = FontWeight.Bold),
	val font_m: TextStyle = font_r.copy(fontWeight = FontWeight.Medium),
	val font_sb: TextStyle = font_r.copy(fontWeight = FontWeight.SemiBold),
	val font_xb: TextStyle = font_r.copy(fontWeight = FontWeight.ExtraBold),
	val font_l: TextStyle = font_r.copy(fontWeight = FontWeight.Light),
	val font_brand: TextStyle = defaultTextStyle.copy(fontFamily = brandFont),
	val font_badge_s: TextStyle = font_b.copy(fontSize = 9.sp),
	val font_badge_b: TextStyle = font_b.copy(fontSize = 11.sp)
) {

}
