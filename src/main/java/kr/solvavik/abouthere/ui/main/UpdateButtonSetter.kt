/*
 * Configures the update dialog's button dock with two buttons and attaches
 * UpdateButtonClickHandler.
 */
package kr.solvavik.abouthere.ui.main

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.template.doubleButton

import kr.solvavik.abouthere.common.ui.R

/**
 * 업데이트 다이얼로그 버튼 설정
 */
internal class UpdateButtonSetter(
    private val activity: MainActivity,
    private val onUpdate: () -> Unit,
): (YDSDialogBuilder.ButtonDockBuilder) -> Unit {
    override fun invoke(dockBuilder: YDSDialogBuilder.ButtonDockBuilder) {
        // The labels are read once and shared with the click handler, so the logged analytics
        // label matches the text shown on each button.
        val positive = ResourceContext.getString(R.string.in_app_update_positive)
        val negative = ResourceContext.getString(R.string.in_app_update_negative)
        dockBuilder.doubleButton(
            positive,
            negative,
        )
        // The handler receives the same onUpdate callback that the dialog setup was given.
        dockBuilder.onButtonClick(
            UpdateButtonClickHandler(
                activity = activity,
                positive = positive,
                onUpdate = onUpdate,
                negative = negative
            )
        )
    }
}
