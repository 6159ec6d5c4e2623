/*
 * Defines an internal no-argument lambda, and calling it has no effect.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal val placeDetailContractOnClickShare: () -> Unit = {  }
