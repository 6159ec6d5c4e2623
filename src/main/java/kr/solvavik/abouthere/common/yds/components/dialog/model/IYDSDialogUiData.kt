package kr.solvavik.abouthere.common.yds.components.dialog.model

/**
 * Sealed, so every implementation lives in this module and a when over it can be exhaustive.
 */
sealed interface IYDSDialogUiData {
    fun key(): String
}
