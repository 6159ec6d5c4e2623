/*
 * Runs ChangeEmailViewModel through the duplicate check, the verification mail and the change
 * itself, against three responses that the server returns in the order they were queued. The
 * uiFlow is collected into events on an Unconfined scope, and await pumps the main looper until a
 * given number of events has arrived. The first phase expects two events, one of them
 * NavigateAuthEmail carrying the token from the second response. That token is passed back into
 * changeEmail, and the third response must produce EmailChangeSuccess as the last event. The
 * requests are then read back in arrival order to check paths and bodies.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.data.repository.UsersRepositoryImpl
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase
import kr.solvavik.abouthere.base.domain.LogoutUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.domain.LoginUseCase
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.FacebookEventManager
import kr.solvavik.abouthere.manager.analytics.KakaoAdManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.space.domain.repository.Repository
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Changing my e-mail: a free address gets a verification mail, whose token opens the auth screen; the address is
 * then changed with that token on the server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailViewModelTest {

    private val server = MockWebServer()

    /**
     * The proxy routes every call to answer with the method name and arguments. A null answer for
     * a primitive return type throws NullPointerException when it is unboxed.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun aFreeAddress_isVerifiedAndChangedWithTheMailedToken() {
        // The queue is first in, first out, one response per request. The duplicate check gets
        // isDuplicated false, the verification send gets token "tok1", and the change gets empty
        // data. Calls made in any other order would receive the wrong bodies.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"isDuplicated":false}}"""))
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"token":"tok1"}}"""))
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{}}"""))
        server.start()
        val app = RuntimeEnvironment.getApplication() as Application
        ResourceContext.initializeContext(app)
        val usersRepository = UsersRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(EnvelopeConverter())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build().create(UsersApi::class.java)
        )
        // Only the three flow methods answer, each with an empty flow that completes at once;
        // every other method answers null.
        val userManager = fake<IUserManager> { name, _ ->
            if (name in listOf("getLoginFlow", "getUserFlow", "loginSharedFlow")) emptyFlow<Any>() else null
        }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val preferences = PreferencesManager(app)
        val amplitude = AmplitudeManager(app, "key", "session")
        val appsflyer = AppSflyerManager(app)
        // Shared by the analytics manager, the login use case and the view model.
        val firebase = fake<FirebaseAction> { _, _ -> null }
        val crashlytics = fake<IFirebaseCrashlytics> { _, _ -> null }
        val analytics = AnalyticsManager(
            app, scope, userManager, UserActionLogManager(app, preferences, amplitude, appsflyer),
            fake<IBrazeManager> { _, _ -> null }, KakaoAdManager(),
            FacebookEventManager(app, DataStoreUseCase(fake<DataStoreRepository> { _, _ -> null })),
            firebase, preferences, amplitude, HackleManager(app, scope), appsflyer,
        )
        val toast = ToastManager(app, null)
        // Every method of the three repository proxies answers with an empty flow, and the DAO
        // proxies answer null.
        val loginUseCase = LoginUseCase(
            scope, fake<V5Repository> { _, _ -> emptyFlow<Any>() }, fake<ForeignRepository> { _, _ -> emptyFlow<Any>() },
            usersRepository, fake<Repository> { _, _ -> emptyFlow<Any>() },
            fake<WishDao> { _, _ -> null }, fake<ForeignWishDao> { _, _ -> null }, fake<SpaceWishDao> { _, _ -> null },
            preferences, analytics, amplitude, toast, firebase, userManager, crashlytics,
        )
        val viewModel = ChangeEmailViewModel(
            crashlytics, userManager, toast, analytics, fake<V1Repository> { _, _ -> emptyFlow<Any>() }, usersRepository,
            LogoutUseCase(usersRepository, fake<AnalyticsAction> { _, _ -> null }, userManager), loginUseCase,
            TwoFactorAuthUseCase(usersRepository), EventBus(), SavedStateHandle(),
        )
        val events = mutableListOf<ChangeEmailViewModel.UiFlow>()
        // With Unconfined, each emission is appended on the emitting thread at the moment it is
        // emitted.
        viewModel.uiFlow.onEach { events += it }.launchIn(CoroutineScope(Dispatchers.Unconfined))
        // Polls up to 400 × 10 ms, idling the main looper each round, and stops once at least
        // count events exist. It never fails on timeout; the assertions after it do.
        fun await(count: Int) {
            for (i in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (events.size >= count) break
                Thread.sleep(10)
            }
        }

        viewModel.checkDuplicateEmail("new@mail.com")
        // Two events are awaited here, but only the single NavigateAuthEmail among them is
        // checked.
        await(2)
        val navigate = events.filterIsInstance<ChangeEmailViewModel.UiFlow.NavigateAuthEmail>().single()
        // Equality compares both fields, so the token must be "tok1" from the second response.
        assertEquals(ChangeEmailViewModel.UiFlow.NavigateAuthEmail("new@mail.com", "tok1"), navigate)
        viewModel.changeEmail(navigate.email, navigate.token)
        // changeEmail must add exactly one more event to make three.
        await(3)

        // The @ in the address arrives percent-encoded as %40 in the query string.
        assertEquals("/yeogi/email/duplicate-check?email=new%40mail.com", server.takeRequest().path)
        val send = server.takeRequest()
        assertEquals("/yeogi/email/verification-send", send.path)
        // Only the presence of the purpose string is checked, not the exact body.
        assertEquals(true, send.body.readUtf8().contains("EMAIL_CHANGE_VERIFICATION"))
        val put = server.takeRequest()
        assertEquals("PUT", put.method)
        assertEquals("""{"email":"new@mail.com","token":"tok1"}""", put.body.readUtf8())
        assertEquals(ChangeEmailViewModel.UiFlow.EmailChangeSuccess("new@mail.com"), events.last())
    }
}
