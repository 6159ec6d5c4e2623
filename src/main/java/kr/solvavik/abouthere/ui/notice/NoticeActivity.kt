/*
 * Shows the notice list screen and opens a tapped notice's url in a common web page titled with
 * the notice title. initLayout sets up the toolbar, the divider and a data-binding adapter on
 * rvNotice. onCreate logs a load event and asks NoticeViewModel for the first page. The first
 * request and every later reload both go through viewModel.getNotice, so paging state is kept only
 * in the view model.
 */
package kr.solvavik.abouthere.ui.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.remote.model.response.NoticeResponse
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.deco.SimpleDividerItemDecoration
import kr.solvavik.abouthere.common.ui.extension.setOutlineProviderWhenScrollStart
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.databinding.ActivityNoticeBinding
import kr.solvavik.abouthere.manager.AppFeedManager
import kr.solvavik.abouthere.manager.analytics.data.event.NoticeEvent

@AndroidEntryPoint
class NoticeActivity : Hilt_NoticeActivity<ActivityNoticeBinding, NoticeViewModel>(R.layout.activity_notice) {

    companion object {
        /**
         * A null context is ignored, and the intent carries no extras.
         */
        fun startActivity(context: Context?) {
            context?.startActivity(Intent(context, NoticeActivity::class.java))
        }
    }

    override val viewModel: NoticeViewModel by viewModels()

    @Inject
    lateinit var appFeedManager: AppFeedManager

    override fun initLayout() {
        binding.toolbar.setOnBackClick { finish() }
        binding.toolbar.setOutlineProviderWhenScrollStart(binding.rvNotice)
        binding.rvNotice.addItemDecoration(SimpleDividerItemDecoration(this, 24.toDp()))

        // The position is forwarded, but onNoticeItemClick uses only the data.
        val listener = DataBindingRecyclerAdapter.OnItemClickListener<NoticeResponse.Notice> { position, data -> onNoticeItemClick(position, data) }

        binding.rvNotice.adapter = object : DataBindingRecyclerAdapter<NoticeResponse.Notice>(onItemClickListener = listener) {
            // Every row uses the same list_item_notice layout, whatever its position.
            override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_notice
        }

        // Each time this fires, another page is requested; after the view model has seen an empty
        // page, these calls return without a request.
        binding.rvNotice.setOnLastBoundListener { reloadNotice() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity, for example after rotation, runs this again while the view model
        // survives, so it logs a second load and requests the next page rather than page 1.
        analyticsManager.onLoad(NoticeEvent.Load)
        viewModel.getNotice()
    }

    private fun onNoticeItemClick(position: Int, data: NoticeResponse.Notice) {
        // The notice's title and url go into WebRandingModel unchanged.
        GCWebNavigation.startCommonWebPage(this, WebRandingModel(WebviewTitleUiData(data.title), data.url))
    }

    private fun reloadNotice() {
        viewModel.getNotice()
    }
}
