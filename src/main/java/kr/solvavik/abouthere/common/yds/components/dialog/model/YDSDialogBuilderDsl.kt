/*
 * Marks the dialog builder scopes so nested lambdas cannot implicitly call an outer scope's
 * members.
 */
package kr.solvavik.abouthere.common.yds.components.dialog.model

@DslMarker
annotation class YDSDialogBuilderDsl
