/*
 * Returns the fragment it was built with on every call.
 */
package kr.solvavik.abouthere.ui.nearby

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val ownerFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = ownerFragment
}
