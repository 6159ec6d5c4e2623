/*
 * Private factory whose invoke always yields the same review refresh bus event.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus

private object DeleteReviewHideRefreshEvent : () -> Bus by ({ Bus.Yeogi.Review.Refresh })
