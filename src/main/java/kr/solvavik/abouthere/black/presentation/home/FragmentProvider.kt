/*
 * Returns the same Fragment instance on every call, as a supplier.
 */
package kr.solvavik.abouthere.black.presentation.home

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
