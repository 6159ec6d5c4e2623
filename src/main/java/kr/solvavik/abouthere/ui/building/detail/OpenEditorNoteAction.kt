/*
 * Opens the editor-note web page for the place currently loaded in the view model, with the pin
 * shown and a Kakao share dialog prepared. It reads the place's black data, logs a ClickEditorNote
 * event, and starts WebActivity from the RecyclerView's context.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.recyclerview.widget.RecyclerView

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.ui.webview.WebActivity

class OpenEditorNoteAction(
    private val fragment: PlaceDetailFragment,
    private val recyclerView: RecyclerView
) : () -> Unit {

    override fun invoke() {
        // When the response, its item or its black data is null, nothing runs, so neither the
        // analytics event nor the page is triggered.
        fragment.viewModel.placeDetailResponse?.item?.black?.let { black ->
            fragment.run {
                // Only the first detail image is used as the share thumbnail. If there are no
                // images, or the first has no image, an empty string is used instead.
                val image = black.detailImages?.firstOrNull()?.image ?: ""
                analyticsManager.onClick(BuildingDetailEvent.ClickEditorNote)
                // The title falls back to an empty string when black.name is null. The shared page
                // URL is the editor-note URI with the isShared=Y query appended. The thumbnail
                // path comes from ImageUtil.getImagePath, called with the chosen image and fixed
                // numeric arguments. The final ShareDialogData argument is passed as null.
                WebActivity.startActivity(
                    recyclerView.context, WebRandingModel(
                        titleData = WebviewTitleUiData(
                            title = black.name ?: "",
                            titleType = WebviewTitleUiData.TitleType.TRANS_PIN_BACK
                        ),
                        url = black.editorNoteUri,
                        isShowPin = true,
                        shareDialogData = WebRandingModel.ShareDialogData(
                            title = getString(R.string.share_kakao_black),
                            kakaoData = WebRandingModel.KakaoData(
                                title = black.name,
                                description = getString(
                                    R.string.black_share_magazine,
                                    black.name
                                ),
                                webPageUrl = black.editorNoteUri + "?isShared=Y",
                                imageUrl = ImageUtil.getImagePath(
                                    requireContext(),
                                    10003,
                                    image,
                                    279,
                                    372
                                )
                            ),
                            null
                        )
                    )
                )
            }
        }
    }
}
