/*
 * Gson type token that captures PaymentResult so JSON can be parsed into it.
 */
package kr.solvavik.abouthere.base.webview

import com.google.gson.reflect.TypeToken

import kr.solvavik.abouthere.base.model.external.data.PaymentResult

internal class PaymentResultTypeToken: TypeToken<PaymentResult>()
