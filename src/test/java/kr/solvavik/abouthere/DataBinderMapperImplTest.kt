package kr.solvavik.abouthere

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import kr.solvavik.abouthere.databinding.CellDialogLockScreenNumberBindingImpl
import kr.solvavik.abouthere.databinding.CellDialogLockScreenToggleBindingImpl
import kr.solvavik.abouthere.databinding.DialogLockScreenBinding
import kr.solvavik.abouthere.databinding.FragmentPointBinding
import kr.solvavik.abouthere.databinding.FragmentPointBindingImpl
import kr.solvavik.abouthere.databinding.FragmentSettingBinding
import kr.solvavik.abouthere.databinding.ListItemEarlyReservationContentBinding
import kr.solvavik.abouthere.databinding.ListItemEarlyReservationContentBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's layouts bind through androidx's mapper, which loads the app's mapper by package:
 * the lock screen with its two included cells, a list row bound from a view inflated without
 * data binding, as a list adapter does, and the settings screen, whose toolbar's colour lists read
 * framework attributes newer than the build's aapt knows (build/newer_attrs.py).
 */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    @Test
    fun lockScreen_bindsItsIncludedCells() {
        val binding = DataBindingUtil.inflate<DialogLockScreenBinding>(
            LayoutInflater.from(context), R.layout.dialog_lock_screen, FrameLayout(context), false
        )

        assertTrue(binding.icCellToggle is CellDialogLockScreenToggleBindingImpl)
        assertTrue(binding.icCellNumber is CellDialogLockScreenNumberBindingImpl)
    }

    @Test
    fun listRow_boundByItsTag_showsItsItem() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_item_early_reservation_content, FrameLayout(context), false)
        val binding = DataBindingUtil.bind<ListItemEarlyReservationContentBinding>(view)!!

        binding.setVariable(BR.item, "early")
        binding.executePendingBindings()

        assertEquals("early", (binding as ListItemEarlyReservationContentBindingImpl).contentText.text.toString())
    }

    @Test
    fun settingScreen_inflatesItsToolbar() {
        val binding = DataBindingUtil.inflate<FragmentSettingBinding>(
            LayoutInflater.from(context), R.layout.fragment_setting, FrameLayout(context), false
        )

        assertNotNull(binding.toolbar)
    }

    @Test
    fun pointScreen_inflatesThroughTheMapper() {
        val binding = DataBindingUtil.inflate<FragmentPointBinding>(
            LayoutInflater.from(context), R.layout.fragment_point, FrameLayout(context), false
        )

        assertTrue(binding is FragmentPointBindingImpl)
    }
}
