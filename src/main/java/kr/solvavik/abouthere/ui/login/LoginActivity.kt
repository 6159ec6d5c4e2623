/*
 * Hosts the login navigation graph and picks its start screen from an action string in the
 * launching intent. Callers build that intent with the companion's startActivityIntent, or
 * startActivity, which packs the action, an optional email id, an invite code and a back-finish
 * flag. onCreate reads the action back and passes a matching argument bundle to
 * setGraphWithStartDestination. An unknown action shows a toast and closes the activity. On
 * finish, the result code tells the caller whether a user is logged in, and on success a login
 * refresh event is published first.
 */
package kr.solvavik.abouthere.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.extension.getStringExtraOrNull
import kr.solvavik.abouthere.base.extension.setGraphWithStartDestination
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.ui.login.signup.InputPhoneFragmentArgs
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(R.layout.activity_login) {

    companion object {
        const val ACTION_LOGIN = "LOGIN"
        const val ACTION_CHECK_EMAIL = "CHECK_EMAIL"
        const val ACTION_SET_NICKNAME = "SET_NICKNAME"
        const val ACTION_CHANGE_PASSWORD = "CHANGE_PASSWORD"
        const val ACTION_EMAIL_LOGIN = "EMAIL_LOGIN"
        const val EXTRA_EMAIL_ID = "emailId"
        const val ACTION_EXPIRED_PASSWORD = "ACTION_EXPIRED_PASSWORD"
        const val ACTION_INPUT_PHONE = "INPUT_PHONE"
        /**
         * Intent extra key that holds one of the ACTION_ values; onCreate reads it to choose the
         * start destination.
         */
        const val EXTRA_LOGIN_ACTION = "login_action"

        fun startActivity(
            context: Context,
            action: String = ACTION_LOGIN,
            isBackFinish: Boolean = false,
            inviteCode: String? = null
        ) {
            // Passes no email id, so a caller that wants the email screen prefilled must build the
            // intent with startActivityIntent itself.
            context.startActivity(startActivityIntent(context, action, isBackFinish, inviteCode = inviteCode))
        }

        fun startActivityIntent(
            context: Context,
            action: String = ACTION_LOGIN,
            isBackFinish: Boolean = false,
            emailId: String? = null,
            inviteCode: String? = null
        ): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(EXTRA_LOGIN_ACTION, action)
                // The email id extra is added only when given, so without it ACTION_EMAIL_LOGIN
                // starts with null arguments.
                emailId?.let { putExtra(EXTRA_EMAIL_ID, it) }
                // The invite code and back-finish flag are always put, even a null invite code,
                // and ACTION_LOGIN forwards them to its start screen.
                putExtra("inviteCode", inviteCode)
                putExtra("isBackFinish", isBackFinish)
            }
        }

    }

    /**
     * Runs on every close, including the unknown-action path. RESULT_OK is set only when
     * userManager reports a login, after LoginRefresh is offered to the event bus; any other close
     * returns RESULT_CANCELED.
     */
    override fun finish() {
        if (userManager.isLogin()) {
            eventBus.tryPublish { Bus.Web.LoginRefresh }
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }

        super.finish()
    }

    override fun initLayout() {

    }

    override fun setDefaultTransAnimation() {
        transOptions = ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gcLogD("data: ${intent.data}", "extras: ${intent.extras?.keySet()}")

        // Without a login_action extra no graph is set. Each known action sets the same login
        // graph with a different start destination.
        intent?.getStringExtraOrNull(EXTRA_LOGIN_ACTION)?.let { action ->
            when(action) {
                ACTION_LOGIN -> {
                    // Passes the whole extras bundle, so the start screen sees login_action,
                    // inviteCode, isBackFinish and any emailId under their extra keys.
                    setGraphWithStartDestination(
                        R.id.nav_host_fragment,
                        R.navigation.login_navigation,
                        R.id.navigation_login,
                        intent.extras
                    )

                }

                ACTION_EMAIL_LOGIN -> {
                    var args: Bundle? = null
                    // args stays null when no email id was supplied, and the email screen then
                    // starts without arguments.
                    intent?.getStringExtraOrNull(EXTRA_EMAIL_ID)?.let {
                        args = Bundle()
                        args?.putString(EXTRA_EMAIL_ID, it)
                    }
                    setGraphWithStartDestination(
                        R.id.nav_host_fragment,
                        R.navigation.login_navigation,
                        R.id.navigation_email,
                        args
                    )
                }

                ACTION_CHECK_EMAIL -> {
                    var args: Bundle? = null
                    // getBooleanExtra returns a plain Boolean, false when the extra is missing, so
                    // this let always runs and args always carries isBackFinish.
                    intent?.getBooleanExtra("isBackFinish", false)?.let {
                        args = Bundle()
                        args?.putBoolean("isBackFinish", it)
                    }
                    setGraphWithStartDestination(
                        R.id.nav_host_fragment,
                        R.navigation.login_navigation,
                        R.id.navigation_check_email,
                        args
                    )
                }

                ACTION_SET_NICKNAME -> {
                    // Starts without any arguments.
                    setGraphWithStartDestination(
                        R.id.nav_host_fragment,
                        R.navigation.login_navigation,
                        R.id.navigation_set_nick_name
                    )
                }

                ACTION_CHANGE_PASSWORD -> {
                    var args: Bundle? = null
                    // As in the check-email case, args always holds isBackFinish, which is false
                    // unless the caller set it.
                    intent?.getBooleanExtra("isBackFinish", false)?.let {
                        args = Bundle()
                        args?.putBoolean("isBackFinish", it)
                    }
                    setGraphWithStartDestination(
                        R.id.nav_host_fragment,
                        R.navigation.login_navigation,
                        R.id.navigation_change_password,
                        args
                    )
                }

                ACTION_EXPIRED_PASSWORD -> {
                    setGraphWithStartDestination(
                        R.id.nav_host_fragment,
                        R.navigation.login_navigation,
                        R.id.navigation_expired_password,
                        Bundle().apply {
                            // Both finish flags are always true here, whatever the caller put in
                            // the intent.
                            putBoolean("isFinishWhenGoBack", true)
                            putBoolean("isFinishWhenChangedPassword", true)
                        }
                    )
                }

                // A web page's phone check: the phone step finishes with RESULT_OK once verified.
                ACTION_INPUT_PHONE -> {
                    // Only isFromWeb is set; the other arguments keep the defaults of
                    // InputPhoneFragmentArgs.
                    setGraphWithStartDestination(
                        R.id.nav_host_fragment,
                        R.navigation.login_navigation,
                        R.id.navigation_input_phone,
                        InputPhoneFragmentArgs(isFromWeb = true).toBundle()
                    )
                }

                else -> {
                    // finish() goes through the override above, so this path also sets a result
                    // code based on the login state.
                    showToast("잘못된 접근 입니다.")
                    finish()
                }
            }
        }
    }
}
