/*
 * Holds six preset composable slot bodies for a control list item: four row bodies and one column
 * body that draw nothing, plus a row body that draws a check icon. All are internal vars, so code
 * in the same module can read or reassign them.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.control

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive

internal object ComposableSingletons {
    object ControlListItem {
        internal var lambda_1: @Composable (RowScope.() -> Unit) = {}
        internal var lambda_2: @Composable (RowScope.() -> Unit) = {}
        internal var lambda_3: @Composable (RowScope.() -> Unit) = {}
        /**
         * Unlike the others, this empty body takes a ColumnScope receiver, so it only fits a
         * column slot.
         */
        internal var lambda_4: @Composable (ColumnScope.() -> Unit) = {}
        internal var lambda_5: @Composable (RowScope.() -> Unit) = {}
        /**
         * Draws the check drawable at a fixed 20dp, tinted to contentInteractive; the null content
         * description marks it as decorative for accessibility services.
         */
        internal var lambda_6: @Composable (RowScope.() -> Unit) = {
            Image(
                painter = painterResource(id = R.drawable.icn_yds_check),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(
                    color = contentInteractive,
                ),
            )
        }
    }
}
