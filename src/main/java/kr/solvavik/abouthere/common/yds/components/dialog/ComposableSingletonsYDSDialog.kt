/*
 * Holds composable lambdas for the YDS dialog. Five are taken from YDSDialogSingletons, and two
 * build a complete YDSDialog through a builder that fills a title, a content list and a button
 * row. Those two built dialogs differ only in the button template they call.
 */
package kr.solvavik.abouthere.common.yds.components.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.components.dialog.model.rememberYDSDialogBuilderState
import kr.solvavik.abouthere.common.yds.components.dialog.model.rememberYDSDialogState
import kr.solvavik.abouthere.common.yds.components.dialog.template.doubleButton
import kr.solvavik.abouthere.common.yds.components.dialog.template.tripleButton

object ComposableSingletonsYDSDialog {
    /**
     * The first five lambdas hold whatever YDSDialogSingletons gives when this object is
     * initialized, and no further logic is added here.
     */
    internal val lambda1: @Composable (() -> Unit) = YDSDialogSingletons.lambda1

    internal val lambda2: @Composable (ColumnScope.() -> Unit) = YDSDialogSingletons.lambda2

    internal val lambda3: @Composable (ColumnScope.() -> Unit) = YDSDialogSingletons.lambda3

    internal val lambda4: @Composable (ColumnScope.() -> Unit) = YDSDialogSingletons.lambda4

    internal val lambda5: @Composable (() -> Unit) = YDSDialogSingletons.lambda5

    /**
     * The dialog state is created with true, and the builder's title, contents and button blocks
     * are configured in that order.
     */
    internal val lambda6: @Composable () -> Unit = {
        YDSDialog(
            state = rememberYDSDialogState(true),
            builder = rememberYDSDialogBuilderState {
                title {
                    setTitle(defaultTitle)
                }

                contents {
                    // Both dialogs add the same uiDataSamples, so only the button row sets them
                    // apart.
                    addAll(uiDataSamples)
                }

                button {
                    // The doubleButton call passes two literal labels, primaryText first and
                    // secondaryText second.
                    doubleButton(
                        "primaryText",
                        "secondaryText"
                    )
                }
            }
        )
    }

    internal val lambda7: @Composable () -> Unit = {
        YDSDialog(
            state = rememberYDSDialogState(true),
            builder = rememberYDSDialogBuilderState {
                title {
                    setTitle(defaultTitle)
                }

                contents {
                    addAll(uiDataSamples)
                }

                button {
                    // The tripleButton call passes three labels instead of two. Everything else in
                    // this builder matches lambda6.
                    tripleButton(
                        "First",
                        "Second",
                        "취소"
                    )
                }
            }
        )
    }
}
