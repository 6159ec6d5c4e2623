/*
 * Drives HomeViewModel against a local MockWebServer that serves queued JSON replies, then checks
 * the UI models the view model posts. homeViewModel() builds the view model from real repositories
 * that share one Retrofit client pointed at that server. Its analytics and location managers get
 * their interface dependencies from fake(), a proxy that answers by method name or falls back to a
 * default per return type. Each test enqueues its replies, builds the view model, waits with
 * idleUntil on the LiveData it checks, then asserts the UI items and the request paths. The server
 * hands out replies in the order they were enqueued, so that order must match the order of the
 * calls.
 */
package kr.solvavik.abouthere.ui.home

import android.app.Application
import android.graphics.drawable.Drawable
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductPriceUiData
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.ExhibitRepositoryImpl
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.FacebookEventManager
import kr.solvavik.abouthere.manager.analytics.KakaoAdManager
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.type.HomeTypeLabel
import kr.solvavik.abouthere.network.api.ExhibitApi
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The home tab, loaded from the exhibit home call (answered by a server on this machine) once the login state
 * settles: the floating module goes to the floating menu, the sign-up banner is left out for a member, the
 * category menu is padded with empty cells up to its column count, and a recommendation module shows its title
 * and the places of its first tab.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own server, and
     * tearDown shuts it down afterwards.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a dynamic proxy for interface T. The answer lambda sees only the method name and wins
     * whenever it returns non-null. A null answer falls through to the defaults below, so an
     * answer cannot force null where a default exists.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { proxy, method, _ ->
            answer(method.name) ?: when {
                // This is checked before the int default, so each proxy gets its own identity hash
                // rather than every proxy hashing to 0.
                method.name == "hashCode" -> System.identityHashCode(proxy)
                // Primitive boolean and int returns cannot take null, because unboxing null fails,
                // so false and 0 are used.
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                // Strings default to empty. Flow returns get emptyFlow, which completes without
                // emitting, so a collector gets a finished flow rather than null.
                method.returnType == String::class.java -> ""
                method.returnType == Flow::class.java -> emptyFlow<Any>()
                else -> null
            }
        } as T

    /**
     * Builds HomeViewModel with its full dependency graph. Only the two repositories reach the
     * server, and the user manager reports a logged-in member whose login flow emits Init and then
     * Login.
     */
    private fun homeViewModel(): HomeViewModel {
        val app = RuntimeEnvironment.getApplication() as Application
        // Initialized before any other object below is created.
        ResourceContext.initializeContext(app)
        // Retrofit asks converter factories in the order they were added, so EnvelopeConverter
        // gets the first chance at each type and Gson, built from the GsonUtils builder, handles
        // the rest. The replies below wrap their payload as {"code", "data"}.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder {
                // Component.iconImage (never in the JSON): on the JVM, unlike ART, Gson may not reflect into Drawable.
                registerTypeHierarchyAdapter(Drawable::class.java, object : TypeAdapter<Drawable>() {
                    // Drawables are never serialized; a JSON null is written in their place.
                    override fun write(out: JsonWriter, value: Drawable?) { out.nullValue() }
                    // skipValue consumes the whole value, nested objects included, so the reader
                    // stays aligned on the next field; the property is left null.
                    override fun read(reader: JsonReader): Drawable? { reader.skipValue(); return null }
                })
            }))
            .build()
        // Only isLogin and getLoginFlow get answers; every other member takes fake()'s defaults.
        // The expected absence of the signUp module rests on this logged-in state.
        val userManager = fake<IUserManager> { name ->
            when (name) {
                "isLogin" -> true
                "getLoginFlow" -> flowOf(User.State.Init, User.State.Login)
                else -> null
            }
        }
        // Unconfined starts each launched coroutine on the calling thread right away, up to its
        // first suspension, so nothing launched in this scope waits for a dispatcher to be
        // advanced.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // One preferences instance is shared by the analytics managers, the location manager and
        // the view model.
        val preferences = PreferencesManager(app)
        // Each of these two instances goes both to UserActionLogManager and directly to
        // AnalyticsManager.
        val amplitude = AmplitudeManager(app, "key", "session")
        val appsflyer = AppSflyerManager(app)
        // AnalyticsManager gets the same userManager as the view model, so both see the same login
        // answers.
        val analytics = AnalyticsManager(
            app, scope, userManager, UserActionLogManager(app, preferences, amplitude, appsflyer),
            fake<IBrazeManager>(), KakaoAdManager(),
            FacebookEventManager(app, DataStoreUseCase(fake<DataStoreRepository>())),
            fake<FirebaseAction>(), preferences, amplitude, HackleManager(app, scope), appsflyer,
        )
        // One PermissionManager is shared by the location manager and the view model.
        val permissions = PermissionManager(app)
        // Both repositories take their API from the same Retrofit client, so every call draws from
        // the one server queue. Each AddressUseCase gets a fake() whose type is inferred from its
        // constructor parameter, and each FirebaseAction proxy is a separate instance.
        return HomeViewModel(
            app, ExhibitRepositoryImpl(retrofit.create(ExhibitApi::class.java)),
            V5RepositoryImpl(V5RemoteDataSourceImpl(retrofit.create(V5Api::class.java))), AddressUseCase(fake()), preferences,
            GCLocationManager(app, scope, preferences, permissions, AddressUseCase(fake()), fake<FirebaseAction>()),
            permissions, analytics, userManager, fake<FirebaseAction>(),
        ).apply {
            // A no-op observer keeps each LiveData active. A LiveData that computes only while
            // observed would otherwise leave value null, and the waits below would not end. The
            // observers are never removed, since the view model lives for one test only.
            module.observeForever { }
            floatingModule.observeForever { }
        }
    }

    @Test
    fun aSettledLogin_loadsTheHomeModules() {
        val category = (1..3).joinToString(",") {
            """{"id":1$it,"name":"c$it","typeLabel":"image","exhibitYn":true,
               "image":{"id":$it,"contents":[{"id":10$it,"seq":1,"value":"https://img/$it.png","landingValue":"app://c$it"}]}}"""
        }
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"id":1,"name":"home","typeLabel":"home","modules":[
            {"id":1,"name":"floating","typeLabel":"floating","componentCount":0,"colSize":5,"components":[]},
            {"id":2,"name":"category","typeLabel":"category","componentCount":3,"colSize":4,"components":[$category]},
            {"id":3,"name":"join","typeLabel":"signUp","componentCount":1,"components":[{"id":31,"typeLabel":"image","exhibitYn":true}]},
            {"id":4,"name":"copyright","typeLabel":"copyright","componentCount":0,"components":[]}]}}"""))
        // Built after enqueueing, so the reply is already waiting when the home call reaches the
        // server.
        val viewModel = homeViewModel()

        // Both conditions must hold before the asserts: a non-empty module list and a posted
        // floating module.
        idleUntil { viewModel.module.value.isNullOrEmpty().not() && viewModel.floatingModule.value != null }

        val items = viewModel.module.value.orEmpty()
        assertEquals(listOf("CategoryMenu", "Copyright"), items.map { it.javaClass.simpleName })
        val menu = items[0] as ComponentUiData.CategoryMenu
        // colSize 4 comes straight from the category module.
        assertEquals(4, menu.colSize)
        // With componentCount 3 and colSize 4, the menu holds three image cells plus one empty
        // cell whose icon is null, four entries in all.
        assertEquals(listOf("https://img/1.png", "https://img/2.png", "https://img/3.png", null), menu.categories.map { it.icon?.imageUrl })
        assertEquals(HomeTypeLabel.FLOATING, viewModel.floatingModule.value?.typeLabel)
        // The only recorded request is the home call. memberType=0 and the empty privateType come
        // from the view model, not from this test.
        assertEquals("/exhibition-api/exhibit/home?memberType=0&privateType=", server.takeRequest().path)
        // Even though the login flow emits twice, only one home call is made.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun theRecommendModule_showsItsFirstTabsPlaces() {
        // The tab's places are fetched from its landingValue. The asserted path /recommend/motel
        // shows it is resolved against this base URL, so the URL is pointed at the same server.
        BaseNetworkConfig.BASE_URL = server.url("/").toString()
        // A recommendPlace module holding a title component and a tab component. The tab's apiText
        // content has landingValue recommend/motel, which becomes the path of the second call.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"id":1,"name":"home","typeLabel":"home","modules":[
            {"id":5,"name":"recommend","typeLabel":"recommendPlace","exhibitYn":true,"componentCount":2,"components":[
              {"id":51,"typeLabel":"title","exhibitYn":true,"text":{"id":1,"seq":1,"contents":[{"id":1,"seq":1,"value":"For you"}]}},
              {"id":52,"typeLabel":"recommendationProductTab","exhibitYn":true,"apiText":{"id":2,"seq":1,"contents":[
                {"id":2,"seq":1,"value":"Motel","contentType":1,"landingValue":"recommend/motel"}]}}]}]}}"""))
        // Two places with ids 1 and 2, each with placeMaxUseTime 3 and discountPrice 20000 under
        // room.rent.
        val places = (1..2).joinToString(",") {
            """{"place":{"meta":{"id":$it,"name":"place $it"},"room":{"rent":{"placeMaxUseTime":3,"price":{"discountPrice":20000}}}}}"""
        }
        // The second queued reply, served to the tab's call; its code is "200" rather than the "0"
        // of the home reply.
        server.enqueue(MockResponse().setBody("""{"code":"200","data":{"items":[$places]}}"""))
        val viewModel = homeViewModel()

        // The wait ends once the last UI item is a RecommendationProductTab whose isModuleShow
        // holds true. The place asserts below depend on that state.
        idleUntil { (viewModel.module.value?.lastOrNull() as? ComponentUiData.RecommendationProductTab)?.uiData?.isModuleShow?.value == true }

        val items = viewModel.module.value.orEmpty()
        // The title text comes from the title component's text contents.
        assertEquals("For you", (items[0] as ComponentUiData.RecommendationTitle).uiData.title)
        val tab = (items[1] as ComponentUiData.RecommendationProductTab).uiData
        // Place names keep the reply's order.
        assertEquals(listOf("place 1", "place 2"), tab.recommendProducts.map { it.uiData.titleUiData.name })
        // The first place's price UI is expected to be of the BH place type.
        val price = tab.recommendProducts[0].uiData.priceUiData.placeType as RecommendProductPriceUiData.PlaceType.BH
        // The expected rent-time text carries the 3 from placeMaxUseTime.
        assertEquals("3시간", price.rentTime)
        // Consumes the home request, so the next takeRequest returns the tab's call.
        server.takeRequest()
        // landingValue recommend/motel, resolved against BASE_URL, gives the path
        // /recommend/motel.
        assertEquals("/recommend/motel", server.takeRequest().path)
    }
}
