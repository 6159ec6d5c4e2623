/*
 * Function object that writes the fixed userLocation string into whichever TagUserProperty.State
 * it is invoked with.
 */
package kr.solvavik.abouthere.base.manager.location

import kr.solvavik.abouthere.analytics.model.gtm.TagUserProperty

internal class UserLocationStateUpdater(
    private val userLocation: String,
) : (TagUserProperty.State) -> Unit {
    override fun invoke(state: TagUserProperty.State) {
        state.userLocation = userLocation
    }
}
