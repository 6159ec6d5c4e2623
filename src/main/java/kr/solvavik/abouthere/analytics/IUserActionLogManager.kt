/*
 * Contract for the current session id, the tracked page metadata, and string data handed to web
 * views.
 */
package kr.solvavik.abouthere.analytics

import kr.seltara.report.data.PageMeta

interface IUserActionLogManager {

    fun getSession(): String?

    fun updatePageMeta(pageMeta: PageMeta)

    val pageMeta: PageMeta

    fun getWebViewReportData(): String

    fun clearProduct()

    fun getLastProductWebviewData(): String
}
