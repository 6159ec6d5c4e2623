/*
 * Runs ImageRotateActivity under the app's own application class. TestBackend is started once for
 * the class and the ProgramStart rule is prepared for each test. The test writes a small PNG,
 * opens the screen on it and rotates it. It then replaces the cache folder with a plain file so
 * the save on confirm cannot write. Finally it checks that the screen stays open and onResult is
 * never called. onResult is a static hook, so it is set before launch and reset afterwards to keep
 * later tests from reaching this lambda.
 */
package kr.solvavik.abouthere.base.ui.image

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import java.io.File
import java.io.Serializable
import kr.solvavik.abouthere.SolvavikApp
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.ui.main.ProgramStart
import kr.solvavik.abouthere.ui.main.TestBackend
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.abouthere.ui.main.tap
import kr.solvavik.abouthere.ui.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The photo rotation screen: a rotated photo is saved to the cache and handed back to its caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SolvavikApp::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ImageRotateActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule
    val programStart = ProgramStart()

    @Test
    fun aRotationThatCannotBeSavedIsNotHandedBack() {
        programStart.prepare()
        val app = RuntimeEnvironment.getApplication()
        // as when the app was started from its launcher, so the screen is not sent back to the splash
        (app as SolvavikApp).appConfig.firstActivityClass = SplashActivity::class.java
        // The photo is kept in filesDir rather than the cache, so wiping the cache below leaves it
        // in place.
        val photo = File(app.filesDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        var handedBack: Image? = null
        ImageRotateActivity.onResult = { handedBack = it }
        val intent = Intent(app, ImageRotateActivity::class.java)
            .putExtra(ImageRotateActivity.EXTRA_IMAGE_ROTATE_IMAGE, Image(filePath = photo.path, displayName = "photo.png") as Serializable)
        val controller = Robolectric.buildActivity(ImageRotateActivity::class.java, intent).setup().visible()
        val activity = controller.get()
        // Rotation is tapped only once the preview shows a drawable.
        idleUntil { activity.binding.prev.drawable != null }
        tap(activity.binding.rotate)

        // the storage fails the write: the cache folder cannot take the file
        val cache = activity.cacheDir
        // The folder is removed first; a plain file of the same name then makes any write beneath
        // it fail.
        cache.deleteRecursively()
        cache.writeText("")
        tap(activity.binding.confirm)
        // The wait ends as soon as either the screen finishes or the rotate button is enabled
        // again.
        idleUntil { activity.isFinishing || activity.binding.rotate.isEnabled }
        // Captured before teardown, so the assertion sees the state the failed save left behind.
        val finishing = activity.isFinishing
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The placeholder file is removed so the cache path is free again.
        cache.delete()
        ImageRotateActivity.onResult = {}

        assertFalse(finishing)
        assertNull(handedBack)
    }
}
