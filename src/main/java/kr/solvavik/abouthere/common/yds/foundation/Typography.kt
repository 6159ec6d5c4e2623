/*
 * Builds the text styles of this design system from a font family, a size and a weight. Every
 * named style such as Body2LeadingBold passes a weight, and sometimes a leading flag, to a size
 * family such as Body2. The size family fixes the font size, and the line height where leading
 * applies, then calls GCTypographiesTextStyle. That call picks a per-weight base style from
 * GCTheme.typography and overrides its size and line height. All of these are @Composable because
 * the base style is read from the theme during composition.
 */
package kr.solvavik.abouthere.common.yds.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.dpToSp

/**
 * Pairs each font resource with the weight it stands for, so a TextStyle that requests one of
 * these six weights gets the matching file. Compose resolves any other requested weight to the
 * closest of these six.
 */
public val pretendardFont: FontFamily = FontFamily(
    Font(R.font.pretendard_jp_extra_bold, FontWeight.ExtraBold),

    Font(R.font.bold_font_family, FontWeight.Bold),

    Font(R.font.pretendard_jp_semi_bold, FontWeight.SemiBold),

    Font(R.font.pretendard_jp_regular, FontWeight.Normal),

    Font(R.font.pretendard_jp_medium, FontWeight.Medium),

    Font(R.font.pretendard_jp_light, FontWeight.Light),

    )

/**
 * Has only one face, registered as Normal. Text that asks for any other weight in this family is
 * drawn from this same file.
 */
public val brandFont: FontFamily = FontFamily(
    Font(R.font.brand_font, FontWeight.Normal),
)

/**
 * Shared text settings with no size or line height. Turning off includeFontPadding removes
 * Android's extra padding above and below the glyphs. Center alignment with Trim.None splits any
 * extra line height evenly above and below each line, including the first and last, so this only
 * takes effect once a lineHeight is set.
 */
val defaultTextStyle = TextStyle(
    fontWeight = FontWeight.Normal,
    fontFamily = pretendardFont,
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    ),
)

/**
 * Falls back to a default GCTypographies() when no provider is present. Because it is static,
 * providing a new value recomposes the whole subtree below the provider rather than only the
 * places that read it.
 */
val LocalGCTypography: ProvidableCompositionLocal<GCTypographies> = staticCompositionLocalOf { GCTypographies() }


/**
 * 32 Bold
 */
@Composable
public fun Display1Bold(): TextStyle {
    // Resolves to the theme's bold base style at size 32. Display1 has no leading option, so the
    // line height is always left unspecified.
    return Display1(
        weight = FontWeight.Bold,
    )
}

/**
 * 24 Bold
 */
@Composable
public fun Display2Bold(): TextStyle {
    return Display2(
        weight = FontWeight.Bold,
    )
}

/**
 * 24 ExtraBold
 */
@Composable
public fun Display2ExtraBold(): TextStyle {
    return Display2(
        weight = FontWeight.ExtraBold,
    )
}

/**
 * 20 Bold
 */
@Composable
public fun Display3Bold(): TextStyle {
    return Display3(
        weight = FontWeight.Bold,
    )
}

/**
 * 20 Regular
 */
@Composable
public fun Display3Regular(): TextStyle {
    return Display3(
        weight = FontWeight.Normal,
    )
}

/**
 * 18 Bold
 */
@Composable
public fun Title1Bold(): TextStyle {
    return Title1(
        weight = FontWeight.Bold,
    )
}

/**
 * 18 ExtraBold
 */
@Composable
public fun Title1ExtraBold(): TextStyle {
    return Title1(
        weight = FontWeight.ExtraBold,
    )
}

/**
 * 18 Regular
 */
@Composable
public fun Title1Regular(): TextStyle {
    return Title1(
        weight = FontWeight.Normal,
    )
}

/**
 * 18 SemiBold
 */
@Composable
public fun Title1SemiBold(): TextStyle {
    return Title1(
        weight = FontWeight.SemiBold,
    )
}

/**
 * 16 Bold. It has no fixed line height, unlike Title2LeadingBold, which sets 24.
 */
@Composable
public fun Title2Bold(): TextStyle {
    return Title2(
        weight = FontWeight.Bold,
    )
}

/**
 * 16*24 Bold
 */
@Composable
public fun Title2LeadingBold(): TextStyle {
    // Worked path: Title2 sets fontSize 16.dpToSp() and, since isLeading is true, lineHeight
    // 24.dpToSp(). GCTypographiesTextStyle then copies font_b with those two values.
    return Title2(
        weight = FontWeight.Bold,
        isLeading = true,
    )
}

/**
 * 16*24 Medium
 */
@Composable
public fun Title2LeadingMedium(): TextStyle {
    return Title2(
        weight = FontWeight.Medium,
        isLeading = true,
    )
}

/**
 * 16*24 Regular
 */
@Composable
public fun Title2LeadingRegular(): TextStyle {
    return Title2(
        weight = FontWeight.Normal,
        isLeading = true,
    )
}

/**
 * 16*24 SemiBold
 */
@Composable
public fun Title2LeadingSemiBold(): TextStyle {
    return Title2(
        weight = FontWeight.SemiBold,
        isLeading = true,
    )
}

/**
 * 16 Medium
 */
@Composable
public fun Title2Medium(): TextStyle {
    return Title2(
        weight = FontWeight.Medium,
    )
}

/**
 * 16 Regular
 */
@Composable
public fun Title2Regular(): TextStyle {
    return Title2(
        weight = FontWeight.Normal,
    )
}

/**
 * 16 SemiBold
 */
@Composable
public fun Title2SemiBold(): TextStyle {
    return Title2(
        weight = FontWeight.SemiBold,
    )
}

/**
 * 15 Bold. It has no fixed line height, unlike Body1LeadingBold, which sets 22.
 */
@Composable
public fun Body1Bold(): TextStyle {
    return Body1(
        weight = FontWeight.Bold,
    )
}

/**
 * 15*22 Bold
 */
@Composable
public fun Body1LeadingBold(): TextStyle {
    return Body1(
        weight = FontWeight.Bold,
        isLeading = true,
    )
}

/**
 * 15*22 Medium
 */
@Composable
public fun Body1LeadingMedium(): TextStyle {
    return Body1(
        weight = FontWeight.Medium,
        isLeading = true,
    )
}

/**
 * 15*22 Regular
 */
@Composable
public fun Body1LeadingRegular(): TextStyle {
    return Body1(
        weight = FontWeight.Normal,
        isLeading = true,
    )
}

/**
 * 15*22 SemiBold
 */
@Composable
public fun Body1LeadingSemiBold(): TextStyle {
    return Body1(
        weight = FontWeight.SemiBold,
        isLeading = true,
    )
}

/**
 * 15 Medium
 */
@Composable
public fun Body1Medium(): TextStyle {
    return Body1(
        weight = FontWeight.Medium,
    )
}

/**
 * 15 Regular
 */
@Composable
public fun Body1Regular(): TextStyle {
    return Body1(
        weight = FontWeight.Normal,
    )
}

/**
 * 15 SemiBold
 */
@Composable
public fun Body1SemiBold(): TextStyle {
    return Body1(
        weight = FontWeight.SemiBold,
    )
}

/**
 * 14 Bold
 */
@Composable
public fun Body2Bold(): TextStyle {
    return Body2(
        weight = FontWeight.Bold,
    )
}

/**
 * 14*20 Bold
 */
@Composable
public fun Body2LeadingBold(): TextStyle {
    return Body2(
        weight = FontWeight.Bold,
        isLeading = true,
    )
}

/**
 * 14*20 Medium
 */
@Composable
public fun Body2LeadingMedium(): TextStyle {
    return Body2(
        weight = FontWeight.Medium,
        isLeading = true,
    )
}

/**
 * 14*20 Regular
 */
@Composable
public fun Body2LeadingRegular(): TextStyle {
    return Body2(
        weight = FontWeight.Normal,
        isLeading = true,
    )
}

/**
 * 14*20 SemiBold
 */
@Composable
public fun Body2LeadingSemiBold(): TextStyle {
    return Body2(
        weight = FontWeight.SemiBold,
        isLeading = true,
    )
}

/**
 * 14 Medium
 */
@Composable
public fun Body2Medium(): TextStyle {
    return Body2(
        weight = FontWeight.Medium,
    )
}

/**
 * 14 Regular
 */
@Composable
public fun Body2Regular(): TextStyle {
    return Body2(
        weight = FontWeight.Normal,
    )
}

/**
 * 14 SemiBold
 */
@Composable
public fun Body2SemiBold(): TextStyle {
    return Body2(
        weight = FontWeight.SemiBold,
    )
}

/**
 * 13 Bold
 */
@Composable
public fun Body3Bold(): TextStyle {
    return Body3(
        weight = FontWeight.Bold,
    )
}

/**
 * 13*20 Bold
 */
@Composable
public fun Body3LeadingBold(): TextStyle {
    // Body3 leading uses the same 20 line height as Body2 leading, even though its font is one
    // step smaller.
    return Body3(
        weight = FontWeight.Bold,
        isLeading = true,
    )
}

/**
 * 13*20 Medium
 */
@Composable
public fun Body3LeadingMedium(): TextStyle {
    return Body3(
        weight = FontWeight.Medium,
        isLeading = true,
    )
}

/**
 * 13*20 Regular
 */
@Composable
public fun Body3LeadingRegular(): TextStyle {
    return Body3(
        weight = FontWeight.Normal,
        isLeading = true,
    )
}

/**
 * 13*20 SemiBold
 */
@Composable
public fun Body3LeadingSemiBold(): TextStyle {
    return Body3(
        weight = FontWeight.SemiBold,
        isLeading = true,
    )
}

/**
 * 13 Medium
 */
@Composable
public fun Body3Medium(): TextStyle {
    return Body3(
        weight = FontWeight.Medium,
    )
}

/**
 * 13 Regular
 */
@Composable
public fun Body3Regular(): TextStyle {
    return Body3(
        weight = FontWeight.Normal,
    )
}

/**
 * 13 SemiBold
 */
@Composable
public fun Body3SemiBold(): TextStyle {
    return Body3(
        weight = FontWeight.SemiBold,
    )
}

/**
 * 12 Bold. It has no fixed line height, unlike Caption1LeadingBold, which sets 16.
 */
@Composable
public fun Caption1Bold(): TextStyle {
    return Caption1(
        weight = FontWeight.Bold,
    )
}

/**
 * 12*16 Bold
 */
@Composable
public fun Caption1LeadingBold(): TextStyle {
    return Caption1(
        weight = FontWeight.Bold,
        isLeading = true,
    )
}

/**
 * 12*16 Medium
 */
@Composable
public fun Caption1LeadingMedium(): TextStyle {
    return Caption1(
        weight = FontWeight.Medium,
        isLeading = true,
    )
}

/**
 * 12*16 Regular
 */
@Composable
public fun Caption1LeadingRegular(): TextStyle {
    return Caption1(
        weight = FontWeight.Normal,
        isLeading = true,
    )
}

/**
 * 12*16 SemiBold
 */
@Composable
public fun Caption1LeadingSemiBold(): TextStyle {
    return Caption1(
        weight = FontWeight.SemiBold,
        isLeading = true,
    )
}

/**
 * 12 Medium
 */
@Composable
public fun Caption1Medium(): TextStyle {
    return Caption1(
        weight = FontWeight.Medium,
    )
}

/**
 * 12 Regular
 */
@Composable
public fun Caption1Regular(): TextStyle {
    return Caption1(
        weight = FontWeight.Normal,
    )
}

/**
 * 12 SemiBold
 */
@Composable
public fun Caption1SemiBold(): TextStyle {
    return Caption1(
        weight = FontWeight.SemiBold,
    )
}

/**
 * 11 Bold
 */
@Composable
public fun Caption2Bold(): TextStyle {
    return Caption2(
        weight = FontWeight.Bold,
    )
}

/**
 * 11 Regular
 */
@Composable
public fun Caption2Regular(): TextStyle {
    return Caption2(
        weight = FontWeight.Normal,
    )
}

/**
 * 11 SemiBold
 */
@Composable
public fun Caption2SemiBold(): TextStyle {
    return Caption2(
        weight = FontWeight.SemiBold,
    )
}

/**
 * 10 Bold
 */
@Composable
public fun Caption3Bold(): TextStyle {
    return Caption3(
        weight = FontWeight.Bold,
    )
}

/**
 * 10 Regular
 */
@Composable
public fun Caption3Regular(): TextStyle {
    return Caption3(
        weight = FontWeight.Normal,
    )
}

/**
 * 10 SemiBold
 */
@Composable
public fun Caption3SemiBold(): TextStyle {
    return Caption3(
        weight = FontWeight.SemiBold,
    )
}

/**
 * 9 Bold
 */
@Composable
public fun BadgeBold(): TextStyle {
    return Badge(
        weight = FontWeight.Bold,
    )
}

/**
 * 9 Regular
 */
@Composable
public fun BadgeRegular(): TextStyle {
    return Badge(
        weight = FontWeight.Normal,
    )
}

/**
 * 9 SemiBold
 */
@Composable
public fun BadgeSemiBold(): TextStyle {
    return Badge(
        weight = FontWeight.SemiBold,
    )
}

/**
 * Size families hold one font size each, given as a number run through dpToSp. The weight passes
 * through unchanged to pick the base style.
 */
@Composable
public fun Display1(
    weight: FontWeight,
): TextStyle {
    return GCTypographiesTextStyle(
        weight = weight,
        fontSize = 32.dpToSp(),
    )
}

@Composable
public fun Display2(
    weight: FontWeight,
): TextStyle {
    return GCTypographiesTextStyle(
        weight = weight,
        fontSize = 24.dpToSp(),
    )
}

@Composable
public fun Display3(
    weight: FontWeight,
): TextStyle {
    return GCTypographiesTextStyle(
        weight = weight,
        fontSize = 20.dpToSp(),
    )
}

@Composable
public fun Title1(
    weight: FontWeight,
): TextStyle {
    return GCTypographiesTextStyle(
        weight = weight,
        fontSize = 18.dpToSp(),
    )
}

/**
 * Only Title2, Body1, Body2, Body3 and Caption1 accept isLeading. When it is false, the line
 * height stays Unspecified, so the text uses the default line height of its font and size.
 */
@Composable
public fun Title2(
    weight: FontWeight,
    isLeading: Boolean = false,
): TextStyle {
    return GCTypographiesTextStyle(
        weight = weight,
        fontSize = 16.dpToSp(),
        lineHeight = if (isLeading) 24.dpToSp() else TextUnit.Unspecified,
    )
}

@Composable
public fun Body1(
    weight: FontWeight,
    isLeading: Boolean = false,
): TextStyle {
    return GCTypographiesTextStyle(
        weight = weight,
        fontSize = 15.dpToSp(),
        lineHeight = if (isLeading) 22.dpToSp() else TextUnit.Unspecified,
    )
}

@Composable
public fun Body2(
    weight: FontWeight,
    isLeading: Boolean = false,
): TextStyle {
    return GCTypographiesTextStyle(
        weight = weight,
        fontSize = 14.dpToSp(),
        lineHeight = if (isLeading) 20.dpToSp() else TextUnit.Unspecified,
    )
}

@Composable
public fun Body3(
    weight: FontWeight,
    isLeading: Boolean = false,
): TextStyle {
    // 13 size. When leading is on, the line height is 20, so the 7 units left over are split
    // evenly above and below the text when the base style carries Center alignment.
    return GCTypographiesTextStyle(
        weight = weight,
        fontSize = 13.dpToSp(),
        lineHeight = if (isLeading) 20.dpToSp() else TextUnit.Unspecified,
    )
}

@Composable
public fun Caption1(
    weight: FontWeight,
    isLeading: Boolean = false,
): TextStyle {
    return GCTypographiesTextStyle(
        weight = weight,
        fontSize = 12.dpToSp(),
        lineHeight = if (isLeading) 16.dpToSp() else TextUnit.Unspecified,
    )
}

/**
 * Caption2, Caption3 and Badge have no leading variant, so their line height is always
 * Unspecified.
 */
@Composable
public fun Caption2(
    weight: FontWeight,
): TextStyle {
    return GCTypographiesTextStyle(
        weight = weight,
        fontSize = 11.dpToSp(),
    )
}

@Composable
public fun Caption3(
    weight: FontWeight,
): TextStyle {
    return GCTypographiesTextStyle(
        weight = weight,
        fontSize = 10.dpToSp(),
    )
}

/**
 * The smallest size in the scale, 9, used by the Badge styles.
 */
@Composable
public fun Badge(
    weight: FontWeight,
): TextStyle {
    return GCTypographiesTextStyle(
        weight = weight,
        fontSize = 9.dpToSp(),
    )
}

/**
 * Meets every size family at one place. A maintainer who changes how weight maps to a base style
 * or how the size is applied only needs to edit this function. Both size parameters default to
 * Unspecified, so a caller passing only a weight gets the base style with no size and no line
 * height.
 */
@Composable
public fun GCTypographiesTextStyle(
    weight: FontWeight,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
): TextStyle {
    // Matches by FontWeight equality. Bold, Medium, SemiBold, ExtraBold and Light each have their
    // own base style. Normal and any other weight, such as Thin, Black or a custom value like
    // FontWeight(450), fall through to font_r.
    val baseTextStyle = when (weight) {
        FontWeight.Bold -> GCTheme.typography.font_b

        FontWeight.Medium -> GCTheme.typography.font_m

        FontWeight.SemiBold -> GCTheme.typography.font_sb

        FontWeight.ExtraBold -> GCTheme.typography.font_xb

        FontWeight.Light -> GCTheme.typography.font_l

        else -> GCTheme.typography.font_r
    }

    // copy replaces both fields outright. Passing Unspecified therefore clears any size or line
    // height the base style carried instead of keeping it. For example, Caption3Regular copies
    // font_r with fontSize 10.dpToSp() and an Unspecified lineHeight.
    return baseTextStyle.copy(
        fontSize = fontSize,
        lineHeight = lineHeight,
    )
}
