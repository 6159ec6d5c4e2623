/*
 * Event factory whose invoke always yields the review refresh bus event.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus

internal object DeleteMyReviewRefreshEvent : () -> Bus by ({ Bus.Yeogi.Review.Refresh })
