/*
 * Builds DomesticSearchAutoCompleteViewModel on the search network module's own client and
 * Retrofit, with AutoCompleteUseCase and DomesticSearchRepositoryImpl. BackendServer answers the
 * HTTP calls, and the recent-search repository keeps what it is given in saved. One test types a
 * keyword and checks the suggestions and GTM counts. The other confirms a too-short keyword and
 * then a valid one, reading the effects the view model emits and the keyword it saves.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentSearchDto
import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentSearchRepository
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategoryRecentSearchUseCase
import kr.solvavik.abouthere.core.remote.interceptor.IErrorInterceptor
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.domestic.data.repository.DomesticSearchRepositoryImpl
import kr.solvavik.abouthere.domestic.domain.usecase.search.AutoCompleteUseCase
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.gtm.CategoryAutoCompleteGTMDelegateImpl
import kr.solvavik.abouthere.domestic.remote.di.SearchNetworkModule
import kr.solvavik.abouthere.domestic.remote.source.DomesticSearchRemoteDataSourceImpl
import kr.solvavik.abouthere.ui.main.idleUntil
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * The keyword search of a category: typing suggests regions and places from the backend stand-in through the
 * real use case and repository, and a confirmed keyword becomes the result list's link, encoded twice.
 */
@RunWith(RobolectricTestRunner::class)
class DomesticSearchAutoCompleteViewModelTest {

    /**
     * Started for each test instance and stopped in tearDown; its baseUrl is what UrlManager hands
     * the module.
     */
    private val backend = BackendServer.start(0)
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Recent searches in insertion order. getCategoryRecentSearchKeywordAllFlow emits a copy taken
     * at the moment it is called.
     */
    private val saved = mutableListOf<DomesticCategoryRecentSearchDto>()

    /**
     * Reflective proxy helper: methods the lambda names get its answer, and every other call gets
     * false for a primitive boolean or null otherwise.
     */
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun viewModel(): DomesticSearchAutoCompleteViewModel {
        // Every Server value maps to the local backend, whichever one the module asks for.
        val urlManager = object : UrlManager {
            override fun getBaseUrl(server: Server) = backend.baseUrl
            override fun getHost(server: Server) = "127.0.0.1"
        }
        val headers = object : HeaderConfig {
            override fun makeHeaders(): Headers = headersOf("x-os", "A")
            override fun makeHeadersMap(): HashMap<String, String> = hashMapOf("x-os" to "A")
        }
        // Passes each request through unchanged.
        val errorInterceptor = object : IErrorInterceptor {
            override fun errorIntercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
        }
        // The client and Retrofit come from SearchNetworkModule itself, so the module's own header
        // and URL wiring are exercised.
        val client = SearchNetworkModule.provideSearchOkHttpClient(headers, urlManager, errorInterceptor)
        val api = SearchNetworkModule.provideSearchApi(SearchNetworkModule.provideSearchRetrofit(client, urlManager))
        // The recent-search table, kept in a list (ProductDB's generated implementation is not in the build).
        val recent = stub<DomesticCategoryRecentSearchRepository> { name, args ->
            when (name) {
                "getCategoryRecentSearchKeywordAllFlow" -> flowOf(saved.toList())
                "putCategoryRecentSearchKeywordWithLimitSize" -> saved.add(args!![0] as DomesticCategoryRecentSearchDto).let { Unit }
                else -> null
            }
        }
        // The saved state gives categoryId 1, a title and person 2. The title is asserted in the
        // state, and person 2 ends the link below.
        return DomesticSearchAutoCompleteViewModel(
            stub<AnalyticsAction>(),
            SavedStateHandle(mapOf("categoryId" to 1, "title" to "모텔", "person" to 2)),
            AutoCompleteUseCase(DomesticSearchRepositoryImpl(DomesticSearchRemoteDataSourceImpl(api))),
            DomesticCategoryRecentSearchUseCase(recent),
            stub<IAppConfig> { name, _ -> if (name == "getVersionName") "9.0.0" else null },
            CategoryAutoCompleteGTMDelegateImpl(stub<FirebaseAction>()),
        )
    }

    @After
    fun tearDown() {
        // The effect collector's scope is cancelled before the backend stops.
        scope.cancel()
        backend.stop()
    }

    @Test
    fun typingAKeyword_suggestsTheRegionAndItsPlaces() {
        val viewModel = viewModel()

        // isClickedDone false asks for suggestions only.
        viewModel.updateKeyword(isClickedDone = false, keyword = "제주")
        idleUntil { viewModel.state.value.autoCompleteList.isNotEmpty() }

        val texts = viewModel.state.value.autoCompleteList.map { it.displayText }
        // The message argument prints the whole list when an expected text is missing.
        assertTrue(texts.toString(), "제주" in texts)
        assertTrue(texts.toString(), "제주 바다 펜션" in texts && "제주 오션 스위트 호텔" in texts)
        assertEquals("모텔", viewModel.state.value.title)
        // The screen's GTM tags carry the counts of what it shows.
        assertEquals(texts.size.toString(), viewModel.getGTMScreenProperty().resultCount)
        // Nothing was saved to recent searches, so recentCount is "0".
        assertEquals("0", viewModel.getGTMScreenProperty().recentCount)
    }

    @Test
    fun aConfirmedKeyword_opensTheResultListWithItEncodedTwice_andAShortOneIsRefused() {
        val viewModel = viewModel()
        val effects = mutableListOf<DomesticSearchAutoCompleteContract.UiEffect>()
        // Collecting starts before any update so no effect is missed.
        scope.launch { viewModel.effect.collect { effects += it } }

        // A one-letter keyword with done pressed must produce ShowKeywordLimitDialog as the only
        // effect.
        viewModel.updateKeyword(isClickedDone = true, keyword = "s")
        idleUntil { effects.isNotEmpty() }
        assertEquals(DomesticSearchAutoCompleteContract.UiEffect.ShowKeywordLimitDialog, effects.single())

        viewModel.updateKeyword(isClickedDone = true, keyword = "sea view")
        // Waits for both the second effect and the save, which may land in either order.
        idleUntil { effects.size > 1 && saved.isNotEmpty() }

        val link = (effects[1] as DomesticSearchAutoCompleteContract.UiEffect.OpenCSRP).scheme
        assertTrue(link, link.startsWith("yeogi://productlist?actionDetail=categorySearchResultList"))
        // Encoded twice: the space in "sea view" becomes +, and that + becomes %2B, so the keyword
        // and title both read sea%2Bview.
        assertTrue(link, link.contains("keyword:sea%2Bview,title:sea%2Bview,categoryId:1,"))
        assertTrue(link, link.endsWith("person:2]"))
        // single() also shows that the refused one-letter keyword was never stored.
        assertEquals("sea view", saved.single().title)
    }
}
