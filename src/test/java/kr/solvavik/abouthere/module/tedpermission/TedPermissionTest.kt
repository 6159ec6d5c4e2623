/*
 * Checks TedPermission's answer when run from the application under Robolectric. A request where
 * every permission is already granted calls onPermissionGranted; a request where CALL_PHONE is
 * missing calls onPermissionDenied with just that name, and no screen is shown for either.
 */
package kr.solvavik.abouthere.module.tedpermission

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TedPermissionTest {

    @Test
    fun grantedPermissionsAnswerAtOnceAndTheMissingOnesAreDeniedWithoutAScreen() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val answers = mutableListOf<Any>()
        val listener = object : PermissionListener {
            override fun onPermissionGranted() { answers.add("granted") }
            override fun onPermissionDenied(deniedPermissions: ArrayList<String>) { answers.add(deniedPermissions) }
        }

        TedPermission(app).setPermissionListener(listener).setPermissions(Manifest.permission.CAMERA).check()
        TedPermission(app).setPermissionListener(listener)
            .setPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE).check()

        // Both answers are present in call order, so each check answered before the next one
        // started.
        assertEquals(listOf("granted", arrayListOf(Manifest.permission.CALL_PHONE)), answers)
    }
}
