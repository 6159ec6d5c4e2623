/*
 * Runs one permission request at a time and reports the result to a single listener. Each check
 * call stores its listener, denial message and permission list in shared fields, then calls
 * checkPermissions. From Marshmallow on, checkPermissions hands the list to PermissionActivity. On
 * older releases it instead reads a stored preference flag per category and shows an explanatory
 * dialog when that flag is off. The outcome arrives through permissionGranted or permissionDenied,
 * which clear the listener before notifying it. A new check call made while one is pending
 * overwrites its listener, message and list.
 */
package kr.solvavik.abouthere.base.manager.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.DialogSelfPermissionBinding
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.setVectorImage
import kr.solvavik.abouthere.permission.PermissionActivity

@Singleton
class PermissionManager @Inject constructor(@ApplicationContext private val context: Context, private val preferencesManager: PreferencesManager) {
    /**
     * Category of the last recognised permission in the list, set by the loop in verifyPermissions
     * and read when that method builds and answers the dialog.
     */
    private var customPermission: CustomPermission? = null
    private val confirmMessage: String?

    private var permissionListener: PermissionIListener? = null

    // 팝업
    private var message: String? = null
    /**
     * Public and overwritten by every check call and by isLocationPermission, so it always holds
     * the most recent request's list.
     */
    var permissions = arrayListOf<String>()

    init {
        context.getString(R.string.close)
        confirmMessage = context.getString(R.string.confirm)
    }

    fun checkCallPermission(listener: PermissionIListener) {
        this.permissionListener = listener
        this.message = context.getString(R.string.permission_call_denied)
        this.permissions = arrayListOf(Manifest.permission.CALL_PHONE)
        checkPermissions()
    }

    fun checkStoragePermission(message: String, listener: PermissionIListener) {
        this.permissionListener = listener
        this.message = message

        ArrayList<String>().apply {
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            // For Location Info of Photo
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                add(Manifest.permission.ACCESS_MEDIA_LOCATION)
            }
        }.run {
            // The qualified this is needed because inside run the receiver is the new list, not
            // the manager.
            this@PermissionManager.permissions = this
            checkPermissions()
        }
    }

    fun checkLocationPermission(listener: PermissionIListener) {
        this.permissionListener = listener
        this.message = context.getString(R.string.permission_location_denied)
        this.permissions = LOCATION_PERMISSIONS
        checkPermissions()
    }

    fun checkCameraPermission(message: String, listener: PermissionIListener) {
        this.permissionListener = listener
        this.message = message
        this.permissions = arrayListOf(Manifest.permission.CAMERA)
        checkPermissions()
    }

    fun checkPhoneStatePermission(listener: PermissionIListener) {
        this.permissionListener = listener
        this.message = context.getString(R.string.permission_call_denied)
        this.permissions = arrayListOf(Manifest.permission.READ_PHONE_STATE)
        checkPermissions()
    }

    fun startPermissionActivity() {
        // The permission module's activity asks for the list and reports back here; it starts
        // with FLAG_ACTIVITY_NEW_TASK because the context is the application context.
        PermissionActivity.setGrantedListener { permissionGranted() }
        // A null denied list from the activity becomes an empty ArrayList, so the listener never
        // gets null from this path.
        PermissionActivity.setDeniedListener { permissionDenied(ArrayList(it.orEmpty())) }
        PermissionActivity.startActivity(context, permissions, message, null)
    }

    private fun checkPermissions() {
        // Either check throws IllegalStateException, so a check call with no listener or an empty
        // list fails before any UI appears.
        check(permissionListener != null) { "You must setPermissionListener() on PermissionManager" }
        check(!permissions.isEmpty()) { "You must setPermissions() on PermissionManager" }
        // Example: on API 22 a CAMERA request whose flag is still at its default of true grants at
        // once with no dialog. When verifyPermissions returns false, the dialog's buttons deliver
        // the outcome later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (verifyPermissions(true)) {
                permissionGranted()
            }
        } else {
            startPermissionActivity()
        }
    }

    /**
     * Result comes only from the stored preference flags, not from the system. isCheck decides
     * whether the dialog buttons also notify the listener.
     */
    private fun verifyPermissions(isCheck: Boolean): Boolean {
        val permissions = this.permissions
        var result = false
        Logger.d("Permission Result [$permissions]")
        var idx = 0
        while (idx < permissions.size) {
            Logger.d("Permission Value [" + permissions[idx] + "]")

            // 허용된 항목이 하나라도 있으면 다이얼로그 없이 종료
            if (result) break
            when {
                Manifest.permission.CAMERA == permissions[idx] -> {
                    customPermission = CustomPermission.CAMERA
                    result = preferencesManager.getBoolean("pref_pms_camera_set", true)
                }

                Manifest.permission.ACCESS_FINE_LOCATION == permissions[idx] || Manifest.permission.ACCESS_COARSE_LOCATION == permissions[idx] -> {
                    customPermission = CustomPermission.LOCATION
                    result = preferencesManager.getBoolean("pref_pms_location_set", true)
                }

                // Example: for READ, WRITE and ACCESS_MEDIA_LOCATION with the image flag false,
                // both storage entries set IMAGE and false. ACCESS_MEDIA_LOCATION matches no
                // branch, so result stays false and the dialog shows the IMAGE texts.
                Manifest.permission.READ_EXTERNAL_STORAGE == permissions[idx] || Manifest.permission.WRITE_EXTERNAL_STORAGE == permissions[idx] -> {
                    customPermission = CustomPermission.IMAGE
                    result = preferencesManager.getBoolean("pref_pms_image_set", true)
                }

                Manifest.permission.CALL_PHONE == permissions[idx] -> {
                    customPermission = CustomPermission.CALL
                    result = preferencesManager.getBoolean("pref_pms_call_set", true)
                }

                Manifest.permission.READ_PHONE_STATE == permissions[idx] -> {
                    // READ_PHONE_STATE always counts as allowed and leaves customPermission as it
                    // was.
                    result = true
                }
            }
            Logger.d("Permission Result [$result]")
            idx++
        }
        if (!result) {
            val binding = DialogSelfPermissionBinding.inflate(LayoutInflater.from(context))
            // If no category was matched, the dialog keeps the layout's own icon and texts.
            customPermission?.let { customPermission ->
                binding.ivIcon.setVectorImage(customPermission.iconRes, R.color.t700)
                binding.tvTitle.text = context.getString(
                    customPermission.nameRes
                )
                binding.tvDescription.text = context.getString(
                    customPermission.subRes
                )
            }

            GlobalDialog.Builder(context)
                .setTitle(R.string.permission_need_info)
                .addCustom(binding.root)
                .setNegativeButton(R.string.permission_dialog_negative) {
                   run {
                       // With isCheck false, as when called from isLocationPermission, neither
                       // button notifies the listener.
                       if (isCheck) permissionDenied(permissions)
                   }
                }
                .setPositiveButton(R.string.permission_dialog_positive, onClick = {
                    when (customPermission) {
                        CustomPermission.CAMERA -> {
                            "pref_pms_camera_set"
                        }

                        CustomPermission.CALL -> {
                            "pref_pms_call_set"
                        }

                        CustomPermission.LOCATION -> {
                            "pref_pms_location_set"
                        }

                        CustomPermission.IMAGE -> {
                            "pref_pms_image_set"
                        }

                        else -> {
                            null
                        }
                    }?.let { key ->
                        preferencesManager.put(key, true)
                    }

                    if (isCheck) permissionGranted()
                })
                .show()
        }
        // False means the dialog is showing and any callback will come from its buttons.
        return result
    }

    /**
     * Queries the system directly and leaves the shared request fields untouched.
     */
    fun hasCallPermission(): Boolean = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED

    fun isLocationPermission(context: Context): Boolean {
        // Overwrites the shared list, so this must not be called while another request is waiting
        // for a dialog answer.
        permissions = LOCATION_PERMISSIONS
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            verifyPermissions(false)
        } else {
            // True only if both fine and coarse location are granted.
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        }
    }

    fun permissionDenied(deniedPermissions: ArrayList<String>) {
        // also hands on the old listener after the field is cleared, so each listener is notified
        // at most once and later calls do nothing.
        permissionListener.also { permissionListener = null }?.onPermissionDenied(deniedPermissions)
    }

    fun permissionGranted() {
        permissionListener.also { permissionListener = null }?.onPermissionGranted()
    }

    /**
     * Icon, title and subtitle resources that verifyPermissions shows in the explanatory dialog
     * for each category.
     */
    enum class CustomPermission(@DrawableRes var iconRes: Int, @StringRes var nameRes: Int, @StringRes var subRes: Int) {
        CAMERA(R.drawable.icn_camera, R.string.permission_menu_camera, R.string.permission_menu_camera_sub),
        IMAGE(R.drawable.icn_picture, R.string.permission_menu_image, R.string.permission_menu_image_sub),
        CALL(R.drawable.icn_call, R.string.permission_menu_call, R.string.permission_menu_call_sub),
        LOCATION(R.drawable.icn_location, R.string.permission_menu_location, R.string.permission_menu_location_sub)
    }

    companion object {
        /**
         * Fine and coarse location are requested and checked together as one group.
         */
        val LOCATION_PERMISSIONS = arrayListOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
