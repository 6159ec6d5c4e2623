package kr.solvavik.abouthere.ui.setting.permission

import android.Manifest
import kr.solvavik.abouthere.base.manager.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The permission screen's switches follow the granted permissions: coarse location alone turns the
 * location switch on, and on SDK 33+ the image switch follows the media permission, not the old storage one.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionViewModelTest {

    @Test
    fun switchesFollowGrantedPermissions() {
        val viewModel = PermissionViewModel(PreferencesManager(RuntimeEnvironment.getApplication()))
        var granted = setOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE)
        viewModel.checkPermissions { it in granted }
        assertEquals(listOf(true, false, false, false), states(viewModel))

        granted = setOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE)
        viewModel.checkPermissions { it in granted }
        assertEquals(listOf(false, true, true, true), states(viewModel))
    }

    private fun states(vm: PermissionViewModel) = listOf(
        vm.isLocatePermission.value, vm.isCameraPermission.value, vm.isImagePermission.value, vm.isCallPermission.value
    )
}
