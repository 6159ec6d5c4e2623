package kr.solvavik.abouthere.common.yds.components.tag

import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive

/**
 * Edge Tag 배경: Overlay는 이미지 위의 반투명 어두운 배경, Fill은 단색 배경.
 * 글자색은 항상 contentInversePrimary이다.
 */
enum class EdgeTagBackground(val backgroundColor: Color) {
    Overlay(backgroundOverlayDarkSecondary),
    Fill(contentInteractive),
}
