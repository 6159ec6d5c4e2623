/*
 * Gson type token for parsing JSON into a WebBrazeEvent.
 */
package kr.solvavik.abouthere.base.webview

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.analytics.model.braze.WebBrazeEvent

class WebBrazeEventTypeToken : TypeToken<WebBrazeEvent>()
