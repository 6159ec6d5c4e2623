/*
 * Runs the e-mail sign-in from LoginViewModel down through LoginUseCase and UsersRepositoryImpl to
 * a BackendServer started fresh for each test. setUp builds the real users repository and a user
 * manager proxy that records logins. It also builds the analytics managers and a LoginUseCase
 * whose other repositories and DAOs answer with empty flows or null. Everything shares one
 * Unconfined scope. The view model's uiFlow is collected into events from setUp on. Each test
 * waits with idleUntil on an event or on the error dialog, then checks events and loggedIn.
 */
package kr.solvavik.abouthere.ui.login

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.auth.data.api.UsersApi
import kr.solvavik.abouthere.auth.data.repository.UsersRepositoryImpl
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.model.user.UserType
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.domain.LoginUseCase
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.FacebookEventManager
import kr.solvavik.abouthere.manager.analytics.KakaoAdManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.space.domain.repository.Repository
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendData
import stubs.backend.BackendServer

/**
 * The e-mail sign-in through LoginViewModel, LoginUseCase and the users repository against the backend stand-in:
 * the member's password signs in (the two-factor check, the sign-in, the session stored, the screen finished), a
 * wrong one ends in the server's message on the error dialog and no session.
 */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    /**
     * Started in setUp and stopped in tearDown.
     */
    private lateinit var backend: BackendServer
    private lateinit var viewModel: LoginViewModel
    /**
     * Every User passed to IUserManager.login, in call order; the isLogin answer is read from this
     * list.
     */
    private val loggedIn = mutableListOf<User>()
    /**
     * Every UiFlow event emitted since setUp.
     */
    private val events = mutableListOf<LoginViewModel.UiFlow>()

    /**
     * Every call goes to answer with its name and arguments, Object methods included. There are no
     * defaults by return type, so answer alone decides each result.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        val app = RuntimeEnvironment.getApplication() as Application
        ResourceContext.initializeContext(app)
        // Uses plain Gson rather than the GsonUtils builder, with EnvelopeConverter added first.
        val usersRepository = UsersRepositoryImpl(
            Retrofit.Builder().baseUrl(backend.baseUrl)
                .addConverterFactory(EnvelopeConverter())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build().create(UsersApi::class.java)
        )
        // login records the user. isLogin turns true only after a login has been recorded. The
        // three flows are empty, the last user type is 0, and every other call returns null.
        val userManager = fake<IUserManager> { name, args ->
            when (name) {
                "login" -> { loggedIn += args!![0] as User; Unit }
                "getLoginFlow", "getUserFlow", "isLoginFlow" -> emptyFlow<Any>()
                "getLastUserType" -> 0
                "isLogin" -> loggedIn.isNotEmpty()
                else -> null
            }
        }
        // Shared by the analytics managers, LoginUseCase and the event collector. Unconfined runs
        // their launched work on the calling thread straight away.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val preferences = PreferencesManager(app)
        val amplitude = AmplitudeManager(app, "key", "session")
        val appsflyer = AppSflyerManager(app)
        // One firebase proxy and one crashlytics proxy are shared by the analytics managers,
        // LoginUseCase and the view model.
        val firebase = fake<FirebaseAction> { _, _ -> null }
        val crashlytics = fake<IFirebaseCrashlytics> { _, _ -> null }
        val analytics = AnalyticsManager(
            app, scope, userManager, UserActionLogManager(app, preferences, amplitude, appsflyer),
            fake<IBrazeManager> { _, _ -> null }, KakaoAdManager(),
            FacebookEventManager(app, DataStoreUseCase(fake<DataStoreRepository> { _, _ -> null })),
            firebase, preferences, amplitude, HackleManager(app, scope), appsflyer,
        )
        // ToastManager is built with null as its second argument.
        val toast = ToastManager(app, null)
        // The other three repositories answer every call with an empty flow, and the three wish
        // DAOs answer with null, so only usersRepository reaches the backend.
        val loginUseCase = LoginUseCase(
            scope, fake<V5Repository> { _, _ -> emptyFlow<Any>() }, fake<ForeignRepository> { _, _ -> emptyFlow<Any>() },
            usersRepository, fake<Repository> { _, _ -> emptyFlow<Any>() },
            fake<WishDao> { _, _ -> null }, fake<ForeignWishDao> { _, _ -> null }, fake<SpaceWishDao> { _, _ -> null },
            preferences, analytics, amplitude, toast, firebase, userManager, crashlytics,
        )
        // The marketing agreement is not served here: the sign-in goes on after its error, as it does on a failure.
        val v1Repository = fake<V1Repository> { _, _ -> flowOf(GCResult.Error(ErrorEntity.NotFound(Exception("not served")))) }
        // TwoFactorAuthUseCase and the view model share usersRepository, so every users call goes
        // to the same backend.
        viewModel = LoginViewModel(
            loginUseCase, toast, v1Repository, analytics, firebase, amplitude, EventBus(), SavedStateHandle(),
            crashlytics, TwoFactorAuthUseCase(usersRepository), usersRepository,
        )
        // Collection starts in setUp on the calling thread, so no event emitted during a test is
        // missed.
        viewModel.uiFlow.flow.onEach { events += it }.launchIn(scope)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theMembersPassword_signsInAndFinishes() {
        // BackendData.member holds the e-mail and password that the backend accepts.
        val member = BackendData.member

        // Signs in through the click handler.
        viewModel.onClickEmailLogin(UserType.Email.type, member.email, member.password)
        // Waits for a Finish event.
        idleUntil { events.any { it is LoginViewModel.UiFlow.Finish } }

        // Exactly one login was recorded, and its uid is the member's e-mail.
        assertEquals(member.email, loggedIn.single().uid)
        assertTrue(events.any { it is LoginViewModel.UiFlow.Finish })
    }

    @Test
    fun aWrongPassword_showsTheServersMessage() {
        // Calls emailLogin directly rather than the click handler, with a password the backend
        // rejects.
        viewModel.emailLogin(UserType.Email.type, BackendData.member.email, "not-the-password")
        // Waits until the error dialog holds a value.
        idleUntil { viewModel.isErrorDialog.value != null }

        // The dialog text is the backend's message, compared as given.
        assertEquals("이메일 또는 비밀번호가 일치하지 않습니다.", viewModel.isErrorDialog.value?.peekContent()?.message)
        // No login was recorded.
        assertTrue(loggedIn.isEmpty())
        // A rejected password is not followed by an AcceptTerms event.
        assertTrue(events.none { it is LoginViewModel.UiFlow.AcceptTerms })
    }
}
