/*
 * Provider lambda returning Bus.Yeogi.Review.Refresh, which the handlers here pass to
 * eventBus.tryPublish.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.eventbus.Bus

val ReviewRefreshBusProvider: () -> Bus = {
    Bus.Yeogi.Review.Refresh
}
