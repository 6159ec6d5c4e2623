/*
 * Declares the raw palette as internal top-level Compose colours, grouped by a letter family plus
 * a step number, with the neutral scales built from one RGB value at several opacities. Each
 * literal is 0xAARRGGBB, so the first byte is opacity and the remaining three are the colour. The
 * semantic tokens in EtcColor.kt and the deprecated aliases point at these values, so changing one
 * here changes every token that names it.
 */
package kr.solvavik.abouthere.common.yds.foundation

import androidx.compose.ui.graphics.Color

// C
internal val c850 = Color(0xFF1273E4)
internal val c500 = Color(0xFF5490EB)
internal val c250 = Color(0xFFB7D5F6)
internal val c10 = Color(0xFFF2F8FF)

// R
internal val r600 = Color(0xFFEB4242)
internal val r500 = Color(0xFFF45858)
internal val r400 = Color(0xFFFA736A)
internal val r10 = Color(0xFFFFEBEB)
internal val r5 = Color(0xFFFFF6F6)

// F
internal val f800 = Color(0xFFE01B6A)

// S
internal val s50 = Color(0xFFFFE0E9)
internal val s600 = Color(0xFFF5455C)
internal val s100 = Color(0xFFFFC2D2)

// O
internal val o600 = Color(0xFFFF7847)
internal val o100 = Color(0xFFFFDAC2)

// Y
internal val y900 = Color(0xFFFFAD0A)
internal val y400 = Color(0xFFFFDB70)
internal val y200 = Color(0xFFFFE999)
internal val y50 = Color(0xFFFFF3C2)
internal val y25 = Color(0xFFFFF7D6)

// B
internal val b500 = Color(0xFF4693FF)
internal val b400 = Color(0xFF6C83F5)
internal val b5 = Color(0xFFF8FBFF)

// P
internal val p600 = Color(0xFF3939CC)
internal val p400 = Color(0xFF6763E0)
internal val p300 = Color(0xFF827AEB)
internal val p10 = Color(0xFFEEEBFF)

// ETC
internal val g10 = Color(0xFFD8F7F0)
internal val dp500 = Color(0xFF252562)
internal val dc500 = Color(0xFF2C567A)
internal val dc300 = Color(0xFF5584A3)

// v
internal val v800 = Color(0xFF4F3BCC)
internal val v600 = Color(0xFF7059FA)
internal val v400 = Color(0xFFA799FF)
internal val v100 = Color(0xFFDCD6FF)
internal val v50 = Color(0xFFEDEBFF)
internal val v10 = Color(0xFFF6F5FF)

// Neutral light
internal val nl100 = Color(0xFFFFFFFF)
/**
 * In the neutral light scale the suffix is the opacity percent of white: 0xE0 is 224/255, about
 * 88%, and nl8 uses 0x14, 20/255, about 8%; nl0 is fully transparent.
 */
internal val nl88 = Color(0xE0FFFFFF)
internal val nl72 = Color(0xB8FFFFFF)
internal val nl56 = Color(0x8FFFFFFF)
internal val nl48 = Color(0x7AFFFFFF)
internal val nl24 = Color(0x3DFFFFFF)
internal val nl16 = Color(0x29FFFFFF)
internal val nl8 = Color(0x14FFFFFF)
internal val nl0 = Color(0x00FFFFFF)

// Neutral dark
internal val nd100 = Color(0xFF000000)
/**
 * Same scheme over black: 0xCC is 204/255, which is 80%, nd2 uses 0x05, about 2%, and nd0 has zero
 * alpha.
 */
internal val nd80 = Color(0xCC000000)
internal val nd72 = Color(0xB8000000)
internal val nd64 = Color(0xA3000000)
internal val nd56 = Color(0x8F000000)
internal val nd48 = Color(0x7A000000)
internal val nd40 = Color(0x66000000)
internal val nd36 = Color(0x5C000000)
internal val nd32 = Color(0x52000000)
internal val nd24 = Color(0x3D000000)
internal val nd16 = Color(0x29000000)
internal val nd8 = Color(0x14000000)
internal val nd4 = Color(0x0A000000)
internal val nd2 = Color(0x05000000)
internal val nd0 = Color(0x00000000)

// Neutral gray
internal val nds20 = Color(0xFF333333)
internal val nds28 = Color(0xFF474747)
internal val nds36 = Color(0xFF5C5C5C)
internal val nds44 = Color(0xFF707070)
internal val nds52 = Color(0xFF858585)
internal val nds60 = Color(0xFF999999)
internal val nds68 = Color(0xFFADADAD)
internal val nds76 = Color(0xFFC2C2C2)
internal val nds84 = Color(0xFFD6D6D6)
internal val nds92 = Color(0xFFEBEBEB)
internal val nds96 = Color(0xFFF5F5F5)
internal val nds98 = Color(0xFFFAFAFA)

// Neutral tint
internal val ntm16 = Color(0xFF0B141F)
internal val ntm24 = Color(0xFF162A3D)
internal val ntm32 = Color(0xFF243B52)
internal val ntm40 = Color(0xFF354E66)
internal val ntm48 = Color(0xFF49627A)
internal val ntm56 = Color(0xFF61788F)
internal val ntm64 = Color(0xFF7C90A3)
internal val ntm72 = Color(0xFF9AA9B8)
internal val ntm80 = Color(0xFFBCC4CC)
internal val ntm88 = Color(0xFFD7DCE0)
internal val ntm98 = Color(0xFFF5F7FA)

// Etc
internal val c900 = Color(0xFF116EDB)
internal val c20 = Color(0xFFE7F1FC)

internal val r20 = Color(0xFFFFDADA)

internal val nds88 = Color(0xFFE1E1E1)
/**
 * The A24 suffix marks r500's RGB at alpha 0x3D, 61/255 ≈ 24%; c850A20 below likewise puts 0x33,
 * 51/255 = 20%, over c850's RGB.
 */
internal val r500A24 = Color(0x3DF45858)
/**
 * Zero alpha makes this fully transparent while it keeps nds96's RGB.
 */
internal val nds96A0 = Color(0x00F5F5F5)

internal val c850A20 = Color(0x331273E4)

internal val kakao_y = Color(0xFFFFDE00)
internal val kakao_b = Color(0xFF3C1E1E)

internal val facebook = Color(0xFF1877F2)
internal val naver = Color(0xFF00C73C)

internal val logo = Color(0xFFFF4752)
