/*
 * Builds each PermissionKind's Android permission list for the running API level and requests it
 * through PermissionActivity, reporting back as PermissionResult flows. The storage helpers change
 * the kind's own permissions list in place before any check or request. startPermissionActivity
 * wraps the activity's three listeners in a callbackFlow. requestAllPermissions chains four of
 * those flows in turn.
 */
package kr.solvavik.abouthere.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kr.solvavik.lib.gclog.gcLogD

@Singleton
class PermissionManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    companion object {

    }

    /**
     * Only Storage and CameraStorage are changed. The two SDK tests split at API 29, so a device
     * gets exactly one extra entry: API 28 and below get WRITE_EXTERNAL_STORAGE, API 29 and above
     * get ACCESS_MEDIA_LOCATION. The contains checks keep repeated calls from adding duplicates,
     * and a null list stays null.
     */
    fun addStoragePermissions(permissionKind: PermissionKind) {
        if (permissionKind is PermissionKind.Storage || permissionKind is PermissionKind.CameraStorage) {
            gcLogD("permissionKind is Storage")

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (permissionKind.permissions?.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) != true) {
                    permissionKind.permissions?.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                if (permissionKind.permissions?.contains(Manifest.permission.ACCESS_MEDIA_LOCATION) != true) {
                    permissionKind.permissions?.add(Manifest.permission.ACCESS_MEDIA_LOCATION)
                }
            }

            addMediaPermissions(permissionKind)
        }
    }

    /**
     * From API 33, READ_EXTERNAL_STORAGE is swapped for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO;
     * below 33 the list is untouched. For example, a non-null Storage list on API 33 ends up with
     * ACCESS_MEDIA_LOCATION and both media entries, and without READ_EXTERNAL_STORAGE.
     */
    fun addMediaPermissions(permissionKind: PermissionKind) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionKind.permissions?.remove(Manifest.permission.READ_EXTERNAL_STORAGE)

            if (permissionKind.permissions?.contains(Manifest.permission.READ_MEDIA_IMAGES) != true) {
                permissionKind.permissions?.add(Manifest.permission.READ_MEDIA_IMAGES)
            }

            if (permissionKind.permissions?.contains(Manifest.permission.READ_MEDIA_VIDEO) != true) {
                permissionKind.permissions?.add(Manifest.permission.READ_MEDIA_VIDEO)
            }
        }
    }

    private fun startPermissionActivity(permissionKind: PermissionKind): Flow<PermissionResult> = callbackFlow {
        gcLogD("startPermissionActivity permissionKind: $permissionKind")

        PermissionActivity.startActivity(
            context = context,
            permissions = permissionKind.permissions,
            rationaleMessage = permissionKind.rationaleMessage,
            settingMessage = permissionKind.settingMessage
        )

        // Whichever listener fires first sends one result and closes the channel, so a collector
        // receives a single PermissionResult.
        PermissionActivity.setGrantedListener {
            trySend(PermissionResult.Granted(permissionKind))
            close()
        }

        PermissionActivity.setDeniedListener {
            trySend(PermissionResult.Denied(permissionKind, it))
            close()
        }

        PermissionActivity.setTimeoutOccuredListener {
            trySend(PermissionResult.TimeoutOccured(permissionKind))
            close()
        }

        // Suspends until a listener closes the channel or the collector cancels.
        awaitClose()
    }

    /**
     * 권한 활성화 여부 체크
     */
    fun checkPermission(permissionKind: PermissionKind): Boolean {
        // Media Permission 추가
        addStoragePermissions(permissionKind)

        val notGrantedpermissions = permissionKind.permissions?.mapNotNull { permission ->
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permission
            } else null
        }

        // A null permissions list yields false; a list whose entries are all granted maps to empty
        // and yields true.
        return notGrantedpermissions?.isEmpty() == true
    }

    /**
     * 한꺼번에 모든 권한 요청
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun requestAllPermissions(): Flow<Pair<PermissionResult, Boolean>> = callbackFlow {
        val permissions = arrayListOf(
            PermissionKind.CallPhone(),
            PermissionKind.Location(),
            PermissionKind.Storage(),
            PermissionKind.Camera()
        )

        // collect suspends until each inner flow closes, so the four requests run one at a time in
        // list order.
        permissions.forEachIndexed { index, permissionKind ->
            if (permissionKind is PermissionKind.Storage) {
                addStoragePermissions(permissionKind)
            } // end if

            startPermissionActivity(permissionKind).collect {
                // Index 3 (Camera) is last, so its result is paired with true and the outer flow
                // then closes.
                val isLast = index == permissions.size - 1
                trySend(it to isLast)

                if (isLast) {
                    close()
                }

            }
        } // end forEachIndexed

        awaitClose()
    }

    /**
     * 1개의 권한 획득 요청
     */
    fun requestPermission(permissionKind: PermissionKind): Flow<PermissionResult> {
        // Media Permission 추가
        addStoragePermissions(permissionKind)
        return startPermissionActivity(permissionKind)
    }
}
