/*
 * Defines an internal no-argument handler that returns Unit with no other effect.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal val placeDetailContractOnClickSellerInfo: () -> Unit = {  }
