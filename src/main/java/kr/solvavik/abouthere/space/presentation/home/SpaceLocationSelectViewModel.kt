/*
 * Exposes the arguments for a location-picker screen and sends analytics tag events for it. The
 * area list, name and position are read from the SavedStateHandle through the argument delegate,
 * and sendGTM builds tag properties for logging.
 */
package kr.solvavik.abouthere.space.presentation.home

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.base.R
import kr.solvavik.abouthere.space.gtm.VH_SI
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse

@HiltViewModel
class SpaceLocationSelectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @BaseQualifier private val analyticsManager : AnalyticsAction
) : AppBaseViewModel() {

    val locations: List<SpaceHomeResponse.Area>? by savedStateHandle.argument()
    val locationName: String? by savedStateHandle.argument()
    val locationPosition: Int? by savedStateHandle.argument()

    /**
     * Seeds VH_SI.Properties with the space_rental string, applies the caller's block to it (empty
     * by default), and logs the event only when createTagCode returns a non-null tag.
     */
    fun sendGTM(code : TagTrigger, property : VH_SI.Properties.() -> Unit = {}) {
        VH_SI.Properties(
            ResourceContext.getString(R.string.space_rental)
        ).apply(property).createTagCode(code)?.run {
            analyticsManager.logEvent(this)
        }
    }

}
