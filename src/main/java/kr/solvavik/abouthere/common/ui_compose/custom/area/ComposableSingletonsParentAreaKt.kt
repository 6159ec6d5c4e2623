/*
 * Builds one new, selected category with a long name and draws it through CategoryParentArea
 * inside a Row aligned to the start and top.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.area

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Being an object, the lambda is created once and the same instance is reused on every read.
 */
internal object ComposableSingletonsParentAreaKt {
    // A selected category with a long name, shown in a row
    internal val lambda_5: @Composable () -> Unit = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val category = ParentAreaUiData.Category(
                id = 1,
                name = "\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8\uc11c\uc6b8",
                isNew = true
            )
            // Set after construction, before CategoryParentArea reads it, so the area draws in its
            // selected state.
            category.isSelected = true

            CategoryParentArea(parentAreaUiData = category)
        }
    }
}
