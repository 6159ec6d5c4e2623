/*
 * Runs the intro (splash) screen by turning the view model's LiveData into dialogs, navigation and
 * the final hand-off to the main screen. Server status drives update, in-app update and inspection
 * prompts, and the next-flow stream moves startup through server choice, lock screen, welcome,
 * marketing consent and finish. A server picked in the debug dialog is mapped to the core server
 * type and written into the global network configuration by applyServer before the API is
 * initialised again. The push view model's flow ends startup by starting MainActivity. The in-app
 * update helper stays null until onViewCreated, and the server dialog is kept in a field so it can
 * be shown again.
 */
package kr.solvavik.abouthere.ui.splash.intro

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.databinding.DialogServerSelectBinding
import kr.solvavik.abouthere.model.internal.ServerStatus
import kr.solvavik.abouthere.network.model.Server as DebugServer
import kr.solvavik.abouthere.scheme.AppDeepLink
import kr.solvavik.abouthere.ticket.network.TicketNetworkConfig
import kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementDialog
import kr.solvavik.abouthere.ui.login.marketing.MarketingCompleteListener
import kr.solvavik.abouthere.ui.main.MainActivity
import kr.solvavik.abouthere.ui.push.PushViewModel
import kr.solvavik.abouthere.ui.setting.lock.LockScreenDialog
import kr.solvavik.abouthere.ui.splash.intro.IntroViewModel.UiFlow
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.in_app_update.ImmediateInAppUpdate
import kr.solvavik.lib.in_app_update.inAppUpdateActivityResultLauncher
import kr.solvavik.lib.preference.PreferencesManager

@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment<ViewDataBinding, IntroViewModel>(R.layout.fragment_intro) {

    /**
     * Scoped to this fragment; it stores the update-check bookkeeping and routes the push
     * entrance, whose result arrives through its uiFlow observed at the end of observeData.
     */
    val pushViewModel: PushViewModel by viewModels()

    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Kept after the first Debug flow so later Debug emissions show the same server dialog again
     * instead of stacking a new one.
     */
    private var dialog: GlobalDialog? = null

    private var immediateInAppUpdate: ImmediateInAppUpdate? = null
    /**
     * Created as a property initializer, so it exists before onViewCreated wraps it in the update
     * helper; results arriving while the helper is still null are dropped.
     */
    private val inAppUpdateLauncher = inAppUpdateActivityResultLauncher { result ->
        immediateInAppUpdate?.activityResult(result)
    }
    /**
     * Read once, on first use, from the host activity's intent extras; an empty string when there
     * is no activity, no extras or no such key.
     */
    private val message by lazy {
        activity?.intent?.extras?.getString("msg") ?: ""
    }
    private val messageType by lazy {
        activity?.intent?.extras?.getString("BUNDLE_REMOTE_MSG_TYPE") ?: ""
    }

    /**
     * Inflated once with no parent and reused as the custom body of the server dialog; it is first
     * touched in the Debug flow.
     */
    val serverDialogBinding: DialogServerSelectBinding by lazy {
        DataBindingUtil.inflate<DialogServerSelectBinding>(LayoutInflater.from(context), R.layout.dialog_server_select, null, false)
    }

    override val viewModel: IntroViewModel by viewModels()

    override fun observeData() {
        // Each status picks one prompt; any status not listed falls into the empty else branch and
        // does nothing.
        viewModel.getServerStatus().observe(viewLifecycleOwner) {
            gcLogD(it.toString())
            when(it) {
                is ServerStatus.Update -> {
                    // When isInspect is true the dialog offers only an update button, so startup
                    // cannot go on from it; otherwise a close button is added that resumes startup
                    // through checkUpdateFinish.
                    val builder = if(it.isInspect) {
                        activity?.let { hostActivity ->
                            firebase.logEvent(YZ_AS.YZ_AS_9)
                            GlobalDialog
                                .Builder(hostActivity)
                                .setTitle(it.title)
                                .addText(it.content)
                                .setPositiveButton(CommonR.string.update){
                                    firebase.logEvent(YZ_AS.YZ_AS_10)
                                    // Records the update marker and the current device time before
                                    // opening the store, so the push view model keeps when this
                                    // update prompt was acted on.
                                    pushViewModel.setIsUpdateVersion(100405)
                                    pushViewModel.setUpdateCheckTime(GCTimeManager.deviceLocalTimeMillis)
                                    activity?.let { activity ->
                                        AppDeepLink.moveMarket(activity)
                                    }
                                }
                        }
                    } else {
                        activity?.let { hostActivity ->
                            firebase.logEvent(YZ_AS.YZ_AS_11)
                            GlobalDialog
                                .Builder(hostActivity)
                                .setTitle(it.title)
                                .addText(it.content)
                                .setNegativeButton(CommonR.string.close) {
                                    // Logs the label of the pressed button, taken from resources,
                                    // then lets the view model continue past the update check.
                                    firebase.logEvent(YZ_AS.YZ_AS_12(ResourceContext.getString(CommonR.string.close)))
                                    viewModel.checkUpdateFinish()
                                }
                                .setPositiveButton(CommonR.string.update){
                                    firebase.logEvent(YZ_AS.YZ_AS_12(ResourceContext.getString(CommonR.string.update)))
                                    pushViewModel.setIsUpdateVersion(100405)
                                    pushViewModel.setUpdateCheckTime(GCTimeManager.deviceLocalTimeMillis)
                                    activity?.let { activity ->
                                        AppDeepLink.moveMarket(activity)
                                    }
                                }
                        }
                    }
                    // The builder is null when the fragment has no activity, and then no dialog
                    // appears.
                    builder?.show()
                }
                is ServerStatus.FlexibleInAppUpdate -> {
                    // A flexible update does not block startup: the intro continues right away.
                    viewModel.checkUpdateFinish()
                }
                is ServerStatus.ImmediateInAppUpdate -> {
                    // Skipped while the helper is null; inside each failure callback,
                    // return@immediateInAppUpdate leaves only that callback when the activity is
                    // gone, so no dialog is built.
                    immediateInAppUpdate?.immediateInAppUpdate(
                        successListener = {
                            gcLogD("inAppFinish")
                        },
                        failListener = {
                            GlobalDialog.Builder(activity ?: return@immediateInAppUpdate)
                                .setTitle(R.string.in_app_network_error_title).addText(R.string.in_app_network_error_desc)
                                .show()
                        },
                        storeNotInstalled = { _, _ ->
                            GlobalDialog.Builder(activity ?: return@immediateInAppUpdate)
                                .setTitle(R.string.in_app_store_error_title).addText(R.string.in_app_store_error_desc)
                                .setPositiveButton(CommonR.string.confirm) {
                                    // The activity is read again at click time because the dialog
                                    // can be pressed after the fragment has lost its host.
                                    val hostActivity = activity ?: return@setPositiveButton
                                    CommonUtil.goToMarketDetail(hostActivity, hostActivity.packageName)
                                }
                                .show()
                        },
                        errorListner = { v, lastErrorMsg ->
                            GlobalDialog.Builder(activity ?: return@immediateInAppUpdate)
                                .setTitle(R.string.in_app_unknown_error_title).addText(R.string.in_app_unknown_error_desc)
                                .show()
                        }
                    )
                }
                is ServerStatus.Inspection -> {
                    // An inspection shows one confirm button that closes the host activity, so
                    // startup does not continue past this status.
                    activity?.let { hostActivity ->
                        GlobalDialog.Builder(hostActivity)
                            .addText(it.content)
                            .setPositiveButton(CommonR.string.confirm) {
                                activity?.finish()
                            }
                            .show()
                    }
                }
                else -> {}
            }
        }

        // Drives the intro sequence; each UiFlow value maps to exactly one step.
        viewModel.getNextFlowLiveData().observe(viewLifecycleOwner) { flow ->

                gcLogD("intro flow: $flow")

                when(flow) {
                    UiFlow.Init -> {
                        // Init skips the server choice and goes straight to production.
                        applyServer(Server.Production())
                    }
                    UiFlow.Debug -> {
                        // Binding the view model into the dialog layout lets a pick in it reach
                        // getDebugServer, observed below.
                        serverDialogBinding.viewModel = viewModel

                        if(dialog == null) {
                            activity?.let { hostActivity ->
                                dialog = GlobalDialog
                                    .Builder(hostActivity)
                                    .setTitle(CommonR.string.select_server)
                                    .addCustom(serverDialogBinding.root)
                                    .show()
                            }
                        } else {
                            // Reshown only when it was dismissed, for example by a previous pick.
                            if(dialog!!.isShowing.not())
                                dialog!!.show()
                        }
                    }
                    UiFlow.Main -> {
                        // The lock flag is true only around this check. With pref_lock_setting
                        // true, pushEntrance waits for the unlock dialog's completeListener. With
                        // it false or missing, pushEntrance runs at once.
                        appConfig.lock = true
                        // Leaves this emission's handling when the fragment has no activity.
                        val activity = activity ?: return@observe
                        if(appConfig.lock && preferencesManager.getBoolean("pref_lock_setting", false)) {
                            LockScreenDialog().also {
                                val args = Bundle().apply {
                                    putSerializable("extra_mode", LockScreenDialog.Mode.UNLOCK)
                                }
                                it.completeListener = { pushViewModel.pushEntrance(messageType, message) }
                                it.arguments = args
                            }.show(activity.supportFragmentManager, IntroFragment::class.java.simpleName)
                        } else {
                            pushViewModel.pushEntrance(messageType, message)
                        }
                        // Reset right after the lock dialog is shown, not after it completes.
                        appConfig.lock = false
                    }
                    UiFlow.Welcome -> {
                        // Navigation is skipped when no NavController is found, but the progress
                        // dialog is still dismissed.
                        findNavControllerOrNull()?.navigateSafe(IntroFragmentDirections.actionIntroToWelcome())
                        progressDialog.dismiss()
                    }
                    UiFlow.Finish -> {
                        // Records the app finish before closing the host activity.
                        analyticsManager.appFinish()
                        activity?.finish()
                    }
                    UiFlow.Restart -> {
                        analyticsManager.appReStart()
                    }
                    is UiFlow.MarketingPopup -> {
                        // Splash starts only after the consent dialog completes, using the images
                        // carried by this flow value.
                        MarketingAgreementDialog().let { dialog ->
                            dialog.completeListener = object : MarketingCompleteListener {
                                override fun onComplete() {
                                    viewModel.splash(flow.splashImages)
                                }
                            }
                            dialog.show(parentFragmentManager, MarketingAgreementDialog::class.java.simpleName)
                        }
                    }
                    UiFlow.CompletePermission -> {
                        analyticsManager.setDeviceId()
                    }
                    // The report of a stalled intro is recorded when the guard fires.
                    is UiFlow.TimeOut -> flow.yes()
                }
        }

        // Maps the pick to core's Server, so Staging and Standby both become Stage and null
        // becomes Production, then closes the selection dialog.
        viewModel.getDebugServer().observe(viewLifecycleOwner) { picked ->
            val server = coreServerOf(picked)

            gcLogD("selected Server", "path: ${server.path}")
            dialog?.dismiss()

            when(server) {
                is Server.Custom -> {
                    // A custom server first asks for a header value, prefilled with the stored
                    // one. The trimmed text is stored and applied, so "  abc " is saved and sent
                    // as "abc".
                    val customDialog = View.inflate(context, R.layout.dialog_server_edit, null)
                    val usernameInput = customDialog.findViewById<EditText>(R.id.et_server_url)!!
                    usernameInput.setText(preferencesManager.getString("custom_server_header", ""))

                    GlobalDialog.Builder(activity ?: return@observe)
                        .setTitle("서버 헤더 개인 아이디")
                        .addCustom(customDialog)
                        .setPositiveButton(CommonR.string.confirm) {
                            val username =  usernameInput.text.trim().toString()
                            preferencesManager.put("custom_server_header", username)
                            applyServer(server, username)
                        }
                        .show()
                }
                else -> {
                    // Every other server is applied with a null header, which clears any earlier
                    // custom header.
                    applyServer(server)
                }
            }
        }

        // The image URL is only logged here.
        viewModel.getImageUrl().observe(viewLifecycleOwner) {
            gcLogD(it.toString())
        }

        // Every emission ends in starting MainActivity; a Scheme emission first rewrites the host
        // intent's data to the scheme and its action to ACTION_VIEW.
        pushViewModel.uiFlow.observe(viewLifecycleOwner) {
            when (it) {
                is PushViewModel.UiFlow.Scheme -> {
                    activity?.intent?.also { intent ->
                        intent.data = Uri.parse(it.scheme)
                        intent.action = Intent.ACTION_VIEW
                    }
                }
                else -> {}
            }

            activity?.let { MainActivity.startMain(it) }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.also {
            val activity = it
            // Built here because it needs an attached activity; until then immediate in-app
            // updates are skipped.
            immediateInAppUpdate = ImmediateInAppUpdate(activity, activity, inAppUpdateLauncher)
        }

        // Records that the view was created before the permission and referrer steps run.
        viewModel.addPath(IntroViewModel.Path.ViewCreate)
        // Startup begins with the permission checks, then the intro; the referrer is saved once.
        activity?.let {
            viewModel.checkPermission(it)
            viewModel.saveRefferer(it.intent)
        }
    }

    // The view model names the picked server by the app module's Server; the network configuration
    // takes core's, whose staging server is Stage.
    private fun coreServerOf(picked: DebugServer?): Server = when (picked) {
        is DebugServer.Qa -> Server.Qa()
        is DebugServer.Staging, is DebugServer.Standby -> Server.Stage()
        is DebugServer.Develop -> Server.Develop()
        is DebugServer.Custom -> Server.Custom()
        is DebugServer.Test -> Server.Test()
        else -> Server.Production()
    }

    // Points the network configuration at the given server and re-initialises the API
    fun applyServer(server: Server, header: String? = null) {
        // The global config is written before ServerManager.server and getApiInit, so the
        // re-initialised API sees the new base URL, both ticket protocols and the header, which a
        // null value clears.
        BaseNetworkConfig.BASE_URL = server.path
        BaseNetworkConfig.TICKET_PROTOCOL = server.mtPrefix
        TicketNetworkConfig.TICKET_PROTOCOL = server.mtPrefix
        BaseNetworkConfig.X_DEV_USER_HEADER = header

        ServerManager.server = server
        viewModel.getApiInit()
    }
}
