/*
 * Supplies the review refresh bus value each time it is invoked.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.eventbus.Bus

private object ReviewRefreshBus : () -> Bus {
    override fun invoke(): Bus {
        return Bus.Yeogi.Review.Refresh
    }
}
