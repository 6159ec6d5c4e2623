/*
 * Defines an internal handler that receives an Int and performs no action.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal val placeDetailContractOnListenerPaymentBenefitsAppear: (Int) -> Unit = {  }
