/*
 * Settings screen that turns taps on the rows of the settings cell into actions and reads current
 * switch states from SettingViewModel. Most rows either open a dialog, open the system
 * notification settings, navigate to another destination or open the Play Store; the two
 * recent-list rows change view model state instead. Turning off recent-list saving first asks for
 * confirmation, then clears the stored list through a separate RecentViewModel. Listeners are
 * attached once in onViewCreated, while onResume re-reads the system notification state each time
 * the screen returns.
 */
package kr.solvavik.abouthere.ui.setting

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.moveToPlayStore
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.setOutlineProviderWhenScrollStart
import kr.solvavik.abouthere.databinding.FragmentSettingBinding
import kr.solvavik.abouthere.manager.analytics.data.event.SettingEvent
import kr.solvavik.abouthere.ui.recent.RecentViewModel
import kr.solvavik.abouthere.ui.setting.lock.LockScreenDialog
import kr.solvavik.abouthere.common.ui.R as CommonR

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding, SettingViewModel>(R.layout.fragment_setting) {

    override val viewModel : SettingViewModel by viewModels()

    /**
     * Scoped to this fragment by viewModels(); used only to delete every stored recent item when
     * saving is switched off.
     */
    private val recentViewModel: RecentViewModel by viewModels()

    private fun setupClickListeners() {

        binding.toolbar.setOnBackClick {
            activity?.finish()
        }

        binding.icCellSetting.clLock.setOnIntervalClickListener {
            // Skips the tap while a lock dialog is already showing, so repeated taps cannot stack
            // dialogs.
            if (LockScreenDialog.isShow()) return@setOnIntervalClickListener

            // Comparing with true treats a null lock state as unlocked, so the dialog then opens
            // in SETTING_LOCK mode.
            val mode = if (viewModel.lockState.value == true) LockScreenDialog.Mode.SETTING_UNLOCK else LockScreenDialog.Mode.SETTING_LOCK

            val dialog = LockScreenDialog()
            val bundle = Bundle()
            bundle.putSerializable("extra_mode", mode)
            // Once the dialog reports completion, the lock state is checked again so the row shows
            // the new setting.
            dialog.setCompleteListener {
                viewModel.checkLockState()
            }
            dialog.arguments = bundle
            dialog.show(parentFragmentManager, LockScreenDialog::class.java.simpleName)
        }

        // 최근 본 리스트 저장 설정
        binding.icCellSetting.clSaveRecent.setOnIntervalClickListener {
            // A null state counts as not saving, so the tap enables saving at once without the
            // popup.
            if (viewModel.saveRecentState.value == true) {
                // 저장중상태 -> 해제 클릭시
                analyticsManager.onLoad(SettingEvent.Popup)
                // Closing the popup only logs the choice; saving stays on and nothing is deleted.
                GlobalDialog.Builder(requireContext())
                    .setTitle(CommonR.string.setting_recent_message)
                    .addText(CommonR.string.setting_recent_confirm)
                    .setNegativeButton(CommonR.string.close) {
                        analyticsManager.onClick(SettingEvent.ClickPopup(false))
                    }
                    .setPositiveButton(CommonR.string.clearance) {
                        analyticsManager.onClick(SettingEvent.ClickPopup(true))
                        // Saving is switched off and logged before the existing recent items are
                        // deleted.
                        viewModel.setRecentState(false)
                        trackRecentToggle(false)
                        recentViewModel.deleteAll()
                    }
                    .show()
            } else {
                // 미저장상태 -> 저장 클릭시
                viewModel.setRecentState(true)
                trackRecentToggle(true)
            }
        }

        // 홈 최근 본 리스트 표시
        binding.icCellSetting.clShowHomeRecent.setOnClickListener {
            // No value is passed, so the view model decides the new home-recent state.
            viewModel.setShowHomeRecentState()
        }

        binding.icCellSetting.clInformationNoti.setOnClickListener {
            analyticsManager.onClick(SettingEvent.ClickPush)
            CommonUtil.moveNotificationSettingsFragment(this)
        }

        binding.icCellSetting.clMarketingNoti.setOnClickListener {
            findNavControllerOrNull()?.navigateSafe(R.id.action_setting_to_marketing_setting)
        }

        binding.icCellSetting.clPermission.setOnClickListener {
            // Opens the same notification settings as the information row, but logs no analytics
            // event.
            CommonUtil.moveNotificationSettingsFragment(this)
        }

        binding.icCellSetting.clVersion.setOnClickListener {
            // Same call as AppDeepLink.moveMarket (scheme/AppDeepLink stays out of the build).
            requireActivity().moveToPlayStore()
        }

        // OssLicense
        binding.icCellSetting.clOss.setOnClickListener {
            findNavControllerOrNull()?.navigateSafe(R.id.action_setting_to_oss_license)
        }

        // 회사정보
        binding.icCellSetting.clInfo.setOnClickListener {
            findNavControllerOrNull()?.navigateSafe(R.id.action_setting_to_info_provider)
        }
    }

    /**
     * Logs the new saving value, true when saving was turned on and false when it was turned off.
     */
    private fun trackRecentToggle(isSave: Boolean) {
        analyticsManager.onClick(
            SettingEvent.ClickRecentToggle(isSave)
        )
    }

    override fun onResume() {
        // Runs on every resume, so a notification setting changed in system settings shows up when
        // the user comes back.
        viewModel.checkSystemNotiState()
        super.onResume()
        binding.toolbar.setOutlineProviderWhenScrollStart(binding.nsvContainer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.onLoad(SettingEvent.Load)
        // Listeners go on here because the binding views exist only after the view is created.
        setupClickListeners()
    }

}
