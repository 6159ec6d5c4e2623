package kr.solvavik.abouthere.notice.presentation

import android.os.Looper
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.notice.data.repository.NotificationRepositoryImpl
import kr.solvavik.abouthere.notice.domain.usecase.NotificationUseCase
import kr.solvavik.abouthere.notice.remote.api.NotificationApi
import kr.solvavik.abouthere.notice.remote.source.NotificationRemoteDataSourceImpl
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The notification box of a logged-in user loads its tabs and cards through the repository, from a
 * server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationBoxViewModelTest {

    private val server = MockWebServer()
    private val deleted = mutableListOf<String?>()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Before
    fun setUp() {
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = if (request.method == "DELETE") {
                deleted += request.requestUrl?.encodedPath
                MockResponse().setBody("""{"code":"0","data":{"id":"2"}}""")
            } else when (request.requestUrl?.encodedPath) {
                "/noti/codes/notification-tags" ->
                    MockResponse().setBody("""{"code":"0","data":[{"value":"event","name":"이벤트"}]}""")
                "/noti/auth/notifications" ->
                    MockResponse().setBody(
                        """{"code":"0","data":{"importantNotifications":[{"id":"1","title":"쿠폰","createdAt":"2020-01-02 10:00:00","seen":false}],
                           "generalNotifications":[{"id":"2","title":"예약","createdAt":"2020-01-01 09:00:00","seen":true}]}}"""
                    )
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun loadedViewModel(): NotificationBoxViewModel {
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(NotificationApi::class.java)
        val useCase = NotificationUseCase(NotificationRepositoryImpl(NotificationRemoteDataSourceImpl(api)))
        val userManager = fake<IUserManager> { if (it == "isLogin") true else null }

        val viewModel = NotificationBoxViewModel(
            useCase,
            userManager,
            PreferencesManager(RuntimeEnvironment.getApplication()),
            fake<FirebaseAction> { null }
        )
        settle { viewModel.state.value.recentList.isNotEmpty() }
        return viewModel
    }

    private fun settle(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aMemberSeesTheTabsWithAllFirstAndBothCardLists() {
        val viewModel = loadedViewModel()

        val state = viewModel.state.value
        assertEquals(listOf("전체", "이벤트"), state.tabItems?.map { it.title })
        assertEquals(listOf("1"), state.importantList.map { it.id })
        assertEquals(listOf("2"), state.recentList.map { it.id })
        assertEquals("20.1.2", state.importantList.first().date)
        assertNull(state.empty)
    }

    /** A recent card swiped away and its 삭제 tapped (onDismissedItem): the server deletes it and it leaves the list. */
    @Test
    fun aDeletedCard_isDeletedOnTheServerAndLeavesTheList() {
        val viewModel = loadedViewModel()

        viewModel.deleteNotificationItem(viewModel.state.value.recentList.single(), 0)
        settle { viewModel.state.value.recentList.isEmpty() }

        assertEquals(listOf("/noti/auth/notifications/2"), deleted)
        assertEquals(listOf("1"), viewModel.state.value.importantList.map { it.id })
        assertEquals(emptyList<String>(), viewModel.state.value.recentList.map { it.id })
    }
}
