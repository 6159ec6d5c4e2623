package kr.solvavik.abouthere.space

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import kr.solvavik.abouthere.space.databinding.CellSpaceHomeLocationBinding
import kr.solvavik.abouthere.space.databinding.CellSpaceLocationTextBindingImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The space home's location cell includes the location text's layout: both bindings are found
 * through the space module's mapper, which the app's mapper loads by package.
 */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun homeLocationCell_bindsItsIncludedLocationText() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val binding = CellSpaceHomeLocationBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)

        assertTrue(binding.clLocationText is CellSpaceLocationTextBindingImpl)
    }
}
