/*
 * Holds no state or behavior beyond AppBaseViewModel.
 */
package kr.solvavik.abouthere.ui.payment

import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

class B2bReservationViewModel : AppBaseViewModel()
