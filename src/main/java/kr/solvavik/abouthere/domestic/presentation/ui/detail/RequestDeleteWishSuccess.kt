/*
 * Handles a successful wish removal for one place. It marks the top navigation as not zzim and
 * removes the local wish row. It updates the GTM screen property and the saved latest wish time,
 * shows the unlike toast, and logs the same text to GTM and analytics.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.domestic.domain.model.WishStatusDto
import kr.solvavik.abouthere.domestic.presentation.model.event.BuildingDetailEvent
import kr.solvavik.abouthere.common.ui.R

internal class RequestDeleteWishSuccess(
	private val model : PlaceDetailViewModel,
	private val placeId : Long,
) {
	suspend operator fun invoke(model : WishStatusDto) {
		this.model.sendEvent(PlaceDetailContract.UiEvent.UpdateTopNavigationZzim(false))

		// The local deletion runs in its own coroutine on viewModelScope, so the steps below do
		// not wait for it to finish.
		this.model.viewModelScope.launch {
			RequestDeleteWishDelete(this@RequestDeleteWishSuccess.model, placeId = placeId).invoke()
		}

		this.model.changeGTMScreenProperty(RequestDeleteWishGtmUnliked::invoke)
		// Saves the response's latestTs, or 0 when entry is null.
		this.model.preferencesManager.put("pref_wish_list_latest_time", model.entry?.latestTs ?: 0L)
		with(this.model) { ydsToastShow(ToastViewUiData(ResourceContext.getString(R.string.building_is_unlike))) }

		this.model.sendGTMLogEvent(YZ_AS.YZ_AS_1(ResourceContext.getString(R.string.building_is_unlike)))

		this.model.trackWishClick(false)
		this.model.analyticsAction.onClick(BuildingDetailEvent.ClickFavor(false))
	}
}
