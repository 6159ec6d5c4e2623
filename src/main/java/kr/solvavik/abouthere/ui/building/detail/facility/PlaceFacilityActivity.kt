/*
 * Shows a place's facility list on a screen that callers open through startActivity with the
 * place's theme items. The items travel in the intent extras under EXTRA_ITEM, where the view
 * model's saved state reads them. onCreate logs a load event and then asks the view model to
 * publish the items. initLayout wires the back button and a recycler adapter whose rows share one
 * layout and get a tinted icon.
 */
package kr.solvavik.abouthere.ui.building.detail.facility

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.util.ResUtils
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.databinding.ActivityPlaceFacilityBinding
import kr.solvavik.abouthere.databinding.ListItemFacilityBinding
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingFacilityEvent
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse

@AndroidEntryPoint
class PlaceFacilityActivity : Hilt_PlaceFacilityActivity<ActivityPlaceFacilityBinding, PlaceFacilityViewModel>(R.layout.activity_place_facility) {

    // analyticsManager is the base activity's (its injector sets that field)
    override val viewModel by viewModels<PlaceFacilityViewModel>()

    companion object {
        const val EXTRA_ITEM = "EXTRA_ITEM"

        fun startActivity(context : Context, item : List<PlaceDetailResponse.Item.Theme.ThemeItem>?){
            val intent = Intent(context, PlaceFacilityActivity::class.java).apply {
                // A null list is replaced by an empty one, so the extra is always present for the
                // view model to read.
                val bundles = bundleOf(
                    EXTRA_ITEM to (item ?: listOf())
                )
                putExtras(bundles)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsManager.onLoad(BuildingFacilityEvent.Load)
        // Publishes the items passed in the intent; without this call the theme list stays unset.
        viewModel.initialize()
    }

    override fun initLayout() {
        binding.toolbar.setOnBackClick {
            finish()
        }
        binding.rvFacility.adapter = object:DataBindingRecyclerAdapter<PlaceDetailResponse.Item.Theme.ThemeItem>() {
            override fun onBindViewHolder(
                holder: DataBindingViewHolder<PlaceDetailResponse.Item.Theme.ThemeItem>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                // A position with no item keeps only the base binding and gets no icon.
                val item = getItemOrNull(position) ?: return
                if(holder.dataBinding is ListItemFacilityBinding){
                    // Only the facility row binding has this image view. An item without an id is
                    // looked up as icon id 0, and every row is tinted with the same color.
                    ImageUtil.setVectorImage(
                        this@PlaceFacilityActivity,
                        (holder.dataBinding as ListItemFacilityBinding).image,
                        ResUtils.getIconRes(item.id ?: 0),
                        R.color.nds44
                    )
                }
            }

            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_facility
            }

        }
    }
}
