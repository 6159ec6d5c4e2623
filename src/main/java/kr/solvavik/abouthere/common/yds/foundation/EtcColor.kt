/*
 * Adds further raw colours and then maps palette constants to semantic names for backgrounds,
 * dividers, text, actions and anchors. Most tokens after the raw block are plain aliases of values
 * in Colors.kt, so retuning a palette entry moves every token that names it. The text, divider and
 * disabled tokens use the translucent neutral scales, so the colour they show depends on the
 * surface behind them.
 */
package kr.solvavik.abouthere.common.yds.foundation

import androidx.compose.ui.graphics.Color

internal val t900 = Color(0xFF06868F)
internal val t700 = Color(0xFF219AA3)

internal val dc700 = Color(0xFF11203B)
internal val dc10 = Color(0xFFE6F1F7)

internal val c850_8 = Color(0x141273E4)
internal val c850_24 = Color(0x3DB7D5F6)

/**
 * The alpha bytes follow the same percent scheme: 0x0F is 15/255 ≈ 6%, nd88 uses 0xE0 ≈ 88%, nd87
 * uses 0xDE = 222/255 ≈ 87%, and nd54 uses 0x8A = 138/255 ≈ 54%.
 */
internal val nd100A6 = Color(0x0F000000)
internal val nd88 = Color(0xE0000000)
internal val nd87 = Color(0xDE000000)
internal val nd54 = Color(0x8A000000)

/**
 * Fully transparent, but it keeps nds98's RGB.
 */
internal val nds98A0 = Color(0x00FAFAFA)

internal val google = Color(0xFFF5F5F5)
internal val gold1 = Color(0xFF8F7E51)
internal val gold2 = Color(0xFFDAC27C)

internal val hardblock = Color(0xFFFFFCF4)

internal val b2b = Color(0xFF5694F0)

internal val mkt_20 = Color(0xFFFF4500)

internal val card_rate = Color(0xFF787270)
internal val card_badge_type1 = Color(0xFF4F93C8)
internal val card_badge_type1_42 = Color(0x6B4F93C8)
internal val card_badge_type2 = Color(0xFF274E6C)

internal val taste_bg = Color(0xFFFAFBFC)
internal val taste_list_bg = Color(0xFFF8FAFC)
internal val taste_nonbg_line = Color(0xFFE0E7EE)

internal val tab_base_line = Color(0xFFEAEEF4)

internal val anchor_ui = Color(0xFFEEF3F7)
internal val anchor_bg = Color(0xFF9AD9FF)

internal val item_badge_bg = Color(0xFFFEE9E8)

internal val trip_holic_bg = Color(0xFFFDF0F0)

internal val calendar_der_room_setting_icn = Color(0xFF82B5F1)
internal val recommend_building_border = Color(0xFFCED6E4)

internal val seller_card_recommend_bg = Color(0xFF283E51)
internal val seller_card_recommend_address = Color(0xFF93BAD4)

internal val motelad1 = Color(0xFFFEFBF5)
internal val motelad2 = Color(0xFF1C2129)

/**
 * 0x80 is 128/255, about 50% opacity, over the same RGB as y50.
 */
internal val highlighter = Color(0x80FFF3C2)

/**
 * 색상 테마 정의
 */
internal val colorPrimary = r500
internal val colorPrimaryDark = nd100

/**
 * Same zero value as nd0; d_transparent at the end aliases this one.
 */
internal val transparent = Color(0x00000000)

///////////////////////////////////////////////////////////////////////////
// Structural Colors
///////////////////////////////////////////////////////////////////////////
internal val secondary_font_solid = c850
internal val secondary_line = c250

///////////////////////////////////////////////////////////////////////////
// Structural Colors
///////////////////////////////////////////////////////////////////////////

internal val color_bg_global_primary = nl100
internal val color_bg_global_secondary = nds98

internal val color_bg_tinted = ntm98
internal val color_bg_field = nds96

internal val color_divider_dark_primary = nd4
internal val color_divider_dark_secondary = nd2
internal val color_divider_light_primary = nl24

/**
 * Dark text steps down by opacity, not by hue: primary is 80% black and disabled is 16%, so they
 * read as grays on white nl100 and pick up the tint of any coloured surface behind them.
 */
internal val color_text_dark_primary = nd80
internal val color_text_dark_secondary = nd56
internal val color_text_dark_tertiary = nd48
internal val color_text_dark_hint = nd24
internal val color_text_dark_disabled = nd16

internal val color_text_tint_primary = ntm32
internal val color_text_tint_secondary = ntm56
internal val color_text_tint_tertiary = ntm64

internal val color_text_light_primary = nl100
internal val color_text_light_secondary = nl72

internal val color_action_dark_primary = nds20
internal val color_action_dark_secondary = nds44
internal val color_action_dark_tertiary = nds52
/**
 * Disabled action reuses the 16% black of color_text_dark_disabled, while the other dark actions
 * are opaque grays.
 */
internal val color_action_dark_disabled = nd16

internal val color_action_light_primary = nl100

internal val color_action_t = t700
/**
 * Shares r500 with colorPrimary, so both change together.
 */
internal val color_action_r = r500
internal val color_action_b = b500
internal val color_action_n = nds92
internal val color_action_n_disabled = nds98

internal val color_action_text_t = c850

internal val color_bulletpoint = ntm56

///////////////////////////////////////////////////////////////////////////
// Anchor Colors
///////////////////////////////////////////////////////////////////////////

internal val d_anchor_bg = anchor_bg
internal val d_transparent = transparent
