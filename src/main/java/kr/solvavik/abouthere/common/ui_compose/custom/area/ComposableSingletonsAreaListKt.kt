/*
 * Holds shared composable lambdas that render parent and child area rows inside a RowScope. The
 * first four draw nothing, and the rest draw category areas or empty placeholders. Each is an
 * internal var, so code in the module can swap one out.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.area

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:trailing-comma-on-declaration-site")
object ComposableSingletonsAreaListKt {
    internal var `lambda-1`: @Composable (RowScope, ParentAreaUiData) -> Unit = { _, _ -> }

    internal var `lambda-2`: @Composable (RowScope, ChildAreaUiData) -> Unit = { _, _ -> }

    internal var `lambda-3`: @Composable (RowScope) -> Unit = { }

    internal var `lambda-4`: @Composable (RowScope) -> Unit = { }

    /**
     * Any parent that is not a Category renders nothing, and the click handler it passes does
     * nothing.
     */
    internal var `lambda-5`: @Composable (RowScope, ParentAreaUiData) -> Unit = { scope, parent ->
        if (parent is ParentAreaUiData.Category)
            scope.CategoryParentArea(parent) { }
    }

    internal var `lambda-6`: @Composable (RowScope, ChildAreaUiData) -> Unit = { scope, child ->
        if (child is ChildAreaUiData.Category)
            scope.CategoryChildArea(child) { }
    }

    internal var `lambda-7`: @Composable (RowScope) -> Unit = { scope ->
        scope.EmptyParentArea()
    }

    internal var `lambda-8`: @Composable (RowScope) -> Unit = { scope ->
        scope.EmptyChildArea()
    }
}
