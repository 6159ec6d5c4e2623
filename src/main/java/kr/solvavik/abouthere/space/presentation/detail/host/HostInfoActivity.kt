/*
 * Screen that lists a host's details. The companion's startActivity puts a host index into the
 * launch intent under EXTRA_HOST_IDS, and HostInfoViewModel reads that same key back from its
 * SavedStateHandle to load the data. initLayout makes the toolbar's back button finish the screen
 * and sets up a recycler adapter for HostUiData rows.
 */
package kr.solvavik.abouthere.space.presentation.detail.host

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.ActivitySpaceHostInfoBinding
import kr.solvavik.abouthere.space.model.ui.HostUiData

@AndroidEntryPoint
class HostInfoActivity : Hilt_HostInfoActivity<ActivitySpaceHostInfoBinding, HostInfoViewModel>(R.layout.activity_space_host_info) {

    override val viewModel: HostInfoViewModel by viewModels()

    companion object {
        const val EXTRA_HOST_IDS = "EXTRA_HOST_IDS"

        fun startActivity(context: Context, hostIds: Long?) {
            context.startActivity(Intent(context, HostInfoActivity::class.java).apply {
                putExtra(EXTRA_HOST_IDS, hostIds)
            })
        }
    }

    override fun initLayout() {
        super.initLayout()

        binding.toolbar.setOnBackClick {
            finish()
        }

        // Every row uses the same item layout, whatever its position, so all host fields look
        // alike.
        binding.rvHostInfo.adapter = object : DataBindingRecyclerAdapter<HostUiData>() {
            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_space_host_info
            }
        }
    }
}
