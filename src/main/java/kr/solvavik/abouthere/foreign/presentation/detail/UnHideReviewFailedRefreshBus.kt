/*
 * Holds a lambda that returns the review refresh bus event, published on a failed un-hide.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus

internal val UnHideReviewFailedRefreshBus = { Bus.Yeogi.Review.Refresh }
