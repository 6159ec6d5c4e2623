package kr.solvavik.abouthere.common.ui_compose.custom.top

/**
 * Turns an Int callback into a no-argument action that always passes index 0.
 */
internal class ImageListTopNavigationTitleOpenFirstImageAction(
    private val onImagePager: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() = onImagePager(0)
}
