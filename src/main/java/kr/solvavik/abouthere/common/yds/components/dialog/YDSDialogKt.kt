/*
 * Shows a modal dialog built from YDSDialogBuilder data, and can be closed only through the
 * dialog's own buttons. YDSDialog puts YDSDialogBuilder inside YDSDialogWrapper, which draws
 * nothing while the shared YDSDialogState reports isNotShow. The builder fills the title, content
 * and button slots. A button press goes to builder.buttonClick, and the dialog is dismissed on
 * that same state only when the callback returns true. YDSDialogSlot is a generic layout that
 * keeps the title and buttons fixed while the content area scrolls.
 */
package kr.solvavik.abouthere.common.yds.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogContentTextSize
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogState
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData
import kr.solvavik.abouthere.common.yds.components.dialog.model.rememberYDSDialogBuilderState
import kr.solvavik.abouthere.common.yds.components.dialog.model.rememberYDSDialogState
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBGContent
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBGContent.Contents
import kr.solvavik.abouthere.common.yds.custom.dialog.YDSDialogCustomComponentContainer
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * [YDSDialog]
 * [state]가 보이는 동안 [builder]의 내용으로 다이얼로그를 표시한다.
 */
@Composable
fun YDSDialog(
    modifier: Modifier = Modifier,
    state: YDSDialogState = rememberYDSDialogState(),
    builder: YDSDialogBuilder = rememberYDSDialogBuilderState()
) {
    // The wrapper and the dismiss callback use the same state object, so a dismiss from a button
    // acts on the flag the wrapper checks before drawing.
    YDSDialogWrapper(dialogState = state) {
        YDSDialogBuilder(
            modifier = modifier,
            builder = builder,
            dismiss = state::dismiss
        )
    }
}

/**
 * Turns builder data into dialog slots: it renders the title, then each content item, then the
 * button dock.
 */
@Composable
internal fun YDSDialogBuilder(
    modifier: Modifier = Modifier,
    builder: YDSDialogBuilder,
    dismiss: () -> Unit = {}
) {
    YDSDialogContainer(
        modifier = modifier,
        title = {
            YDSDialogTitle(
                title = builder.title
            )
        },
        contents = {
            builder.contents.forEach { contentData ->
                YDSDialogComponentContainer(
                    data = contentData,
                    onClick = builder.contentClick
                )
                // Each content item is passed to both containers in turn, and both share
                // builder.contentClick. What each one draws for a given item is decided inside
                // those containers.
                YDSDialogCustomComponentContainer(
                    data = contentData,
                    onClick = builder.contentClick
                )
            }

        },
        buttons = {
            YDSDialogButtonDock(
                dock = builder.buttonDock,
                onClick = { button ->
                    // buttonClick이 true를 돌려주면 다이얼로그를 닫는다
                    if (builder.buttonClick.invoke(button)) {
                        // dismiss defaults to an empty lambda, so a caller that passes none keeps
                        // the dialog open even when buttonClick returns true.
                        dismiss.invoke()
                    }
                }
            )
        }
    )
}

@Composable
fun YDSDialogSlot(
    modifier: Modifier = Modifier,
    title: @Composable ColumnScope.() -> Unit = {},
    contents: @Composable (ColumnScope.() -> Unit) = {},
    buttons: @Composable (ColumnScope.() -> Unit) = {}
){
    // Three parts are stacked: the title, a scrollable content area and the buttons.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        title()
        // weight(1f, false) gives the content only the height left over after the title and
        // buttons, without forcing it to fill that space. Long content then scrolls, and the
        // buttons stay on screen instead of being pushed out.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f, false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {
            contents()
        }
        buttons()
    }
}

@Composable
fun YDSDialogWrapper(
    info: YdsInfo? = YdsInfo.Dialog,
    dialogState: YDSDialogState,
    content: @Composable () -> Unit = {},
) {
    // Returning early means no Dialog window is composed while the state is hidden.
    if (dialogState.isNotShow)
        return


    // Back press and outside taps are disabled, and onDismissRequest does nothing, so the dialog
    // closes only through the state's dismiss. With usePlatformDefaultWidth off, the content's
    // modifier decides the width.
    Dialog(
        onDismissRequest = {
            //Do Nothing
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        content()
    }
}

internal val defaultTitle = YDSDialogUiData.Title("타이틀")

/**
 * Sample content that covers every text size from XLarge to Small, first as plain text, then after
 * a divider as bulleted text, and finally one paragraph block with a title and a single entry
 * flagged false.
 */
internal val uiDataSamples = listOf(
    YDSDialogUiData.ContentText("XL / Title1(18) 강조는 Bold", YDSDialogContentTextSize.XLarge()),
    YDSDialogUiData.ContentText("L  / Title2_leading(16/24) 강조는 Bold", YDSDialogContentTextSize.Large()),
    YDSDialogUiData.ContentText("M / Body2_leading(14/21) 강조는 Bold", YDSDialogContentTextSize.Medium()),
    YDSDialogUiData.ContentText("S / Caption1_leading(12/16) 강조는 Bold", YDSDialogContentTextSize.Small()),
    YDSDialogUiData.ContentDivider(),
    YDSDialogUiData.ContentBulletedText("XL / Title1(18) 강조는 Bold", YDSDialogContentTextSize.XLarge()),
    YDSDialogUiData.ContentBulletedText("L  / Title2_leading(16/24) 강조는 Bold", YDSDialogContentTextSize.Large()),
    YDSDialogUiData.ContentBulletedText("M / Body2_leading(14/21) 강조는 Bold", YDSDialogContentTextSize.Medium()),
    YDSDialogUiData.ContentBulletedText("S / Caption1_leading(12/16) 강조는 Bold", YDSDialogContentTextSize.Small()),
    YDSDialogUiData.ContentParagraphs(
        paragraphContents = persistentListOf(
            YDSParagraphBGContent(
                "Title",
                persistentListOf(
                    Contents(
                        "텍스트가 들어가는 영역입니다. 텍스트가 들어가는 영역입니다. 텍스트가 들어가는 영역입니다.",
                        false
                    )
                )
            )
        )
    )
)

@Preview
@Composable
private fun YDSDialogDoubleButtonPreview() {
    GCTheme {
    }
}

@Preview
@Composable
private fun YDSDialogTripleButtonPreview() {
    GCTheme {
    }
}

@Preview
@Composable
private fun YDSDialogSingleButtonPreview() {
    GCTheme {
    }
}
