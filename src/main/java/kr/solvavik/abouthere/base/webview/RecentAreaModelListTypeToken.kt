/*
 * Gson type token that keeps the full generic List<RecentAreaModel> type, which erasure would
 * otherwise drop.
 */
package kr.solvavik.abouthere.base.webview

import com.google.gson.reflect.TypeToken

import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel

internal class RecentAreaModelListTypeToken: TypeToken<List<RecentAreaModel>>()
