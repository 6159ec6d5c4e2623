/*
 * Opens MyPageViewModel for a signed-in user over a dispatcher server. Paths starting with
 * /getMyPage get counts and a point, and every other path gets nickstate "temp". onVisible starts
 * the loads, and the main looper is pumped until an event has arrived and the menu check passes.
 * The RESERVATION and TICKET counts must then be 2 and 1, matching reserve_cnt and activity_cnt.
 * The point 12000 must show as "12,000", and exactly one SetNickName event must have been emitted.
 */
package kr.solvavik.abouthere.ui.mypage

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.IUserRepository
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.V1RepositoryImpl
import kr.solvavik.abouthere.model.internal.MyPageMenuModel.Menu
import kr.solvavik.abouthere.network.api.V1Api
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
 * A signed-in user opens my page: the page's counts and point come from the my-page answer, and a nickname the
 * server does not mark unique asks once for a new one.
 */
@RunWith(RobolectricTestRunner::class)
class MyPageViewModelTest {

    private val server = MockWebServer()

    /**
     * answer receives only the method name. A null answer for a primitive return type throws
     * NullPointerException when it is unboxed.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun aSignedInUser_seesTheirCountsAndIsAskedForANickname() {
        // Picks the body by path prefix alone, so the method and the query string do not matter.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/getMyPage")) """{"code":"0","data":{"point":12000,"reserve_cnt":2,"activity_cnt":1,"owner_coupon_cnt":0}}"""
                else """{"code":"0","data":{"nickstate":"temp"}}"""
            )
        }
        server.start()
        val app = RuntimeEnvironment.getApplication() as Application
        ResourceContext.initializeContext(app)
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V1Api::class.java)
        val user = User(uno = 7, unick = "traveller", ugrade = null, accessToken = "t")
        // Each flow emits once and completes. getUserRepository returns a nested proxy whose
        // getUser hands back the same user, and every other method answers null.
        val userManager = fake<IUserManager> { name ->
            when (name) {
                "getLoginFlow" -> flowOf(User.State.Login)
                "getUserFlow" -> flowOf(user)
                "getUserRepository" -> fake<IUserRepository> { if (it == "getUser") user else null }
                "isLogin" -> true
                else -> null
            }
        }
        val viewModel = MyPageViewModel(userManager, PreferencesManager(app), V1RepositoryImpl(api))
        // Both LiveData values are observed so they stay active while the page loads.
        viewModel.menuList.observeForever { }
        viewModel.point.observeForever { }
        val events = mutableListOf<MyPageViewModel.UiFlow>()
        // viewModelScope dispatches on the main thread, so events are collected as the main looper
        // is idled below.
        viewModel.uiFlow.flow.onEach { events += it }.launchIn(viewModel.viewModelScope)

        viewModel.onVisible()
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            // Waits for at least one event and for the first menu's count not to be 0, at most 400
            // rounds of 10 ms.
            if (events.isNotEmpty() && viewModel.menuList.value?.first()?.count != 0) break
            Thread.sleep(10)
        }

        val menus = viewModel.menuList.value!!
        assertEquals(2, menus.first { it.menu == Menu.RESERVATION }.count)
        assertEquals(1, menus.first { it.menu == Menu.TICKET }.count)
        assertEquals("12,000", viewModel.point.value?.title)
        // single() fails if the nickname prompt was emitted more than once.
        assertTrue(events.single() is MyPageViewModel.UiFlow.SetNickName)
    }
}
