/*
 * Returns the wrapped fragment itself on every call, with no lookup.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import androidx.fragment.app.Fragment

class AuthEmailFragmentViewModelsDefault1(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
