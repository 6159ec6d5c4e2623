/*
 * Adds no members of its own, so all of its behavior is inherited from AppBaseViewModel.
 */
package kr.solvavik.abouthere.ui.error

import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

class ErrorViewModel : AppBaseViewModel() {

}
