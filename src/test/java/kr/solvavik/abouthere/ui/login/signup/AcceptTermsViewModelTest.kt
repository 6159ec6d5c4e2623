/*
 * Checks AcceptTermsViewModel's LiveData without any network: each term's isAgree is set directly,
 * and isEnabled, checkedAll and getAcceptTerms are read after each step.
 */
package kr.solvavik.abouthere.ui.login.signup

import kr.solvavik.abouthere.model.internal.AcceptTerms
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-up terms: the three required terms alone enable the button; the optional ones go on as privacy, marketing and location. */
@RunWith(RobolectricTestRunner::class)
class AcceptTermsViewModelTest {

    @Test
    fun requiredTermsEnable_optionalTermsAreCarriedOn() {
        val viewModel = AcceptTermsViewModel()
        // Both are observed with no lifecycle owner, so their values follow the terms' changes
        // when the asserts read them.
        viewModel.isEnabled.observeForever { }
        viewModel.checkedAll.observeForever { }

        viewModel.terms1.value!!.isAgree.value = true
        viewModel.terms2.value!!.isAgree.value = true
        // Two of the three required terms, so the button stays off.
        assertEquals(false, viewModel.isEnabled.value)

        viewModel.terms3.value!!.isAgree.value = true
        // Only terms5 among the optional ones, which getAcceptTerms reports as marketing;
        // checkedAll stays false.
        viewModel.terms5.value!!.isAgree.value = true
        assertEquals(true, viewModel.isEnabled.value)
        assertEquals(false, viewModel.checkedAll.value)
        assertEquals(AcceptTerms(isAcceptLocation = false, isAcceptMarketing = true, isAcceptPrivacy = false), viewModel.getAcceptTerms())
    }
}
