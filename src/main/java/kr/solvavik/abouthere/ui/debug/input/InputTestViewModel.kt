/*
 * Empty Hilt view model for the input test screen; it holds no state.
 */
package kr.solvavik.abouthere.ui.debug.input

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class InputTestViewModel @Inject constructor(

) : AppBaseViewModel() {



}
