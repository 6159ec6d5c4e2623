package kr.solvavik.abouthere.base.widget.abtest

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.databinding.ListItemSellerCardMapBinding
import kr.solvavik.abouthere.databinding.ListItemSellerCardMapHackleBinding
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The map's seller card, whose layout is picked by the place's test group. */
@RunWith(RobolectricTestRunner::class)
class ABTestLayoutTest {

    @Test
    fun aPlaceWithoutATestGroupGetsTheControlLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
        val binding = ListItemSellerCardMapHackleBinding.inflate(LayoutInflater.from(context))

        // a place built without a group, as the list map builds its places
        binding.item = PlaceMapUiData()
        binding.executePendingBindings()

        assertTrue(binding.abTestLayout.dataBinding is ListItemSellerCardMapBinding)
    }
}
