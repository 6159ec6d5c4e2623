/*
 * Shows the area list for choosing where to search, and closes once an area is picked. initLayout
 * wires the toolbar's back button and builds an AreaListAdapter. The adapter's pick callback sends
 * an analytics tag, saves the area through the view model and finishes. initLayout also sets up a
 * two-column grid and makes the current-location row ask the view model to find the location.
 * observeData shows an error dialog each time showLocationPopup emits.
 */
package kr.solvavik.abouthere.space.presentation.area

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.ActivitySpaceAreaListBinding
import kr.solvavik.abouthere.space.model.ui.AreaUiData

/**
 * 공간대여 지역 선택: 시/도를 누르면 그 아래 구/동이 펼쳐지고, 구/동 또는 현재 위치를 고르면 공간 필터의
 * 지역이 바뀌고 화면이 닫힌다.
 */
@AndroidEntryPoint
class SpaceAreaActivity : Hilt_SpaceAreaActivity<ActivitySpaceAreaListBinding, SpaceAreaViewModel>(R.layout.activity_space_area_list) {

    companion object {
        /**
         * Intent extra key for an optional title; startActivity puts null under it when no title
         * is given.
         */
        const val CATEGORY_TITLE = "CATEGORY_TITLE"

        fun startActivity(context: Context, title: String? = null) {
            context.startActivity(Intent(context, SpaceAreaActivity::class.java).apply {
                putExtra(CATEGORY_TITLE, title)
            })
        }
    }

    override val viewModel: SpaceAreaViewModel by viewModels()

    override fun initLayout() {
        super.initLayout()
        binding.toolbar.setOnBackClick { finish() }

        val adapter = AreaListAdapter { topAddress, areaName, areaUid ->
            viewModel.sendGTM(TagTrigger.VD_SI_12) {
                itemId = areaUid.toString()
                itemText = areaName
            }
            viewModel.updateLastLocation(areaUid, topAddress, areaName)
            finish()
        }
        // 시/도는 두 칸에 하나씩, 펼쳐진 구/동 목록은 한 줄 전체를 차지한다.
        binding.rvArea.itemAnimator = null
        binding.rvArea.layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Rows using list_item_space_main_area take one of the two spans, so they pair up
                // two per row. Any other row, or a position outside itemList, gets null from
                // getOrNull and spans the full width.
                override fun getSpanSize(position: Int): Int =
                    if ((adapter.itemList.getOrNull(position) as? AreaUiData)?.layoutRes == R.layout.list_item_space_main_area) 1 else 2
            }
        }
        binding.rvArea.adapter = adapter

        binding.clLocation.setOnIntervalClickListener {
            // The screen closes only when the view model calls the passed lambda, so it stays open
            // if that lambda is never called.
            viewModel.findLocation(this) { finish() }
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.showLocationPopup.observe(this, EventObserver {
            // The message comes from the common UI module's resources, not this module's, hence
            // the fully qualified resource class.
            showErrorDialog(message = getString(kr.solvavik.abouthere.common.ui.R.string.location_empty_address))
        })
    }
}
