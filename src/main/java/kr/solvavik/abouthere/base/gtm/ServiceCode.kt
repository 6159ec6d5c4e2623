package kr.solvavik.abouthere.base.gtm

import kr.solvavik.abouthere.base.consts.CategoryConst

/**
 * The service code the GTM tags send for a category id (its name, e.g. MOTEL): the category
 * constants under the name the tagging code uses.
 */
typealias ServiceCode = CategoryConst
