/*
 * Holds six fixed composable blocks for a ColumnScope, each either empty or calling Handlebar; as
 * object properties, each is created once and the same instance is returned on every access.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsGcBottomSheetDialogKt {

    internal val lambda_1 : @Composable ColumnScope.() -> Unit =
        {
            Handlebar()
        }

    /**
     * Empty body, so using it adds nothing to the column.
     */
    internal val lambda_2: @Composable ColumnScope.() -> Unit =
        {
        }

    internal val lambda_3: @Composable ColumnScope.() -> Unit =
        {

        }

    internal val lambda_4: @Composable ColumnScope.() -> Unit =
        {
            Handlebar()
        }

    internal val lambda_5: @Composable ColumnScope.() -> Unit =
        {

        }

    internal val lambda_6: @Composable ColumnScope.() -> Unit =
        {
            Handlebar()
        }
}
