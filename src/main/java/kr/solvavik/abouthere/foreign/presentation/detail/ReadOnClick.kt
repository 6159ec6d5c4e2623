package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.runtime.MutableState

/**
 * The click handlers the screen holds now; read where a row composes or a click lands.
 */
internal fun readOnClick(onItemClick: MutableState<ForeignPlaceDetailContract.OnClick>): ForeignPlaceDetailContract.OnClick =
    onItemClick.value
