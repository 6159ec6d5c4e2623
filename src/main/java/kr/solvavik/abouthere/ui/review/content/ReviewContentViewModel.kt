/*
 * Hilt-provided view model for the review content screen, adding nothing to AppBaseViewModel.
 */
package kr.solvavik.abouthere.ui.review.content

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class ReviewContentViewModel @Inject constructor(

) : AppBaseViewModel()
