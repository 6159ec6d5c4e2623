/*
 * Gson type token for parsing JSON into a RecentProductResponse.
 */
package kr.solvavik.abouthere.base.webview

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.base.model.external.response.RecentProductResponse

class RecentProductResponseTypeToken : TypeToken<RecentProductResponse>()
