/*
 * Hosts a web page in a reusable WebView screen and turns the page's scheme links into native
 * actions. onCreate asks the view model to load the page; the observer set up in observeData later
 * hands the result and the request headers to the WebView. A scheme clicked in the page reaches
 * handleScheme through the listener installed by clickScheme. handleScheme then pops the screen,
 * runs a native action in onNativeScheme, or passes the link to the subclass's sendScheme. The
 * inflated view is cached across view recreation and is released only when the binding is
 * destroyed.
 */
package kr.solvavik.abouthere.base.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.talk.TalkApiClient

import javax.inject.Inject

import kr.solvavik.abouthere.base.widget.webview.GCWebviewClient
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.base.broadcast.broadCastStateManagerForActivity
import kr.solvavik.abouthere.base.databinding.FragmentWebviewBinding
import kr.solvavik.abouthere.base.extension.uriStringToMap
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.TManager
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.internal.TManagerApplications
import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.Logger

abstract class BaseWebFragment : AppBaseBindingFragment<FragmentWebviewBinding, BaseWebViewModel>(
    R.layout.fragment_webview
) {

    companion object {
        const val EXTRA_RANDING_DATA = "extra_randing_data"

        private fun handleScheme(fragment: BaseWebFragment, scheme: String) {
            Logger.d("webview scheme=$scheme")
            when {
                scheme.endsWith("/back") || scheme.endsWith("/close") -> fragment.popBackStack()
                scheme.startsWith("withcall://nativecall") -> fragment.onNativeScheme(SchemeParser(scheme))
                fragment.activity == null -> {}
                else -> fragment.sendScheme(scheme)
            }
        }

        private fun onLoadingChanged(fragment: BaseWebFragment, isLoading: Boolean) {
            fragment.viewModel.updateProgress(isLoading)
        }
    }

    /**
     * Holds the inflated root so the same WebView and its page survive when the view is recreated;
     * onDestroyBind clears it.
     */
    var cachedView: View? = null

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var tManager: TManager

    /**
     * broadcast Receiver
     */
    private val broadCastStateManager by broadCastStateManagerForActivity()

    /**
     * Falls back to a default WebRandingModel when the arguments are missing or hold another type.
     */
    val data by lazy {
        arguments?.getSerializable(EXTRA_RANDING_DATA) as? WebRandingModel ?: WebRandingModel()
    }

    /**
     * Clearing the cache after destroying the WebView makes the next onCreateView inflate a fresh
     * view.
     */
    override var onDestroyBind: (FragmentWebviewBinding) -> Unit = {
        it.cvWebview.onDestroy()
        cachedView = null
    }

    /**
     * Does nothing without a context. On success it starts the returned link intent. Errors are
     * only logged.
     */
    private fun sendCustomTemplate(templateId: Long, templateArgs: Map<String, String>) {
        Logger.d("customTemplate templateId:$templateId, templateArgs:$templateArgs")

        context?.let { context ->
            LinkClient.instance.customTemplate(
                context,
                templateId,
                templateArgs
            ) { linkResult, error ->
                if (error != null) {
                    Logger.e("카카오링크 보내기 실패 $error")
                } else if (linkResult != null) {
                    Logger.d("카카오링크 보내기 성공 ${linkResult.intent}")
                    startActivity(linkResult.intent)

                    Logger.d("Warning Msg: ${linkResult.warningMsg}")
                    Logger.d("Argument Msg: ${linkResult.argumentMsg}")
                }
            }
        }
    }

    /**
     * The client is nullable, so no listener is set if it is missing. Subclasses may override this
     * to route schemes differently.
     */
    open fun clickScheme() {
        binding.cvWebview.gcClient?.schemeListener = object : GCWebviewClient.SchemeListener {
            override fun onScheme(scheme: String) {
                handleScheme(this@BaseWebFragment, scheme)
            }
        }
    }

    /**
     * The JS interface gets its WebView before it is registered, and the listener is attached only
     * after initWebview.
     */
    fun initLayout() {
        viewModel.jsInterface.webview = binding.cvWebview
        binding.cvWebview.permissionManager = permissionManager
        binding.cvWebview.addJsInterface(viewModel.jsInterface)
        binding.cvWebview.initWebview(data,viewModel._isLoading)

        clickScheme()
    }

    override fun observeData() {
        viewModel.data.observe(viewLifecycleOwner) {
            // When location permission is missing, the headers carry the empty location instead of
            // any real one.
            val headers = viewModel.getHeaders().apply {
                //위치 권한이 없으면 빈 위치 값 전달
                if(!permissionManager.isLocationPermission(requireContext())) {
                    val emptyLocation = LocationConstants.Empty
                    put("latitude",emptyLocation.lat.toString())
                    put("longitude",emptyLocation.lon.toString())
                }
            }
            // Null page data skips the load.
            binding.cvWebview.loadData(headers, it ?: return@observe)
        }

        binding.cvWebview.gcClient?.isLoading
            ?.observe(viewLifecycleOwner) {
                onLoadingChanged(this, it)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists; the loaded data reaches the WebView only through the
        // observer in observeData.
        viewModel.loadUrl(data)

    }

    abstract fun sendScheme(scheme: String)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the cached view when there is one, so the layout is inflated only once per cache
        // lifetime.
        return cachedView ?: super.onCreateView(inflater, container, savedInstanceState).also {
            cachedView = it
        }
    }

    /**
     * When KakaoTalk is missing, tManager.runApp is called instead and the action is not run.
     */
    private fun runIfKakaoTalkInstalled(function: () -> Unit) {
        if (!tManager.isInstalled(TManagerApplications.KAKAOTALK)) {
            tManager.runApp(
                TManagerApplications.KAKAOTALK,
                requireContext()
            )
        } else {
            function()
        }
    }

    open fun onNativeScheme(parser: SchemeParser) {

        // The first matching branch wins, and servers that match no branch are ignored. Only the
        // Kakao share branches need KakaoTalk to be installed.
        when {
            parser.server?.endsWith("kakaotalk_template") == true -> {
                runIfKakaoTalkInstalled {
                    //쿼리 파라미터 가져오기
                    val tid = runCatching {
                        parser.getQueryParameter("id")?.toLong()
                    }.getOrNull() ?: return@runIfKakaoTalkInstalled

                    //카카오 링크
                    val params = parser.getQueryParameter("params", false)
                        ?.removeSurrounding("[", "]")
                        ?.uriStringToMap(",", isDecode = true) ?: return@runIfKakaoTalkInstalled

                    //링크 공유시작
                    sendCustomTemplate(tid, params)
                }
            }
            parser.server?.endsWith("kakaotalk_share_rentcar") == true -> {
                runIfKakaoTalkInstalled {
                    val tid = runCatching {
                        parser.getQueryParameter("templateId")?.toLong()
                    }.getOrNull() ?: return@runIfKakaoTalkInstalled

                    // Missing parameters are still sent, as empty strings.
                    val imageUrl = parser.getQueryParameter("imageUrl") ?: ""

                    val carDetailUrl = parser.getQueryParameter("carDetailUrl") ?: ""

                    sendCustomTemplate(tid, mutableMapOf(
                        "imageUrl" to imageUrl,
                        "carDetailUrl" to carDetailUrl
                    ))
                }
            }
            // The page title falls back to the view model's title. A "|" in the label becomes a
            // line break. The template id is read from a string resource.
            parser.server?.endsWith("kakaotalk_share") == true || parser.server?.endsWith("kakaotalk_share_web") == true -> { /*** custom share */

                runIfKakaoTalkInstalled {
                    val eventNo = parser.getQueryParameter("eventno") ?: ""
                    val webUrl = parser.getQueryParameter("url") ?: ""
                    val webImage = parser.getQueryParameter("img") ?: ""
                    val webTitle = parser.getQueryParameter("title") ?: viewModel.title
                    val label = parser.getQueryParameter("label")?.replace("|", "\n") ?: ""

                    sendCustomTemplate(getString(R.string.share_kakao_event).toLong(),
                        mutableMapOf(
                            "eventno" to eventNo,
                            "url" to webUrl,
                            "img" to webImage,
                            "title" to webTitle,
                            "label" to label
                        )
                    )
                }
            }
            // An absent elite code is sent as an empty string.
            parser.server?.endsWith("kakaotalk_share_elite") == true -> {
                runIfKakaoTalkInstalled {
                    val code = parser.getQueryParameter("elitecode") ?: ""

                    sendCustomTemplate(getString(R.string.share_kakao_elite).toLong(),
                        mutableMapOf("elitecode" to code))
                }
            }
            // Uses the same "|" to newline rule as the share label, and needs no KakaoTalk check.
            parser.server?.endsWith("sms") == true -> {
                val message = parser.getQueryParameter("label")?.replace("|", "\n") ?: ""

                CommonUtil.sendSms(requireContext(),message)
            }
            // The toast is shown after the copy call.
            parser.server?.endsWith("clipboard") == true -> {
                CommonUtil.copyToClipboard(requireContext(), parser.getQueryParameter("txt"))
                toastManager.show(R.string.copy_code)
            }
            parser.server?.endsWith("msg") == true -> {
                toastManager.show(1, msg = parser.getQueryParameter("txt"))
            }
            // Loads the given url, and does nothing when the url is absent.
            parser.server?.endsWith("history_clear") == true -> {
                parser.getQueryParameter("url")?.let {
                    binding.cvWebview.loadUrl(it)
                }
            }
            // Opens the channel chat in a custom tab. Any failure is logged and not rethrown.
            parser.server?.endsWith("kakaotalk_plus") == true -> {
                runCatching {
                    val uri = TalkApiClient.instance.channelChatUrl(getString(R.string.kakaotalk_plus_id))
                    KakaoCustomTabsClient.openWithDefault(requireContext(), uri)
                }.onFailure {
                    Logger.e(it)
                }
            }
        }
    }

    /**
     * Resumes both the WebView and its timers.
     */
    override fun onResume() {
        super.onResume()
        binding.cvWebview.onResume()
        binding.cvWebview.resumeTimers()
    }

    /**
     * The WebView is set up first; then a refresh broadcast is registered that reloads this page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()

        /***
         *
         * For refresh event
         */
        broadCastStateManager.addBroadCastState(BroadCastState.RefreshWeb { _, _ ->
            refresh()
        })
    }


    /**
     * Reloads the current url if the WebView has one. Otherwise it loads the landing data with
     * plain view-model headers, which skip the location override used in observeData.
     */
    fun refresh() {

        binding.cvWebview.apply {
            url?.run {
                loadUrl(this)
            } ?: loadData(viewModel.getHeaders(), data)
        }
    }
}
