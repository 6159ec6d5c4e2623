package kr.solvavik.abouthere.common.yds.components.dialog.model

/**
 * Implemented by the dialog data types here and by the custom ones in custom.dialog.
 */
interface IYDSDialogUiData {
    fun key(): String
}
