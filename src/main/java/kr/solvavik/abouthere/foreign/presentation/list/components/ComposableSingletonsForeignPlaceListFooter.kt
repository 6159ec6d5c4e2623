package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.runtime.Composable

// Footer shown with its default modifier
internal val footerLambda1: @Composable () -> Unit = {
    ForeignPlaceListFooter()
}
