/*
 * Checks ImagePickerViewModel's first gallery page and its selection counter against a content
 * provider registered under the media store authority. The provider answers every query with the
 * same three rows, so the first page, the next-page request and the counter all run on fixed data.
 * ResourceContext and the provider are set up before the view model is built.
 */
package kr.solvavik.abouthere.ui.image

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.SavedStateHandle
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.data.datasource.ImageMediaDataSource
import kr.solvavik.abouthere.model.internal.ImagePickerUiData
import kr.solvavik.abouthere.ui.main.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The picker reads the gallery page by page from the media store and counts the selection against its limit.
 */
@RunWith(RobolectricTestRunner::class)
class ImagePickerViewModelTest {

    /** A media store holding three pictures. */
    class ThreePictures : ContentProvider() {
        /**
         * Returning true marks the provider as ready.
         */
        override fun onCreate() = true
        /**
         * The query arguments are ignored. Every call returns ids 1 to 3, with path
         * /sdcard/DCIM/n.jpg, MIME image/jpeg, size 100·n and date added 1000+n.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_ADDED)).apply {
                (1..3).forEach { addRow(arrayOf<Any>(it.toLong(), "/sdcard/DCIM/$it.jpg", "image/jpeg", "p$it", "$it.jpg", 100L * it, 1000L + it)) }
            }
        /**
         * Type lookups and writes are answered with null or 0.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun firstPageListsThePictures_selectionCountsAgainstTheLimit() {
        val app = RuntimeEnvironment.getApplication() as Application
        ResourceContext.initializeContext(app)
        // Registered under MediaStore.AUTHORITY, so resolver queries for media URIs reach
        // ThreePictures.
        Robolectric.setupContentProvider(ThreePictures::class.java, MediaStore.AUTHORITY)
        // The handle holds position 2; the counter label later shows 2 as its second number.
        val viewModel = ImagePickerViewModel(SavedStateHandle(mapOf("position" to 2)), ImageMediaDataSource(app))

        // Waits until the first page has been posted.
        idleUntil { viewModel.imageUiDatas.value != null }
        // The posted value is a pair, split here into the near list and the recent list.
        val (near, recent) = viewModel.imageUiDatas.value!!
        // None of the three pictures lands in the near list.
        assertEquals(0, near.size)
        // The recent list keeps the cursor's order, ids 1, 2 and 3.
        assertEquals(listOf(1L, 2L, 3L), recent.map { (it as ImagePickerUiData.ImageItem).image.imageId })

        var lastPage = false
        // lastPage is checked right after the call, so the callback must run before getNextImages
        // returns.
        viewModel.getNextImages(onLastPage = { lastPage = true })
        assertTrue(lastPage)

        // Both LiveData are observed before the count changes, so their values are updated.
        viewModel.imageCount.observeForever {}
        viewModel.imageVisible.observeForever {}
        viewModel.setImageCount(2)
        // A count of 2 gives the label 2/2, compared here as literal text.
        assertEquals("확인 (2/2)", viewModel.imageCount.value)
        assertEquals(true, viewModel.imageVisible.value)
        // A count of 0 hides the images, while 2 showed them.
        viewModel.setImageCount(0)
        assertEquals(false, viewModel.imageVisible.value)
    }
}
