/*
 * Drives MyInfoViewModel.changeNickName against a MockWebServer that holds one queued success
 * envelope. The real Retrofit users repository and analytics graph sit around the view model, and
 * reflection proxies fill the interfaces. The proxy user manager hands out one shared User and
 * records every User passed to setUserFlow. That lets the test check both what the view model
 * published and that the cached object itself changed. The main looper is pumped until
 * isChangeNickname holds a value, and then the request, the event and the published user are
 * asserted.
 */
package kr.solvavik.abouthere.ui.myinfo

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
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
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.FacebookEventManager
import kr.solvavik.abouthere.manager.analytics.KakaoAdManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.mypage.data.api.MyPageApi
import kr.solvavik.abouthere.mypage.di.MyPageRepositoryModule
import kr.solvavik.abouthere.mypage.domain.usecase.ProfileImageUseCase
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Editing my info: a new nickname is sent to the server on this machine, and once it is accepted the cached user
 * carries it and the screen is told the change is done.
 */
@RunWith(RobolectricTestRunner::class)
class MyInfoViewModelTest {

    /**
     * Started inside the test after its response is queued, and shut down after every test by
     * tearDown.
     */
    private val server = MockWebServer()

    /**
     * Each call on the returned java.lang.reflect.Proxy goes to answer with the method name and
     * its arguments, which are null for a no-argument method, so overloads sharing a name share an
     * answer. A null answer for a method with a primitive return type throws NullPointerException
     * on unboxing, which is why isLogin below answers true.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun aNewNickname_isSavedAndTheCachedUserFollows() {
        // The only queued answer, for the single request this test expects.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{}}"""))
        server.start()
        val app = RuntimeEnvironment.getApplication() as Application
        ResourceContext.initializeContext(app)
        // Retrofit asks converter factories in the order they were added, so EnvelopeConverter
        // gets the first chance at each type and Gson handles what it declines.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        val usersRepository = UsersRepositoryImpl(retrofit.create(UsersApi::class.java))
        // The nickname starts as "before"; the last assertion checks that this same instance reads
        // "after", so the view model must change the object that getUser returned.
        val user = User(uno = 3, unick = "before", ugrade = null, accessToken = "t")
        // Collects each User given to setUserFlow; single() later requires exactly one
        // publication.
        val published = mutableListOf<User>()
        // The flow methods answer with empty flows, so any collector completes at once; every
        // method not listed answers null.
        val userManager = fake<IUserManager> { name, args ->
            when (name) {
                "isLogin" -> true
                "getLoginFlow", "getUserFlow" -> emptyFlow<Any>()
                "getUser" -> user
                "setUserFlow" -> { published += args!![0] as User; Unit }
                else -> null
            }
        }
        // Unconfined runs the analytics managers' coroutines on the calling thread instead of
        // through a dispatcher.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val preferences = PreferencesManager(app)
        val amplitude = AmplitudeManager(app, "key", "session")
        val appsflyer = AppSflyerManager(app)
        val analytics = AnalyticsManager(
            app, scope, userManager, UserActionLogManager(app, preferences, amplitude, appsflyer),
            fake<IBrazeManager> { _, _ -> null }, KakaoAdManager(),
            FacebookEventManager(app, DataStoreUseCase(fake<DataStoreRepository> { _, _ -> null })),
            fake<FirebaseAction> { _, _ -> null }, preferences, amplitude, HackleManager(app, scope), appsflyer,
        )
        val viewModel = MyInfoViewModel(
            app, userManager, analytics, usersRepository, ToastManager(app, null),
            ProfileImageUseCase(MyPageRepositoryModule().provideMyPageRepository(retrofit.create(MyPageApi::class.java))),
            LogoutUseCase(usersRepository, fake<AnalyticsAction> { _, _ -> null }, userManager),
            TwoFactorAuthUseCase(usersRepository),
        )
        // An always-on observer keeps the LiveData active, so a value produced only while it is
        // observed still gets set.
        viewModel.isChangeNickname.observeForever { }

        viewModel.changeNickName("after")
        // Polls up to 400 rounds of 10 ms, about 4 s in all. Each round idles Robolectric's main
        // looper so posted work runs, and sleeping gives work outside the looper time to finish. A
        // timeout is not reported here; the assertions below fail instead.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.isChangeNickname.value != null) break
            Thread.sleep(10)
        }

        // takeRequest blocks until the server has received a request.
        val request = server.takeRequest()
        assertEquals("PATCH", request.method)
        assertEquals("/yeogi/userinfo", request.path)
        assertEquals("""{"nickname":"after"}""", request.body.readUtf8())
        // peekContent reads the event's content without marking it handled.
        assertEquals(true, viewModel.isChangeNickname.value?.peekContent())
        assertEquals("after", published.single().unick)
        assertTrue(user.unick == "after")
    }
}
