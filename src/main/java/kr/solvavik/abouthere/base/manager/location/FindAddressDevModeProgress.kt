/*
 * Progress callback that ignores every progress change it receives.
 */
package kr.solvavik.abouthere.base.manager.location

private object FindAddressDevModeProgress : (Boolean) -> Unit {
    override fun invoke(isProgress: Boolean) {
        // ignore
    }
}
