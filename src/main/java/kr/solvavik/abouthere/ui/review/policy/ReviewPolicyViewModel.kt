/*
 * Hilt view model for the review policy screen, with no members beyond AppBaseViewModel's.
 */
package kr.solvavik.abouthere.ui.review.policy

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class ReviewPolicyViewModel @Inject constructor() : AppBaseViewModel()
