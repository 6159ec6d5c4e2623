/*
 * Classifies a window's fold posture from the first FoldingFeature in displayFeatures, ignoring
 * any later ones. With no folding feature, every check returns false. Each check pairs a FLAT or
 * HALF_OPENED state with, except isFlat, whether the fold's bounds start at the left or top edge.
 */
package kr.solvavik.abouthere.base.extension

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo

/**
 * 접힘 정도에 따른 분류
 */

// 가로 Booklet Mode
internal fun WindowLayoutInfo.isFlat(): Boolean =
    displayFeatures
        .filterIsInstance<FoldingFeature>()
        .firstOrNull()
        ?.let { my -> my.state == FoldingFeature.State.FLAT } ?: false

// Galaxy Z series 가로 모드 여부
internal fun WindowLayoutInfo.isFlatGalaxyZFlip(): Boolean =
    displayFeatures
        .filterIsInstance<FoldingFeature>()
        .firstOrNull()
        ?.run {
            // For example, a flat fold with bounds left 0, top 1000 passes, and one at left 540
            // fails.
            state == FoldingFeature.State.FLAT && bounds.left == 0
        } ?: false

internal fun WindowLayoutInfo.isFlatGalaxyZFold(): Boolean =
    displayFeatures
        .filterIsInstance<FoldingFeature>()
        .firstOrNull()
        ?.run {
            // This uses the top edge instead: a flat fold with top 0, left 900 passes.
            state == FoldingFeature.State.FLAT && bounds.top == 0
        } ?: false

// 세로 Table Mode
internal fun WindowLayoutInfo.isHalfGalaxyZFlip(): Boolean =
    displayFeatures
        .filterIsInstance<FoldingFeature>()
        .firstOrNull()
        ?.run {
            // The device is partly folded here; the left-edge test matches isFlatGalaxyZFlip.
            state == FoldingFeature.State.HALF_OPENED && bounds.left == 0
        } ?: false

internal fun WindowLayoutInfo.isHalfGalaxyZFold(): Boolean =
    displayFeatures
        .filterIsInstance<FoldingFeature>()
        .firstOrNull()
        ?.run {
            // This uses the top-edge test from isFlatGalaxyZFold, but for a partly folded device.
            state == FoldingFeature.State.HALF_OPENED && bounds.top == 0
        } ?: false
