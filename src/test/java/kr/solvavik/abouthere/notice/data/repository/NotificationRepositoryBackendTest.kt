package kr.solvavik.abouthere.notice.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.data.repository.ExhibitRepositoryImpl
import kr.solvavik.abouthere.network.api.ExhibitApi
import kr.solvavik.abouthere.notice.mapper.formatCreatedAt
import kr.solvavik.abouthere.notice.remote.api.NotificationApi
import kr.solvavik.abouthere.notice.remote.source.NotificationRemoteDataSourceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The notice box through its repository, as NotificationNetworkModule joins its Retrofit, and the badge count, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryBackendTest {

    private lateinit var backend: BackendServer
    private lateinit var repository: NotificationRepositoryImpl
    private lateinit var exhibit: ExhibitRepositoryImpl

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        val retrofit = Retrofit.Builder()
            .baseUrl(backend.baseUrl)
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
        repository = NotificationRepositoryImpl(NotificationRemoteDataSourceImpl(retrofit.create(NotificationApi::class.java)))
        exhibit = ExhibitRepositoryImpl(retrofit.create(ExhibitApi::class.java))
    }

    @After
    fun tearDown() = backend.stop()

    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking {
        (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data
    }

    @Test
    fun aMessageRead_showsRead_andADeletedOneLeavesTheBox() {
        val tabs = repository.getNotificationTabs().success()
        assertEquals(listOf("예약", "혜택", "활동"), tabs.map { it.name })
        assertEquals(3, exhibit.getNotificationCount().success())

        repository.readNotification("n-2").success()
        repository.deleteNotification("n-3").success()

        val benefit = repository.getNotifications("BENEFIT").success()
        assertEquals(listOf("n-2"), benefit.generalNotifications.map { it.id })
        assertTrue(benefit.generalNotifications.single().read)
        val all = repository.getNotifications(null).success()
        assertEquals(listOf("n-1"), all.importantNotifications.map { it.id })
        assertEquals(listOf("n-2"), all.generalNotifications.map { it.id })
        assertFalse(all.importantNotifications.single().read)
        // The box's rows show each message's date as the app's mapper reads it.
        assertTrue(all.importantNotifications.single().createdAt.formatCreatedAt().let { it == "26.12.12" || it!!.startsWith("오늘") })
        assertEquals(1, exhibit.getNotificationCount().success())
    }
}
