/*
 * Gson type token for the nested WebRandingModel.ShareDialogData type, used when parsing JSON.
 */
package kr.solvavik.abouthere.base.webview

import com.google.gson.reflect.TypeToken

import kr.solvavik.abouthere.base.model.WebRandingModel

internal class ShareDialogDataTypeToken: TypeToken<WebRandingModel.ShareDialogData>()
