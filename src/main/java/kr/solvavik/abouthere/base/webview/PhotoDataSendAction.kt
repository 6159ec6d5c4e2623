/*
 * Forwards an encoded photo string to the web page's JS interface.
 */
package kr.solvavik.abouthere.base.webview

internal class PhotoDataSendAction(
    private val fragment: GCWebFragment
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        fragment.viewModel.jsInterface.sendPhotoData(value)
    }
}
