/*
 * Drives IntroUseCase through MediaRepositoryImpl, whose ImageApi points at a MockWebServer and
 * whose ResourceCacheDataSource stores rows through an in-memory ImageDao. The download test
 * checks the request path, a Bitmap among the results, one splash-type row, and the file at the
 * path the data source derives from the URL. The error test expects a 500 to end as Error with no
 * row stored. The expiry test seeds a row with createdTime 0 and expects
 * deleteExpiredCachedImageData to remove it.
 */
package kr.solvavik.abouthere.domain

import android.content.Context
import android.graphics.Bitmap
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.common.data.model.local.ImageEntity
import kr.solvavik.abouthere.common.local.dao.ImageDao
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.data.datasource.ResourceCacheDataSource_Factory
import kr.solvavik.abouthere.data.repository.MediaRepositoryImpl_Factory
import kr.solvavik.abouthere.model.type.CachingImageType
import kr.solvavik.abouthere.network.api.ImageApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The splash image path: with nothing cached, the image comes from the server, is written under the cache
 * folder and recorded in the image table; a server failure ends as an Error and nothing is stored.
 */
@OptIn(FlowPreview::class)
@RunWith(RobolectricTestRunner::class)
class IntroUseCaseTest {

    /**
     * Started during construction, so server.url can be read while the fields below are
     * initialised.
     */
    private val server = MockWebServer().apply { start() }
    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * Shared by imageDao and the assertions, so each test can see what the data source stored.
     */
    private val rows = mutableListOf<ImageEntity>()

    /** The image table, held in a list: the Room database class is not in the build. */
    private val imageDao = object : ImageDao {
        // Rows match by type alone, or by URL and type. Inserts append without a key check, so
        // inserting one URL twice gives two rows.
        override suspend fun getImageData(imageType: Int) = rows.filter { it.imageType == imageType }
        override suspend fun getImageDataByUrl(url: String, imageType: Int) =
            rows.firstOrNull { it.imageUrl == url && it.imageType == imageType }
        override suspend fun deleteImageDataByUrl(url: String, imageType: Int) {
            rows.removeAll { it.imageUrl == url && it.imageType == imageType }
        }
        override suspend fun deleteAll(imageType: Int) { rows.removeAll { it.imageType == imageType } }
        override suspend fun insertOfCoroutines(vararg obj: ImageEntity) { rows.addAll(obj) }
        // A no-op: rows keep the values they had when inserted.
        override suspend fun updateOfCoroutines(vararg obj: ImageEntity) {}
        // Removes the rows equal to the given entities, using ImageEntity's equals.
        override suspend fun deleteOfCoroutines(vararg obj: ImageEntity) { rows.removeAll(obj.toSet()) }
    }

    private val dataSource = ResourceCacheDataSource_Factory.newInstance(context, imageDao)
    private val useCase = IntroUseCase(
        MediaRepositoryImpl_Factory.newInstance(
            Retrofit.Builder().baseUrl(server.url("/")).build().create(ImageApi::class.java),
            dataSource
        )
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * Encodes a 4×3 black RGB image as PNG bytes with ImageIO on the JVM, giving the server a real
     * image to return for the download.
     */
    private fun png(): Buffer {
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", out)
        return Buffer().write(out.toByteArray())
    }

    @Test
    fun downloadsSavesAndRecordsTheSplashImage() = runBlocking {
        server.enqueue(MockResponse().setBody(png()))
        val url = server.url("/splash/summer.png").toString()

        // Sends id 0 with the URL and collects the flow to completion, so every emission is in
        // results, Loading included.
        val results = useCase(listOf(IntroUseCase.SplashImageRequestModel(0L, url))).toList()

        // any is used because other emissions may come before or after the Success.
        assertTrue(results.any { it is GCResult.Success && it.data is Bitmap })
        assertEquals("/splash/summer.png", server.takeRequest().path)
        assertEquals(listOf(url), rows.map { it.imageUrl })
        assertEquals(CachingImageType.SPLASH.type, rows.single().imageType)
        // urlToImageFilePath derives the file path from the URL and the SPLASH type, and the saved
        // file must be there.
        assertTrue(File(dataSource.urlToImageFilePath(url, CachingImageType.SPLASH)).exists())
    }

    @Test
    fun serverErrorEndsAsErrorAndStoresNothing() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))

        val results = useCase(listOf(IntroUseCase.SplashImageRequestModel(0L, server.url("/splash/x.png").toString()))).toList()

        // Skips Loading emissions so that the last real outcome is the one checked.
        assertTrue(results.last { it !is GCResult.Loading } is GCResult.Error)
        assertTrue(rows.isEmpty())
    }

    @Test
    fun anExpiredRowWhoseFileIsGoneIsStillRemoved() = runBlocking {
        // createdTime 0 makes the row as old as possible, and no file was ever written for it.
        rows.add(ImageEntity(imageUrl = server.url("/splash/old.png").toString(), imageType = CachingImageType.SPLASH.type, createdTime = 0L))

        useCase.deleteExpiredCachedImageData()

        // The row is gone even though there was no file at its path.
        assertTrue(rows.isEmpty())
    }
}
