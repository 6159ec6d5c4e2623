/*
 * Pairs of background and content colours for the floating action button. Each entry puts a light
 * colour on a dark background or a dark colour on a light one.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.buttonFloatingDark
import kr.solvavik.abouthere.common.yds.foundation.buttonFloatingLight
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

/**
 * FloatingActionButton 의 배경색과 아이콘/텍스트 색
 */
enum class FloatingActionButtonTypeColor(val background: Color, val contentColor: Color) {
    /**
     * Dark background with inverse content colour.
     */
    Dark(buttonFloatingDark, contentInversePrimary),
    /**
     * Light background with primary content colour.
     */
    Light(buttonFloatingLight, contentPrimary),
}
