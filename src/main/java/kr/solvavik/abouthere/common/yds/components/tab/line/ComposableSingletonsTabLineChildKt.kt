package kr.solvavik.abouthere.common.yds.components.tab.line

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

/**
 * Renders a TabLineChild whose text and icon both use contentInteractive with the bold style. Each lambda is a top-level val, so the same instance is reused on every
 * recomposition instead of being rebuilt.
 */
internal val lambda1: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        textStyle = Body2Bold(), 
        textColor = contentInteractive, 
        iconColor = contentInteractive,
        isBullet = false, 
        onClickTab = {} 
    )
}

/**
 * Same styling as lambda1.
 */
internal val lambda2: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        textStyle = Body2Bold(), 
        textColor = contentInteractive, 
        iconColor = contentInteractive,
        isBullet = false, 
        onClickTab = {} 
    )
}

internal val lambda3: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        textStyle = Body2Bold(), 
        textColor = contentInteractive, 
        iconColor = contentInteractive,
        isBullet = false, 
        onClickTab = {} 
    )
}

/**
 * Uses Body2Medium and contentSecondary, the medium weight and secondary color.
 */
internal val lambda4: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        textStyle = Body2Medium(), 
        textColor = contentSecondary, 
        iconColor = contentSecondary,
        isBullet = false, 
        onClickTab = {} 
    )
}

/**
 * The secondary-colored variant with Body2Bold rather than Body2Medium.
 */
internal val lambda5: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        textStyle = Body2Bold(), 
        textColor = contentSecondary, 
        iconColor = contentSecondary,
        isBullet = false, 
        onClickTab = {} 
    )
}

internal val lambda6: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        textStyle = Body2Bold(), 
        textColor = contentSecondary, 
        iconColor = contentSecondary,
        isBullet = false, 
        onClickTab = {} 
    )
}

/**
 * Identical arguments to lambda1. The two are separate instances, so neither can be swapped for
 * the other by reference.
 */
internal val lambda7: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        textStyle = Body2Bold(), 
        textColor = contentInteractive, 
        iconColor = contentInteractive,
        isBullet = false, 
        onClickTab = {} 
    )
}

internal val lambda8: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        textStyle = Body2Medium(),
        textColor = contentSecondary,
        iconColor = contentSecondary,
        isBullet = false,
        onClickTab = {}
    )
}
