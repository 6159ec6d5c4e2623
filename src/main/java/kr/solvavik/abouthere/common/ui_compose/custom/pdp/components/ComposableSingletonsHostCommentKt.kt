/*
 * Holds composable lambdas as values on one object, so each is created once and the same instance
 * can be reused wherever a slot asks for it. The first two draw 24dp quote icons tinted with
 * ntm80, marked decorative by a null content description. The closing icon uses the ColumnScope
 * receiver to align itself to the end of its column. The remaining four lambdas emit nothing.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.pdp.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.ntm80

// Shared composable lambdas used by the host comment slots.
internal object ComposableSingletonsHostCommentKt {

    // Opening quote icon followed by a small gap.
    val lambda1: @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_quote_start),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(ntm80)
        )
        Spacer(
            modifier = Modifier.height(8.dp)
        )
    }

    // Closing quote icon aligned to the end, followed by a gap.
    val lambda2: @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_quote_end),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.End),
            colorFilter = ColorFilter.tint(ntm80)
        )
        Spacer(
            modifier = Modifier.height(24.dp)
        )
    }

    /**
     * Empty body with a ColumnScope receiver: passed to a column slot, it adds no child and no
     * height.
     */
    val lambda3: @Composable ColumnScope.() -> Unit = {
    }

    /**
     * Empty lambda without a receiver, for slots typed as plain composable content; it draws
     * nothing.
     */
    val lambda4: @Composable () -> Unit = {
    }

    /**
     * Same shape as lambda3 and equally empty, but a separate object, so comparing the two by
     * reference gives false.
     */
    val lambda5: @Composable ColumnScope.() -> Unit = {
    }

    /**
     * Same shape as lambda4 and likewise empty.
     */
    val lambda6: @Composable () -> Unit = {
    }
}
