/*
 * Handles taps on the update dialog's buttons. Both buttons log a YZ_AS_15 analytics event with
 * the tapped button's label. The primary one also stores a fixed version value and the current
 * device time in the view model, then runs onUpdate.
 */
package kr.solvavik.abouthere.ui.main

import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData
import kr.solvavik.gctime.manager.time.GCTimeManager

/**
 * 업데이트 버튼 설정
 */
internal class UpdateButtonClickHandler(
    private val activity: MainActivity,
    private val positive: String,
    private val onUpdate: () -> Unit,
    private val negative: String
): (YDSDialogUiData.Button) -> Boolean {
    override fun invoke(uiData: YDSDialogUiData.Button): Boolean {
        if(uiData.isPrimary) {
            activity.firebaseAnalyticsManager
                .logEvent(YZ_AS.YZ_AS_15(positive))
            activity.viewModel.putUpdateVersion(100405)
            activity.viewModel.putUpdateCheckTime(GCTimeManager.getDeviceLocalTimeMillis())
            onUpdate()
        } else {
            activity.firebaseAnalyticsManager.logEvent(YZ_AS.YZ_AS_15(negative))
        }
        return true
    }
}
