/*
 * Drives IntroViewModel from getApiInit through each branch of the app-init reply, served by a
 * MockWebServer whose dispatcher routes by path. The mutable fields appInit, session and member
 * are read lazily, at request or call time, so a test sets them before calling viewModel().
 * viewModel() prepares Firebase and the device id, then builds the use cases and managers with
 * proxies from fake(). run() observes the view model's LiveData, starts the init call, and pumps
 * the main looper until a condition holds, returning every UiFlow emitted. Tests share nothing
 * across instances except static state such as WhiteUrlInfo.whiteUrls, which one test resets.
 */
package kr.solvavik.abouthere.ui.splash.intro

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.StringUtil
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.ExhibitRepositoryImpl
import kr.solvavik.abouthere.domain.AutoLoginUseCase
import kr.solvavik.abouthere.domain.CheckPermissionUseCase
import kr.solvavik.abouthere.domain.ReferrerUseCase
import kr.solvavik.abouthere.manager.FCMManager
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.FacebookEventManager
import kr.solvavik.abouthere.manager.analytics.KakaoAdManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.model.internal.ServerStatus
import kr.solvavik.abouthere.network.api.ExhibitApi
import kr.solvavik.abouthere.ui.splash.intro.IntroViewModel.UiFlow
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.network.model.GCResult as AppResult

/**
 * The intro's flow after the app-init call (answered by a server on this machine): no network ends in the network
 * error and then the finish, the inspection notice and the forced update stop the intro, and an open server goes on
 * through the referrer and the auto-login to the welcome screen on the first run (the main screen after it), or to
 * the marketing consent when the signed-in member has not answered it; the start also loads the web pages' allow-list.
 */
@RunWith(RobolectricTestRunner::class)
class IntroViewModelTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    private val server = MockWebServer()
    private val preferences = PreferencesManager(app)
    private val oldPreferences = kr.solvavik.abouthere.base.manager.PreferencesManager(app)
    /**
     * Unconfined runs each launched coroutine right away on the calling thread until its first
     * suspension, so no dispatcher has to be pumped for the use cases' scope.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * The dispatcher reads this when the init request arrives, so a test's reassignment before
     * viewModel() decides the reply.
     */
    private var appInit = """{"app_ver":0,"inspectyn":"N","essential":"N"}"""
    /**
     * Read by the IUserManager proxy each time getSessionStatus is called; signed out unless a
     * test replaces it.
     */
    private var session: IUserManager.SessionStatus = IUserManager.SessionStatus.Inactive("signed out")
    /**
     * The member inside the getUserInfo reply; null unless a test sets one.
     */
    private var member: UsersResponse? = null

    /**
     * answer is consulted first, and a null from it falls through to defaults. toString and
     * hashCode get usable values so proxies can be printed or kept in hash-based collections.
     * Primitive boolean, int and long returns get false or zero rather than null, a Flow return
     * gets an empty flow, and anything else gets null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { proxy, method, _ ->
            answer(method.name) ?: when {
                method.name == "toString" -> T::class.java.simpleName
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType == Long::class.javaPrimitiveType -> 0L
                method.returnType == Flow::class.java -> emptyFlow<Any>()
                else -> null
            }
        } as T

    @After
    fun tearDown() = server.shutdown()

    /**
     * The default client reaches the MockWebServer; the no-network test passes one whose DNS
     * always fails.
     */
    private fun viewModel(client: OkHttpClient = OkHttpClient()): IntroViewModel {
        ResourceContext.initializeContext(app)
        // Gives code that reads Settings.Secure.ANDROID_ID a fixed non-null value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // FCMManager asks Firebase Messaging for the push token; an app with no sender gets none.
        if (FirebaseApp.getApps(app).isEmpty()) {
            // the registrars that the libraries' manifests give Firebase's discovery service in a merged manifest
            shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
                // The service is registered under the app's own package so Firebase's component
                // discovery finds it there.
                packageName = app.packageName
                name = "com.google.firebase.components.ComponentDiscoveryService"
                metaData = Bundle().apply {
                    // Each name becomes a metadata key with the ComponentRegistrar value, the
                    // shape component discovery scans for.
                    listOf("messaging.FirebaseMessagingRegistrar", "installations.FirebaseInstallationsRegistrar",
                        "datatransport.TransportRegistrar", "FirebaseCommonKtxRegistrar")
                        .forEach { putString("com.google.firebase.components:com.google.firebase.$it", "com.google.firebase.components.ComponentRegistrar") }
                }
            })
            // Guarded by the getApps check above, so the default FirebaseApp is initialised only
            // once even though each test calls viewModel().
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIza" + "0".repeat(35)).setProjectId("abouthere").build())
        }
        // Paths starting with /exhibition-api/app/init get the current appInit, and
        // /exhibition-api/white-urls gets an allow-list of one URL. Every other path gets code "0"
        // with empty data.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/exhibition-api/app/init")) """{"code":"0","data":$appInit}"""
                else if (request.path!!.startsWith("/exhibition-api/white-urls")) """{"code":"0","data":{"white_url":["https://m.example.kr"],"webview_url":{}}}"""
                else """{"code":"0","data":{}}"""
            )
        }
        // Uses a plain Gson here, unlike the other files, which take GsonUtils' builder.
        val exhibitApi = Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(ExhibitApi::class.java)
        // Returns the session field as it stands at call time; every other method falls back to
        // fake's defaults.
        val userManager = fake<IUserManager> { name -> if (name == "getSessionStatus") session else null }
        // getUserInfo answers with a flow of one Success wrapping the current member.
        val users = fake<UsersRepository> { name ->
            if (name == "getUserInfo") flowOf(GCResult.Success(Envelope(data = member))) else null
        }
        val amplitude = AmplitudeManager(app, "key", "session")
        val appsflyer = AppSflyerManager(app)
        val analytics = AnalyticsManager(
            app, scope, userManager, UserActionLogManager(app, preferences, amplitude, appsflyer), fake(), KakaoAdManager(),
            FacebookEventManager(app, DataStoreUseCase(fake<DataStoreRepository>())), fake(), preferences, amplitude,
            HackleManager(app, scope), appsflyer,
        )
        // The ReferrerUseCase proxy answers any method whose name starts with postReferrer with a
        // flow of one success, so the referrer step can finish.
        return IntroViewModel(
            app,
            AutoLoginUseCase(scope, fake(), fake(), users, fake(), fake(), fake(), fake(), preferences, ToastManager(app, null), userManager, fake()),
            CheckPermissionUseCase(app, oldPreferences, kr.solvavik.abouthere.base.manager.permission.PermissionManager(app, oldPreferences)),
            ReferrerUseCase(app, oldPreferences, fake { name -> if (name.startsWith("postReferrer")) flowOf(AppResult.Success(Unit)) else null }),
            fake(), fake(),
            ExhibitRepositoryImpl(exhibitApi),
            preferences,
            FCMManager(fake(), preferences, userManager, scope, fake()),
            GCLocationManager(app, scope, preferences, kr.solvavik.abouthere.permission.PermissionManager(app), AddressUseCase(fake()), fake<FirebaseAction>()),
            analytics,
            userManager,
        )
    }

    /** Runs the intro from the app-init call until [until] holds, and hands back the flows it reached. */
    private fun IntroViewModel.run(until: IntroViewModel.() -> Boolean): List<UiFlow> {
        // Collects every UiFlow in emission order; the tests assert on the whole list, not only
        // the last value.
        val flows = mutableListOf<UiFlow>()
        getNextFlowLiveData().observeForever { flows += it }
        // These two are observed only to keep them active, so their values are set and readable by
        // the until checks.
        getServerStatus().observeForever { }
        isErrorDialog.observeForever { }
        getApiInit()
        // Up to 500 rounds of idle, check and 10 ms sleep, about 5 s. The flows collected so far
        // are returned either way.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return flows
            Thread.sleep(10)
        }
        return flows
    }

    @Test
    fun noNetwork_showsTheNetworkError_thenFinishes() {
        // Every host lookup throws UnknownHostException, so the init call fails before reaching
        // the server.
        val viewModel = viewModel(OkHttpClient.Builder().dns(object : Dns { override fun lookup(hostname: String) = throw UnknownHostException(hostname) }).build())
        val flows = viewModel.run { isErrorDialog.value != null }

        // peekContent reads the event without marking it handled.
        val dialog = viewModel.isErrorDialog.value!!.peekContent()
        assertEquals(CommonR.string.error_no_connect_network, dialog.messageRes)
        // No flow is emitted while the error dialog waits for confirmation.
        assertTrue(flows.isEmpty())
        dialog.onClickConfirm!!.invoke()
        // The confirm callback's work is posted, so the looper is idled once more before checking
        // for Finish.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UiFlow.Finish, flows.last())
    }

    @Test
    fun inspection_winsOverAnUpdate_andStopsTheIntro() {
        // This reply marks inspection and an essential update at once. The status is expected to
        // be Inspection carrying inspectmsg, and no flow should follow, so inspection is checked
        // before the update.
        appInit = """{"app_ver":999999,"inspectyn":"Y","essential":"Y","inspectmsg":"closed for work"}"""
        val viewModel = viewModel()
        val flows = viewModel.run { getServerStatus().value != null }

        val status = viewModel.getServerStatus().value
        assertTrue(status is ServerStatus.Inspection)
        assertEquals("closed for work", status!!.content)
        assertTrue(flows.isEmpty())
    }

    @Test
    fun anEssentialNewerVersion_isAForcedUpdate() {
        // Same app_ver as the inspection test, but with inspection off: an essential update gives
        // an Update whose isInspect is true and whose title is the forced-update string.
        appInit = """{"app_ver":999999,"inspectyn":"N","essential":"Y"}"""
        val viewModel = viewModel()
        viewModel.run { getServerStatus().value != null }

        val status = viewModel.getServerStatus().value as ServerStatus.Update
        assertTrue(status.isInspect)
        assertEquals(app.getString(kr.solvavik.abouthere.R.string.splash_app_update_force), status.title)
    }

    @Test
    fun anOpenServer_leadsToTheWelcomeOnTheFirstRun_andToTheMainScreenAfter() {
        // With no is_first stored, the run counts as the first, and the open server leads to
        // Welcome.
        val first = viewModel().run { getNextFlowLiveData().value != null }
        assertEquals(listOf(UiFlow.Welcome), first)
        // At least the init call reached the server.
        assertTrue(server.requestCount >= 1)

        // A new view model reads the stored false and goes to Main.
        preferences.put("is_first", false)
        assertEquals(listOf(UiFlow.Main), viewModel().run { getNextFlowLiveData().value != null })
    }

    @Test
    fun theStart_loadsTheWebPagesAllowList() {
        // WhiteUrlInfo is static, so it is reset first; otherwise the wait condition could pass
        // from an earlier test's load.
        WhiteUrlInfo.whiteUrls = null
        viewModel().run { WhiteUrlInfo.whiteUrls != null }

        // The loaded allow-list admits a page under its one URL and rejects a host outside it.
        assertTrue(StringUtil.validWhiteUrl("https://m.example.kr/notice/1"))
        assertFalse(StringUtil.validWhiteUrl("https://elsewhere.example.com/"))
    }

    @Test
    fun autoLogin_ofAMemberWithoutMarketingAnswer_asksForIt() {
        // An active token session plus a member whose marketingAction is N. is_first is false so
        // the welcome branch is not taken.
        session = IUserManager.SessionStatus.ActiveToken("token", "refresh", "active")
        member = UsersResponse(uno = 7, alarmRecentState = Gson().fromJson("""{"marketingAction":"N"}""",
            kr.solvavik.abouthere.auth.model.response.AlarmRecentState::class.java))
        preferences.put("is_first", false)

        val flows = viewModel().run { getNextFlowLiveData().value != null }

        // Exactly one flow is emitted, the marketing popup, with no splash images attached.
        assertTrue(flows.single() is UiFlow.MarketingPopup)
        assertNull((flows.single() as UiFlow.MarketingPopup).splashImages)
    }
}
