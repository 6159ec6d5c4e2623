package kr.solvavik.abouthere.domestic.presentation.ui.detail

/**
 * The internal parameterless handler has an empty body, so calling it does nothing.
 */
internal val placeDetailContractOnClickTheme: () -> Unit = {  }
