/*
 * Shows a two-column grid of areas and returns the user's pick to the previous screen as a
 * fragment result: either a chosen sub-area under RESULT_KEY_AREA or the device's current location
 * under RESULT_KEY_LOCATION. onCreateView inflates the binding; onViewCreated then wires clicks,
 * builds the list and starts observing view model state through a binding delegate. After a result
 * is sent, the fragment navigates up, removing itself from the stack.
 */
package kr.solvavik.abouthere.mango.ui.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateUpSafe
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.ui.base.BaseBindingDelegate
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.databinding.FragmentAreaListBinding
import kr.solvavik.abouthere.mango.model.analytics.MangoArea
import kr.solvavik.abouthere.mango.model.response.AreaRes
import kr.solvavik.abouthere.mango.model.ui.AreaUiData
import kr.solvavik.lib.gclog.gcLogE
import com.google.firebase.crashlytics.FirebaseCrashlytics

@AndroidEntryPoint
internal class AreaListFragment : Hilt_AreaListFragment() {

    @Inject @BaseQualifier
    lateinit var analyticsManager : AnalyticsAction

    @Inject @BaseQualifier
    lateinit var appConfig : IAppConfig

    @Inject @BaseQualifier
    lateinit var dialogManager : IDialogManager

    @Inject @BaseQualifier
    lateinit var userManager: IUserManager

    private lateinit var binding: FragmentAreaListBinding

    private val viewModel by viewModels<AreaListViewModel>()
    /**
     * Built lazily on first use in onViewCreated, when the context and injected managers are
     * available; its finish callback pops this fragment off the back stack.
     */
    private val bindingDelegate: BaseBindingDelegate<BaseUiFlowData> by lazy {
        BaseBindingDelegate(
            activity,
            requireContext(),
            viewModel.uiState,
            viewModel.uiFlow,
            dialogManager = dialogManager,
            analyticsManager = analyticsManager,
            userManager = userManager,
            appConfig = appConfig,
            finish = { this.findNavControllerOrNull()?.popBackStack() },
        )
    }

    private val args by navArgs<AreaListFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentAreaListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Runs on every view creation, including returns from the back stack, so the load event
        // can fire more than once per fragment instance.
        analyticsManager.onLoad(MangoArea.LoadArea)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClick()

        initLayout()

        bindingDelegate.observeData(viewLifecycleOwner)

    }

    private fun initLayout() {

        val mainAreaAdapter = AreaListAdapter(object : AreaListAdapter.OnSubAreaItemClickListener {
            override fun onClick(topAddress: String?, areaName: String, areaUid: Int) {
                analyticsManager.onClick(MangoArea.ClickArea(areaName, areaUid))

                // The pick is saved as the last location only when the navigation argument asks
                // for it; the result below is sent either way.
                if (args.isSaveLastLocation) {
                    viewModel.updateLastLocation(areaId = areaUid, topAddress = topAddress, areaName = areaName)
                }

                // The same constant serves as request key and bundle key, so the listener reads
                // the SubArea back under RESULT_KEY_AREA.
                setFragmentResult(RESULT_KEY_AREA, bundleOf(RESULT_KEY_AREA to AreaRes.Area.SubArea(topAddress = topAddress,
                            areaName = areaName,
                            areaUid = areaUid)))
                findNavControllerOrNull()?.navigateUp()
            }
        })

        val layoutManager =  GridLayoutManager(requireContext(), 2).apply {
                // Main area items take one column, every other item spans the full row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // With two spans, a main area item takes one column, so two sit side by side,
                    // while any other row fills the width; for items [header, main, main, header]
                    // this returns 2, 1, 1, 2.
                    override fun getSpanSize(position: Int): Int {
                        val item = mainAreaAdapter.itemList
                        return if (item.isNullOrEmpty()) {
                            0
                        } else {
                            // Assumes every adapter item is an AreaUiData; any other type throws
                            // ClassCastException during layout.
                            val data = (item[position] as AreaUiData)
                            if (data.layoutRes == R.layout.list_item_main_area) 1 else 2
                        }
                    }
                }
            }

        // With no item animator, list updates show without animation.
        binding.rvArea.itemAnimator = null
        binding.rvArea.layoutManager = layoutManager
        binding.rvArea.adapter = mainAreaAdapter
    }

    fun setOnClick() {
        binding.toolbar.setOnBackClick {
            findNavControllerOrNull()?.navigateUp()
        }

        binding.clLocation.setOnIntervalClickListener {
            analyticsManager.onClick(MangoArea.ClickCurrentLocation)

            // Scoped to the view lifecycle, so a location lookup still running when the view is
            // destroyed is cancelled.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.findLocation(requireActivity()) {
                    // Unlike an area pick, a found location is always stored as the last location.
                    viewModel.updateLastLocation(location = it)
                    try {
                        setFragmentResult(RESULT_KEY_LOCATION, bundleOf(RESULT_KEY_LOCATION to it))
                        findNavControllerOrNull()?.apply { navigateUpSafe(currentDestination?.id) }
                    } catch (e: Exception) {
                        gcLogE(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e: Throwable) {
                        gcLogE(e)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Result keys that the calling screen listens on.
         */
        const val RESULT_KEY_AREA = "result_area"
        const val RESULT_KEY_LOCATION = "result_location"
    }

}
