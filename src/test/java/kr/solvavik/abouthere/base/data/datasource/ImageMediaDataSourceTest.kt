/*
 * Serves a fixed table of image rows through a test content provider registered under the "media"
 * authority, then asks ImageMediaDataSource for its local folders and checks grouping, order and
 * the dropping of a missing file. The companion's rows are shared state between the test and the
 * provider. The test writes them before the provider is set up, and the provider's query reads
 * them on each call, so they must be filled before getLocalFolders runs.
 */
package kr.solvavik.abouthere.base.data.datasource

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.Images.Media
import java.io.File
import java.lang.reflect.Proxy
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The folder image picker's albums: the gallery's images are grouped by bucket, a bucket's later images whose file
 * is gone are left out, and the albums come sorted by name.
 */
@RunWith(RobolectricTestRunner::class)
class ImageMediaDataSourceTest {

    /**
     * Answers every query with the same cursor built from rows, whatever projection, selection or
     * sort is asked for, and its write methods change nothing.
     */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(Media._ID, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DATA, Media.MIME_TYPE, Media.TITLE, Media.DISPLAY_NAME, Media.SIZE, Media.DATE_ADDED)).apply {
                // Each row gets id i + 1, its bucket id, bucket name and path, a display name
                // taken from the file name, and a DATE_ADDED of 100 - i, so rows listed earlier
                // carry larger dates; for example the third row (i = 2) has id 3 and date 98.
                rows.forEachIndexed { i, (bucket, name, path) -> addRow(arrayOf(i + 1L, bucket, name, path, "image/jpeg", "t$i", File(path).name, 10L, 100L - i)) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /**
         * Kept in the companion so the provider instance Robolectric creates reads the same list
         * the test assigns.
         */
        var rows: List<Triple<String, String, String>> = emptyList()
    }

    @Test
    fun imagesAreGroupedByBucket_missingLaterFilesLeftOut_sortedByName() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "gallery").apply { mkdirs() }
        fun file(name: String) = File(dir, name).apply { writeText("x") }.path
        // gone.jpg is listed in the Camera bucket but never written to disk, so it is the only row
        // whose file does not exist; it sits between c1 and c2, after the bucket's first image.
        rows = listOf(
            Triple("1", "Screenshots", file("s1.jpg")),
            Triple("2", "Camera", file("c1.jpg")),
            Triple("2", "Camera", File(dir, "gone.jpg").path),
            Triple("2", "Camera", file("c2.jpg")),
            Triple("1", "Screenshots", file("s2.jpg")),
        )
        // The MediaStore image URIs use the authority "media", so registering Gallery there routes
        // the data source's query to it.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        // A dynamic proxy implements IFirebaseCrashlytics with a handler that ignores its
        // arguments and returns Unit, so anything the data source reports goes nowhere.
        val crashlytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IFirebaseCrashlytics::class.java)) { _, _, _ -> Unit } as IFirebaseCrashlytics

        val folders = ImageMediaDataSource(RuntimeEnvironment.getApplication(), crashlytics).getLocalFolders().folders

        // Camera comes first although a Screenshots row is listed first, which shows the albums
        // follow the name sort and not the query order.
        assertEquals(listOf("Camera", "Screenshots"), folders.map { it.name })
        assertEquals(listOf("c1.jpg", "c2.jpg"), folders[0].images.map { it.displayName })
        assertEquals(listOf("s1.jpg", "s2.jpg"), folders[1].images.map { it.displayName })
    }
}
