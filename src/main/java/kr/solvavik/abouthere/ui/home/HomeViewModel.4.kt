package kr.solvavik.abouthere.ui.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.solvavik.lib.hackle.isHackleVariationA
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.FileExtensionHelper
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.type.HomeTypeLabel

@HiltViewModel
@ExperimentalCoroutinesApi
class HomeViewModel : AppBaseViewModel {

	var hackleUserId: String? = null
	val context: Context
	val v5Repository: V5Repository
	val homeLiveData: MutableLiveData<*>
	val onLogEvent: Function2<Any?, Any?, Unit>

	fun toComponentUiData(
		typelabel: HomeTypeLabel,
		component: Component,
		componentIndex: Int,
		exhibitModule: ExhibitModule,
		moduleIndex: Int
	): ComponentUiData {
		// Branches key on this table's value for the label's ordinal, not on the ordinal itself,
		// so reordering HomeTypeLabel is safe only if the table is updated too.
		val mapping = WhenMappings.`$EnumSwitchMapping$1`
		val data: ComponentUiData
		when (mapping[typelabel.ordinal]) {
			3, 4, 10, 11 -> {
				var gtmEvent: YH_AS? = null
				// The hackle test module is hidden for users in variation A
				if (exhibitModule.name == "hackle_poc" && isHackleVariationA(hackleUserId)) {
					// Returns before tag and logEvent are assigned below, so this Empty carries
					// neither.
					return ComponentUiData.Empty
				}
				val contents = component.image?.content
				val ratio = component.image?.ratio
				val contentValue = component.image?.contentValue
				val landingValue = component.image?.content?.landingValue
				data = ComponentUiData.Image(ratio, contentValue, landingValue)
				data.reportData = buildReportData(exhibitModule, component, contents, componentIndex)
				// Only codes 3 and 4 get a GTM event; 10 and 11 build the same image data with
				// gtmEvent left null.
				when (mapping[typelabel.ordinal]) {
					3 -> gtmEvent = YH_AS.YH_AS_12
					4 -> gtmEvent = YH_AS.YH_AS_79
					else -> {}
				}
				data.gtmEvent = gtmEvent
			}
			5 -> {
				val ratio = component.image?.ratio
				val contentValue = component.image?.contentValue
				val logoImage = ComponentUiData.Image(ratio, contentValue, null)
				data = ComponentUiData.Logo(logoImage)
			}
			6 -> {
				val badgeImage = component.badgeImage
				val badge = if (badgeImage != null && badgeImage.contents != null) {
					val ratio = component.badgeImage?.ratio
					val contentValue = component.badgeImage?.contentValue
					val landingValue = component.badgeImage?.content?.landingValue
					ComponentUiData.Image(ratio, contentValue, landingValue)
				} else {
					null
				}
				val image = if (component.image != null) {
					if (FileExtensionHelper.isImage(component.image?.contentValue)) {
						val ratio = component.image?.ratio
						val contentValue = component.image?.contentValue
						val landingValue = component.image?.content?.landingValue
						ComponentUiData.Image(ratio, contentValue, landingValue)
					} else {
						null
					}
				} else {
					null
				}
				val text = if (component.text != null) {
					ComponentUiData.Text(false, component.text?.contentValue)
				} else {
					null
				}
				// Falls back to one repeat when the image, its content or repeatCount() yields
				// null.
				val repeatCount = component.image?.content?.repeatCount() ?: 1
				data = ComponentUiData.Category(badge, image, null, text, false, repeatCount)
				data.reportData = buildReportData(exhibitModule, component, component.image?.content, position = componentIndex)
				// toString() on a null id gives the text "null" rather than failing, so the event
				// is still sent.
				val contentId = component.image?.content?.id.toString()
				data.gtmEvent = YH_AS.YH_AS_5(contentId, component.name, componentIndex.toString())
			}
			7 -> {
				val contentValue = component.image?.contentValue
				val landingValue = component.image?.content?.landingValue
				data = ComponentUiData.CouponEvent(contentValue, landingValue)
				data.reportData = buildReportData(exhibitModule, component, component.image?.content, position = componentIndex)
			}
			8 -> {
				val ratio = component.image?.ratio
				// If the image or its contents list is null, list is null and Banners is built
				// with no items.
				val list = component.image?.contents?.mapIndexed { i, contents ->
					val banner = Banner(contents.value, contents.landingValue)
					// Each banner's position is its index within this list, while moduleIndex
					// marks which module it sits in.
					val reportData = buildReportData(exhibitModule, component, contents, position = i)
					val itemValue = reportData.itemValue
					if (itemValue != null) {
						itemValue.moduleIndex = moduleIndex
						itemValue.componentCode = component.image?.id
						itemValue.componentName = component.image?.name
					}
					reportData.headerValue?.section = "promotion_sec"
					banner.reportData = reportData
					banner.gtmEvent = YH_AS.YH_AS_7(
						contents.id.toString(),
						i.toString(),
						component.id.toString(),
						contents.landingValue
					)
					banner
				}
				data = ComponentUiData.Banners(ratio, list)
				// This report describes the module's see-all button, separate from the per-banner
				// reports above.
				val reportData = buildReportData(exhibitModule)
				reportData.headerValue?.section = "promotion_sec"
				reportData.headerValue?.item = "see_all_btn"
				reportData.pgMeta?.type = "promotion"
				// For example, a component id of 42 gives the sub-type "42.all".
				reportData.pgMeta?.sType = "${component.id}.all"
				data.reportData = reportData
			}
			9 -> data = ComponentUiData.Copyright()
			else -> data = ComponentUiData.Empty
		}
		// Every branch except the hidden test module reaches here, so all other results carry the
		// source component and the logging callback.
		data.tag = component
		data.logEvent = onLogEvent
		return data
	}
}
