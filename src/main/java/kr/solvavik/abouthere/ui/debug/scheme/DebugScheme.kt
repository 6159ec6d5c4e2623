/*
 * Builds two debug dialogs with globalDialogShow. The first keeps typed text in the scheme field
 * and can either open it as a link on an HTML page in WebActivity or pass it to AppDeepLink. The
 * second lists AppUrlInfo.whiteUrls and turns AppUrlInfo.isWhiteUrlsCheck on or off.
 */
package kr.solvavik.abouthere.ui.debug.scheme

import android.app.Activity
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.scheme.AppDeepLink
import kr.solvavik.abouthere.ui.debug.link.html
import kr.solvavik.abouthere.ui.webview.WebActivity

class DebugScheme {
    val hint = "yeogi://details?schemetype="
    /**
     * Each edit-text change overwrites this, so both buttons read the latest text. The value stays
     * between calls to show on the same instance.
     */
    var scheme = ""
    fun show(
        activity: Activity,
        largeObjectManager: LargeObjectManager,
    ) {
        activity.globalDialogShow {
            setTitle(R.string.debug_menu_app_deep_link)

            addEditText(hint, "") {
                scheme = "$it"
            }

            addPositiveButton("WEB 스키마 테스트") {
                WebActivity.startActivity(
                    context,
                    WebRandingModel(
                        WebviewTitleUiData(
                            "WEB 스키마 테스트",
                            type = WebviewTitleUiData.TitleType.ALPHA_ONLY_DIVIDER
                        ),
                        dataSource = html {
                            // Builds a page with one anchor whose target and text are both the
                            // typed link, so the link can be followed from a web page.
                            body {
                                a(scheme) {
                                    +scheme
                                }
                            }
                        }.toString()
                    )
                )
            }
            addPositiveButton("실행") {
                // The manager is set first, and then parse and build run on the same builder
                // chain.
                AppDeepLink(activity)
                    .setLargeObjectManager(largeObjectManager)
                    .parse(scheme)
                    .build()
            }
            setNegativeButton(R.string.close)

        }
    }

    fun whiteListShow(
        activity: Activity?,
    ) {
        activity?.globalDialogShow {
            setTitle(R.string.debug_menu_white_list)

            AppUrlInfo.whiteUrls?.forEach {
                addText(it)
            }

            // Titles and colors are worked out once, when the dialog is built. The button that
            // matches the current flag gets the check mark and AIR_RENT, and the other gets
            // HORIZONTAL_NEGATIVE. Tapping a button changes the flag but does not update these
            // labels.
            addPositiveButton(
                title = "VALID ON${if (AppUrlInfo.isWhiteUrlsCheck) " [✓]" else ""}",
                color = if (AppUrlInfo.isWhiteUrlsCheck) GlobalDialog.ButtonColor.AIR_RENT else GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE,
            ) {
                AppUrlInfo.isWhiteUrlsCheck = true
            }

            addPositiveButton(
                title = "VALID OFF${if (AppUrlInfo.isWhiteUrlsCheck) "" else " [✓]"}",
                color = if (!AppUrlInfo.isWhiteUrlsCheck) GlobalDialog.ButtonColor.AIR_RENT else GlobalDialog.ButtonColor.HORIZONTAL_NEGATIVE,
            ) {
                AppUrlInfo.isWhiteUrlsCheck = false
            }

            setNegativeButton(R.string.close)
        }
    }
}
