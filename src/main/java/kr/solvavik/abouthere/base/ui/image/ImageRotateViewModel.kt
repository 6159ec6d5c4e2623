/*
 * A Hilt view model with no members beyond those AppBaseViewModel provides.
 */
package kr.solvavik.abouthere.base.ui.image

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class ImageRotateViewModel @Inject constructor() : AppBaseViewModel()
