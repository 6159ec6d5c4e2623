package kr.solvavik.abouthere.ui.setting.permission

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.databinding.CellPermissionBinding

/**
 * Shows which permission groups the app holds; a row opens the app's system settings, where the
 * user changes them, and the switches are re-read on the way back.
 */
@AndroidEntryPoint
class PermissionFragment : Hilt_PermissionFragment<CellPermissionBinding, PermissionViewModel>(R.layout.cell_permission) {

    override val viewModel: PermissionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listOf(
            binding.clLocatePermission,
            binding.clCameraPermission,
            binding.clImagePermission,
            binding.clCallPermission
        ).forEach { row ->
            row.setOnClickListener { CommonUtil.moveNotificationSettingsFragment(this) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkPermissions {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
