package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.runtime.Composable

// Map chip shown with all of its default arguments
internal val mapChipLambda1: @Composable () -> Unit = {
    ForeignPlaceListMapChip()
}
