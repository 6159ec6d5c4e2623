/*
 * Shows the settings navigation graph and picks its start screen from a string extra. The two
 * companion launchers store SETTING or MARKET_SETTING under EXTRA_SETTING_ACTION, and onCreate
 * reads it back and passes the whole extras bundle on as start arguments. Any other value shows a
 * toast and closes the activity.
 */
package kr.solvavik.abouthere.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.getStringExtraOrNull
import kr.solvavik.abouthere.base.extension.setGraphWithStartDestination
import kr.solvavik.abouthere.base.extension.showToast

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity(R.layout.activity_setting) {

    override fun initLayout() {

    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        // Both known actions load the same graph and differ only in the start destination id.
        // Passing intent.extras lets the start screen read the same extras.
        intent?.getStringExtraOrNull(EXTRA_SETTING_ACTION)?.let {
            when(it) {
                SETTING -> setGraphWithStartDestination(
                    R.id.nav_host_fragment,
                    R.navigation.setting_navigation,
                    R.id.navigation_setting,
                    intent.extras
                )
                MARKET_SETTING -> setGraphWithStartDestination(
                    R.id.nav_host_fragment,
                    R.navigation.setting_navigation,
                    R.id.navigation_marketing_setting,
                    intent.extras
                )
                else -> {
                    showToast("잘못된 접근 입니다.")
                    finish()
                }
            }
        }
    }

    companion object {

        const val SETTING = "SETTING"
        const val MARKET_SETTING = "MARKET_SETTING"

        const val EXTRA_SETTING_ACTION = "setting_action"

        fun startActivity(context : Context?) {
            // A null context makes the launch a silent no-op.
            context ?: return
            val intent = Intent(context, SettingActivity::class.java)
            intent.putExtra(EXTRA_SETTING_ACTION, SETTING)
            // REORDER_TO_FRONT brings an existing instance forward instead of stacking a second
            // one. In that case onCreate does not run again, so the start screen chosen earlier
            // stays.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        fun startMaketSettingActivity(context : Context?) {
            context ?: return
            val intent = Intent(context, SettingActivity::class.java)
            intent.putExtra(EXTRA_SETTING_ACTION, MARKET_SETTING)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }
}
