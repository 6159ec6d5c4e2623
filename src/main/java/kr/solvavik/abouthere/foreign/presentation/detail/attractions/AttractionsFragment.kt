/*
 * Builds the attractions screen: when the view is created it logs a load event to analytics and
 * then sets up the toolbar and two recycler lists. The toolbar's back action and its
 * scroll-dependent outline are wired once, with the outline tied to the nested scroll container.
 * Both lists get the same kind of anonymous DataBindingRecyclerAdapter of AroundLocation with the
 * same item layout. On each bind, the base adapter binds the item first, and then padding, text
 * styles and colour are overridden.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.attractions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.common.ui.extension.adapter.setTextStyleRes
import kr.solvavik.abouthere.common.ui.extension.setOutlineProviderWhenScrollStart
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.databinding.FragmentAttractionsBinding
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignPlaceAroundBinding
import kr.solvavik.abouthere.foreign.model.analytics.ForeignPlaceDetail
import kr.solvavik.abouthere.foreign.model.data.AroundLocation
import androidx.core.content.ContextCompat
import kr.solvavik.abouthere.common.ui.R as CommonR

@AndroidEntryPoint
class AttractionsFragment : Hilt_AttractionsFragment<FragmentAttractionsBinding, AttractionsViewModel>(R.layout.fragment_attractions) {

    override val viewModel: AttractionsViewModel by viewModels()

    /**
     * onViewCreated runs each time the view is created, so returning to this fragment from the
     * back stack logs the load event again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.onLoad(ForeignPlaceDetail.Attractions.Load)
        initLayout()
    }

    private fun initLayout() {
        // popBackStack is given a block that finishes the hosting activity; activity is
        // null-checked because the fragment may no longer be attached.
        binding.toolbar.setOnBackClick { popBackStack { activity?.finish() } }
        binding.toolbar.setOutlineProviderWhenScrollStart(binding.nsvContainer)

        binding.rvAroundAttractions.apply {
            // Tells RecyclerView that adapter content changes never change the list's own size, so
            // it can skip re-measuring on updates.
            setHasFixedSize(true)
            adapter = object : DataBindingRecyclerAdapter<AroundLocation>() {
                override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_foreign_place_around

                // The base bind must run first so the item's data binding is filled before the
                // per-screen overrides below replace layout values.
                override fun onBindViewHolder(holder: DataBindingViewHolder<AroundLocation>, position: Int) {
                    super.onBindViewHolder(holder, position)
                    // A holder whose binding is not the around-list item binding keeps only what
                    // the base bind set.
                    val binding = (holder.dataBinding as? ListItemForeignPlaceAroundBinding) ?: return

                    // Sets only a top padding of toDp(10.0) and sets the left, right and bottom
                    // padding to 0.
                    binding.llAround.setPadding(0, toDp(10.0), 0, 0)

                    binding.tvLocationName.apply {
                        setTextStyleRes(CommonR.style.font_15_m)
                        setTextColor(ContextCompat.getColor(context, CommonR.color.nd40))
                    }

                    binding.tvDistance.apply {
                        setTextStyleRes(CommonR.style.font_15_sb)
                    }
                }
            }
        }

        // Configured exactly like the list above, so any styling change has to be made in both
        // adapters.
        binding.rvPopularityAttractions.apply {
            setHasFixedSize(true)
            adapter = object : DataBindingRecyclerAdapter<AroundLocation>() {
                override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_foreign_place_around

                override fun onBindViewHolder(holder: DataBindingViewHolder<AroundLocation>, position: Int) {
                    super.onBindViewHolder(holder, position)
                    val binding = (holder.dataBinding as? ListItemForeignPlaceAroundBinding) ?: return

                    binding.llAround.setPadding(0, toDp(10.0), 0, 0)

                    binding.tvLocationName.apply {
                        setTextStyleRes(CommonR.style.font_15_m)
                        setTextColor(ContextCompat.getColor(context, CommonR.color.nd40))
                    }

                    binding.tvDistance.apply {
                        setTextStyleRes(CommonR.style.font_15_sb)
                    }
                }
            }
        }
    }
}
