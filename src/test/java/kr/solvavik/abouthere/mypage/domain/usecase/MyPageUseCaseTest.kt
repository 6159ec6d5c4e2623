/*
 * Wires MyPageUseCase to a repository from MyPageRepositoryModule over Retrofit and a
 * MockWebServer, with an IUserManager made as a dynamic proxy. The test queues one layout answer,
 * collects getMyPageExhibit(0), keeps its single Success and checks the requested path and the
 * flattened component list. Of the two modules in the answer, the one with exhibitYn false must
 * add nothing, and a logout entry must follow the first menu row.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.mypage.data.api.MyPageApi
import kr.solvavik.abouthere.mypage.di.MyPageRepositoryModule
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The my page layout of a logged-in user, built from the server's answer on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class MyPageUseCaseTest {

    /**
     * Started in setUp and shut down in tearDown, so each test queues its own answers.
     */
    private val server = MockWebServer()
    private lateinit var useCase: MyPageUseCase

    @Before
    fun setUp() {
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .apply {
                addConverterFactory(EnvelopeConverter())
                addSerializationConverterFactory()
            }
            .build()
            .create(MyPageApi::class.java)
        // isLogin answers true; every other call on the proxy answers null.
        val userManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IUserManager::class.java)) { _, method, _ ->
            when (method.name) {
                "isLogin" -> true
                else -> null
            }
        } as IUserManager
        useCase = MyPageUseCase(userManager, MyPageRepositoryModule().provideMyPageRepository(api))
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun theLayoutShowsOnlyExhibitedModules_andPutsLogoutAfterTheSettingsMenu() = runBlocking {
        // The layout sits under data next to a code field, the shape this Retrofit's converters
        // read.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"id":7,"name":"my","modules":[
              {"id":1,"name":"menu","typeLabel":"myPageMenuList","exhibitYn":true,"components":[
                {"id":11,"exhibitYn":true,"typeLabel":"menuList","text":{"contentGroupCount":1,"titleLabel":null,"contents":[{"id":5,"value":"설정","landingValue":"app://settings"}]}},
                {"id":12,"exhibitYn":true,"typeLabel":"menuList","text":{"contentGroupCount":1,"titleLabel":null,"contents":[{"id":6,"value":"공지사항"}]}}]},
              {"id":2,"name":"hidden","typeLabel":"myPageMenuList","exhibitYn":false,"components":[]}]}}"""
        ))

        // The flow may emit other results too; only its single Success is kept.
        val result = useCase.getMyPageExhibit(0).toList().single { it is GCResult.Success }

        // The member type passed to getMyPageExhibit goes out as the memberType query value.
        assertEquals("/exhibition-api/exhibit/mypage?memberType=0", server.takeRequest().path)
        val list = (result as GCResult.Success).data
        // Three entries in order: the first menu row, an entry that is not a menu (null value),
        // then the second menu row; the hidden module adds none.
        assertEquals(listOf("설정", null, "공지사항"), list.map { (it as? MyPageComponentUiData.MenuList)?.value })
        assertTrue(list[1] is MyPageComponentUiData.Logout)
        // The menu row's landingValue is exposed as landingValueUrl.
        assertEquals("app://settings", (list[0] as MyPageComponentUiData.MenuList).landingValueUrl)
    }
}
