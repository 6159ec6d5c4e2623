/*
 * Drives a permission request end to end under Robolectric. PermissionManager's flow is collected
 * on an unconfined coroutine, and that collection starts PermissionActivity. The test then builds
 * the activity from the recorded intent and feeds it the system's answer. The results list is
 * shared between the coroutine and the assertions. A plain denial is reported at once and finishes
 * the activity. When every location permission is denied, the setting message is shown first, and
 * the Denied result arrives only after the dialog's negative button.
 */
package kr.solvavik.abouthere.permission

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * PermissionManager asks through PermissionActivity and hands back what the user answered.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The manager is built on the same Robolectric application whose shadow records started
     * activities, which request() reads.
     */
    private val manager = PermissionManager(app)

    /** Starts the request, opens the screen it asked for and returns the results gathered so far. */
    private fun request(kind: PermissionKind): Pair<List<PermissionResult>, PermissionActivity> {
        val results = mutableListOf<PermissionResult>()
        // Unconfined runs the collector on this thread up to its first suspension, so the start
        // intent is already recorded when the next line reads it. toList only returns when the
        // flow completes, so results stays empty until then.
        CoroutineScope(Dispatchers.Unconfined).launch { results += manager.requestPermission(kind).toList() }
        val intent = shadowOf(app).nextStartedActivity
        // setup() takes the activity through create, start and resume, and by the time it returns
        // the system permission request can be read from its shadow.
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
        return results to activity
    }

    @Test
    fun deniedAnswerListsTheDeniedPermissions() {
        val (results, activity) = request(PermissionKind.Camera())

        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // A single DENIED entry answers the single CAMERA request; the activity turns it into
        // Denied listing that permission and finishes itself.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        assertEquals(listOf(PermissionResult.Denied(PermissionKind.Camera(), listOf(Manifest.permission.CAMERA))), results)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun permanentDenialShowsTheSettingMessageBeforeReporting() {
        val kind = PermissionKind.Location()
        val (results, activity) = request(kind)

        val asked = shadowOf(activity).lastRequestedPermission
        // The array holds one DENIED per requested permission, however many the Location kind asks
        // for, so its length always matches requestedPermissions.
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )

        // Nothing is reported while the setting message is up.
        assertTrue(results.isEmpty())
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(kind.settingMessage, shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling the main looper lets work queued by the click run before results is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(listOf(PermissionResult.Denied(kind, asked.requestedPermissions.toList())), results)
    }
}
