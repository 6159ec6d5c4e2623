package kr.solvavik.abouthere.base.webview

/**
 * 사진을 선택했고 압축 성공 시 선택된 사진 데이터를 전달.
 */
internal class PhotoDataSender(
    private val activity: GCWebActivity
) : suspend (String) -> Unit {
    /**
     * Runs once per value the compression flow emits, on the collector's dispatcher, not the IO
     * one used upstream.
     */
    override suspend fun invoke(data: String) {
        activity.viewModel.jsInterface.sendPhotoData(data)
    }
}
