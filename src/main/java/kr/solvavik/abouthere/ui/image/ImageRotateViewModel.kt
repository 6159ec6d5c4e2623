/*
 * A Hilt-injected view model with no dependencies or members, inheriting all of its behavior from
 * AppBaseViewModel.
 */
package kr.solvavik.abouthere.ui.image

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class ImageRotateViewModel @Inject constructor(

) : AppBaseViewModel() {

}
