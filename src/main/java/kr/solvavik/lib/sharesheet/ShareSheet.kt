/*
 * Builds a plain-text share message from the given service type and hands it to the system chooser
 * through an ACTION_SEND intent. buildShareText picks the text by the sealed service type. The
 * domestic case writes a title line, a fixed promotional line and a bridge page link whose query
 * carries the place, category, dates and person count. open is the entry point and builds the text
 * each time it is called.
 */
package kr.solvavik.lib.sharesheet

import android.content.Context
import android.content.Intent

class ShareSheet(
    val context: Context,
    val serviceType: ShareSheetServiceType
) {

    private fun buildShareText(): String {
        val result = when (serviceType) {
            is ShareSheetServiceType.Domestic -> {
                val text = buildString {
                    append("[트래블샵] " + serviceType.placeName)
                    // The rating is shown only when there is at least one review, so a count of 0
                    // gives just the name.
                    if (serviceType.placeReviewCount > 0) {
                        append("(★" + serviceType.placeRating + ")")
                    }
                    appendLine()
                    appendLine("할인된 가격과 최신 리뷰를 확인해보세요!")

                    // 브리지 페이지 공유 링크
                    append(
                        context.getString(R.string.scheme_https) +
                                context.getString(R.string.scheme_postfix) +
                                serviceType.bridgePageHost +
                                context.getString(R.string.path_prefix_share) +
                                "?type=domestic&productId=" + serviceType.placeId +
                                "&categoryId=" + serviceType.categoryId +
                                "&checkIn=" + serviceType.checkIn +
                                "&checkOut=" + serviceType.checkOut +
                                "&personal=" + serviceType.personCount
                    )
                }
                text
            }
        }

        return result
    }

    fun open() {
        Intent().apply {
            action = Intent.ACTION_SEND
            type = context.getString(R.string.intent_type_text_plain)
            putExtra(Intent.EXTRA_TEXT, buildShareText())
        }.also {
            // A null title leaves the chooser with the system's default heading.
            val chooser = Intent.createChooser(it, null)
            context.startActivity(chooser)
        }
    }
}
