package kr.solvavik.abouthere.ui.setting.permission

import android.Manifest
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

/**
 * State of the permission settings screen: one switch a permission group, on while the group is
 * granted.
 */
@HiltViewModel
class PermissionViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager
) : AppBaseViewModel() {

    private val _isLocatePermission = MutableLiveData(false)
    val isLocatePermission: LiveData<Boolean> = _isLocatePermission

    private val _isCameraPermission = MutableLiveData(false)
    val isCameraPermission: LiveData<Boolean> = _isCameraPermission

    private val _isImagePermission = MutableLiveData(false)
    val isImagePermission: LiveData<Boolean> = _isImagePermission

    private val _isCallPermission = MutableLiveData(false)
    val isCallPermission: LiveData<Boolean> = _isCallPermission

    /**
     * Re-reads each group through [isGranted]; location counts as granted with either the fine or
     * the coarse permission, images with the media permission of the running SDK.
     */
    fun checkPermissions(isGranted: (String) -> Boolean) {
        _isLocatePermission.value = isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
            isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        _isCameraPermission.value = isGranted(Manifest.permission.CAMERA)
        _isImagePermission.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isGranted(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        _isCallPermission.value = isGranted(Manifest.permission.CALL_PHONE)
    }
}
