package kr.solvavik.abouthere.common.yds.components.tab.line

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

/**
 * Renders a selected TabLineChild whose text and indicator both use contentInteractive with the
 * bold style. Each lambda is a top-level val, so the same instance is reused on every
 * recomposition instead of being rebuilt.
 */
internal val lambda1: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        singleSelectTextStyle = Body2Bold(), 
        singleSelectTextColor = contentInteractive, 
        indicatorColor = contentInteractive,
        selected = true, 
        onClick = {} 
    )
}

/**
 * Same styling as lambda1 but unselected. The selected style and colors are still passed, so
 * switching selected changes the look without changing any other argument.
 */
internal val lambda2: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        singleSelectTextStyle = Body2Bold(), 
        singleSelectTextColor = contentInteractive, 
        indicatorColor = contentInteractive,
        selected = false, 
        onClick = {} 
    )
}

internal val lambda3: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        singleSelectTextStyle = Body2Bold(), 
        singleSelectTextColor = contentInteractive, 
        indicatorColor = contentInteractive,
        selected = false, 
        onClick = {} 
    )
}

/**
 * Selected, yet uses Body2Medium and contentSecondary, so this is the only selected case here
 * drawn with the medium weight and secondary color.
 */
internal val lambda4: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        singleSelectTextStyle = Body2Medium(), 
        singleSelectTextColor = contentSecondary, 
        indicatorColor = contentSecondary,
        selected = true, 
        onClick = {} 
    )
}

/**
 * Unselected counterpart of the secondary-colored variant, but it passes Body2Bold rather than
 * Body2Medium as its selected style.
 */
internal val lambda5: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        singleSelectTextStyle = Body2Bold(), 
        singleSelectTextColor = contentSecondary, 
        indicatorColor = contentSecondary,
        selected = false, 
        onClick = {} 
    )
}

internal val lambda6: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        singleSelectTextStyle = Body2Bold(), 
        singleSelectTextColor = contentSecondary, 
        indicatorColor = contentSecondary,
        selected = false, 
        onClick = {} 
    )
}

/**
 * Identical arguments to lambda1. The two are separate instances, so neither can be swapped for
 * the other by reference.
 */
internal val lambda7: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        singleSelectTextStyle = Body2Bold(), 
        singleSelectTextColor = contentInteractive, 
        indicatorColor = contentInteractive,
        selected = true, 
        onClick = {} 
    )
}

internal val lambda8: @Composable () -> Unit = {
    TabLineChild(
        text = "Tab", 
        singleSelectTextStyle = Body2Medium(),
        singleSelectTextColor = contentSecondary,
        indicatorColor = contentSecondary,
        selected = true,
        onClick = {}
    )
}
