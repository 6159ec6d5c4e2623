/*
 * A shared no-op action, for callers that need a lambda.
 */
package kr.solvavik.abouthere.ui.building.detail.room.components

val TotalPriceCtaButtonEmptyAction: () -> Unit = { }
