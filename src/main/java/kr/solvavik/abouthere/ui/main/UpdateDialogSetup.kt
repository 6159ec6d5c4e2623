/*
 * Builds the in-app update dialog from a title set by UpdateTitleSetter, optional contents and the
 * two-button dock.
 */
package kr.solvavik.abouthere.ui.main

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder

internal class UpdateDialogSetup(
    private val content: String?,
    private val activity: MainActivity,
    private val onUpdate: () -> Unit
): (YDSDialogBuilder) -> Unit {
    override fun invoke(ydsDialogShow: YDSDialogBuilder) {
        ydsDialogShow.title(UpdateTitleSetter)
        // Null or blank content skips the contents section, leaving only the title and buttons.
        content?.takeIf { it.isNotBlank() }?.let {
            ydsDialogShow.contents(UpdateContentsSetter(it))
        }
        ydsDialogShow.button(
            UpdateButtonSetter(
                activity = activity,
                onUpdate = onUpdate
            )
        )
    }
}
