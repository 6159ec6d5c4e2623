/*
 * Calls viewModel.getB2bCouponTitle only when the voucher sheet's dismiss listener reports true.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

class CreateContentCouponTitleAction(
    private val fragment: MyPageFragment
): ((Boolean) -> Unit) {

    override fun invoke(result: Boolean) {
        if (result) {
            fragment.viewModel.getB2bCouponTitle()
        }
    }
}
