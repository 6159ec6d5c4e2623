/*
 * Describes how a tag with a symbol image looks, through three fixed presets and one Custom
 * variant that sets every value. The presets get their label font from Caption1Bold through
 * getTextStyle, and Custom supplies its own font.
 */
package kr.solvavik.abouthere.common.yds.components.tag.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold

sealed class SymbolTagStyle(
  open val tagColor: TagColor,
  open val radius: Dp,
  open val tagHeight: Dp,
  open val symbolImageRes: Int,
  open val symbolImageSize: Dp
) {

  /**
   * All three presets use a 3 dp radius, a 20 dp height and a 22 dp symbol, so the symbol is 2 dp
   * taller than the tag. The presets differ only in color and drawable.
   */
  data class Business(
    override val tagColor: TagColor = TagColor.Business,
    override val radius: Dp = 3.dp,
    override val tagHeight: Dp = 20.dp,
    override val symbolImageRes: Int = R.drawable.icn_yds_business_deprecated,
    override val symbolImageSize: Dp = 22.dp
  ) : SymbolTagStyle(tagColor, radius, tagHeight, symbolImageRes, symbolImageSize)

  data class Elite(
    override val tagColor: TagColor = TagColor.Elite,
    override val radius: Dp = 3.dp,
    override val tagHeight: Dp = 20.dp,
    override val symbolImageRes: Int = kr.solvavik.abouthere.common.ui.R.drawable.icn_elite,
    override val symbolImageSize: Dp = 22.dp
  ) : SymbolTagStyle(tagColor, radius, tagHeight, symbolImageRes, symbolImageSize)

  data class Tripholic(
    override val tagColor: TagColor = TagColor.Tripholic,
    override val radius: Dp = 3.dp,
    override val tagHeight: Dp = 20.dp,
    override val symbolImageRes: Int = R.drawable.icn_yds_tripholic,
    override val symbolImageSize: Dp = 22.dp
  ) : SymbolTagStyle(tagColor, radius, tagHeight, symbolImageRes, symbolImageSize)

  /**
   * Custom has no defaults and is the only variant that holds a TextStyle field, which
   * getTextStyle returns as it is.
   */
  data class Custom(
    override val tagColor: TagColor,
    override val radius: Dp,
    override val tagHeight: Dp,
    override val symbolImageRes: Int,
    override val symbolImageSize: Dp,
    val textStyle: TextStyle
  ) : SymbolTagStyle(tagColor, radius, tagHeight, symbolImageRes, symbolImageSize)

}

@Composable
fun SymbolTagStyle.getTextStyle(): TextStyle {
  // The when needs no else branch because the class is sealed. A new subclass will not compile
  // until it gets a branch here.
  return when(this) {
    is SymbolTagStyle.Business -> Caption1Bold()
    is SymbolTagStyle.Elite -> Caption1Bold()
    is SymbolTagStyle.Tripholic -> Caption1Bold()
    is SymbolTagStyle.Custom -> textStyle
  }
}
