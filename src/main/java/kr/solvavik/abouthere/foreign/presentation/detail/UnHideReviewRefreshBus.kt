/*
 * Holds a lambda that returns the review refresh bus event, published after a successful un-hide.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus

internal val UnHideReviewRefreshBus = { Bus.Yeogi.Review.Refresh }
