/*
 * Wraps runtime permission checks for phone calls, location and phone state in RxJava
 * Completables. Each one completes when the permission manager reports a grant and fails with an
 * Exception on denial. The invoke operator picks one of three builders by permission name, and
 * each builder waits until subscription to make the request, through Completable.create. The
 * phone-state path also stores the current and old device ids in preferences. It asks for the
 * permission only when a flag, computed once at construction, says no id is stored and the OS is
 * older than Q.
 */
package kr.solvavik.abouthere.domain

import android.Manifest
import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.manager.permission.PermissionIListener
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.base.util.DeviceUtil
import javax.inject.Inject

/**
 * 권한 체크 usecase
 */
class CheckPermissionUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    private val preferencesManager: PreferencesManager,
    private val permissionManager: PermissionManager
) {

    /**
     * Passes the listener callback on to the emitter: a grant completes it, and a denial errors
     * with a generic message and drops the denied list.
     */
    private fun requestCallPermission(emitter: CompletableEmitter) {
        permissionManager.checkCallPermission(object : PermissionIListener{//permission.phone
            override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {
                emitter.onError(Exception("Permission denied"))
            }

            override fun onPermissionGranted() {
                emitter.onComplete()
            }
        })
    }

    /**
     * Nothing is requested until subscription, and each new subscription asks the permission
     * manager again.
     */
    fun callPhonePermission(): Completable {
        return Completable.create { emitter ->
            requestCallPermission(emitter)
        }
    }

    private fun requestLocationPermission(emitter: CompletableEmitter) {
        permissionManager.checkLocationPermission(object : PermissionIListener{//permission.location
            override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {
                emitter.onError(Exception("Permission denied"))
            }

            override fun onPermissionGranted() {
                emitter.onComplete()
            }
        })
    }

    fun locationPermission(): Completable {
        return Completable.create { emitter ->
            requestLocationPermission(emitter)
        }
    }

    /**
     * When no refresh is needed, the ids are saved and the stream completes without asking for the
     * permission, so on Android Q and newer this path never prompts.
     */
    private fun requestPhoneStatePermission(emitter: CompletableEmitter) {
        // 저장된 디바이스 아이디가 없으면 전화 상태 권한을 받은 뒤 디바이스 아이디를 저장한다
        if (needsDeviceIdRefresh) {
            permissionManager.checkPhoneStatePermission(object: PermissionIListener {
                override fun onPermissionGranted() {
                    saveDeviceIds()
                    emitter.onComplete()
                }

                override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {
                    emitter.onError(Exception("Permission denied"))
                }
            })
        } else {
            saveDeviceIds()
            emitter.onComplete()
        }
    }

    fun phoneStatePermission(): Completable {
        return Completable.create { emitter ->
            requestPhoneStatePermission(emitter)
        }
    }

    /**
     * Unknown names throw here at call time, before any Completable exists, so the caller gets a
     * thrown exception rather than an error signal.
     */
    operator fun invoke(permission: String) : Completable {
        return when(permission) {
            Manifest.permission.READ_PHONE_STATE -> phoneStatePermission()
            Manifest.permission.ACCESS_FINE_LOCATION -> locationPermission()
            Manifest.permission.CALL_PHONE -> callPhonePermission()
            else -> throw Exception("check permission list")
        }
    }

    /**
     * Read once when the instance is built, so saving ids later does not change it for this
     * instance. Example: an empty stored id on API 28 gives true, while on API 29 it gives false.
     */
    private val needsDeviceIdRefresh: Boolean =
        preferencesManager.getString("device_id").isNullOrEmpty()
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    /**
     * A null old id is stored as an empty string, so later reads see an empty value rather than a
     * missing one.
     */
    fun saveDeviceIds() {
        val currentDeviceId = DeviceUtil.getDeviceId(context)
        val oldDeviceId = DeviceUtil.getOldDeviceId(context)

        preferencesManager.put("device_id", currentDeviceId)
        preferencesManager.put("old_device_id", oldDeviceId ?: "")
    }
}
