/*
 * Runs one runtime permission request in a screenless activity and hands the outcome to listeners
 * kept in the companion. onCreate finds which of the intent's permissions are not yet granted, may
 * show the rationale dialog, then requests them. onRequestPermissionsResult reports a grant or
 * denial, or offers the app's settings screen. After the settings screen, onActivityResult checks
 * again. Each outcome goes through report, which finishes the activity, and onDestroy raises the
 * timeout listener when the activity finishes without a report.
 */
package kr.solvavik.abouthere.permission

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kr.solvavik.lib.gclog.gcLogD

/**
 * 권한 요청 화면 (투명)
 * 요청 전에 rationaleMessage 를, 다시 묻지 않기로 거부된 뒤에는 settingMessage 를 보여주고,
 * 결과는 companion 의 리스너로 전달한다. 결과 없이 닫히면 TimeoutOccured 로 전달한다.
 */
class PermissionActivity : Activity() {

    /**
     * The listeners are static. Every instance shares them, they stay set after the activity
     * finishes, and a later setter call replaces the earlier listener. Set them before calling
     * startActivity.
     */
    companion object {
        private const val EXTRA_PERMISSIONS = "extra_permissions"
        private const val EXTRA_RATIONALE_MESSAGE = "extra_rationale_message"
        private const val EXTRA_SETTING_MESSAGE = "extra_setting_message"
        private const val REQUEST_PERMISSION = 1000
        private const val REQUEST_SETTING = 1001
        private const val STATE_WAITING = "state_waiting"

        private var grantedListener: (() -> Unit)? = null
        private var deniedListener: ((List<String>?) -> Unit)? = null
        private var timeoutOccuredListener: (() -> Unit)? = null

        fun startActivity(
            context: Context,
            permissions: ArrayList<String>?,
            rationaleMessage: String?,
            settingMessage: String?
        ) {
            // FLAG_ACTIVITY_NEW_TASK lets a caller that holds only a non-activity context, such as
            // the application context, start this screen.
            context.startActivity(Intent(context, PermissionActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putStringArrayListExtra(EXTRA_PERMISSIONS, permissions)
                putExtra(EXTRA_RATIONALE_MESSAGE, rationaleMessage)
                putExtra(EXTRA_SETTING_MESSAGE, settingMessage)
            })
        }

        fun setGrantedListener(listener: () -> Unit) {
            grantedListener = listener
        }

        fun setDeniedListener(listener: (List<String>?) -> Unit) {
            deniedListener = listener
        }

        fun setTimeoutOccuredListener(listener: () -> Unit) {
            timeoutOccuredListener = listener
        }
    }

    /**
     * A missing extra gives an empty list. Then nothing is ungranted, so onCreate reports a grant
     * without asking.
     */
    private val permissions: List<String> by lazy {
        intent.getStringArrayListExtra(EXTRA_PERMISSIONS).orEmpty()
    }

    /**
     * reported stops onDestroy from raising a timeout after a real result. waiting is saved in
     * onSaveInstanceState.
     */
    private var reported = false
    private var waiting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 재생성된 경우 진행 중인 요청의 결과를 기다린다.
        waiting = savedInstanceState?.getBoolean(STATE_WAITING) == true
        // A recreated instance with a request still open does not start a second request or
        // dialog.
        if (waiting) return

        val notGranted = deniedPermissions()
        val rationaleMessage = intent.getStringExtra(EXTRA_RATIONALE_MESSAGE)
        // Nothing is asked when everything is already granted. The rationale dialog cannot be
        // cancelled, so only its button moves on to the request.
        when {
            notGranted.isEmpty() -> report { grantedListener?.invoke() }
            rationaleMessage != null -> AlertDialog.Builder(this)
                .setMessage(rationaleMessage)
                .setCancelable(false)
                .setPositiveButton(R.string.permission_confirm) { _, _ -> request(notGranted) }
                .show()
            else -> request(notGranted)
        }
    }

    /**
     * Keeps the intent's order. For example, [CAMERA, LOCATION] with CAMERA already granted gives
     * [LOCATION].
     */
    private fun deniedPermissions(): List<String> = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }

    private fun request(notGranted: List<String>) {
        // Set before the request so that state saved while the system dialog is up records the
        // open request.
        waiting = true
        ActivityCompat.requestPermissions(this, notGranted.toTypedArray(), REQUEST_PERMISSION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_PERMISSION) return
        waiting = false
        gcLogD("onRequestPermissionsResult permissions: ${permissions.toList()}")

        // 요청이 중단되면 결과가 비어서 온다.
        if (grantResults.isEmpty()) {
            report { timeoutOccuredListener?.invoke() }
            return
        }

        // grantResults runs parallel to permissions. Results [GRANTED, DENIED] for [A, B] give
        // denied = [B].
        val denied = permissions.filterIndexed { index, _ -> grantResults[index] != PackageManager.PERMISSION_GRANTED }
        val settingMessage = intent.getStringExtra(EXTRA_SETTING_MESSAGE)
        // The settings dialog appears only when a setting message was passed and at least one
        // denied permission no longer shows a rationale. Otherwise the denial is reported at once.
        when {
            denied.isEmpty() -> report { grantedListener?.invoke() }
            // 다시 묻지 않기로 거부된 권한은 설정 화면에서만 허용할 수 있다.
            settingMessage != null && denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) } ->
                AlertDialog.Builder(this)
                    .setMessage(settingMessage)
                    .setCancelable(false)
                    .setPositiveButton(R.string.permission_setting) { _, _ ->
                        waiting = true
                        // The settings screen returns through onActivityResult with
                        // REQUEST_SETTING. waiting stays true so a recreation meanwhile does not
                        // ask again.
                        startActivityForResult(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)),
                            REQUEST_SETTING
                        )
                    }
                    .setNegativeButton(R.string.permission_close) { _, _ -> report { deniedListener?.invoke(denied) } }
                    .show()
            else -> report { deniedListener?.invoke(denied) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_SETTING) return

        // resultCode is ignored. The intent's full list is checked again, so this denied list can
        // differ from the one the dialog was shown for.
        val denied = deniedPermissions()
        if (denied.isEmpty()) {
            report { grantedListener?.invoke() }
        } else {
            report { deniedListener?.invoke(denied) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_WAITING, waiting)
    }

    /**
     * reported is set before the listener runs, so the onDestroy that follows finish() stays
     * silent.
     */
    private fun report(result: () -> Unit) {
        reported = true
        result()
        finish()
    }

    override fun onDestroy() {
        // 결과 없이 닫히면 요청한 쪽이 기다리지 않도록 알린다.
        if (isFinishing && !reported) {
            reported = true
            timeoutOccuredListener?.invoke()
        }
        super.onDestroy()
    }
}
