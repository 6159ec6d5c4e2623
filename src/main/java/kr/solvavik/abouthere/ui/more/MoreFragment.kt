/*
 * Builds the "more" tab: it forwards taps from the custom more view to deep links, Kakao channel
 * chat or a call flow, and turns view-model events into a phone call. onViewCreated sets the
 * binding owner and then runs initLayout, which installs the listener. A tap on the phone contact
 * asks MoreViewModel to start the call flow. Its UiFlow events come back through observeData,
 * where nothing runs until the CallPhone permission is granted.
 */
package kr.solvavik.abouthere.ui.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.kakao.sdk.talk.TalkApiClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.ui.delegate.IScreenOnClear
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.databinding.FragmentMoreBinding
import kr.solvavik.abouthere.manager.AppMarketingInfo
import kr.solvavik.abouthere.manager.analytics.data.amplitude.More
import kr.solvavik.abouthere.manager.analytics.data.event.MoreEvent
import kr.solvavik.abouthere.model.type.MoreTypeLabel
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.scheme.AppDeepLink
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.ui.widget.component.more.MoreScreenLayout
import kr.solvavik.abouthere.ui.widget.component.more.MoreScreenViewModel
import kr.solvavik.lib.kakao.kakaoOpenWithDefault

@AndroidEntryPoint
@Singleton
@ExperimentalCoroutinesApi
class MoreFragment :
	Hilt_MoreFragment<FragmentMoreBinding, MoreViewModel>(R.layout.fragment_more), IScreenOnClear {

	@Inject
	lateinit var largeObjectManager: LargeObjectManager

	@Inject
	lateinit var permissionManager: PermissionManager

	val moreScreenViewModel: MoreScreenViewModel by viewModels()

	private fun initLayout() {
		// Gives the inner more layout its own screen view model, separate from the fragment's
		// MoreViewModel.
		binding.cvMore.moreBinding.vm = moreScreenViewModel

		// The label `screen` lets a branch leave only this lambda, ending handling of that single
		// tap.
		binding.cvMore.onScreenListener = screen@{ type, data ->
			when(type){
				MoreTypeLabel.MENU_LIST -> {
					when(data) {
						is MoreScreenLayout.ScreenData.MenuScheme -> {
							// Menu entries with a null or empty landing value are ignored, and no
							// click event is logged for them.
							if(data.content.landingValue.isNullOrEmpty()){
								return@screen
							}

							// A missing content value is logged as an empty string.
							analyticsManager.onClick(
								More.ClickMoreButton(
									data.content.value ?: ""
								)
							)

							// The large-object manager is set before parse, so it is already
							// attached when the landing value is parsed and built.
							val appDeepLink = AppDeepLink(requireActivity())
								.setLargeObjectManager(largeObjectManager)
								.parse(data.content.landingValue)

							appDeepLink.build()
						}
						else -> {}
					}
				}
				MoreTypeLabel.CC_CONTACT_INFO -> {
					when(data){
						MoreScreenLayout.ScreenData.CsKakao -> {
							analyticsManager.onClick(More.ClickMoreButton("카카오 상담톡 연결"))
							// Builds the channel chat URL from the Kakao plus-friend id string
							// resource.
							val channelChatUrl = TalkApiClient.instance.channelChatUrl(
								getString(kr.solvavik.lib.kakao.R.string.kakaotalk_plus_id)
							)
							// The trailing lambda shows a no-response toast. The call is skipped
							// when the fragment has no activity.
							activity?.kakaoOpenWithDefault(channelChatUrl) {
								toastManager.show(kr.solvavik.abouthere.common.ui.R.string.error_no_response_from_server)
							}
						}

						MoreScreenLayout.ScreenData.CsTel -> {
							analyticsManager.onClick(More.ClickMoreButton("고객센터 전화번호"))
							// The view model decides the next step and reports it through uiFlow.
							viewModel.onClickCallCs()
						}

						else -> {}
					}
				}
				else -> {}
			}
		}
	}

	private fun scrollTop() {
		binding.cvMore.scrollTop()
	}

	override val viewModel: MoreViewModel by viewModels()

	override fun observeData() {
		// Every event first requests the CallPhone permission. The branches below run only inside
		// setOnGranted, since ACTION_CALL needs CALL_PHONE.
		viewModel.uiFlow.observe(viewLifecycleOwner, EventObserver { uiFlow: MoreViewModel.UiFlow ->
			permissionManager.requestPermission(PermissionKind.CallPhone())
				.permissionLaunchIn(lifecycleScope){
					setOnGranted {
						when(uiFlow){
							MoreViewModel.UiFlow.CallDialog -> {
								context?.globalDialogShow {
									addText(kr.solvavik.abouthere.common.ui.R.string.cs_service_center_calling)
									setNegativeButton(
										kr.solvavik.abouthere.common.ui.R.string.close
									)
									setPositiveButton(
										kr.solvavik.abouthere.common.ui.R.string.popup_call
									) {
										// Confirming the dialog asks the view model for CS info.
										viewModel.requestCsInfo()
									}
								}
							}
							MoreViewModel.UiFlow.CallCs -> {
								// Dials the call center number from AppMarketingInfo directly
								// rather than opening the dialer.
								startActivity(
									Intent(
										Intent.ACTION_CALL,
										Uri.parse("tel:${AppMarketingInfo.callCenter}")
									)
								)
							}
							else -> {}
						}
					}
				}
		})
	}

	override fun onClear() {
		scrollTop()
	}

	/**
	 * The load event is logged here on first resume and again in onHiddenChanged.
	 */
	override fun onFirstOnResume() {
		analyticsManager.onLoad(MoreEvent.Load)

		viewModel.onInit()
	}


	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)

		// Logs a load only when the fragment becomes visible again, not when it is hidden.
		if(!hidden) {
			analyticsManager.onLoad(MoreEvent.Load)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.owner = viewLifecycleOwner
		initLayout()
	}
}
