/*
 * Pairs a layout resource id with the data bound to it.
 */
package kr.solvavik.abouthere.model.internal

abstract class UiBase<DATA> {
    abstract val layoutResId: Int
    abstract val data: DATA
}
