/*
 * Hosts a web page in a toolbar-topped screen and routes the page's custom scheme links to native
 * actions. Creation loads the intent's landing model through the view model, and each time the
 * view model emits page data, the web view loads it and the scheme listener is re-attached. Links
 * ending in "/back" or "/close" finish the screen, native-call and kakaolink links go to
 * onNativeScheme, and every other link goes to the subclass through sendScheme. The landing
 * model's title settings drive the toolbar icon, the content top margin and, for transparent
 * titles, a fade-in as the page scrolls.
 */
package kr.solvavik.abouthere.base.ui.base

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.talk.TalkApiClient
import javax.inject.Inject
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.base.broadcast.BroadCastStateManager
import kr.solvavik.abouthere.base.broadcast.broadCastStateManager
import kr.solvavik.abouthere.base.databinding.ActivityWebviewBinding
import kr.solvavik.abouthere.base.extension.uriStringToMap
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.manager.TManager
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.base.model.internal.TManagerApplications
import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.widget.webview.GCWebview
import kr.solvavik.abouthere.base.widget.webview.GCWebviewClient
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.toDp

abstract class BaseWebActivity<VM : BaseWebViewModel> : AppBaseBindingActivity<ActivityWebviewBinding, VM>(R.layout.activity_webview) {

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var scheduleManager: ScheduleManager

    @Inject
    lateinit var tManager: TManager

    /**
     * Registered in onCreate so that a RefreshWeb broadcast reloads this page through refresh.
     */
    val broadCastStateManager: BroadCastStateManager by broadCastStateManager()

    var filterPage: Page = Page.Recommend

    /**
     * Read once from the intent extra under EXTRA_RANDING_DATA. A missing extra or one of another
     * type falls back to a default WebRandingModel, so the property is never null.
     */
    val data: WebRandingModel by lazy {
        intent?.getSerializableExtra(EXTRA_RANDING_DATA) as? WebRandingModel
                ?: WebRandingModel()
    }

    /**
     * Both TRANS and TRANS_PIN_BACK count as transparent. Only TRANS also gets the back icon
     * colour blend in the scroll listener.
     */
    private fun isTransparentTitle(): Boolean {
        return data.title.type == WebviewTitleUiData.TitleType.TRANS
                || data.title.type == WebviewTitleUiData.TitleType.TRANS_PIN_BACK
    }

    abstract fun sendScheme(scheme: String)

    /**
     * When the KakaoTalk app is not installed, tManager.runApp is called for it and the action is
     * skipped; it does not run later once the app is installed.
     */
    fun runIfKakaoTalkInstalled(function: () -> Unit) {
        if (!tManager.isInstalled(TManagerApplications.KAKAOTALK)) {
            tManager.runApp(TManagerApplications.KAKAOTALK, this)
        } else {
            function.invoke()
        }
    }

    fun setupToolbar() {
        binding.toolbar.apply {
            setOnBackClick { onBackPressed() }
            // The colour and the icon are both chosen from the landing model's title settings by
            // the two getters at the end of the class.
            backView.setColorFilter(getBackIconColor())
            backView.setImageResource(getBackIconResource())

            // A transparent toolbar starts fully clear and is faded in by the scroll listener as
            // the page moves down.
            if (isTransparentTitle()) {
                setBackgroundAlpha(0f)
                setupScrollListener()
            }

            data.title.optionText?.forEach {
                addOptionItemView(createDefaultOptionTextView(it))
            }
        }
    }

    /**
     * The content sits 56.toDp() below the top when a title is shown and is opaque, or whenever
     * topMargin is true. For example, a TRANS title with topMargin null gives 0, so the page runs
     * under the clear toolbar.
     */
    fun applyTopMargin(data: WebviewTitleUiData) {
        val topMargin = if (
            (data.type != WebviewTitleUiData.TitleType.GONE && !isTransparentTitle())
            || data.topMargin == true
        ) 56.toDp() else 0

        ((binding.cvWebview.layoutParams) as CoordinatorLayout.LayoutParams).let {
            // The params object is changed in place and then assigned back, so the view lays
            // itself out again with the new margin.
            it.topMargin = topMargin
            binding.cvWebview.layoutParams = it
        }
    }

    open fun clickScheme() {
        // Safe call: if gcClient is null, no listener is set and scheme links are not routed.
        binding.cvWebview.gcClient?.schemeListener = (object : GCWebviewClient.SchemeListener {
            override fun onScheme(scheme: String) {
                Logger.d("webview scheme=$scheme")
                when {
                    // Checked first, so a link ending in "/back" finishes the screen even when it
                    // also starts with a native prefix.
                    scheme.endsWith("/back") || scheme.endsWith("/close") -> {
                        finish()
                    }
                    scheme.startsWith("withcall://nativecall") || scheme.startsWith("intent:kakaolink") -> {
                        onNativeScheme(SchemeParser(scheme))
                    }
                    else -> {
                        sendScheme(scheme)
                    }
                }
            }
        })
    }

    /**
     * Order matters here: the web view must be handed to the JS interface before that interface is
     * added to the view. initWebView must also run before the toolbar is set up, since the scroll
     * listener and the margin act on the set-up view.
     */
    override fun initLayout() {
        viewModel.jsInterface.webview = binding.cvWebview
        binding.cvWebview.permissionManager = permissionManager
        binding.cvWebview.addJsInterface(viewModel.jsInterface)
        initWebView()
        setupToolbar()
        applyTopMargin(data.title)
    }

    override fun initObserver() {
        viewModel.data.observe(this) {
            // A null emission is ignored. Each page load re-attaches the scheme listener and
            // reapplies the margin.
            binding.cvWebview.loadData(viewModel.getHeaders(), it ?: return@observe)
            clickScheme()
            applyTopMargin(data.title)
        }

        binding.cvWebview.gcClient?.isLoading?.observe(this) {
            viewModel.updateProgress(it)
        }

        // A render error shows its text in a dialog, and confirming it closes the screen.
        binding.cvWebview.webRenderError.observe(this) {
            GlobalDialog.Builder(this@BaseWebActivity)
                    .addText(it)
                    .setPositiveButton(R.string.confirm) {
                        finish()
                    }
                    .show()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    open fun initWebView() {
        binding.cvWebview.initWebview(data, viewModel._isLoading)
        binding.cvWebview.apply {
            requestFocus(View.FOCUS_DOWN)
            // Down and up events pull focus back to the web view if it has lost it. Returning
            // false leaves the event to the view's own handling.
            setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                        if (!v.hasFocus()) {
                            v.requestFocus()
                        }
                    }
                }
                false
            }
        }
    }

    override fun onBackPressed() {
        val webview = binding.cvWebview

        when {
            // forceBack skips the page history and leaves the screen right away. Otherwise back
            // first steps through the pages the web view has visited.
            webview.forceBack -> {
                super.onBackPressed()
            }
            else -> {
                webview.run {
                    if (canGoBack()) {
                        goBack()
                    } else {
                        super.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is started before the refresh broadcast is registered, so the first page
        // request does not depend on that registration.
        viewModel.loadUrl(data)

        broadCastStateManager.addBroadCastState(
                BroadCastState.RefreshWeb { _, _ ->
                    refresh()
                }
        )
    }

    override fun onDestroy() {
        binding.cvWebview.onDestroy()
        super.onDestroy()
    }

    open fun onNativeScheme(parser: SchemeParser) {
        when {
            (parser.server ?: "").endsWith("kakaotalk_template") -> {
                runIfKakaoTalkInstalled {
                    // A missing or non-numeric id returns quietly, as does a missing params value.
                    // For example, "[a=1,b=2]" is stripped to "a=1,b=2" and passed to
                    // uriStringToMap with a comma separator and decoding on.
                    val templateId = kotlin.runCatching { parser.getQueryParameter("id")?.toLong() }.getOrNull()
                            ?: return@runIfKakaoTalkInstalled
                    val params = parser.getQueryParameter("params", false)?.removeSurrounding("[", "]")
                            ?: return@runIfKakaoTalkInstalled
                    sendKakaoLink(
                            templateId,
                            params.uriStringToMap(",", isDecode = true)
                    )
                }
            }
            (parser.server ?: "").endsWith("kakaotalk_share_rentcar") -> {
                runIfKakaoTalkInstalled {
                    // Here the template id comes from the link, while missing image and detail
                    // URLs are sent as empty strings.
                    val templateId = kotlin.runCatching { parser.getQueryParameter("templateId")?.toLong() }.getOrNull()
                            ?: return@runIfKakaoTalkInstalled

                    val imageUrl = parser.getQueryParameter("imageUrl") ?: ""
                    val carDetailUrl = parser.getQueryParameter("carDetailUrl") ?: ""

                    sendKakaoLink(
                            templateId,
                            mutableMapOf<String, String>().apply {
                                put("imageUrl", imageUrl)
                                put("carDetailUrl", carDetailUrl)
                            }
                    )
                }
            }
            (parser.server ?: "").endsWith("kakaotalk_share") || (parser.server ?: "").endsWith("kakaotalk_share_web") -> {
                runIfKakaoTalkInstalled {
                    var eventNo = parser.getQueryParameter("eventno")
                    var url = parser.getQueryParameter("url")
                    var img = parser.getQueryParameter("img")
                    // The title falls back to the view model's title. A "|" in the label becomes a
                    // line break, so "a|b" is sent as two lines.
                    var title = parser.getQueryParameter("title") ?: viewModel.title
                    var description = parser.getQueryParameter("label")?.replace("|", "\n") ?: ""

                    sendKakaoLink(
                            getString(R.string.share_kakao_event).toLong(),
                            mutableMapOf<String, String>().apply {
                                put("eventno", eventNo ?: "")
                                put("url", url ?: "")
                                put("img", img ?: "")
                                put("title", title)
                                put("label", description)
                            }
                    )
                }
            }
            (parser.server ?: "").endsWith("kakaotalk_share_elite") -> {
                runIfKakaoTalkInstalled {
                    val elitecode = parser.getQueryParameter("elitecode") ?: ""

                    sendKakaoLink(
                            getString(R.string.share_kakao_elite).toLong(),
                            mutableMapOf<String, String>().apply {
                                put("elitecode", elitecode)
                            }
                    )
                }
            }
            (parser.server ?: "").endsWith("sms") -> {
                // The same "|" to line-break rule applies to the SMS body.
                val text = parser.getQueryParameter("label")?.replace("|", "\n") ?: ""
                CommonUtil.sendSms(this@BaseWebActivity, text)
            }
            (parser.server ?: "").endsWith("clipboard") -> {
                CommonUtil.copyToClipboard(this, parser.getQueryParameter("txt"))
                toastManager.show(R.string.copy_code)
            }
            (parser.server ?: "").endsWith("msg") -> {
                toastManager.show(
                        Toast.LENGTH_LONG,
                        msg = parser.getQueryParameter("txt")
                )
            }
            (parser.server ?: "").endsWith("histroy_clear") -> {
                // Only an http or https URL is loaded; any other value, or a missing one, is
                // ignored.
                parser.getQueryParameter("url")?.takeIf { isWebUrl(it) }?.let {
                    binding.cvWebview.loadUrl(it)
                }
            }
            (parser.server ?: "").endsWith("kakaotalk_plus") -> {
                // Failures to open the channel chat are logged instead of being thrown.
                kotlin.runCatching {
                    KakaoCustomTabsClient.openWithDefault(
                            this@BaseWebActivity,
                            TalkApiClient.instance.channelChatUrl(getString(R.string.kakaotalk_plus_id))
                    )
                }.onFailure {
                    Logger.e(it)
                }
            }
            parser.scheme.contains("intent") -> {
                try {
                    // If no activity can handle the parsed intent and it names a package, the
                    // store search for that package is opened instead. In every other case the
                    // intent's data string is opened as a plain VIEW intent.
                    var intent = Intent.parseUri(parser.scheme, Intent.URI_INTENT_SCHEME)
                    if (packageManager.resolveActivity(intent, 0) == null) {
                        val pckg: String? = intent.getPackage()
                        if (pckg != null) {
                            val uri = Uri.parse("market://search?q=pname:$pckg")
                            intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                            return
                        }
                    }
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intent.dataString)))
                } catch (e: Exception) {
                    Logger.e(e)
                } catch (e: Throwable) {
                    Logger.e(e)
                }
            }
        }
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        return scheme == "http" || scheme == "https"
    }

    override fun onPause() {
        // Timers are paused before the base pause runs and are resumed only after the base resume
        // has run.
        binding.cvWebview.pauseTimers()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.cvWebview.resumeTimers()
    }

    fun refresh() {
        // The current URL is reloaded when there is one. If the view has no URL yet, the landing
        // data is loaded again with the view model's headers.
        binding.cvWebview.url?.let { binding.cvWebview.loadUrl(it) }
            ?: binding.cvWebview.loadData(viewModel.getHeaders(), data)
    }

    override fun setDefaultTransAnimation() {
        setTransAnimation(ActivityTransOptions(data.transOptions))
    }

    fun setupScrollListener() {
        binding.cvWebview.scrollListener = (object : GCWebview.OnScrollChangedListener {
            // The start colour matches the TRANS back icon colour from getBackIconColor, so the
            // blend begins at the icon's current colour.
            val startColor: Int = ContextCompat.getColor(this@BaseWebActivity, R.color.nl100)
            val endColor: Int = ContextCompat.getColor(this@BaseWebActivity, R.color.color_action_dark_secondary)

            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // percent is the scroll offset divided by the toolbar height, capped at 1. For
                // example, with a 168 px toolbar, t = 84 gives 0.5 and t = 336 gives 1.
                val percent: Float =
                        t.toFloat().let {
                            val oldScrollY = t
                            val base = binding.toolbar.height.toFloat()
                            val ref = oldScrollY / base
                            kotlin.math.min(1f, ref)
                        }

                /*toolbar alpha 조절*/
                if (t > 0) {
                    binding.toolbar.setBackgroundAlpha(percent)
                } else {
                    binding.toolbar.setBackgroundAlpha(0f)
                }

                /*뒤로가기 아이콘 color 조절*/
                if (data.title.type == WebviewTitleUiData.TitleType.TRANS) {
                    val color = ColorUtils.blendARGB(startColor, endColor, percent)
                    binding.toolbar.backView.setColorFilter(color)
                }
            }
        })
    }

    /**
     * The share runs asynchronously, and the callback is given either an error or a result. On
     * success, the intent in the result is started to hand the message over.
     */
    fun sendKakaoLink(templateId: Long, templateArgs: Map<String, String>) {
        Logger.d("customTemplate templateId:" + templateId + ", templateArgs:" + templateArgs)

        LinkClient.instance
                .customTemplate(
                        this,
                        templateId,
                        templateArgs
                ) { linkResult, error ->
                    if (error != null) {
                        Logger.e("카카오링크 보내기 실패 $error")
                    } else if (linkResult != null) {
                        Logger.d("카카오링크 보내기 성공 " + linkResult.intent)
                        startActivity(linkResult.intent)

                        Logger.d("Warning Msg: " + linkResult.warningMsg)
                        Logger.d("Argument Msg: " + linkResult.argumentMsg)
                    }
                }
    }

    /**
     * Only TRANS uses the light colour. TRANS_PIN_BACK and all other types use the dark secondary
     * colour.
     */
    fun getBackIconColor(): Int {
        return ContextCompat.getColor(
                this,
                if (data.title.type == WebviewTitleUiData.TitleType.TRANS)
                    R.color.nl100
                else
                    R.color.color_action_dark_secondary
        )
    }

    fun getBackIconResource(): Int {
        return if (data.title.isClose) R.drawable.icn_close else R.drawable.icn_back
    }

    companion object {
        const val ALPHA_CENTER = 0.4f
        /**
         * Intent extra key under which data expects its landing model.
         */
        const val EXTRA_RANDING_DATA = "extra_randing_data"
    }

}
