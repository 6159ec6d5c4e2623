/*
 * Supplies the review refresh bus event through a function object.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.base.eventbus.Bus

internal object ReviewRefreshEventProvider : () -> Bus {
    override fun invoke(): Bus = Bus.Yeogi.Review.Refresh
}
