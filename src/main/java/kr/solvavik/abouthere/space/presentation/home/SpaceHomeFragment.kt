/*
 * Space-rental home screen. It gets its view model and injected helpers, sets up the toolbar and
 * the single RecyclerView adapter that builds the sections, and feeds recent product ids to the
 * view model for recommendations. The banner helpers read the injected fields and viewModel and
 * write the banner state kept here. The back handler exists only while the fragment is resumed.
 */
package kr.solvavik.abouthere.space.presentation.home

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.app.INavigationController
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.ui.banner.BannerIndicator
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.FragmentSpaceHomeBinding
import kr.solvavik.abouthere.space.model.analytics.SpaceHome

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class SpaceHomeFragment : Hilt_SpaceHomeFragment<FragmentSpaceHomeBinding, SpaceHomeViewModel>(R.layout.fragment_space_home) {

    @BaseQualifier
    @Inject
    lateinit var schemeAction : ISchemeAction

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    lateinit var spaceWishDao : SpaceWishDao

    /**
     * Set elsewhere, and read by BannerPageChangeCallback to move the indicator; it stays null
     * when no indicator exists.
     */
    var bannerIndicator: BannerIndicator? = null

    /**
     * Real banner index, not the virtual pager position, written on each page change.
     */
    var bannerPosition = 0

    private val viewModelDelegate : SpaceHomeViewModel by viewModels()

    /**
     * Exposes the lazily created viewModels() instance to the base class and helpers.
     */
    override val viewModel: SpaceHomeViewModel
        get() = viewModelDelegate

    @Inject
    lateinit var navigationController: INavigationController

    override fun initLayout() {
        super.initLayout()

        // The toolbar back button sends VH_SI_4, while the system back callback sends VH_SI_3, so
        // the two exits are told apart.
        binding.toolbar.apply {
            setOnBackClick {
                viewModel.sendGTM(TagTrigger.VH_SI_4)
                popBackStack()
            }

            // Clears both elevation and the state-list animator, since the animator could
            // otherwise set elevation again.
            ViewCompat.setElevation(this, 0f)
            stateListAnimator = null
        }

        binding.rvSpaceHome.apply {
            // The adapter gets both the fragment and the RecyclerView it belongs to.
            adapter = SpaceHomeAdapter(this@SpaceHomeFragment, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment creation, before any view exists.
        viewModel.setLocation()
    }
    override fun onPause() {
        // Removed here and added again in onResume, so system back is only caught while this
        // screen is resumed.
        backPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        analyticsManager.onLoad(SpaceHome.Load)

        viewModel.sendGTM(TagTrigger.VH_SI_1)

        // Registering with viewLifecycleOwner also drops the callback when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each recent product id is handed to updateRecommend, tied to the view's lifecycle.
        viewModel.recentProductIdFlow.singleEventWithResumed(viewLifecycleOwner.lifecycle) {
            viewModel.updateRecommend(it)
        }
    }

    /**
     * Enabled from the start, so whenever it is registered it takes the back press from the
     * activity's default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.sendGTM(TagTrigger.VH_SI_3)
            popBackStack()
        }
    }
}
