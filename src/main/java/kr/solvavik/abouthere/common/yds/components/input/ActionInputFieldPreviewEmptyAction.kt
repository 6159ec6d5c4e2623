/*
 * Supplies a single shared callback object whose invocation does nothing.
 */
package kr.solvavik.abouthere.common.yds.components.input

private object ActionInputFieldPreviewEmptyAction : () -> Unit {
    override fun invoke() {}
}
