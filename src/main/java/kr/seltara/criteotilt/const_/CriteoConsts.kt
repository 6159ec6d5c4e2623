package kr.seltara.criteotilt.const_

/**
 * Criteo 에서만 쓰는 상수(키) 값
 */
object CriteoConsts {
    const val CRITEO: String = "criteo"
    /**
     * Upper bound on products per list event; only the value is fixed here, no check uses it.
     */
    const val PRODUCT_LIST_MAX: Int = 3
}
