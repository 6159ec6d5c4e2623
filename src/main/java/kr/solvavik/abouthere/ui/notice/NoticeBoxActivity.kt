/*
 * Lists notices and opens a tapped one in a web screen. initLayout makes the toolbar back button
 * finish the screen. It also adds a divider and a data-binding adapter whose click callback passes
 * the item to openNotice. openNotice joins the notice's src onto the base URL. On creation the
 * screen clears new-message state, broadcasts a feed refresh carrying that result and logs a load
 * event.
 */
package kr.solvavik.abouthere.ui.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.util.StringUtil
import kr.solvavik.abouthere.common.ui.deco.SimpleDividerItemDecoration
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.databinding.ActivityMyNoticeBinding
import kr.solvavik.abouthere.manager.AppFeedManager
import kr.solvavik.abouthere.manager.analytics.data.event.NoticeBoxEvent
import kr.solvavik.abouthere.model.external.response.NoticeResponse
import kr.solvavik.abouthere.ui.webview.WebActivity

@AndroidEntryPoint
class NoticeBoxActivity: Hilt_NoticeBoxActivity<ActivityMyNoticeBinding, NoticeBoxViewModel>(R.layout.activity_my_notice) {

	override val viewModel: NoticeBoxViewModel by viewModels()

	/**
	 * Hilt injects this during super.onCreate, so it can only be read after that call.
	 */
	@Inject
	lateinit var appFeedManager : AppFeedManager

	companion object {
		fun startActivity(context: Context?) {
			context ?: return
			context.startActivity(Intent(context, NoticeBoxActivity::class.java))
		}
	}

	override fun initLayout() {

		binding.toolbar.setOnBackClick {
			finish()
		}

		binding.rvNotice.apply {
			addItemDecoration(SimpleDividerItemDecoration(this@NoticeBoxActivity))
			// Every row uses the same layout whatever its position.
			adapter = object: DataBindingRecyclerAdapter<NoticeResponse.Notice>(
				onItemClickListener = { position, item ->
					openNotice(position, item)
				}
			) {
				override fun getItemLayoutRes(position: Int): Int {
					return R.layout.cell_notice_list_item
				}

			}
		}
	}

	private fun openNotice(position: Int, item: NoticeResponse.Notice) {
		WebActivity.startActivity(
			context = this,
			data = WebRandingModel(
				title = WebviewTitleUiData(item.title),
				url = StringUtil.urlMerge(AppUrlInfo.baseUrl,  item.src?: "")
			)
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This runs on every onCreate, including recreation, so new messages are cleared and the
		// feed refresh is broadcast again each time.
		BroadCastState.RefreshAppFeed().sendState(this, appFeedManager.clearNewMessage())
        analyticsManager.onLoad(NoticeBoxEvent.Load)
	}
}
