/*
 * String keys for event parameters: content price and brand id.
 */
package kr.solvavik.lib.appsflyer.const_

object AppEventParamConst {
   const val PARAM_CONTENT_PRICE = "af_content_price"
   const val PARAM_BRAND_ID = "af_brand_id"
}
