/*
 * Builds ReviewReportViewModel over ReviewReportUseCase and the real ReviewRepositoryImpl, whose
 * Retrofit talks to a MockWebServer holding one queued reason list. The test loads the reasons,
 * picks one, then types a memo. After each call it waits on viewModel.state with idleUntil,
 * because updates land only after the request and looper work have run. setUp initializes
 * ResourceContext and starts the server, and tearDown shuts the server down.
 */
package kr.solvavik.abouthere.review.presentation.ui.report

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.review.data.repository.ReviewRepositoryImpl
import kr.solvavik.abouthere.review.data.source.local.ReviewLocalDataSource
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewReportUiData
import kr.solvavik.abouthere.review.remote.di.ReviewNetworkProvideModule
import kr.solvavik.abouthere.review.remote.di.ReviewRemoteDatasourceModule
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * Reporting a review: the reasons load from a server on this machine, and a reason that needs a memo keeps the
 * report button off until a memo is typed.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewReportViewModelTest {

    /**
     * Created unstarted. server.url is used only after setUp has started it.
     */
    private val server = MockWebServer()

    /**
     * Every method of the proxy returns null, whatever interface T is and whatever is called.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Before
    fun setUp() {
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun aReasonWithAMemo_enablesTheReportButtonOnlyOnceTheMemoIsTyped() {
        // Two reasons: AD, which needs no memo, and ETC, which requires one. Their order fixes
        // them at uiDatas indices 0 and 1, which the checks below rely on.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"list":[{"reasonKey":"AD","reasonText":"광고","isMemoRequired":false},
              {"reasonKey":"ETC","reasonText":"기타","isMemoRequired":true}]}}"""
        ))
        // EnvelopeConverter is consulted before the serialization factory, since Retrofit tries
        // converter factories in the order they were added.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .apply { addSerializationConverterFactory() }
            .build()
        val remote = ReviewRemoteDatasourceModule()
            .provideReviewRemoteDatasource(ReviewNetworkProvideModule.provideReviewApi(retrofit))
        // The user manager and local data source are null-answering proxies.
        val repository = ReviewRepositoryImpl(fake<IUserManager>(), remote, fake<ReviewLocalDataSource>(), Dispatchers.IO)
        // reviewId 5 from the saved state becomes part of the reasons request path.
        val viewModel = ReviewReportViewModel(
            SavedStateHandle(mapOf("reviewId" to 5)),
            fake<FirebaseAction>(),
            ReviewReportUseCase(repository),
            EventBus()
        )

        viewModel.getReviewReportReasons()
        // Waits until both reasons have been turned into uiDatas rows.
        idleUntil { viewModel.state.value.uiDatas.size == 2 }
        assertEquals("/content-review/v1/reviews/5/reports/reasons", server.takeRequest().requestUrl?.encodedPath)
        // Every row here is a Reason, so the cast holds for both entries.
        assertEquals(listOf("광고", "기타"), viewModel.state.value.uiDatas.map { (it as ReviewReportUiData.Reason).reasonText })

        // Choosing ETC checks row 1, but the button stays off because ETC's memo is still empty.
        viewModel.onChangeReason("ETC")
        idleUntil { (viewModel.state.value.uiDatas[1] as ReviewReportUiData.Reason).isChecked }
        assertFalse(viewModel.state.value.isReportButtonEnabled)

        // A memo typed into the ETC row turns the button on, and the typed text is kept in that
        // row.
        viewModel.onChangeMemo("ETC", TextFieldValue("별점이 이상해요"))
        idleUntil { viewModel.state.value.isReportButtonEnabled }
        assertTrue(viewModel.state.value.isReportButtonEnabled)
        assertEquals("별점이 이상해요", (viewModel.state.value.uiDatas[1] as ReviewReportUiData.Reason).textFieldValue.text)
    }
}
