/*
 * Returns the fragment it was constructed with on every call.
 */
package kr.solvavik.abouthere.ui.category

import androidx.fragment.app.Fragment

class FragmentViewModelOwner(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
