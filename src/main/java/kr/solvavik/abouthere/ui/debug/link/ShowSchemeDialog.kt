/*
 * Shows a debug dialog for one deep-link scheme entry, with a text field per parameter whose edits
 * are written back into the scheme object. Both positive buttons build the path from the current
 * values through getSchemePath and the link's prefix. One button hands the path to the scheme
 * action; the other wraps it in a one-link HTML page and opens that page in the common web view.
 */
package kr.solvavik.abouthere.ui.debug.link

import android.app.Activity

import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow

class ShowSchemeDialog(
    private val activity: Activity,
    private val scheme: DebugAppDeepLink.SchemeType,
    private val schemeAction: ISchemeAction,
    private val largeObjectManager: LargeObjectManager,
    private val link: DebugAppDeepLink
): () -> Unit {
    override fun invoke() {

        activity.globalDialogShow {

            // The title joins the label and the name, for example "61. 마켓이동 - market".
            setTitle(scheme.description + " - " +scheme.name)

            scheme.parameters.forEachIndexed { idx, parm ->
                var pn = "${parm.pName}"
                if(parm.pDescription.isNotBlank()) {
                    pn+=" (${parm.pDescription})"
                }

                addEditText(
                    hint = pn,
                    str = parm.value,
                    onTextChanged = {
                        scheme.parameters[idx].value = it.toString()
                    }
                )
            }

            addPositiveButton("실행") {
                // The path is read at click time, so it carries whatever the fields hold.
                schemeAction.sendScheme(
                    activity,
                    largeObjectManager,
                    scheme.getSchemePath(link.schemePrefix)
                )
            }

            addPositiveButton("WEB 스키마 테스트") {
                // Built on click so the path reflects the values edited in the dialog
                val html = html {
                    body {
                        val schemePath = scheme.getSchemePath(link.schemePrefix)
                        // The href and the visible text are both the path, so the page shows
                        // exactly what a tap would open.
                        a(href = schemePath) {
                            +schemePath
                        }
                    }
                }.toString()

                // The generated markup is passed as dataSource, and the scheme label becomes the
                // page title.
                GCWebNavigation.startCommonWebPage(activity, WebRandingModel(
                    WebviewTitleUiData(
                        title = scheme.description,
                        type = WebviewTitleUiData.TitleType.ALPHA_ONLY_DIVIDER
                    ),
                    dataSource = html
                ))
            }

            // Close only dismisses; edited values remain stored in the scheme parameters.
            setNegativeButton(R.string.close)
        }
    }
}
