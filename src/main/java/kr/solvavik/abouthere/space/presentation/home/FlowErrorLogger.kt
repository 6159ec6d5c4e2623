/*
 * Error handler for a wish-list flow collector that only logs the throwable through gcLogE and
 * emits no value.
 */
package kr.solvavik.abouthere.space.presentation.home

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity
import kr.solvavik.lib.gclog.gcLogE

val FlowErrorLogger: suspend FlowCollector<List<SpaceWishEntity>>.(Throwable) -> Unit = { error ->
    gcLogE(error)
}
