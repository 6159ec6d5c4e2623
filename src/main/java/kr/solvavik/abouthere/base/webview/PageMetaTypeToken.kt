/*
 * Gson type token for parsing JSON into a PageMeta object.
 */
package kr.solvavik.abouthere.base.webview

import com.google.gson.reflect.TypeToken
import kr.seltara.report.data.PageMeta

class PageMetaTypeToken : TypeToken<PageMeta>()
