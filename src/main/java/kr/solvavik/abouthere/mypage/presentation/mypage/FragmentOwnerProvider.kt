/*
 * Function object that always returns the fragment it was constructed with.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
