/*
 * Gson type token that captures ShowCategoryMapResponse so JSON can be deserialized into that
 * response type.
 */
package kr.solvavik.abouthere.base.webview

import com.google.gson.reflect.TypeToken

import kr.solvavik.abouthere.base.model.external.response.ShowCategoryMapResponse

internal class ShowCategoryMapResponseTypeToken: TypeToken<ShowCategoryMapResponse>()
