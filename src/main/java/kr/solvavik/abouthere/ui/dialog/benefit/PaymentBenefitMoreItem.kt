/*
 * Row types for the benefits list. Each carries the layout resource the adapter inflates for it,
 * and Divide is one shared object reused for every separator.
 */
package kr.solvavik.abouthere.ui.dialog.benefit

import kr.solvavik.abouthere.R

sealed class PaymentBenefitMoreItem(open val layoutResId: Int) {

    class Title(val title: String?) : PaymentBenefitMoreItem(R.layout.cell_building_payment_benefit_more_title)
    class Content(val content: String?) : PaymentBenefitMoreItem(R.layout.cell_building_payment_benefit_more_content)
    object Divide : PaymentBenefitMoreItem(R.layout.cell_building_payment_benefit_more_divide)

}
