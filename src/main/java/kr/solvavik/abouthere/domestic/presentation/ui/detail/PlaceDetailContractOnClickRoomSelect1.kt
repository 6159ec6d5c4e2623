/*
 * Defines an internal no-argument handler whose body does nothing when invoked.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal val placeDetailContractOnClickRoomSelect: () -> Unit = {  }
