/*
 * Defines a closed set of permission requests. Each subclass bundles the Android manifest
 * permission strings to ask for with optional rationale and settings messages. Every subclass
 * overrides all three base properties with its own defaults, so callers holding a PermissionKind
 * read the subclass values.
 */
package kr.solvavik.abouthere.permission

import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The subclasses shown call this constructor with no arguments, so these base defaults stay null
 * and matter only through the overrides.
 */
sealed class PermissionKind(
    open val permissions: ArrayList<String>? = null,
    open val rationaleMessage: String? = null,
    open val settingMessage: String? = null
) {
    data class Storage(
        override val permissions: ArrayList<String>? = arrayListOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
        override val rationaleMessage: String? = null,
        override val settingMessage: String? = null

    ) : PermissionKind()

    data class CameraStorage(
        override val permissions: ArrayList<String>? = arrayListOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA),
        override val rationaleMessage: String? = null,
        override val settingMessage: String? = null

    ) : PermissionKind()

    data class Camera(
        override val permissions: ArrayList<String>? = arrayListOf(android.Manifest.permission.CAMERA),
        override val rationaleMessage: String? = null,
        override val settingMessage: String? = null

    ) : PermissionKind()

    /**
     * Annotated for API 33 (TIRAMISU), where POST_NOTIFICATIONS exists; lint expects callers to
     * check the SDK level before creating this.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    data class PostNotification(
        override val permissions: ArrayList<String>? = arrayListOf(android.Manifest.permission.POST_NOTIFICATIONS),
        override val rationaleMessage: String? = null,
        override val settingMessage: String? = null

    ) : PermissionKind()

    /**
     * Requests fine and coarse location together in one list.
     */
    data class Location(
        override val permissions: ArrayList<String>? = arrayListOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION),
        override val rationaleMessage: String? = null,
        override val settingMessage: String? = "주변 정보를 확인하기 위해 위치 권한을 허용해주세요."

    ) : PermissionKind()

    data class CallPhone(
        override val permissions: ArrayList<String>? = arrayListOf(android.Manifest.permission.CALL_PHONE),
        override val rationaleMessage: String? = null,
        override val settingMessage: String? = "전화 권한을 허용해야 전화를 연결할 수 있어요."

    ) : PermissionKind()

    /**
     * Defaults to the same settings message as CallPhone.
     */
    data class PhoneState(
        override val permissions: ArrayList<String>? = arrayListOf(android.Manifest.permission.READ_PHONE_STATE),
        override val rationaleMessage: String? = null,
        override val settingMessage: String? = "전화 권한을 허용해야 전화를 연결할 수 있어요."

    ) : PermissionKind()
}
