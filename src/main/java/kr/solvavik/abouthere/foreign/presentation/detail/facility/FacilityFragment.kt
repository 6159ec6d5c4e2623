/*
 * Shows a place's main attributes and its facilities as two recycler lists, where each facility
 * row holds its own nested list of description strings. When the view is created, the fragment
 * logs a load event and then builds the toolbar behaviour and the three kinds of adapter. This
 * code creates the adapters but sets no items on them. Their contents come from the
 * `FacilityViewModel` declared as `viewModel`.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.facility

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.common.ui.extension.setOutlineProviderWhenScrollStart
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.databinding.FragmentFacilityBinding
import kr.solvavik.abouthere.foreign.databinding.ListItemForeignBuildingFacilityParentBinding
import kr.solvavik.abouthere.foreign.model.analytics.ForeignPlaceDetail
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse

@AndroidEntryPoint
class FacilityFragment : Hilt_FacilityFragment<FragmentFacilityBinding, FacilityViewModel>(R.layout.fragment_facility) {

    override val viewModel: FacilityViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the load event is logged again whenever the view is
        // rebuilt, not just once per fragment instance.
        analyticsManager.onLoad(ForeignPlaceDetail.Facilities.Load)

        initLayout()
    }


    private fun initLayout() {
        with(binding) {
            // `popBackStack` is handed a lambda that finishes the host activity; that helper
            // decides when the lambda runs.
            toolbar.setOnBackClick {
                popBackStack { activity?.finish() }
            }

            // Ties the toolbar's outline to the scrolling of `nsvContainer`, the scroll container
            // that holds both lists.
            toolbar.setOutlineProviderWhenScrollStart(nsvContainer)

            rvImportantInformation.apply {
                // Declares that changes to the items do not resize the `RecyclerView` itself, so
                // it can skip a full relayout when they change.
                setHasFixedSize(true)
                adapter = object :
                    DataBindingRecyclerAdapter<ForeignPlaceDetailResponse.Attribute>() {
                    // Every attribute uses the same row layout, whatever its position.
                    override fun getItemLayoutRes(position: Int): Int =
                        R.layout.list_item_foreign_building_main_attribute
                }
            }

            rvFacility.apply {
                setHasFixedSize(true)
                adapter =
                    object : DataBindingRecyclerAdapter<ForeignPlaceDetailResponse.Facility>() {
                        override fun getItemLayoutRes(position: Int): Int =
                            R.layout.list_item_foreign_building_facility_parent

                        // Row styling is applied here, once per created view holder, rather than
                        // on each bind. It therefore carries over to every item that a recycled
                        // row later shows.
                        override fun onCreateViewHolder(
                            parent: ViewGroup,
                            viewType: Int
                        ): DataBindingViewHolder<ForeignPlaceDetailResponse.Facility> {
                            return super.onCreateViewHolder(parent, viewType).apply {
                                (dataBinding as? ListItemForeignBuildingFacilityParentBinding)?.run {
                                    // Uses the common UI module's colour resource by its full
                                    // name, because the unqualified `R` in this file is the
                                    // foreign module's.
                                    tvTitle.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            kr.solvavik.abouthere.common.ui.R.color.nd80
                                        )
                                    )

                                    (clRoot.layoutParams as ViewGroup.MarginLayoutParams).run {
                                        // Replaces all four margins, leaving only a bottom margin
                                        // of `14.toDp()`. Assigning `layoutParams` back makes the
                                        // view request a new layout so the margin takes effect.
                                        setMargins(0, 0, 0, 14.toDp())
                                        clRoot.layoutParams = this
                                    }

                                    // Each parent row gets its own adapter for the description
                                    // strings. It is created once with the view holder and reused
                                    // when the row is bound to another facility.
                                    rvDescription.apply {
                                        setHasFixedSize(true)
                                        adapter = object :
                                            DataBindingRecyclerAdapter<String>() {
                                            override fun getItemLayoutRes(position: Int): Int =
                                                R.layout.list_item_foreign_building_facility_child
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }
}
