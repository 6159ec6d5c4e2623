/*
 * Checks that MoreViewModel.onInit loads the exhibit "moreview" response from MockWebServer
 * through ExhibitRepositoryImpl and turns its modules into the menu, open-time and contact
 * entries. Gson gets a Drawable adapter so that parsing works on the JVM. IUserManager is a Proxy
 * that reports a logged-out user. The test idles the main looper until moreModule is set, then
 * checks each module's mapped data and the exact request path.
 */
package kr.solvavik.abouthere.ui.more

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Looper
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Proxy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.ExhibitRepositoryImpl
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.type.MoreTypeLabel
import kr.solvavik.abouthere.network.api.ExhibitApi
import kr.solvavik.abouthere.permission.PermissionManager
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
import kr.solvavik.abouthere.common.ui.R as CommonR

/**
 * The more tab's menu, loaded from the exhibit "moreview" call (answered by a server on this machine): a text menu
 * takes each entry's API path from the api contents by keySeq, the open-time module's first two texts replace the
 * defaults, and a phone entry without a value falls back to the default label.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MoreViewModelTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * Unlike the other tests, the server is not started here; it is first used through server.url
     * when Retrofit is built.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * This Proxy fake fills in more defaults than the others. hashCode returns the identity hash,
     * primitive booleans and ints get false and 0, Strings get "", Flows get emptyFlow, and
     * anything else gets null. The answer lambda still takes precedence.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { proxy, method, _ ->
            answer(method.name) ?: when {
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType == String::class.java -> ""
                method.returnType == Flow::class.java -> emptyFlow<Any>()
                else -> null
            }
        } as T

    @Test
    fun moreview_buildsMenuTimeAndTel() {
        ResourceContext.initializeContext(app)
        // The menu text has Events (seq 1) and Notice (seq 2), but the api contents only have seq
        // 2. This gives calledApi [null, "/count/notice"]. The open-time module has three texts,
        // of which only "Center" and "10-19" are expected. The tel content has no value.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"id":7,"name":"more","type":1,"typeLabel":"more","modules":[
            {"id":1,"name":"menu","typeLabel":"textMenuList","components":[{"id":11,"typeLabel":"textMenu",
              "text":{"id":1,"seq":1,"contents":[{"id":101,"seq":1,"typeLabel":"menu","value":"Events"},{"id":102,"seq":2,"typeLabel":"menu","value":"Notice"}]},
              "api":{"id":2,"seq":1,"contents":[{"id":201,"seq":2,"typeLabel":"menu","landingValue":"/count/notice"}]}}]},
            {"id":2,"name":"time","typeLabel":"ccOpenTime","components":[{"id":21,"typeLabel":"text",
              "text":{"id":3,"seq":1,"contents":[{"id":301,"seq":1,"value":"Center"},{"id":302,"seq":2,"value":"10-19"},{"id":303,"seq":3,"value":"x"}]}}]},
            {"id":3,"name":"contact","typeLabel":"ccContactInfo","components":[{"id":31,"typeLabel":"ccTel",
              "text":{"id":4,"seq":1,"contents":[{"id":401,"seq":1}]}}]}]}}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder {
                // Component.iconImage (never in the JSON): on the JVM, unlike ART, Gson may not reflect into Drawable.
                registerTypeHierarchyAdapter(Drawable::class.java, object : TypeAdapter<Drawable>() {
                    // Writes every Drawable as JSON null.
                    override fun write(out: JsonWriter, value: Drawable?) { out.nullValue() }
                    // Skips whatever value is present and returns null, so Gson never has to build
                    // a Drawable.
                    override fun read(reader: JsonReader): Drawable? { reader.skipValue(); return null }
                })
            }))
            .build().create(ExhibitApi::class.java)
        // Only getLoginFlow is answered, with a single Logout state; other calls fall back to the
        // defaults in fake.
        val userManager = fake<IUserManager> { name -> if (name == "getLoginFlow") flowOf(User.State.Logout) else null }
        val viewModel = MoreViewModel(userManager, fake(), ExhibitRepositoryImpl(api), PermissionManager(app), ToastManager(app, null))
        // Keeps moreModule observed, so it is active while the test reads its value.
        viewModel.moreModule.observeForever { }

        viewModel.onInit()
        // return@repeat only skips the sleep. The loop keeps idling for all 300 rounds even after
        // the value has arrived.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.moreModule.value != null) return@repeat
            Thread.sleep(10)
        }

        // When moreModule is still null, the failure message reports how many requests reached the
        // server and any error-dialog content.
        val modules = viewModel.moreModule.value ?: error("requests=${server.requestCount} error=${viewModel.isErrorDialog.value?.peekContent()}")
        assertEquals(listOf(MoreTypeLabel.MENU_LIST, MoreTypeLabel.CC_OPEN_TIME, MoreTypeLabel.CC_CONTACT_INFO), modules.map { it.typeLabel })
        val menu = modules[0].data.single() as ComponentUiData.MoreMenu
        assertEquals(listOf(null, "/count/notice"), menu.moreAppSchemes.map { it.calledApi })
        assertEquals(ComponentUiData.MoreCCTime("Center", "10-19"), modules[1].data.single())
        // The tel entry had no value, so the label is the default string resource.
        assertEquals(ComponentUiData.MoreCCTel(app.getString(CommonR.string.more_service_call_number)), modules[2].data.single())
        // Pins the exact path and query, including the empty privateType, that the call sent.
        assertEquals("/exhibition-api/exhibit/moreview?memberType=0&privateType=", server.takeRequest().path)
    }
}
