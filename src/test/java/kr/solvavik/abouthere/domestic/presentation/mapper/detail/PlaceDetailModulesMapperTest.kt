/*
 * Loads a place detail through the domestic network module's Retrofit, the remote source, the
 * repository and the use case. It then feeds the result to PlaceDetailModulesMapper and
 * PlaceDetailThumbnailMapper. load() queues one enveloped reply, rewrites every request to the
 * local server and blocks until the first Success. Each test then inspects the request or the
 * mapped modules. The cases cover title and map data, room items and their appear tags, the motel
 * guest-count notice, the empty room section, and the VR thumbnail.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.repository.DomesticPlaceRepositoryImpl
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.domain.usecase.detail.DomesticPlaceUseCase
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.abouthere.domestic.remote.di.NetworkModule
import kr.solvavik.abouthere.domestic.remote.source.DomesticPlaceRemoteDataSourceImpl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The place detail loads through the module's Retrofit, the remote source, the repository and the
 * use case, and the modules mapper turns it into the screen's modules.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceDetailModulesMapperTest {

    /**
     * Started when the instance is built. JUnit makes a new instance per test, so each test has
     * its own server, shut down in tearDown.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Must run inside a test, because it needs the Robolectric application for ResourceContext.
     */
    private fun load(body: String): PlaceDetailDto {
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        // The body is wrapped in the code/data envelope the module's converter expects. For
        // example, load("{}") sends {"code":"0","data":{}}.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":$body}"""))
        // The module's hosts are fixed per server; this client sends every request to the local server.
        val toLocal = Interceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            // Host, port and scheme are all replaced, so only the path and query of the module's
            // URL reach the local plain-HTTP server.
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
        val api = NetworkModule.providePlaceService(
            NetworkModule.provideDomesticRetrofit(OkHttpClient.Builder().addInterceptor(toLocal).build())
        )
        val useCase = DomesticPlaceUseCase(DomesticPlaceRepositoryImpl(DomesticPlaceRemoteDataSourceImpl(api)))
        return runBlocking {
            // The request always uses place id 101 and guest count 3, whatever id the body
            // carries. filterIsInstance skips Loading, and first() stops collecting at the first
            // Success.
            useCase.getPlaceDetail(101, Schedule(), 3).filterIsInstance<GCResult.Success<PlaceDetailDto>>().first().data
        }
    }

    @Test
    fun placeDetail_loads_andMapsIntoModules() {
        val dto = load("""{"item":{"meta":{"id":101,"name":"Sea Hotel","category":2,"grade":"5성급",
            "address":"부산 해운대구 우동","location":{"latitude":35.16,"longitude":129.16},
            "review":{"rate":9.1,"count":12}},
            "rooms":[{"id":11,"name":"Standard"},{"id":12,"name":"Deluxe"}]}}""")

        val request = server.takeRequest().requestUrl!!
        // The path uses the 101 passed to getPlaceDetail. The body's meta id is only echoed back
        // in the data.
        assertEquals("/v5/places/101/rooms", request.encodedPath)
        assertEquals("3", request.queryParameter("personalCount"))

        // The guest count 3 here is separate from the one in the request. It is what the Date
        // module and the room tags report.
        val modules = PlaceDetailModulesMapper.toPresentation(dto, Schedule(), 3, false, null)
        val title = modules.filterIsInstance<PlaceDetailUiData.PlaceTitle>().single()
        assertEquals("Sea Hotel", title.name)
        // A delta of 0.0 makes these exact double comparisons.
        assertEquals(9.1, title.reviewRating, 0.0)
        assertEquals(101, title.mapData.uid)
        assertEquals(35.16, title.mapData.latitude, 0.0)
        assertEquals(3, modules.filterIsInstance<PlaceDetailUiData.Date>().single().personCount)

        val rooms = modules.filterIsInstance<PlaceDetailUiData.RoomItem>()
        assertEquals(listOf(11, 12), rooms.map { it.room?.id })
        // RoomItem.id is the row's position in the room list, while room.id is the server id.
        // Rooms 11 and 12 become rows 0 and 1.
        assertEquals(listOf(0, 1), rooms.map { it.id })
        // A hotel's room appear tag carries the place and room ids and the guest count.
        val tag = rooms[1].appear.gtmEvent as HD_AS.HD_AS_16
        assertEquals("101", tag.parentId)
        assertEquals("12", tag.childId)
        assertEquals("Deluxe", tag.itemName)
        assertEquals("3", tag.peopleCount)
        // reviewCount comes from meta.review.count, 12 in the body.
        assertTrue(modules.filterIsInstance<PlaceDetailUiData.ReviewBtf>().single().reviewCount == 12)
    }

    @Test
    fun motelRooms_splitBySatisfiedPeople_getTheNoticeBetween_andMotelTagFields() {
        // Category 1 is the motel case. With 4 guests, rooms flagged satisfiedPeople true fit and
        // room C does not.
        val dto = load("""{"item":{"meta":{"id":7,"name":"Moon Motel","category":1},"dissatisfiedMaxPerson":2,
            "rooms":[{"id":1,"name":"A","satisfiedPeople":true,"stay":{"label":{"remain":"2"}}},
                     {"id":2,"name":"B","satisfiedPeople":true},{"id":3,"name":"C","satisfiedPeople":false}]}}""")

        val modules = PlaceDetailModulesMapper.toPresentation(dto, Schedule(), 4, false, null)
        val roomSection = modules.filter { it is PlaceDetailUiData.RoomItem || it is PlaceDetailUiData.RoomPersonCondition }
        // The notice stands after the rooms that fit the guest count and before the first that does not.
        assertEquals(listOf(1, 2, null, 3), roomSection.map { (it as? PlaceDetailUiData.RoomItem)?.room?.id })
        assertTrue((roomSection[2] as PlaceDetailUiData.RoomPersonCondition).isShowIcon)
        // A motel's stay fields go to the stay-info tag fields, not the plain item ones.
        val tag = (roomSection[0] as PlaceDetailUiData.RoomItem).appear.gtmEvent as HD_AS.HD_AS_16
        assertEquals(null, tag.itemRemain)
        assertEquals("2", tag.itemStayinfoRemain)
    }

    @Test
    fun emptyTitle_replacesTheWholeRoomSection() {
        // A present empty.title replaces all room rows with a single RoomEmpty, even though the
        // body still lists room A.
        val dto = load("""{"empty":{"title":"Sold out"},"item":{"meta":{"id":7,"category":1},"rooms":[{"id":1,"name":"A"}]}}""")

        val modules = PlaceDetailModulesMapper.toPresentation(dto, Schedule(), 2, false, null)
        assertEquals("Sold out", modules.filterIsInstance<PlaceDetailUiData.RoomEmpty>().single().title)
        assertTrue(modules.none { it is PlaceDetailUiData.RoomItem })
    }

    @Test
    fun aVrBadge_showsOverThePhotos_andOpensThe360Photos() {
        val dto = load("""{"item":{"meta":{"id":7,"category":2,"badges":[{"code":"VR"}],
            "images":[{"title":"Outside","image":"http://img/7-0.jpg"},{"title":"A","image":"http://img/7-1.jpg"}],
            "vrImages":[{"title":"A","image":"http://img/7-vr.jpg"}]},"rooms":[{"id":1,"name":"A"}]}}""")

        val thumbnail = PlaceDetailThumbnailMapper.toPresentation(dto)
        // The thumbnail lists images, not vrImages, so the VR photo is not among these titles.
        assertEquals(listOf("Outside", "A"), thumbnail.images.map { it.title })
        // the image list opens the pager at the tapped photo's position
        assertEquals(listOf(0, 1), thumbnail.images.map { it.position })
        assertTrue(thumbnail.isVr)
        // vrImages supply only the 360 photo paths; isVr above comes from the VR badge.
        assertEquals(listOf("http://img/7-vr.jpg"), thumbnail.vrImages.map { it.imagePath })
    }
}
