/*
 * Holds ready-built composable content as fixed values in a singleton object, so each lambda is
 * created once and the same instance is reused on every recomposition. ThemeLambda1 draws one
 * padded button. ThemeLambda2 to ThemeLambda5 are text labels for the four shape sizes.
 * ThemeLambda6 stacks four buttons, one per shape from GCTheme.shapes. Every button has an empty
 * onClick, so the buttons only display and pressing them does nothing.
 */
package kr.solvavik.abouthere.common.yds.foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The suppressed inspections cover the capitalized property names and the RowScope receivers that
 * the lambdas never use.
 */
@Suppress("ObjectPropertyName", "UnusedReceiverParameter", "PropertyName", "ObjectLiteralToLambda")
internal object ComposableSingletonsThemeKt {

    /**
     * Only the background color is overridden in buttonColors, and the 20 dp top padding separates
     * the button from whatever sits above it.
     */
    val ThemeLambda1: @Composable () -> Unit = {
        Button(
            modifier = Modifier.padding(top = 20.dp),
            shape = GCTheme.shapes.extraSmall,
            colors = ButtonDefaults.buttonColors(backgroundColor = nd80),
            onClick = {}
        ) { Text("SAMPLE APP 아웃 헬스 스포츠") }
    }

    /**
     * The RowScope receiver matches the type of Button's content slot, so these labels can be
     * passed straight in as button content.
     */
    val ThemeLambda2: @Composable (RowScope.() -> Unit) = {
        Text("Extra small shape")
    }

    val ThemeLambda3: @Composable (RowScope.() -> Unit) = {
        Text("Small shape")
    }

    val ThemeLambda4: @Composable (RowScope.() -> Unit) = {
        Text("Medium shape")
    }

    val ThemeLambda5: @Composable (RowScope.() -> Unit) = {
        Text("Large shape")
    }

    val ThemeLambda6: @Composable (() -> Unit) = {
        //for shapes
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // No colors are passed here, so the default button colors apply; nd80 is applied
            // through the modifier instead.
            Button(
                modifier = Modifier.wrapContentWidth().background(nd80),
                onClick = {},
                shape = GCTheme.shapes.extraSmall
            ) {
                Text("Extra small shape")
            }

            Button(
                modifier = Modifier.wrapContentWidth().background(nd80),
                onClick = {},
                shape = GCTheme.shapes.small
            ) {
                Text("Small shape")
            }

            // The nested Column is itself spaced 10 dp from the Small button, so all four buttons
            // end up with equal 10 dp gaps.
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Button(
                    modifier = Modifier.wrapContentWidth().background(nd80),
                    onClick = {},
                    shape = GCTheme.shapes.medium

                ) {
                    Text("Medium shape")
                }
                Button(
                    modifier = Modifier.wrapContentWidth().background(nd80),
                    onClick = { },
                    shape = GCTheme.shapes.large
                ) {
                    Text("Large shape")
                }

            }

        }
    }

}
