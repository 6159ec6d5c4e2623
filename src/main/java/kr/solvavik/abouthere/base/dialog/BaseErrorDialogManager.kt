/*
 * Resolves the text for an ErrorDialog, preferring the messageRes string resource over the plain
 * message when messageRes is set.
 */
package kr.solvavik.abouthere.base.dialog

import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.lib.gclog.gcLogD

object BaseErrorDialogManager {

    fun getMessage(data: ErrorDialog): String {
        val msg = if (data.messageRes != null) {
            // A failed lookup returns an empty string, not data.message.
            try {
                gcLogD("msgRes: " + ResourceContext.getString(data.messageRes!!))
                ResourceContext.getString(data.messageRes!!)
            } catch (e: Exception) {
                ""
            }
        } else {
            data.message
        }
        return msg
    }
}
