/*
 * Holds constant string keys for product, filter and product-detail data; the act, oa, mp and vp
 * prefixed keys sit beside the unprefixed ones, each with its own distinct value.
 */
package kr.solvavik.abouthere.manager.analytics.gcreport

object EventConsts {

    const val PRODUCT_DATA = "prodData" // 프로덕트 데이터

    const val FILTERS = "filters" // 필터

    const val ACT_PRODUCT_DETAIL_DATA = "actProdDetailData"
    const val PRODUCT_DETAIL_DATA = "prodDetailData" // 상품 상세 데이터

    const val OA_PRODUCT_DETAIL_DATA = "oaProdDetailData"
    const val MP_PRODUCT_DATA = "mpProdData"
    const val VP_PRODUCT_DETAIL_DATA = "vpProdDetailData"

    const val OA_PRODUCT_DATA = "oaProdData"
    const val ACT_PRODUCT_DATA = "actProdData"
    const val VP_PRODUCT_DATA = "vpProdData"
}
