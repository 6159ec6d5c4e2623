/*
 * Singleton acting as a zero-argument function whose call runs an empty body.
 */
package kr.solvavik.abouthere.common.yds.components.button

internal object ButtonDock10Nested : () -> Unit {
    override fun invoke() {
    }
}
