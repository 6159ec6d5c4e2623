/*
 * Keeps composable lambdas as single shared instances, so the same object is handed out each time;
 * four of them have empty bodies. The fifth builds a sample dialog: it creates a dialog state with
 * true, fills a builder state with a title, the items from uiDataSamples and one button, then
 * renders YDSDialog with both states.
 */
package kr.solvavik.abouthere.common.yds.components.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.components.dialog.model.rememberYDSDialogBuilderState
import kr.solvavik.abouthere.common.yds.components.dialog.model.rememberYDSDialogState
import kr.solvavik.abouthere.common.yds.components.dialog.template.singleButton

internal object YDSDialogSingletons {
    @JvmStatic
    val lambda1: @Composable () -> Unit = { ->
    }

    @JvmStatic
    val lambda2: @Composable ColumnScope.() -> Unit = { ->
    }

    @JvmStatic
    val lambda3: @Composable ColumnScope.() -> Unit = { ->
    }

    @JvmStatic
    val lambda4: @Composable ColumnScope.() -> Unit = { ->
    }

    @JvmStatic
    val lambda5: @Composable () -> Unit = { ->
        val visible = rememberYDSDialogState(true)
        val state =
            rememberYDSDialogBuilderState {
                title {
                    setTitle(defaultTitle)
                }
                contents {
                    addAll(uiDataSamples)
                }
                // The button section holds a single button whose label is the literal text
                // primaryText.
                button { singleButton("primaryText") }
            }
        // The first parameter is left at its default value
        YDSDialog(state = visible, builder = state)
    }
}
