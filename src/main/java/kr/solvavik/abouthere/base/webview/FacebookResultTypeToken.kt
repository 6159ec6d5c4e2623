/*
 * Gson type token for parsing JSON into a FacebookResult.
 */
package kr.solvavik.abouthere.base.webview

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.base.model.external.data.FacebookResult

class FacebookResultTypeToken : TypeToken<FacebookResult>()
