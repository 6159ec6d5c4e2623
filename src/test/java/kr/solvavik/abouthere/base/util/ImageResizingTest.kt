package kr.solvavik.abouthere.base.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An image url gets the size inserted before its extension; a url it cannot split comes back as
 * the fallback instead of throwing.
 */
@RunWith(RobolectricTestRunner::class)
class ImageResizingTest {

    @Test
    fun theSizeGoesBeforeTheExtension() {
        assertEquals("https://img.test/a/photo_w120_h120.jpg", convertResizeImageUrl("https://img.test/a/photo.jpg", "_w120_h120"))
    }

    @Test
    fun aNameWithoutDotOrAPathWithoutSlash_doesNotThrow() {
        assertEquals("", convertResizeImageUrl("https://img.test/a/photo", "_w120_h120"))
        assertEquals("", convertResizeImageUrl("photo.jpg", "_w120_h120"))
    }
}
