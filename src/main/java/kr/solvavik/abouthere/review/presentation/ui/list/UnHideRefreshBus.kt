/*
 * Function object that returns Bus.Yeogi.Review.Refresh whenever it is invoked.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.base.eventbus.Bus

internal object UnHideRefreshBus : () -> Bus {
    override fun invoke(): Bus = Bus.Yeogi.Review.Refresh
}
